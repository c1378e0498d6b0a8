/*
 * Bet-record reply stored column by column. Beside code and count, the nested ListData keeps one
 * array for each record field, including a GameType string column. The money columns are
 * BigDecimal; chair, user count and channel are Integer. Lombok @Data gives both classes their
 * accessors.
 */
package com.pm.internal.kyqp.resp;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 注单记录: list 中各数组按下标 i 组成第 i 条记录
 */
@Data
public class KyqpBetRecords {
    private Integer code;
    private Integer count;
    private ListData list;

    /**
     * Capitalized fields keep the wire names and yield accessors such as getChannelID.
     */
    @Data
    public static class ListData {
        private String[] GameID;
        private String[] Accounts;
        private String[] ServerID;
        private String[] KindID;
        private String[] TableID;
        /**
         * Integer and BigDecimal arrays hold boxed values, so a single entry can be null and
         * should be checked before unboxing.
         */
        private Integer[] ChairID;
        private Integer[] UserCount;
        private BigDecimal[] CellScore;
        private BigDecimal[] AllBet;
        private BigDecimal[] Profit;
        private BigDecimal[] Revenue;
        private BigDecimal[] CurScore;
        private String[] GameStartTime;
        private String[] GameEndTime;
        private String[] CardValue;
        private Integer[] ChannelID;
        private String[] LineCode;
        private String[] RecordID;
        private String[] GameType;
    }
}
