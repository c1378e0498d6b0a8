/*
 * Carries a bet confirmation request of three fields as a mutable bean that implements SwBaseReq.
 * equals, hashCode and toString each read the same three fields through their getters in
 * declaration order, so two instances holding equal values compare equal and hash alike.
 */
package com.pm.req.simplewallet;

import java.math.BigDecimal;

public class SWBetConfirmReq implements SwBaseReq{
    /**
     * Boxed Integer, so it may be null; null equals only null in equals.
     */
    private Integer actionId;
    private String loginName;
    /**
     * BigDecimal.equals counts scale, so 10.0 and 10.00 make two requests unequal.
     */
    private BigDecimal betTotalAmount;

    /**
     * Leaves all three fields null until the setters are called.
     */
    public SWBetConfirmReq() {
    }

    public Integer getActionId() {
        return actionId;
    }

    public String getLoginName() {
        return loginName;
    }

    public BigDecimal getBetTotalAmount() {
        return betTotalAmount;
    }

    public void setActionId(final Integer actionId) {
        this.actionId = actionId;
    }

    public void setLoginName(final String loginName) {
        this.loginName = loginName;
    }

    public void setBetTotalAmount(final BigDecimal betTotalAmount) {
        this.betTotalAmount = betTotalAmount;
    }

    /**
     * Checks actionId, loginName and betTotalAmount in that order, returning false at the first
     * mismatch; two nulls count as a match. The labelled block breaks past the return false on a
     * match.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SWBetConfirmReq)) {
            return false;
        } else {
            SWBetConfirmReq other = (SWBetConfirmReq)o;
            // Delegating to the other object's canEqual keeps equality symmetric if a subclass
            // narrows what it will accept.
            if (!other.canEqual(this)) {
                return false;
            } else {
                actionIdMatches: {
                    Object this$actionId = this.getActionId();
                    Object other$actionId = other.getActionId();
                    if (this$actionId == null) {
                        if (other$actionId == null) {
                            break actionIdMatches;
                        }
                    } else if (this$actionId.equals(other$actionId)) {
                        break actionIdMatches;
                    }

                    return false;
                }

                Object this$loginName = this.getLoginName();
                Object other$loginName = other.getLoginName();
                if (this$loginName == null) {
                    if (other$loginName != null) {
                        return false;
                    }
                } else if (!this$loginName.equals(other$loginName)) {
                    return false;
                }

                Object this$betTotalAmount = this.getBetTotalAmount();
                Object other$betTotalAmount = other.getBetTotalAmount();
                if (this$betTotalAmount == null) {
                    if (other$betTotalAmount != null) {
                        return false;
                    }
                } else if (!this$betTotalAmount.equals(other$betTotalAmount)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SWBetConfirmReq;
    }

    /**
     * Starts at 1 and for each field multiplies by 59, adding its hash or 43 for null. With all
     * three fields null: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $actionId = this.getActionId();
        result = result * 59 + ($actionId == null ? 43 : $actionId.hashCode());
        Object $loginName = this.getLoginName();
        result = result * 59 + ($loginName == null ? 43 : $loginName.hashCode());
        Object $betTotalAmount = this.getBetTotalAmount();
        result = result * 59 + ($betTotalAmount == null ? 43 : $betTotalAmount.hashCode());
        return result;
    }

    /**
     * Prints the three fields in declaration order; nulls appear as the text null.
     */
    public String toString() {
        return "SWBetConfirmReq(actionId=" + this.getActionId() + ", loginName=" + this.getLoginName() + ", betTotalAmount=" + this.getBetTotalAmount() + ")";
    }
}
