/*
 * Response with the same shape as MemberOutstandingResp: a list of rows, each a member code with a
 * BigDecimal earnings and amount.
 */
package com.pm.resp;

import java.math.BigDecimal;
import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 会员总结
 */
@Data
public class MemberSummaryResp extends BaseCommonResp {

    private List<Results> results;

    public MemberSummaryResp(int code, String msg) {
        super(code, msg);
    }

    public MemberSummaryResp() {
    }

    @Data
    @Builder
    public static class Results {
        private String memberCode;
        private BigDecimal earnings;
        private BigDecimal amount;
    }
}
