/*
 * Maps the remote service's result codes, kept as strings, to Chinese messages. A static lookup
 * finds an entry by scanning values() in order.
 */
package com.pm.internal.pg.enums;

public enum PgCodeEnum {
    CANNOT_EMPTY("3001","不能空值"),
    WALLET_NOT_EXIST("3005","玩家钱包不存在"),
    TRANSFER_FAILED("3100","转账失败"),
    TRANSFER_PROCESSING("3101","转账请求中，请重试查看最新状态"),
    TRANSFER_RETRY("1305","無效玩家 或是 需使用相同的交易凭证重新发送钱包转账请求"),
    RESTART_THEN_CREATE("3004","若在创建玩家时发生无法处理的错误，請重新创建玩家钱包或重新启动PG SOFT游戏以自动创建玩家"),
    CONCURRENT_ERROR("1315","并发转账（例如：该玩家同时使用两个不同的浏览器启动游戏等），5分钟后重新发送钱包交易请求"),
    TRANSACTION_NOT_EXIST("3040","交易不存在");

    private String code;
    private String msg;

    PgCodeEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String get(){
        return code;
    }

    public String getMsg() {
        return msg;
    }
    /**
     * Returns the constant whose code equals the argument, or null when none matches: "3040" gives
     * TRANSACTION_NOT_EXIST. A null argument throws NullPointerException from code.equals.
     */
    public static PgCodeEnum get(String code){
        for(PgCodeEnum codeMsg : PgCodeEnum.values()){
            if(code.equals(codeMsg.get())){
                return codeMsg;
            }
        }
        return null;
    }
}
