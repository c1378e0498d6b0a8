/*
 * Describes each remote operation with a display name, a relative endpoint path, a service code
 * string and a version. Seven of the eight constants share the path /channelHandle and differ only
 * by service code, while ORDER_RECORDS uses /getRecordHandle. Every constant uses VersionEnum.V1.
 */
package com.pm.internal.kyqp.enums;

import com.pm.constant.VersionEnum;

public enum KyqpServiceEnum {

    LOGIN("用户登录", "/channelHandle", "0", VersionEnum.V1),
    BALANCE("查询余额", "/channelHandle", "1", VersionEnum.V1),
    WITHDRAW("用户下分", "/channelHandle", "3", VersionEnum.V1),
    DEPOSIT("用户上分", "/channelHandle", "2", VersionEnum.V1),
    CHECK_TRANSFER("转账查询", "/channelHandle", "4", VersionEnum.V1),
    ORDER_RECORDS("拉订单", "/getRecordHandle", "20", VersionEnum.V1),
    PLAYER_ONLINE("查询玩家总分", "/channelHandle", "7", VersionEnum.V1),
    PLAYER_KICKING("玩家提线", "/channelHandle", "8", VersionEnum.V1);


    KyqpServiceEnum(String name, String realPath, String serviceCode, VersionEnum version) {
        this.name = name;
        this.realPath = realPath;
        this.serviceCode = serviceCode;
        this.version = version;
    }

    private final String name;

    public String getName() {
        return name;
    }

    private final String realPath;

    public String getRealPath() {
        return realPath;
    }

    private final String serviceCode;

    /**
     * Returns the service code string, for example "2" for DEPOSIT and "3" for WITHDRAW. Codes do
     * not follow declaration order, so ordinal() cannot stand in for them.
     */
    public String getS() {
        return serviceCode;
    }

    private final VersionEnum version;

    public VersionEnum getVersion() {
        return version;
    }
}
