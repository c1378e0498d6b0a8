package com.pm.internal.tf.enums;

/**
 * TF的游戏类型: the name is the game type a login asks for.
 */
public enum TFCodeEnum {
    DJ("dj", "电竞"),
    TH("th", "TH"),
    ;

    private final String name;
    private final String desc;

    TFCodeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
