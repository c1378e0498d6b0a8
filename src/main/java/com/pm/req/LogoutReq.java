/*
 * Member kick-out request by loginName, carrying operatorId and token with a Long timestamp.
 */
package com.pm.req;

import lombok.Data;

/**
 * 会员踢出
 */
@Data
public class LogoutReq extends BaseCommonReq {
    private String loginName;
    private Long timestamp;
    /** 上层ID */
    private String operatorId;
    private String token;
}
