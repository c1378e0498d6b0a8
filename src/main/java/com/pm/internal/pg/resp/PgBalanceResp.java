/*
 * Holds a balance reply as plain fields: totals for each balance kind, lists of bonus and
 * free-game entries, and one object per wallet, with Lombok's @Data generating getters, setters,
 * equals, hashCode and toString for the outer class and for each nested class.
 */
package com.pm.internal.pg.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Generated equals and hashCode compare every field, including the lists and nested wallets, so
 * two replies match only when all parts are equal.
 */
@Data
public class PgBalanceResp implements IGameDataResp {

    private String currencyCode;
    private BigDecimal totalBalance;
    private BigDecimal cashBalance;
    private BigDecimal totalBonusBalance;
    private BigDecimal freeGameBalance;
    /**
     * Lists stay null until set, and the BigDecimal, Integer and Long fields likewise default to
     * null rather than zero.
     */
    private List<Bonuses> bonuses;
    private List<FreeGame> freeGames;
    private CashWallet cashWallet;
    private String key;
    private String cashId;
    private BonusWallet bonusWallet;
    private FreeGameWallet freeGameWallet;

    /**
     * Nested types are private static, so they need no outer instance, and code outside this class
     * cannot name them even though the generated public getters return them.
     */
    @Data
    private static class Bonuses {

        private String key;
        private Integer bonusId;
        private String bonusName;
        private String transactionId;
        private String bonusParentType;
        private List<Integer> gameIds;
        private Integer gameIdLock;
        private BigDecimal balanceAmount;
        private BigDecimal bonusRatioAmount;
        private BigDecimal minimumConversionAmount;
        private BigDecimal maximumConversionAmount;
        private Integer status;
        private Long createdDate;
        private Long expiredDate;
        private String createdBy;
        private String updatedBy;
        /**
         * A primitive boolean stays false when never set; Lombok names its accessors
         * isSuppressDiscard and setSuppressDiscard, dropping the is prefix only from the setter.
         */
        private boolean isSuppressDiscard;
    }

    @Data
    private static class FreeGame {

        private String key;
        private Integer freeGameId;
        private String freeGameName;
        private String transactionId;
        private List<Integer> gameIds;
        private Integer gameIdLock;
        private Integer gameCount;
        private Integer totalGame;
        private BigDecimal balanceAmount;
        private BigDecimal minimumConversionAmount;
        private BigDecimal maximumConversionAmount;
        private Integer multiplier;
        private BigDecimal coinSize;
        private Long createdDate;
        private Long expiredDate;
        private Integer status;
        private String conversionType;
        private String createdBy;
        private String updatedBy;
        /**
         * As in Bonuses, this defaults to false and gets the accessors isSuppressDiscard and
         * setSuppressDiscard.
         */
        private boolean isSuppressDiscard;
    }

    @Data
    private static class CashWallet {
        private String key;
        private Integer cashId;
        private BigDecimal cashBalance;
    }

    @Data
    private static class BonusWallet {

    }

    @Data
    private static class FreeGameWallet {

    }
}
