/*
 * Lists the remote operations, each bound to a display name, a request path, a code s and a
 * version. Several constants share "/channelHandle" or "/getRecordHandle", so s is what tells them
 * apart.
 */
package com.pm.internal.kxqp.enums;

import com.pm.constant.VersionEnum;

/**
 * @ClassName: KxqpServiceEnum
 * @Description: KXQp接口信息
 */
public enum KxqpServiceEnum {

    //登录
    LOGIN("用户登录", "/channelHandle", "0", VersionEnum.V1),
    //余额
    BALANCE("查询余额", "/channelHandle", "1", VersionEnum.V1),
    //下分
    WITHDRAW("用户下分", "/channelHandle", "3", VersionEnum.V1),
    //上分
    DEPOSIT("用户上分", "/channelHandle", "2", VersionEnum.V1),
    //查询转账结果
    CHECK_TRANSFER("转账查询", "/channelHandle", "4", VersionEnum.V1),
    //查询注单
    CHECK_GAME_RECORDS("查询游戏注单", "/getRecordHandle", "6", VersionEnum.V1),
    //查询注单(包含游戏初始化分数)
    ORDER_RECORDS_FOR_CUR_SCORE("查询游戏注单(包含初始分数)", "/getRecordHandle", "16", VersionEnum.V1),
    //查询注单详细
    CHECK_GAME_DETAIL("查询游戏对局详情", "/getRecordHandle", "10", VersionEnum.V1),
    //拉单
    ORDER_RECORDS("拉订单", "/getRecordHandle", "20", VersionEnum.V1),
    //玩家在线总分
    PLAYER_ONLINE("查询玩家总分", "/channelHandle", "7", VersionEnum.V1),
    //玩家提线
    PLAYER_KICKING("玩家提线", "/channelHandle", "8", VersionEnum.V1),
    /**
     * This lone semicolon closes the constant list after the trailing comma.
     */
    ;

    private final String name;
    private final String realPath;
    /**
     * Each constant has a different code, so BALANCE "1" and DEPOSIT "2" stay distinct though both
     * use /channelHandle.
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

    /**
     * Enum constructors are implicitly private, so only the constants above create instances.
     */
    KxqpServiceEnum(String name, String realPath, String s, VersionEnum version) {
        this.name = name;
        this.realPath = realPath;
        this.s = s;
        this.version = version;
    }
}
