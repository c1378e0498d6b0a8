/*
 * Lists languages with ids 1 to 29 in declaration order and a display name; there is no lookup by
 * id, so callers go through the constants or values().
 */
package com.pm.constant;

public enum LanguageEnum {
    ZH_CN(1,"简体中文"),
    ZH_TW(2,"\u4313体中文"),
    EN_US(3,"英语"),
    EUC_JP(4,"日语"),
    KO(5,"韩语"),
    TH(6,"泰文"),
    VI(7,"越南文"),
    ID(8,"印尼语"),
    AR_SA(9,"沙特阿拉伯语"),
    DE(10,"德语"),
    ES(11,"西班牙语"),
    FR(12,"法语"),
    RU(13,"俄语"),
    MY(14,"马来语"),
    DA(15,"丹麦语"),
    BG(16,"保加利亚语"),
    TR(17,"土耳其语"),
    SR_BA(18,"塞尔维亚语"),
    EL(19,"希腊语"),
    IT(20,"意大利语"),
    NB(21,"挪威语"),
    PL(22,"波兰语"),
    SV(23,"瑞典语"),
    RO(24,"罗马尼亚"),
    FI(25,"芬兰语"),
    PT(26,"葡萄牙语"),
    KH(27,"柬埔寨语"),
    INR(28,"印度语"),
    EN_MY(29,"缅甸语");
    private final Integer id;
    private final String name;

    /**
     * The constructor takes an int that is boxed into the Integer field, so getId never returns
     * null.
     */
    LanguageEnum(int id, String name){
        this.id = id;
        this.name = name;
    }
    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }


}
