/*
 * Maps numeric wallet codes to wallet constants that carry a display label. getProductWallet turns
 * a code back into its constant, while getCode and getName read the pair stored at construction.
 */
package com.pm.constant;

public enum ProductWalletEnum {

    MWG_FISHING_WALLET(2, "MWG 捕鱼钱包"),

    IM_SLOT_WALLET(101, "IM 老虎机钱包"),

    PLAY_TECH_WALLET(102, "PlayTech 钱包"),

    IM_LIVE_DEALER_WALLET(201, "IM 娱乐场钱包"),

    IM_SPORTS_BOOK_WALLET(301, "IM 体育博彩钱包"),

    IM_ESPORTS_WALLET(401, "IM 电子竞技钱包"),

    ESPORTS_WALLET(431, "电子竞技钱包"),

    IM_LOTTERY_WALLET(501, "IM 彩票钱包"),

    IG_LOTTERY_WALLET(502, "IG 彩票钱包"),

    VR_LOTTERY_WALLET(503,"VR彩票钱包"),

    SG_WIN_LOTTERY_WALLET(504,"SG WIN 彩票钱包"),

    LE_YOU_GAMING_WALLET(602, "乐游棋牌钱包"),

    KAI_YUAN_GAMING_WALLET(603, "开源棋牌钱包"),

    VG_GAMING_WALLET(604, "VG 棋牌钱包"),

    MT_GAMING_WALLET(606, "美天棋牌钱包"),

    SG_WIN_GAMING_WALLET(607, "SG WIN 棋牌钱包"),

    LUCKY_GAMING_WALLET(609, "Lucky棋牌钱包"),

    IM_GAMING_WALLET(610, "IM 棋牌钱包"),

    BOLE_GAMING_WALLET(611,"博乐棋牌钱包"),

    TIAN_YOU_GAMING(612,"天豪棋牌钱包"),

    IM_GAME_ZONE_WALLET(702, "IM 电玩城钱包"),

    IM_CASINO_WALLET(801, "IM 娱乐城钱包"),

    TOP_PLAYER_WALLET(902, "ToyPlayer 钱包"),

    IM_FINANCIAL_WALLET(1001, "IM 金融钱包");

    private Integer code;
    private String name;

    ProductWalletEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Scans every constant and compares codes as strings, so a null walletCode becomes "null",
     * matches nothing and yields null. An unknown code also yields null: 431 returns
     * ESPORTS_WALLET, but 430 returns null. The codes are unique, so the first match is the only
     * one.
     */
    public static ProductWalletEnum getProductWallet(Integer walletCode) {
        for (ProductWalletEnum productWalletEnum : ProductWalletEnum.values()) {
            if (String.valueOf(productWalletEnum.code).equals(String.valueOf(walletCode))) {
                return productWalletEnum;
            }
        }
        return null;
    }

}
