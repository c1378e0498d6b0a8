/*
 * Member summary request by token over a settlement window given as two Longs.
 */
package com.pm.req;

import lombok.Data;

/**
 * 会员总结
 */
@Data
public class MemberSummaryReq extends BaseCommonReq {
    private String token;
    /** 结算开始时间(毫秒) */
    private Long fromSettlementDateTime;
    /** 结算结束时间(毫秒) */
    private Long toSettlementDateTime;
}
