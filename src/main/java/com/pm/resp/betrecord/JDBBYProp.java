/*
 * Holds a room type and two BigDecimal amounts as a mutable bean; Lombok generates its accessors,
 * equality and toString.
 */
package com.pm.resp.betrecord;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class JDBBYProp {

    /**
     * 房間類型
     */
    private  Integer roomType;

    /**
     * 注單金額
     */
    private BigDecimal denomAmount;

    /**
     * 结单后额度
     */
    private BigDecimal afterAmount;

}
