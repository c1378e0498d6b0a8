/*
 * JDB reconciliation reply holding a status, error text and a list of JDBReconciliation rows.
 */
package com.pm.internal.jdb.resp;

import java.util.List;

import lombok.Data;

@Data
public class JDBQueryReconciliationResp {
    private String status;
    private String err_text;
    private List<JDBReconciliation> data;
}
