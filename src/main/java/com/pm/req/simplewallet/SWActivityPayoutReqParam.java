/*
 * Holds the values of one activity payout request as a mutable bean: a no-argument constructor
 * plus a getter and setter for each of ten fields, with no validation, so any field stays null
 * until it is set. equals, hashCode and toString each read the fields through the getters in the
 * same declaration order, so they agree on which fields define identity. Two instances are equal
 * only when all ten fields match, with null matching null. The amount is a BigDecimal, whose scale
 * takes part in both equality and hashing.
 */
package com.pm.req.simplewallet;

import java.math.BigDecimal;

public class SWActivityPayoutReqParam {
    /**
     * Boxed Long, so it can be null; equals and hashCode treat null as its own value, distinct
     * from zero.
     */
    private Long payoutTime;
    private String payoutType;
    private String transferType;
    /**
     * Compared with BigDecimal.equals, which counts scale: 5.0 and 5.00 make two otherwise
     * identical requests unequal and usually give them different hash codes, so callers wanting
     * them treated alike must set values of the same scale.
     */
    private BigDecimal amount;
    private String campaignId;
    private String token;
    private String gameId;
    private String roundId;
    private String bonusCode;
    private String jackpotId;

    /**
     * Leaves every field null; values are filled in afterwards through the setters.
     */
    public SWActivityPayoutReqParam() {
    }

    public Long getPayoutTime() {
        return payoutTime;
    }

    public String getPayoutType() {
        return payoutType;
    }

    public String getTransferType() {
        return transferType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getToken() {
        return token;
    }

    public String getGameId() {
        return gameId;
    }

    public String getRoundId() {
        return roundId;
    }

    public String getBonusCode() {
        return bonusCode;
    }

    public String getJackpotId() {
        return jackpotId;
    }

    public void setPayoutTime(final Long payoutTime) {
        this.payoutTime = payoutTime;
    }

    public void setPayoutType(final String payoutType) {
        this.payoutType = payoutType;
    }

    public void setTransferType(final String transferType) {
        this.transferType = transferType;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setCampaignId(final String campaignId) {
        this.campaignId = campaignId;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public void setGameId(final String gameId) {
        this.gameId = gameId;
    }

    public void setRoundId(final String roundId) {
        this.roundId = roundId;
    }

    public void setBonusCode(final String bonusCode) {
        this.bonusCode = bonusCode;
    }

    public void setJackpotId(final String jackpotId) {
        this.jackpotId = jackpotId;
    }

    /**
     * Returns true only when o is a SWActivityPayoutReqParam that accepts this one through
     * canEqual and every one of the ten fields matches. Fields are checked in declaration order
     * and the first mismatch returns false at once, so the getters after it are not called.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SWActivityPayoutReqParam)) {
            return false;
        } else {
            SWActivityPayoutReqParam other = (SWActivityPayoutReqParam)o;
            // Asking the other object rather than this one keeps equals symmetric when a subclass
            // overrides canEqual to refuse plain instances.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // In this labelled block a match (both null, or equals returning true) breaks out
                // to the next field, and any other case falls through to the return false at its
                // end; the unlabelled checks such as payoutType do the same test with the
                // conditions inverted.
                payoutTimeMatches: {
                    Object this$payoutTime = this.getPayoutTime();
                    Object other$payoutTime = other.getPayoutTime();
                    if (this$payoutTime == null) {
                        if (other$payoutTime == null) {
                            break payoutTimeMatches;
                        }
                    } else if (this$payoutTime.equals(other$payoutTime)) {
                        break payoutTimeMatches;
                    }

                    return false;
                }

                Object this$payoutType = this.getPayoutType();
                Object other$payoutType = other.getPayoutType();
                if (this$payoutType == null) {
                    if (other$payoutType != null) {
                        return false;
                    }
                } else if (!this$payoutType.equals(other$payoutType)) {
                    return false;
                }

                transferTypeMatches: {
                    Object this$transferType = this.getTransferType();
                    Object other$transferType = other.getTransferType();
                    if (this$transferType == null) {
                        if (other$transferType == null) {
                            break transferTypeMatches;
                        }
                    } else if (this$transferType.equals(other$transferType)) {
                        break transferTypeMatches;
                    }

                    return false;
                }

                amountMatches: {
                    Object this$amount = this.getAmount();
                    Object other$amount = other.getAmount();
                    if (this$amount == null) {
                        if (other$amount == null) {
                            break amountMatches;
                        }
                    } else if (this$amount.equals(other$amount)) {
                        break amountMatches;
                    }

                    return false;
                }

                Object this$campaignId = this.getCampaignId();
                Object other$campaignId = other.getCampaignId();
                if (this$campaignId == null) {
                    if (other$campaignId != null) {
                        return false;
                    }
                } else if (!this$campaignId.equals(other$campaignId)) {
                    return false;
                }

                tokenMatches: {
                    Object this$token = this.getToken();
                    Object other$token = other.getToken();
                    if (this$token == null) {
                        if (other$token == null) {
                            break tokenMatches;
                        }
                    } else if (this$token.equals(other$token)) {
                        break tokenMatches;
                    }

                    return false;
                }

                gameIdMatches: {
                    Object this$gameId = this.getGameId();
                    Object other$gameId = other.getGameId();
                    if (this$gameId == null) {
                        if (other$gameId == null) {
                            break gameIdMatches;
                        }
                    } else if (this$gameId.equals(other$gameId)) {
                        break gameIdMatches;
                    }

                    return false;
                }

                roundIdMatches: {
                    Object this$roundId = this.getRoundId();
                    Object other$roundId = other.getRoundId();
                    if (this$roundId == null) {
                        if (other$roundId == null) {
                            break roundIdMatches;
                        }
                    } else if (this$roundId.equals(other$roundId)) {
                        break roundIdMatches;
                    }

                    return false;
                }

                Object this$bonusCode = this.getBonusCode();
                Object other$bonusCode = other.getBonusCode();
                if (this$bonusCode == null) {
                    if (other$bonusCode != null) {
                        return false;
                    }
                } else if (!this$bonusCode.equals(other$bonusCode)) {
                    return false;
                }

                Object this$jackpotId = this.getJackpotId();
                Object other$jackpotId = other.getJackpotId();
                if (this$jackpotId == null) {
                    if (other$jackpotId != null) {
                        return false;
                    }
                } else if (!this$jackpotId.equals(other$jackpotId)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass that adds fields can override this to return true only for its own type, so that
     * a base instance and a subclass instance never compare equal in either direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SWActivityPayoutReqParam;
    }

    /**
     * Folds the fields in the same order as equals: start at 1, then for each field multiply by 59
     * and add its hash, or 43 when it is null. With all fields null the first two steps give
     * 1*59+43=102 and 102*59+43=6061; int arithmetic wraps silently on overflow as the later
     * fields are folded in, which still keeps equal objects on equal hashes.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $payoutTime = this.getPayoutTime();
        result = result * 59 + ($payoutTime == null ? 43 : $payoutTime.hashCode());
        Object $payoutType = this.getPayoutType();
        result = result * 59 + ($payoutType == null ? 43 : $payoutType.hashCode());
        Object $transferType = this.getTransferType();
        result = result * 59 + ($transferType == null ? 43 : $transferType.hashCode());
        Object $amount = this.getAmount();
        result = result * 59 + ($amount == null ? 43 : $amount.hashCode());
        Object $campaignId = this.getCampaignId();
        result = result * 59 + ($campaignId == null ? 43 : $campaignId.hashCode());
        Object $token = this.getToken();
        result = result * 59 + ($token == null ? 43 : $token.hashCode());
        Object $gameId = this.getGameId();
        result = result * 59 + ($gameId == null ? 43 : $gameId.hashCode());
        Object $roundId = this.getRoundId();
        result = result * 59 + ($roundId == null ? 43 : $roundId.hashCode());
        Object $bonusCode = this.getBonusCode();
        result = result * 59 + ($bonusCode == null ? 43 : $bonusCode.hashCode());
        Object $jackpotId = this.getJackpotId();
        result = result * 59 + ($jackpotId == null ? 43 : $jackpotId.hashCode());
        return result;
    }

    /**
     * Lists all ten fields in declaration order by string concatenation, so an unset field prints
     * as the text null and the amount prints through BigDecimal.toString, keeping its scale.
     */
    public String toString() {
        return "SWActivityPayoutReqParam(payoutTime=" + this.getPayoutTime() + ", payoutType=" + this.getPayoutType() + ", transferType=" + this.getTransferType() + ", amount=" + this.getAmount() + ", campaignId=" + this.getCampaignId() + ", token=" + this.getToken() + ", gameId=" + this.getGameId() + ", roundId=" + this.getRoundId() + ", bonusCode=" + this.getBonusCode() + ", jackpotId=" + this.getJackpotId() + ")";
    }
}
