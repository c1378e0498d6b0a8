/*
 * Carries a login name, token and per-event limit amount for a member limit update, exposed
 * through plain getters and setters. Equality, hashing and the text form use just these three
 * fields through the getters, and nothing inherited from BaseCommonReq is included.
 */
package com.pm.req;

import java.math.BigDecimal;

public class UpdateMembersLimitReq extends BaseCommonReq {
    
    private String loginName;
    private String token;
    /**
     * BigDecimal equality counts scale, so 50.0 and 50.00 make two requests unequal, and their
     * hashes differ as well.
     */
    private BigDecimal limitAmountPreEvent;
    
    public String getLoginName() {
        return loginName;
    }

    public String getToken() {
        return token;
    }

    public BigDecimal getLimitAmountPreEvent() {
        return limitAmountPreEvent;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLimitAmountPreEvent(BigDecimal limitAmountPreEvent) {
        this.limitAmountPreEvent = limitAmountPreEvent;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateMembersLimitReq)) return false;
        final UpdateMembersLimitReq other = (UpdateMembersLimitReq) o;
        // Deferring to the other side's canEqual lets a subclass that overrides it refuse
        // equality, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$loginName = this.getLoginName();
        final Object other$loginName = other.getLoginName();
        if (this$loginName == null ? other$loginName != null : !this$loginName.equals(other$loginName)) return false;
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) return false;
        final Object this$limitAmountPreEvent = this.getLimitAmountPreEvent();
        final Object other$limitAmountPreEvent = other.getLimitAmountPreEvent();
        if (this$limitAmountPreEvent == null ? other$limitAmountPreEvent != null : !this$limitAmountPreEvent.equals(other$limitAmountPreEvent)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UpdateMembersLimitReq;
    }

    /**
     * Seeds with 1, and for each field multiplies by 59 before adding its hash, or 43 for null;
     * with all three null that gives 102, 6061, then 357642.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $loginName = this.getLoginName();
        result = result * PRIME + ($loginName == null ? 43 : $loginName.hashCode());
        final Object $token = this.getToken();
        result = result * PRIME + ($token == null ? 43 : $token.hashCode());
        final Object $limitAmountPreEvent = this.getLimitAmountPreEvent();
        result = result * PRIME + ($limitAmountPreEvent == null ? 43 : $limitAmountPreEvent.hashCode());
        return result;
    }

    /**
     * Values print as they are, with null shown as the word null and the amount in BigDecimal's
     * own text form.
     */
    public String toString() {
        return "UpdateMembersLimitReq(loginName=" + this.getLoginName() + ", token=" + this.getToken() + ", limitAmountPreEvent=" + this.getLimitAmountPreEvent() + ")";
    }
}
