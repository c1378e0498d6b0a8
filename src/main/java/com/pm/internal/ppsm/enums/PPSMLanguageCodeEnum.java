/*
 * Lists languages, each with a numeric id, a language code held in the name field, and a Chinese
 * description. There is no lookup method, so callers pick a constant and read its getters.
 */
package com.pm.internal.ppsm.enums;

/**
 * 语言
 */
public enum PPSMLanguageCodeEnum {
    ZH_CN(1,"zh","简体中文"),
    ZH_HK(2,"zt","\u4313体中文"),
    DA(3,"da","丹麦语"),
    RU(4,"ru","俄语"),
    BG(5,"bg","保加利亚语"),
    ID(6,"id","印尼语"),
    TR(7,"tr","土耳其语"),
    SR_BA(8,"sr-BA","塞尔维亚语"),
    EL(9,"el","希腊语"),
    DE(10,"de","德语"),
    IT(11,"it","意大利语"),
    NB(12,"nb","挪威语"),
    EUC_JP(13,"ja","日文"),
    KO(14,"ko","韩文"),
    FR(15,"fr","法语"),
    PL(16,"pl","波兰语"),
    TH(17,"th","泰文"),
    SV(18,"sv","瑞典语"),
    RO(19,"ro","罗马尼亚"),
    FI(20,"fi","芬兰语"),
    EN_US(21,"en","英语"),
    PT(22,"pt","葡萄牙语"),
    ES(23,"es","西班牙语"),
    VI(24,"vi","越南文"),
    MY(25,"ms-MY","马来文");

    private final Integer id;
    /**
     * Holds the language code, not the constant's name(). For example, MY maps to "ms-MY", so read
     * getName().
     */
    private final String name;
    private final String desc;

    PPSMLanguageCodeEnum(int id, String name, String desc) {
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
