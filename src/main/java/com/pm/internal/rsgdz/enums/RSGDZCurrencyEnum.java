/*
 * Lists currencies, each with a numeric id, a short name and a Chinese description. Ids are not
 * unique: MYR and CNY share 6, and SGD through INR all share 7.
 */
package com.pm.internal.rsgdz.enums;

/**
 * Description  货币
 */

public enum RSGDZCurrencyEnum {
    /**
     * 货币
     */
    TWD(1, "NT", "新台幣"),
    HKD(2, "HK", "港元"),
    IDR(3, "IDR", "印尼盾"),
    JPY(4, "JPY", "日圓"),
    KRW(5, "KRW", "韓圓"),
    MYR(6, "MYR", "馬幣"),
    CNY(6, "RMB", "人民幣"),
    SGD(7, "SGD", "新加坡元"),
    THB(7, "THB", "泰銖"),
    /**
     * name is not always the ISO code, as TWD, HKD, CNY and USD show.
     */
    USD(7, "USA", "美元"),
    MMK(7,"MMK", "緬甸緬元"),
    VND(7,"VND", "越南盾"),
    INR(7,"INR", "印度盧比"),
    ;

    private final Integer id;
    private final String name;
    private final String desc;

    RSGDZCurrencyEnum(Integer id, String name, String desc) {
        this.id = id;
        this.name = name;
        this.desc = desc;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
