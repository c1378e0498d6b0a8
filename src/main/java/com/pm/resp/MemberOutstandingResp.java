/*
 * Response holding a list of per-member rows. Each row is a member code with earnings and an
 * amount, both BigDecimal.
 */
package com.pm.resp;

import java.math.BigDecimal;
import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 会员未结算注单
 */
@Data
public class MemberOutstandingResp extends BaseCommonResp {

    private List<Results> results;

    public MemberOutstandingResp(int code, String msg) {
        super(code, msg);
    }

    public MemberOutstandingResp() {
    }

    @Data
    @Builder
    public static class Results {
        private String memberCode;
        private BigDecimal earnings;
        private BigDecimal amount;
    }
}
