/*
 * Holds one decoded bet-record reply, made up of window and paging fields plus ListData.
 */
package com.pm.internal.wl.resp;

import lombok.Data;

import java.math.BigDecimal;

/**
 * desc 拉取注单信息返回报文体
 *
 */
@Data
public class WlBetRecords {
    private Long from;

    private Long until;

    private Integer offset;

    private Integer count;

    private Boolean hasMore;

    /**
     * Records are stored column-wise, one array per record field, so a record's values are read by
     * position across the arrays.
     */
    private ListData list;

    @Data
    public static class ListData {
        private String[] recordId;

        private Long[] time;

        private Integer[] game;

        private Integer[] category;

        private String[] uid;

        /**
         * Amounts use BigDecimal, so decoded values keep exact decimal digits.
         */
        private BigDecimal[] profit;

        private BigDecimal[] balance;

        private BigDecimal[] gameBet;

        private BigDecimal[] validBet;

        private Long[] gameStartTime;

        private String[] gameId;
    }
}
