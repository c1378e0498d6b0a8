/*
 * Limit query request carrying both loginName and token for the member.
 */
package com.pm.req;

import lombok.Data;

/**
 * 查询会员限额
 */
@Data
public class MembersLimitReq extends BaseCommonReq {
    private String loginName;
    private String token;
}
