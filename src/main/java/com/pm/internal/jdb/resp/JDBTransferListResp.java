/*
 * JDB transfer-list reply holding a status, error text and a list of JDBTransferData rows.
 */
package com.pm.internal.jdb.resp;

import java.util.List;

import lombok.Data;

@Data
public class JDBTransferListResp {
    private String status;
    private String err_text;
    private List<JDBTransferData> data;
}
