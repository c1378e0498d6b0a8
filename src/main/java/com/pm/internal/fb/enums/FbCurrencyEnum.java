/*
 * Lists currencies, each with an integer code and a name string equal to the constant's own name,
 * and resolves a constant back from its code. Codes run 1 to 25, then 200 to 209, then 1000 and
 * 1001.
 */
package com.pm.internal.fb.enums;

public enum FbCurrencyEnum {
    // currencyKey , currencyCode
    CNY(1, "CNY"),
    USD(2, "USD"),
    EUR(3, "EUR"),
    GBP(4, "GBP"),
    HKD(5, "HKD"),
    TWD(6, "TWD"),
    MYR(7, "MYR"),
    SGD(8, "SGD"),
    THB(9, "THB"),
    VND(10, "VND"),
    KRW(11, "KRW"),
    JPY(12, "JPY"),
    PHP(13, "PHP"),
    IDR(14, "IDR"),
    INR(15, "INR"),
    AUD(16, "AUD"),
    MMK(17, "MMK"),
    COP(18, "COP"),
    TZS(19, "TZS"),
    NGN(20, "NGN"),
    ZMW(21, "ZMW"),
    BRL(22, "BRL"),
    MXN(23, "MXN"),
    RUB(24, "RUB"),
    EGP(25, "EGP"),
    USDT(200, "USDT"),
    BTC(201, "BTC"),
    ETH(202, "ETH"),
    LTC(203, "LTC"),
    DOGE(204, "DOGE"),
    BCH(205, "BCH"),
    DASH(206, "DASH"),
    ETC(207, "ETC"),
    BUSD(208, "BUSD"),
    USDC(209, "USDC"),
    VNDK(1000, "VNDK"),
    IDRK(1001, "IDRK");


    private final Integer code;
    private final String name;

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Unboxes code to int; the static lookup compares against this value.
     */
    public int get() {
        return code;
    }

    FbCurrencyEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Searches values() in declaration order and returns the constant whose code equals the
     * argument, so 1000 gives VNDK. It returns null when nothing matches, so callers must check
     * the result.
     */
    public static FbCurrencyEnum get(int code) {
        for (FbCurrencyEnum codeMsg : FbCurrencyEnum.values()) {
            if (codeMsg.get() == code) {
                return codeMsg;
            }
        }
        return null;
    }
}
