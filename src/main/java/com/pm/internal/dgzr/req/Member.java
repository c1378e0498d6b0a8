/*
 * Shared nested player record; amount is a BigDecimal, so negative withdrawal values keep exact
 * decimals.
 */
package com.pm.internal.dgzr.req;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 请求中的会员信息; 各接口只填自己用到的字段。
 */
@Data
public class Member {
    private String username;
    /** MD5 后的密码 */
    private String password;
    private String currencyName;
    private Integer winLimit;
    private BigDecimal amount;
}
