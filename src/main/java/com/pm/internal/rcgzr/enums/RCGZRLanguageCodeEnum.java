/*
 * Lists the languages the service accepts. Each has a numeric id, a locale tag such as zh-TW, and
 * a Chinese description, read through plain getters.
 */
package com.pm.internal.rcgzr.enums;

/**
 * 语言编码
 */
public enum RCGZRLanguageCodeEnum {

    /**
     * 不同语言的编码
     */
    EN_US(1, "en-US", "英文"), //英文
    ZH_TW(2, "zh-TW", "䌓体中文"), //䌓体中文
    ZH_CN(3, "zh-CN", "简体中文"), //简体中文
    TH(4, "th-TH", "泰文"), //泰文
    KO(5, "ko-KR", "韩文"), //韩文
    EUC_JP(6, "ja-JP", "日文"), //日文
    EN_MY(7, "en-MY", "缅甸文"), //缅甸文
    ID(8, "id-ID", "印尼文"), //印尼文

    ;

    /**
     * Ids run 1 to 8 in declaration order, with no gaps or repeats.
     */
    private final Integer id;

    private final String code;

    private final String desc;

    RCGZRLanguageCodeEnum(Integer id, String code, String desc) {
        this.id = id;
        this.code = code;
        this.desc = desc;
    }

    public Integer getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
