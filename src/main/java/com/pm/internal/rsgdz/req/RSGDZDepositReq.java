/*
 * Holds a deposit's system code, site ID, transfer username, currency and order number, with the
 * amount kept as BigDecimal so decimal values stay exact.
 */
package com.pm.internal.rsgdz.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class RSGDZDepositReq extends BaseGameReq {
    //数据代码
    private String SystemCode;
    //网站ID
    private String WebId;
    //转账用户名
    private String UserId;
    //币种
    private String Currency;
    //单号
    private String TransactionID;
    //金额
    private BigDecimal Balance;

}
