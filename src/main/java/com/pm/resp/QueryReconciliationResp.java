/*
 * Response carrying a list of Reconciliation entries beside the code and message from
 * BaseCommonResp.
 */
package com.pm.resp;

import java.util.List;

import lombok.Data;

/**
 * 对账单
 */
@Data
public class QueryReconciliationResp extends BaseCommonResp {

    private List<Reconciliation> data;

    public QueryReconciliationResp(int code, String msg) {
        super(code, msg);
    }

    public QueryReconciliationResp() {
    }
}
