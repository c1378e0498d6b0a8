/*
 * Holds a card-game record's seat, player count, tax, card values, event ID and start and end
 * times as strings.
 */
package com.pm.resp.betrecord;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok derives accessors from the capitalised names, e.g. getChairID.
 */
@Data
public class KxqpProp {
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

    // 开始时间
    private String GameStartTime;

    // 结束时间
    private String GameEndTime;
}
