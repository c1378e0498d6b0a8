/*
 * Two version constants, each tied to an integer code.
 */
package com.pm.constant;

public enum VersionEnum {

    V1(1),
    V2(2);

    VersionEnum(int code) {
        this.code = code;
    }

    private final Integer code;

    /**
     * Matches by int value; a null or unknown code returns null.
     */
    public static VersionEnum getVersionEnum(Integer code) {
        if(null != code) {
            for(VersionEnum versionEnum : VersionEnum.values()) {
                if(versionEnum.code.intValue() == code.intValue()){
                    return versionEnum;
                }
            }
        }
        return null;
    }
}
