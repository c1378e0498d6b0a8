/*
 * Maps each supported language to an id, a language-region code such as zh-CN and a Chinese
 * description. Ids run from 1 to 8, one per constant.
 */
package com.pm.internal.rsgdz.enums;

/**
 * Description  语种
 */

public enum RSGDZLanguageEnum {
    /**
     * 语种
     */
    EN_US(1, "en-US", "英文"),
    ZH_TW(2, "zh-TW", "䌓体中文"),
    ZH_CN(3, "zh-CN", "简体中文"),
    TH(4, "th-TH", "泰文"),
    KO(5, "ko-KR", "韩文"),
    EUC_JP(6, "ja-JP", "日文"),
    EN_MY(7, "en-MY", "缅甸文"),
    ID(8, "id-ID", "印尼文"),

    ;

    private final Integer id;
    private final String code;
    private final String desc;

    RSGDZLanguageEnum(Integer id, String code, String desc) {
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
