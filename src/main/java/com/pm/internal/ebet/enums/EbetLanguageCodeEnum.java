/*
 * Lists ten languages, each with an id from 1 to 10, a code string and a description, read through
 * getters with no reverse lookup.
 */
package com.pm.internal.ebet.enums;

public enum EbetLanguageCodeEnum {
    /**
     * EBet现在支持如下语种
     */
    ZH_CN(1, "ZH-CN", "简体中文"),
    ZH_HK(2, "ZH-HK", "\u4313体中文"),
    EN(3, "EN", "英文"),
    JP(4, "JP", "日文"),
    KO(5, "KO", "韩文"),
    TH(6, "TH", "泰文"),
    VI(7, "VI", "越南文"),
    ID(8, "ID", "印尼文"),
    ES(9, "ES", "西班牙语"),
    MY(10, "MY", "马来文");

    private final Integer id;
    private final String name;
    private final String desc;

    EbetLanguageCodeEnum(int id, String name, String desc) {
        this.id = id;
        this.name = name;
        this.desc = desc;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the code string, such as "ZH-CN", not Enum.name(), which gives "ZH_CN".
     */
    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
