/*
 * Extra bet record fields for PPCasnio: a parent session id, a round type, a BigDecimal jackpot
 * amount and a bonus code.
 */
package com.pm.resp.betrecord;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class PPCasnioProp {
    /** 父级会话id */
    private String parentId;
    /** 局类型 */
    private String type;
    /** 奖池金额 */
    private BigDecimal jackpotAmount;
    private String bonusCode;
}
