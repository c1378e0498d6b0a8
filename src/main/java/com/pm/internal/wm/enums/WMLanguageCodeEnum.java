/*
 * Each constant pairs a language with a contiguous integer id, running 0 through 10 in declaration
 * order, and a Chinese label. ordinal() currently equals the id, but getId is the value that
 * carries it.
 */
package com.pm.internal.wm.enums;

/**
 * WM语言编码: the id is the lang value WM's login takes.
 */
public enum WMLanguageCodeEnum {
    ZH_CN(0, "简体中文"),
    EN_US(1, "英文"),
    TH(2, "泰文"),
    VI(3, "越南文"),
    EUC_JP(4, "日文"),
    KO(5, "韩文"),
    INR(6, "印地文"),
    MY(7, "马来文"),
    ID(8, "印尼文"),
    ZH_TW(9, "繁体中文"),
    ES(10, "西班牙文"),
    ;

    private final Integer id;
    private final String desc;

    WMLanguageCodeEnum(Integer id, String desc) {
        this.id = id;
        this.desc = desc;
    }

    public Integer getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }
}
