/*
 * Carries the parameters for looking up one bet record: member login name, record ID, game kind,
 * merchant code, timestamp and DES key.
 */
package com.pm.req;

import lombok.Data;

/**
 * Lombok adds getters, setters, equals, hashCode and toString; equals and hashCode ignore
 * inherited fields.
 */
@Data
public class GameDetailReq extends BaseCommonReq {

    /**
     * 会员的名字.
     */
    private String loginName;

    /**
     * 体育注单的唯一参考号.
     */
    private String recordID;

    /**
     * 游戏类别参数.
     */
    private String kindID;

    /**
     * 商家代码.
     */
    private String merchantCode;

    /**
     * 请求时间戳.
     */
    private Long timestamp;

    /**
     * 此key是用于DES加密, 机密参数不应该在交易之间传送.
     */
    private String desKey;
}
