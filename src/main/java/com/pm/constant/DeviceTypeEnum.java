/*
 * Maps device types between an internal id and three per-source codes (qpCode, dyCode, cpCode),
 * with -1 marking a type that has no code in that source. The id lookup falls back to OTHERS,
 * while each code lookup scans values() in order and falls back to PC.
 */
package com.pm.constant;

public enum DeviceTypeEnum {
    PC(1,0,0,1,"pc"),
    H5(2,1,1,4,"h5"),
    IOS(3,2,2,2,"ios"),
    ANDROID(4,3,3,3,"android"),
    OTHERS(5,-1,-1,-1,"others"),
    APP(6,-1,-1,-1,"app"),
    MOBILE(7,-1,-1,-1,"移动设备");
    private final Integer id;
    /**
     * qpCode and dyCode hold the same value for every constant; cpCode orders them differently,
     * giving PC 1 and H5 4.
     */
    private final Integer qpCode;
    private final Integer dyCode;
    private final Integer cpCode;
    private final String desc;
    DeviceTypeEnum(Integer id, Integer qpCode,Integer dyCode, Integer cpCode, String desc){
        this.id = id;
        this.qpCode = qpCode;
        this.dyCode = dyCode;
        this.cpCode = cpCode;
        this.desc = desc;
    }
    public int getId() {
        return id;
    }

    public static DeviceTypeEnum getDeviceType(Integer id) {
        for (DeviceTypeEnum deviceTypeEnum : DeviceTypeEnum.values()) {
            // Integer.equals returns false for null, so a null id falls through to OTHERS.
            if(deviceTypeEnum.id.equals(id)){
                return deviceTypeEnum;
            }
        }
        return OTHERS;
    }

    //根据彩票代码获取设备类型
    public static DeviceTypeEnum getCpDeviceType(Integer id) {
        for (DeviceTypeEnum deviceTypeEnum : DeviceTypeEnum.values()) {
            // Values are compared as strings, so null matches nothing and returns PC; -1 returns
            // OTHERS, the first constant declared with -1; e.g. getCpDeviceType(4) returns H5.
            if (String.valueOf(deviceTypeEnum.cpCode).equals(String.valueOf(id))) {
                return deviceTypeEnum;
            }
        }
        return PC;
    }
    //根据棋牌代码获取设备类型
    public static DeviceTypeEnum getQpDeviceType(Integer id) {
        for (DeviceTypeEnum deviceTypeEnum : DeviceTypeEnum.values()) {
            if (String.valueOf(deviceTypeEnum.qpCode).equals(String.valueOf(id))) {
                return deviceTypeEnum;
            }
        }
        return PC;
    }

    //获取街机设备类型
    public static DeviceTypeEnum getDyDeviceType(Integer id){
        for (DeviceTypeEnum deviceTypeEnum : DeviceTypeEnum.values()) {
            if (String.valueOf(deviceTypeEnum.dyCode).equals(String.valueOf(id))) {
                return deviceTypeEnum;
            }
        }
        return PC;
    }

    /**
     * Unboxes qpCode to int; every constant sets it, so no null reaches the unboxing.
     */
    public int getQpCode() {
        return qpCode;
    }

    public int getDyCode() {
        return dyCode;
    }


    public String getDesc() {
        return desc;
    }
    public Integer getCpCode() {
        return cpCode;
    }
}
