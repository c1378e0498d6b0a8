/*
 * Maps each supported language to its outgoing lang code and a readable label; getCode returns
 * that code, so ZH_CN gives "ch" and EN gives "en".
 */
package com.pm.internal.jdb.enums;

/**
 * JDB语言编码: the code is the lang value JDB takes.
 */
public enum JDBLanguageEnum {
    ZH_CN("ch", "简体中文"),
    EN("en", "英文"),
    TH("th", "泰文"),
    VI("vi", "越南文"),
    ;

    private final String code;
    private final String desc;

    JDBLanguageEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
