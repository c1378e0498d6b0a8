/*
 * Maps numeric result codes from the casino service to fixed Chinese messages, with a lookup that
 * turns a returned code back into its constant.
 */
package com.pm.internal.ppcasnio.enums;

/**
 * 电游PPCasino 错误码枚举类
 * 
 *
 */
public enum PPCasnioCodeEnum {
	
	
	SUCCESS(0,"操作成功"),
    INTERNAL_ERROR(1, "内部错误。请重试。"),
    USERNAME_OR_PASSWORD_ERROR(2, "安全登录名和安全密码组合错误"),
    GAME_NOT_EXIST(6, "未找到游戏或系统不允许游戏"),
    INVALID_ARGUMENT(7, "一个或多个输入参数未设置或设置错误。"),
    TRADE_NO_REPEATED(8, "交易已存在"),
    PLAYER_NOT_EXIST(17, "未找到玩家"),
    INVALID_CURRENCY_CODE(21,"货币代码错误或不受支持"),
    ;
    

    private Integer code;
    private String msg;

    PPCasnioCodeEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int get() {
        return code;
        
    }

    public String getMsg() {
        return msg;
    }
    
    /**
     * Scans all constants in order; any code not listed, such as 5, falls back to INTERNAL_ERROR,
     * so an unknown code looks the same as code 1.
     */
    public static PPCasnioCodeEnum get (int code) {
        
        for (PPCasnioCodeEnum codeMsg : PPCasnioCodeEnum.values()) {
            if (codeMsg.get() == code) {
                return codeMsg;
            }
        }
        
        return INTERNAL_ERROR;
    }


}
