/*
 * Enumerates transfer types; each holds a code string identical to its constant name and a Chinese
 * display label.
 */
package com.pm.internal.fb.enums;

/**
 * @Description 转账类型
 */
public enum FbTransferTypeEnm {


    IN("IN", "转入"),
    OUT("OUT", "转出"),
    BET("BET", "押注"),
    WIN("WIN", "派彩"),
    REFUND("REFUND", "退款"),
    CASHOUT("CASHOUT", "提前结算"),
    CANCEL_DEDUCT("CANCEL_DEDUCT", "订单取消补扣"),
    CANCEL_RETURN("CANCEL_RETURN", "订单取消返还"),
    SETTLEMENT_ROLLBACK_RETURN("SETTLEMENT_ROLLBACK_RETURN", "结算回滚返还"),
    SETTLEMENT_ROLLBACK_DEDUCT("SETTLEMENT_ROLLBACK_DEDUCT", "结算回滚补扣"),
    CASHOUT_CANCEL_DEDUCT("CASHOUT_CANCEL_DEDUCT", "提前结算订单取消补扣"),
    CASHOUT_CANCEL_RETURN("CASHOUT_CANCEL_RETURN", "提前结算订单取消返还"),
    ;


    private final String code;
    private final String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Because code always equals the constant's Enum.name(), an incoming type string can be
     * matched with either one.
     */
    FbTransferTypeEnm(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
