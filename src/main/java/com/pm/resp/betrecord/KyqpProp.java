/*
 * Card-game record with seat, player count, tax, card values, event ID and game type; Lombok
 * generates accessors like getChairID.
 */
package com.pm.resp.betrecord;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class KyqpProp {
    // 椅子ID
    private Integer ChairID;

    // 用户人数
    private Integer UserCount;

    // 调节税收
    private BigDecimal Revenue;

    // 牌值
    private String CardValue;

    // 游戏事件标示
    private String RecordID;

    // 游戏类型
    private String gameType;
}
