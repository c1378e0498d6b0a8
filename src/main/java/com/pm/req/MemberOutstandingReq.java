/*
 * Request for a member's unsettled bets; token is its only field.
 */
package com.pm.req;

import lombok.Data;

/**
 * 会员未结算注单
 */
@Data
public class MemberOutstandingReq extends BaseCommonReq {
    private String token;
}
