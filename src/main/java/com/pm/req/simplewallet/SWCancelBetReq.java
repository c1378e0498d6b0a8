/*
 * Cancel-bet request pairing a merchant code with a list of SWCancelBet entries, implementing
 * SwBaseReq.
 */
package com.pm.req.simplewallet;

import java.util.List;

import lombok.Data;

@Data
public class SWCancelBetReq implements SwBaseReq {

    /**
     * @desc 商户编码
     */
    private String merchantCode;

    /**
     * @desc  取消下注列表
     */
    private List<SWCancelBet> cancelBetList;
}
