/*
 * Settlement request that groups wager details under one event id and action code. Each list
 * element is a SWIMSBSettleReqParam.
 */
package com.pm.internal.simiplewallet.req.imsb;

import java.util.List;

import lombok.Data;

@Data
public class SWIMSBSettleReq {
    /**
     * 儲值動作類型
     */
    private Integer ActionId;
    /**
     * IMSB 廠商賽事ID
     */
    private Long EventId;
    /**
     * 投注明細資料集
     */
    private List<SWIMSBSettleReqParam> WagerDetails;
}
