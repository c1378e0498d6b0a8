/*
 * Describes each remote operation by its display name, request path, operation selector string and
 * interface version, which is V1 for every constant.
 */
package com.pm.internal.leg.enums;

import com.pm.constant.VersionEnum;

/**
 * s参数	接口名称					接口路径
 * 0	用户登录							/channelHandle
 * 1	查询余额							/channelHandle
 * 3	用户下分 							/channelHandle
 * 2	用户上分							/channelHandle
 * 4	转账查询							/channelHandle
 * 20 	拉订单记录						/getRecordHandle
 * 7 	查询玩家总分						/channelHandle
 * 8	玩家踢线							/channelHandle
 * 10	查询对局详情						/getRecordHandle
 */
public enum LegServiceEnum {

    LOGIN("用户登录", "/channelHandle", "0", VersionEnum.V1),
    BALANCE("查询余额", "/channelHandle", "1", VersionEnum.V1),
    /**
     * Declaration order does not follow the s values (withdraw is 3, deposit is 2), so ordinal()
     * cannot stand in for getS().
     */
    WITHDRAW("用户下分", "/channelHandle", "3", VersionEnum.V1),
    DEPOSIT("用户上分", "/channelHandle", "2", VersionEnum.V1),
    CHECK_TRANSFER("转账查询", "/channelHandle", "4", VersionEnum.V1),
    ORDER_RECORDS("拉订单", "/getRecordHandle", "20", VersionEnum.V1),
    PLAYER_ONLINE("查询玩家总分", "/channelHandle", "7", VersionEnum.V1),
    PLAYER_KICKING("玩家踢线", "/channelHandle", "8", VersionEnum.V1),
    GAME_DETAILS("查询对局详情", "/getRecordHandle", "10", VersionEnum.V1),
    ;
    private final String name;
    private final String realPath;
    /**
     * Operation selector held as a string. Several operations share one path and differ only by
     * this value; for example, LOGIN and BALANCE both use /channelHandle with 0 and 1.
     */
    private final String s;
    private final VersionEnum version;

    public String getName() {
        return name;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getS() {
        return s;
    }

    public VersionEnum getVersion() {
        return version;
    }

    LegServiceEnum(String name, String realPath, String s, VersionEnum version) {
        this.name = name;
        this.realPath = realPath;
        this.s = s;
        this.version = version;
    }


}
