/*
 * JDB bet-record reply holding a status, error text and a list of JDBBetRecord.
 */
package com.pm.internal.jdb.resp;

import java.util.List;

import lombok.Data;

@Data
public class JDBBetRecordListResp {
    private String status;
    private String err_text;
    private List<JDBBetRecord> data;
}
