/*
 * Response that pairs the inherited code and message with one member's code and that member's
 * betting limit for each draw, held as a BigDecimal.
 */
package com.pm.resp;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 会员单期限额
 */
@Data
public class MembersLimitResp extends BaseCommonResp {

    public MembersLimitResp(int code, String msg) {
        super(code, msg);
    }

    public MembersLimitResp() { }

    /**
     * 会员编码
     */
    private String memberCode;

    /**
     * 每期限额
     */
    private BigDecimal limitAmountPerEvent;
}
