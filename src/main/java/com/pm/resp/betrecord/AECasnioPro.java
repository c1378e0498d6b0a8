/*
 * Holds four mutable values, three strings and an Integer status, with plain getters and setters
 * and no validation, so any field may be null. Equality and hashing cover every field, so two
 * instances built from the same values compare equal and hash alike. Changing a field after an
 * instance has been put in a hash-based collection leaves it stored under a stale hash.
 */
package com.pm.resp.betrecord;

public class AECasnioPro {
    private String gameCode;
    private String gameType;
    private String gameInfo;
    private Integer settleStatus;

    public String getGameCode() {
        return gameCode;
    }

    public String getGameType() {
        return gameType;
    }

    public String getGameInfo() {
        return gameInfo;
    }

    public Integer getSettleStatus() {
        return settleStatus;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGameInfo(String gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setSettleStatus(Integer settleStatus) {
        this.settleStatus = settleStatus;
    }

    /**
     * Checks identity, then type, then each field in declaration order. Two nulls count as equal
     * and a null against a non-null counts as different. It returns false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AECasnioPro)) return false;
        final AECasnioPro other = (AECasnioPro) o;
        // Asking the argument rather than this instance means a subclass that overrides canEqual
        // to reject plain instances makes equality fail in both directions, which keeps the
        // relation symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$gameCode = this.getGameCode();
        final Object other$gameCode = other.getGameCode();
        if (this$gameCode == null ? other$gameCode != null : !this$gameCode.equals(other$gameCode)) return false;
        final Object this$gameType = this.getGameType();
        final Object other$gameType = other.getGameType();
        if (this$gameType == null ? other$gameType != null : !this$gameType.equals(other$gameType)) return false;
        final Object this$gameInfo = this.getGameInfo();
        final Object other$gameInfo = other.getGameInfo();
        if (this$gameInfo == null ? other$gameInfo != null : !this$gameInfo.equals(other$gameInfo)) return false;
        final Object this$settleStatus = this.getSettleStatus();
        final Object other$settleStatus = other.getSettleStatus();
        if (this$settleStatus == null ? other$settleStatus != null : !this$settleStatus.equals(other$settleStatus))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AECasnioPro;
    }

    /**
     * Starts at 1, then for each field multiplies by 59 and adds the field's hash, or 43 when it
     * is null. With all four fields null, the running value goes 102, 6061, 357642 and ends at
     * 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $gameCode = this.getGameCode();
        result = result * PRIME + ($gameCode == null ? 43 : $gameCode.hashCode());
        final Object $gameType = this.getGameType();
        result = result * PRIME + ($gameType == null ? 43 : $gameType.hashCode());
        final Object $gameInfo = this.getGameInfo();
        result = result * PRIME + ($gameInfo == null ? 43 : $gameInfo.hashCode());
        final Object $settleStatus = this.getSettleStatus();
        result = result * PRIME + ($settleStatus == null ? 43 : $settleStatus.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AECasnioPro(gameCode=" + this.getGameCode() + ", gameType=" + this.getGameType() + ", gameInfo=" + this.getGameInfo() + ", settleStatus=" + this.getSettleStatus() + ")";
    }
}
