package com.pm.internal.sbty.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class SbTyFundTransferReq extends BaseGameReq {

    private String vendor_id;
    /**
     * vendor member id
     */
    private String vendor_member_id;
    /**
     * transferId
     */
    private String vendor_trans_id;

    /**
     * BigDecimal keeps the amount free of binary rounding. Nothing in this class checks its sign
     * or scale.
     */
    private BigDecimal amount;
    /**
     * 2:VND  3:USD  4:MYR  5:KRW  6:JPY  7:THB  8:IDR
     * 9:BND  10:KHR  11:MMK  12:CNY  13:EUR  14:BRL
     */
    private Integer currency;
    /**
     * 0 deposit 1 withdraw
     */
    private Integer direction;

    private Integer wallet_id;


}
