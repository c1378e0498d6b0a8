/*
 * Carries a bet confirmation: the server's receive and send timestamps, the game number and the
 * user's account balance.
 */
package com.pm.resp.simplewallet;

import com.pm.resp.BaseCommonResp;
import lombok.Data;

import java.math.BigDecimal;

/**
 * packageId is an Integer here but a String in SWBetInfo.
 */
@Data
public class SWBetConfirmResp extends BaseCommonResp implements SwBaseResp {

    /**
     * 服务器收到请求时间
     */
    private Long dateReceived;

    /**
     * 服务器发出请求时间
     */
    private Long dateSent;

    /**
     * 游戏编号
     */
    private Integer packageId;

    /**
     * 用户账号余额
     */
    private BigDecimal balance;
}
