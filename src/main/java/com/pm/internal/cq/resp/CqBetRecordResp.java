/*
 * Holds a bet-record response as plain data: a total count plus a list of per-round records, each
 * of which may carry detail entries and a game result made of points and cards; Lombok's @Data
 * supplies the accessors, equals, hashCode and toString, and no class here has logic of its own.
 */
package com.pm.internal.cq.resp;

import com.pm.internal.common.res.IGameDataResp;

import java.math.BigDecimal;
import java.util.List;

@lombok.Data
public class CqBetRecordResp implements IGameDataResp {
    /**
     * Lombok derives getTotalSize and setTotalSize from this capitalised name; nothing ties this
     * count to the size of the list below.
     */
    private Integer TotalSize;
    /**
     * The element type is the nested Data class; the Lombok annotation is always written fully
     * qualified here, so the names don't clash.
     */
    private List<Data> Data;

    @lombok.Data
    public static class Data {
        private String gamehall;
        private String gametype;
        private String gameplat;
        private String gamecode;
        private String account;
        private String round;

        /**
         * Amounts use BigDecimal so decimal values keep their exact scale.
         */
        private BigDecimal balance;

        private BigDecimal win;

        private BigDecimal bet;

        private BigDecimal validbet;

        private BigDecimal jackpot;

        private List<BigDecimal> jackpotcontribution;
        private String jackpottype;

        private String status;

        /**
         * Times stay as raw strings; nothing here parses or checks their format.
         */
        private String endroundtime;

        private String createtime;
        private String bettime;

        private List<Detail> detail;
        private Boolean singlerowbet;

        private String ticketid;

        private String tickettype;

        private String giventype;

        private BigDecimal ticketbets;

        private String gamerole;

        private String bankertype;

        private BigDecimal rake;

        private BigDecimal roomfee;

        private String tabletype;

        private String tableid;

        private String roundnumber;

        private List<BigDecimal> bettype;

        private Gameresult gameresult;

        private String currency;

        private BigDecimal cardwin;

        private BigDecimal donate;
        /**
         * As a wrapper Boolean this stays null until set, so callers must handle null as well as
         * true and false.
         */
        private Boolean isdonate;
    }

    @lombok.Data
    public static class Detail {

        private String freegame;

        private String luckydraw;

        private String bonus;

        private String item;

        private String reward;
    }

    @lombok.Data
    public static class Gameresult {

        private List<String> points;

        private List<Cards> cards;
    }

    @lombok.Data
    public static class Cards {

        private String poker;

        private String tag;
    }

}
