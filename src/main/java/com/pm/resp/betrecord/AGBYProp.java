/*
 * Holds eight mutable values for one record: a product id and a scene id as strings, four running
 * totals as BigDecimal and two totals kept as strings. Setters store what they receive without
 * checks, so any field may be null. Equality, hashing and the text form read every field through
 * its getter. Two instances are therefore equal only when all eight values match, and mutating an
 * instance held in a hash-based collection leaves it under a stale hash.
 */
package com.pm.resp.betrecord;

import java.math.BigDecimal;

public class AGBYProp {
    private String productId;
    private String sceneId;
    /**
     * Compared with BigDecimal.equals, which checks scale as well as value, so totals of 5.0 and
     * 5.00 make otherwise identical instances unequal.
     */
    private BigDecimal totalBulletCost;
    private BigDecimal totalFishCost;
    /**
     * Unlike the neighbouring totals this one is a String, so equality compares exact text, where
     * "10" and "10.0" differ, and any arithmetic must parse it first.
     */
    private String totalJackPot;
    /**
     * Also a String, with the same exact-text comparison as the jackpot total.
     */
    private String totalFirstPrize;
    private BigDecimal totalWeaponHit;
    private BigDecimal totalCollection;

    public String getProductId() {
        return productId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public BigDecimal getTotalBulletCost() {
        return totalBulletCost;
    }

    public BigDecimal getTotalFishCost() {
        return totalFishCost;
    }

    public String getTotalJackPot() {
        return totalJackPot;
    }

    public String getTotalFirstPrize() {
        return totalFirstPrize;
    }

    public BigDecimal getTotalWeaponHit() {
        return totalWeaponHit;
    }

    public BigDecimal getTotalCollection() {
        return totalCollection;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setTotalBulletCost(BigDecimal totalBulletCost) {
        this.totalBulletCost = totalBulletCost;
    }

    public void setTotalFishCost(BigDecimal totalFishCost) {
        this.totalFishCost = totalFishCost;
    }

    public void setTotalJackPot(String totalJackPot) {
        this.totalJackPot = totalJackPot;
    }

    public void setTotalFirstPrize(String totalFirstPrize) {
        this.totalFirstPrize = totalFirstPrize;
    }

    public void setTotalWeaponHit(BigDecimal totalWeaponHit) {
        this.totalWeaponHit = totalWeaponHit;
    }

    public void setTotalCollection(BigDecimal totalCollection) {
        this.totalCollection = totalCollection;
    }

    /**
     * Checks identity, then type, then the eight fields in declaration order with null-safe
     * comparison. It returns false at the first mismatch, so only the outcome, not the order,
     * matters to callers.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AGBYProp)) return false;
        final AGBYProp other = (AGBYProp) o;
        // Calling canEqual on the argument rather than this instance keeps the relation symmetric
        // when a subclass narrows canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$productId = this.getProductId();
        final Object other$productId = other.getProductId();
        if (this$productId == null ? other$productId != null : !this$productId.equals(other$productId)) return false;
        final Object this$sceneId = this.getSceneId();
        final Object other$sceneId = other.getSceneId();
        if (this$sceneId == null ? other$sceneId != null : !this$sceneId.equals(other$sceneId)) return false;
        final Object this$totalBulletCost = this.getTotalBulletCost();
        final Object other$totalBulletCost = other.getTotalBulletCost();
        if (this$totalBulletCost == null ? other$totalBulletCost != null : !this$totalBulletCost.equals(other$totalBulletCost))
            return false;
        final Object this$totalFishCost = this.getTotalFishCost();
        final Object other$totalFishCost = other.getTotalFishCost();
        if (this$totalFishCost == null ? other$totalFishCost != null : !this$totalFishCost.equals(other$totalFishCost))
            return false;
        final Object this$totalJackPot = this.getTotalJackPot();
        final Object other$totalJackPot = other.getTotalJackPot();
        if (this$totalJackPot == null ? other$totalJackPot != null : !this$totalJackPot.equals(other$totalJackPot))
            return false;
        final Object this$totalFirstPrize = this.getTotalFirstPrize();
        final Object other$totalFirstPrize = other.getTotalFirstPrize();
        if (this$totalFirstPrize == null ? other$totalFirstPrize != null : !this$totalFirstPrize.equals(other$totalFirstPrize))
            return false;
        final Object this$totalWeaponHit = this.getTotalWeaponHit();
        final Object other$totalWeaponHit = other.getTotalWeaponHit();
        if (this$totalWeaponHit == null ? other$totalWeaponHit != null : !this$totalWeaponHit.equals(other$totalWeaponHit))
            return false;
        final Object this$totalCollection = this.getTotalCollection();
        final Object other$totalCollection = other.getTotalCollection();
        if (this$totalCollection == null ? other$totalCollection != null : !this$totalCollection.equals(other$totalCollection))
            return false;
        return true;
    }

    /**
     * Accepts any AGBYProp, including subclasses. Equals relies on this check being made on the
     * argument, so overriding it in a subclass is how that subclass opts out of equality with
     * plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AGBYProp;
    }

    /**
     * Starts at 1 and, for each of the eight fields, multiplies by 59 and adds the field's hash,
     * or 43 for null. Int overflow wraps silently. With all fields null, the value is 21100921
     * after four fields and 1244954382 after five, then it wraps during the sixth step.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $productId = this.getProductId();
        result = result * PRIME + ($productId == null ? 43 : $productId.hashCode());
        final Object $sceneId = this.getSceneId();
        result = result * PRIME + ($sceneId == null ? 43 : $sceneId.hashCode());
        final Object $totalBulletCost = this.getTotalBulletCost();
        result = result * PRIME + ($totalBulletCost == null ? 43 : $totalBulletCost.hashCode());
        final Object $totalFishCost = this.getTotalFishCost();
        result = result * PRIME + ($totalFishCost == null ? 43 : $totalFishCost.hashCode());
        final Object $totalJackPot = this.getTotalJackPot();
        result = result * PRIME + ($totalJackPot == null ? 43 : $totalJackPot.hashCode());
        final Object $totalFirstPrize = this.getTotalFirstPrize();
        result = result * PRIME + ($totalFirstPrize == null ? 43 : $totalFirstPrize.hashCode());
        final Object $totalWeaponHit = this.getTotalWeaponHit();
        result = result * PRIME + ($totalWeaponHit == null ? 43 : $totalWeaponHit.hashCode());
        final Object $totalCollection = this.getTotalCollection();
        result = result * PRIME + ($totalCollection == null ? 43 : $totalCollection.hashCode());
        return result;
    }

    /**
     * Concatenates every field through its getter, so nulls print as the word null. The BigDecimal
     * totals use BigDecimal.toString, which may show exponent notation for some scales, while the
     * two string totals appear exactly as stored.
     */
    @Override
    public String toString() {
        return "AGBYProp(productId=" + this.getProductId() + ", sceneId=" + this.getSceneId() + ", totalBulletCost=" + this.getTotalBulletCost() + ", totalFishCost=" + this.getTotalFishCost() + ", totalJackPot=" + this.getTotalJackPot() + ", totalFirstPrize=" + this.getTotalFirstPrize() + ", totalWeaponHit=" + this.getTotalWeaponHit() + ", totalCollection=" + this.getTotalCollection() + ")";
    }
}
