/*
 * Response that pairs the inherited code and message with a single bet record.
 */
package com.pm.resp;

import lombok.Data;

@Data
public class QueryBetRecordResp extends BaseCommonResp {
    public QueryBetRecordResp(int code, String msg) {
        super(code, msg);
    }

    public QueryBetRecordResp() { }

    /**
     * 投注记录
     */
    private BetRecord betRecord;

}
