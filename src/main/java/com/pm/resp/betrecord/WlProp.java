/*
 * Extra bet record fields: a record id, an integer game category and a BigDecimal balance.
 */
package com.pm.resp.betrecord;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class WlProp {
    /** 记录id */
    private String recordId;
    /** 游戏分类 */
    private Integer category;
    /** 余额 */
    private BigDecimal balance;
}
