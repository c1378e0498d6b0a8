/*
 * Lombok data holder for a withdrawal: member identifiers, currency, transaction ID and a
 * BigDecimal amount.
 */
package com.pm.internal.rsgdz.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class RSGDZWithdrawReq extends BaseGameReq {
    //SystemCode  唯一代碼
    private String SystemCode;
    //WebId	游戲提供的第三方號
    private String WebId;
    //UserId	遊戲上方會員帳號
    private String UserId;
    /**
     * The member's currency for this transfer.
     */
    private String Currency;
    //交易編號
    private String TransactionID;
    //轉換额度
    private BigDecimal Balance;
}
