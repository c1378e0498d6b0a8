/*
 * Lists the currencies the integration supports. Each constant has an internal id, the code sent
 * to the remote side, a short name and a Chinese description. No lookup method exists, so callers
 * iterate values() or use a constant directly.
 */
package com.pm.internal.imsb.enums;

public enum IMSBCurrencyEnum {
    //人民币
    RMB(1,1,"RMB","人民币"),
    //韩元
    KRW(2,2,"KRW","韩元"),
    //马币
    MYR(3,3,"MYR","马币"),
    //美元
    USD(4,4,"USD","美元"),
    //日元
    JPY(5,5,"JPY","日元"),
    //泰铢
    THB(6,6,"THB","泰铢"),
    //越南盾
    VND(7,7,"VND","越南盾"),
    //欧元
    EUR(8,8,"EUR","欧元"),
    //港币
    HKD(9,9,"HKD","港币"),
    //台币
    TWD(10,10,"TWD","台币"),
    //英镑
    GBP(11,11,"GBP","英镑"),
    //以太坊
    ETH(12,12,"ETH","以太坊"),
    //印尼盾
    IDR(13,13,"IDR","印尼盾"),
    //印度卢比
    INR(14,14,"INR","印度卢比"),
    //毫比特
    MBT(15,15,"MBT","毫比特"),
    //秘鲁索币
    PEN(16,16,"PEN","秘鲁索币"),
    //披索
    PHP(17,17,"PHP","披索"),
    //泰达币
    UST(18,18,"UST","泰达币");

    /**
     * In every listed constant id and imsbCode hold the same number (RMB 1 through UST 18); they
     * are kept as separate fields.
     */
    private final Integer id;
    private final Integer imsbCode;
    private final String name;
    private final String desc;
    IMSBCurrencyEnum(Integer id,Integer imsbCode,String name,String desc){
        this.id = id;
        this.imsbCode = imsbCode;
        this.name = name;
        this.desc = desc;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns imsbCode; the doubled word in the method name is how callers must spell it.
     */
    public Integer getImsbCodeCode() {
        return imsbCode;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
