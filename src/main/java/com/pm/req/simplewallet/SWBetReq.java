/*
 * Bet request pairing a merchant code with a list of bet details, implementing SwBaseReq.
 */
package com.pm.req.simplewallet;

import java.util.List;

import lombok.Data;

@Data
public class SWBetReq implements SwBaseReq {

    /**
     * @desc 商户编码
     */
    private String merchantCode;

    /**
     * @desc  下注明细列表
     */
    private List<SWBetDetail> betDetailList;
}
