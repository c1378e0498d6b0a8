/*
 * Carries the four string values of a bet-limit update request, alongside whatever BaseCommonReq
 * supplies, through plain getters and setters. Equality, hashing and the text form are built from
 * the same four fields, read through the getters, so two requests with matching values are equal
 * and hash alike. Anything inherited from BaseCommonReq takes no part in them.
 */
package com.pm.req;

public class UpdateBetLimitReq extends BaseCommonReq {
    
    private String vendorUserId;    
    private String merchantCode;
    private String loginName;
    /**
     * Held as text, so equality is textual: "100" and "100.00" count as different limits.
     */
    private String betLimit;
    
    public String getVendorUserId() {
        return vendorUserId;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getBetLimit() {
        return betLimit;
    }

    public void setVendorUserId(String vendorUserId) {
        this.vendorUserId = vendorUserId;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setBetLimit(String betLimit) {
        this.betLimit = betLimit;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateBetLimitReq)) return false;
        final UpdateBetLimitReq other = (UpdateBetLimitReq) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to reject this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$vendorUserId = this.getVendorUserId();
        final Object other$vendorUserId = other.getVendorUserId();
        if (this$vendorUserId == null ? other$vendorUserId != null : !this$vendorUserId.equals(other$vendorUserId)) return false;
        final Object this$merchantCode = this.getMerchantCode();
        final Object other$merchantCode = other.getMerchantCode();
        if (this$merchantCode == null ? other$merchantCode != null : !this$merchantCode.equals(other$merchantCode)) return false;
        final Object this$loginName = this.getLoginName();
        final Object other$loginName = other.getLoginName();
        if (this$loginName == null ? other$loginName != null : !this$loginName.equals(other$loginName)) return false;
        final Object this$betLimit = this.getBetLimit();
        final Object other$betLimit = other.getBetLimit();
        if (this$betLimit == null ? other$betLimit != null : !this$betLimit.equals(other$betLimit)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UpdateBetLimitReq;
    }

    /**
     * Folds the fields in declaration order as result times 59 plus each field's hash, using 43
     * for null; with all four null this gives 102, 6061, 357642 and finally 21100921. Any field
     * that equals compares must stay in here too, or equal objects could hash apart.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $vendorUserId = this.getVendorUserId();
        result = result * PRIME + ($vendorUserId == null ? 43 : $vendorUserId.hashCode());
        final Object $merchantCode = this.getMerchantCode();
        result = result * PRIME + ($merchantCode == null ? 43 : $merchantCode.hashCode());
        final Object $loginName = this.getLoginName();
        result = result * PRIME + ($loginName == null ? 43 : $loginName.hashCode());
        final Object $betLimit = this.getBetLimit();
        result = result * PRIME + ($betLimit == null ? 43 : $betLimit.hashCode());
        return result;
    }

    /**
     * Null fields print as the word null.
     */
    public String toString() {
        return "UpdateBetLimitReq(vendorUserId=" + this.getVendorUserId() + ", merchantCode=" + this.getMerchantCode() + ", loginName=" + this.getLoginName() + ", betLimit=" + this.getBetLimit() + ")";
    }
}
