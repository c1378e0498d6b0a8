/*
 * Lists the DY operations a caller can request, each pairing a Chinese display name with the
 * relative path it is sent to and its interface version, which is V1 for every constant here.
 */
package com.pm.internal.dy.enums;

import com.pm.constant.VersionEnum;

public enum DyServiceEnum {

    /**
     * CREATE, LOGIN, LAUNCH_GAME_BY_ID and CREATE_GAME_BY_ID all share /launchGameById, so
     * realPath alone cannot identify the operation; compare the constants themselves instead.
     */
    CREATE("注册", "/launchGameById", VersionEnum.V1),
    LOGIN("登陆/注册", "/launchGameById", VersionEnum.V1),
    DEPOSIT("上分", "/transferIn", VersionEnum.V1),
    WITHDRAW("下分", "/transferOut", VersionEnum.V1),
    QUERY_ORDER_STATUS("查询订单状态", "/queryOrderStatus", VersionEnum.V1),
    BALANCE("查询玩家余额", "/queryBalance", VersionEnum.V1),
    UPDATE_MEMBER_PWD("修改玩家密码", "/updateMemberPwd", VersionEnum.V1),
    QUERY_GAME_ORDERS("拉取游戏注单", "/queryGameOrders", VersionEnum.V1),

    LAUNCH_GAME_BY_ID("单个游戏登录", "/launchGameById", VersionEnum.V1),
    CREATE_GAME_BY_ID("单个游戏注册", "/launchGameById", VersionEnum.V1),

    GAME_LIST("查询游戏列表", "/gameList", VersionEnum.V1),
    GAME_CONFIG("查询游戏配置", "/gameConfig", VersionEnum.V1),
    USER_INFO("获取玩家信息", "/userInfo", VersionEnum.V1),
    UPDATE_USER_INFO("更新玩家信息", "/updateUserInfo", VersionEnum.V1),
    ;

    /**
     * All three fields are final and assigned only in the constructor, so each constant's name,
     * path and version stay fixed.
     */
    private final String name;

    private final String realPath;

    private final VersionEnum version;

    DyServiceEnum(String name, String realPath, VersionEnum version) {
        this.name = name;
        this.realPath = realPath;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getRealPath() {
        return realPath;
    }

    public VersionEnum getVersion() {
        return version;
    }

}
