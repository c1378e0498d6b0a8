/*
 * One body serves both directions: member.amount 100 deposits, while -100 withdraws the same sum.
 */
package com.pm.internal.dgzr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 会员转账; data 为转账单号, member.amount 为负数即下分。
 */
@Data
public class DgZrTransferReq extends BaseGameReq {
    private String token;
    private String random;
    private String data;
    private Member member;
}
