/*
 * Online check request naming a member by loginName within merchantCode, with a Long timestamp.
 */
package com.pm.req;

import lombok.Data;

/**
 * 查询会员是否在线
 */
@Data
public class CheckUserOnLineReq extends BaseCommonReq {
    private String loginName;
    private String merchantCode;
    private Long timestamp;
}
