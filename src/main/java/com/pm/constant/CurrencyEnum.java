/*
 * Maps currencies between an internal id (1 to 51 in declaration order), a tyCode from a second
 * code system, a short name and a description. Every lookup scans values() in order and returns
 * the first match; the two id lookups differ only in fallback, getCurrencyEnum returning null and
 * getCurrency returning CNY, while the tyCode and description lookups fall back to CNY's values.
 */
package com.pm.constant;

public enum CurrencyEnum {
    CNY(1, 1,"CNY", "人民币"),
    KRW(2, 12,"KRW", "韩元"),
    MYR(3, 22,"MYR", "马来西亚币"),
    USD(4, 2,"USD", "美元"),
    JPY(5, 10,"JPY", "日元"),
    THB(6, 26,"THB", "泰铢"),
    BTC(7, 8,"BTC", "比特币"),
    VND(8, 23,"VND", "越南盾"),
    EUR(9, 7,"EUR", "欧元"),
    HKD(10,3,"HKD", "港币"),
    AUD(11,13,"AUD", "澳元"),
    TWD(12,9, "TWD", "台币"),
    SGD(13, 5,"SGD", "新加坡币"),
    GBP(14, 6,"GBP", "英镑"),
    ETH(15,27,"ETH", "以太坊"),
    IDR(16, 25,"IDR", "印尼盾"),
    INR(17, 24,"INR", "印度卢比"),
    MBT(18, 28,"MBT", "毫比特"),
    PEN(19, 29,"PEN", "秘鲁索币"),
    PHP(20, 11,"PHP", "披索"),
    UST(21, 30,"UST", "泰达币"),
    IDR1000(22, 21,"IDR1000", "印尼盾 1 IDRS = 1000 IDR"),
    VND1000(23, 4,"VND1000", "越南盾 1 VNDS = 1000 VND"),
    MMK(24, 31,"MMK", "缅元"),
    VNDS1(25, 23,"VNDS1", "越南币1"),
    AED(26, 15,"AED", "阿联酋拉姆"),
    CAD(27, 14,"CAD", "加拿大币"),
    MOP(28, 16,"MOP", "澳门元"),
    DZD(29, 17,"DZD", "阿尔及利亚第纳尔"),
    EGP(30, 19,"EGP", "埃及镑"),
    OMR(31, 18,"OMR", "阿曼里亚尔"),
    RUB(32, 20,"RUB", "俄罗斯卢比"),
    CHF(33, 33,"CHF", "瑞士法朗"),
    MXN(34, 34,"MXN", "新墨西哥比索"),
    RON(35, 35,"RON", "羅馬尼亞列伊"),
    DKK(36, 36,"DKK", "丹麥克朗"),
    NOK(37, 37,"NOK", "挪威克朗"),
    BDT(38, 38,"BDT", "孟加拉国塔卡"),
    NZD(39, 41,"NZD", "新西兰元"),
    PTI(40, 39,"PTI", "原版印尼盾 (1:1)"),
    PTV(41, 40,"PTV", "原版越南盾 (1:1)"),
    BND(42, 42,"BND", "文莱林吉特"),
    BRL(43, 43,"BRL", "巴西元"),
    USDT(44, 44,"USDT", "USDT"),
    COP(45, 45,"COP", "哥伦比亚比索"),
    AZN(46, 41,"AZN", "亚塞拜然马纳特"),
    TRY(47, 31,"TRY", "土耳其里拉"),
    NGN(48, 119,"NGN", "尼日利亚奈拉"),
    ZAR(49, 172,"ZAR", "南非兰特"),
    ZMW(50, 173,"ZMW", "赞比亚克瓦查"),
    MMK1000(51, 182,"MMK1000", "缅元(汇率/1000)");

    private final Integer id;
    /**
     * tyCode is not unique: 23 belongs to VND and VNDS1, 41 to NZD and AZN, 31 to MMK and TRY, so
     * a reverse lookup by tyCode returns the earlier-declared constant.
     */
    private final Integer tyCode;
    private final String name;
    private final String desc;

    CurrencyEnum(Integer id, Integer tyCode, String name, String desc) {
        this.id = id;
        this.tyCode = tyCode;
        this.name = name;
        this.desc = desc;
    }

    /**
     * A null code returns null without scanning; an unknown id also returns null.
     */
    public static CurrencyEnum getCurrencyEnum(Integer code) {
        if (null != code) {
            for (CurrencyEnum currencyEnum : CurrencyEnum.values()) {
                if (currencyEnum.getId().intValue() == code.intValue()) {
                    return currencyEnum;
                }
            }
        }
        return null;
    }
    public Integer getId() {
        return id;
    }

    public Integer getTyCode() {
        return tyCode;
    }


    public String getName() {
        return name;
    }


    /**
     * Matches the full desc text exactly; a null or unknown desc returns CNY's id, 1, which equals
     * CNY's tyCode.
     */
    public static Integer getTyCodeByDesc(String desc) {
        for (CurrencyEnum currencyEnum : CurrencyEnum.values()) {
            if(currencyEnum.desc.equals(desc)){
                return currencyEnum.getTyCode();
            }
        }
        return CNY.getId();
    }
    /**
     * Compares as strings, so null matches nothing; e.g. getTyCurrency(23) returns VND, not VNDS1,
     * and an unknown code returns CNY.
     */
    public static CurrencyEnum getTyCurrency(Integer tyCode){
        for (CurrencyEnum currencyEnum : CurrencyEnum.values()) {
            if (String.valueOf(currencyEnum.tyCode).equals(String.valueOf(tyCode))) {
                return currencyEnum;
            }
        }
        return CNY;
    }

    /**
     * Same id match as getCurrencyEnum, but falls back to CNY, so it never returns null.
     */
    public static CurrencyEnum getCurrency(Integer zrCode){
        for (CurrencyEnum currencyEnum : CurrencyEnum.values()) {
            if (String.valueOf(currencyEnum.id).equals(String.valueOf(zrCode))) {
                return currencyEnum;
            }
        }
        return CNY;
    }

}
