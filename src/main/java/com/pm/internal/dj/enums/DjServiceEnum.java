/*
 * Maps each dj operation to a descriptive name, its request path and the API version it belongs
 * to, all fixed and read through getters. DEPOSIT and WITHDRAW share /api/fund/transfer, so the
 * path alone does not identify a transfer's direction.
 */
package com.pm.internal.dj.enums;

import com.pm.constant.VersionEnum;

/**
 * <p>
 * dj服务类路径
 * </p>
 *
 */
public enum DjServiceEnum {

    //创建
    CREATE("创建用户", "/api/member/register", VersionEnum.V1),
    //登录
    LOGIN("登陆", "/api/member/login",  VersionEnum.V1),
    //修改密码
    MODIFY("重置玩家登录密码", "/api/member/modify",  VersionEnum.V1),
    //获取余额
    BALANCE("玩家余额获取", "/api/fund/getBalance",  VersionEnum.V1),
    //转入
    DEPOSIT("玩家资金转入", "/api/fund/transfer",  VersionEnum.V1),
    //转出
    WITHDRAW("玩家资金转出", "/api/fund/transfer",  VersionEnum.V1),
    //转账查询
    TRANSFER("玩家转账查询", "/api/fund/transferQuery",   VersionEnum.V1),
    //注单拉取
    ORDER("玩家注单拉取", "/pull/order/queryScroll",   VersionEnum.V1),

    //v2登陆-新电竞，彩票
    LOGIN_V2("新版电竞登录", "/api/v2/member/login",   VersionEnum.V2),
    //v2注单查询数据
    ORDER_V2("电竞彩票注单拉单", "/pull/ticketOrder/query",   VersionEnum.V2),

    //代理商新增
    AGNET_INSERT("代理新增", "/api/credit/agentInsert", VersionEnum.V1),
    //代理商修改
    AGNET_UPDATE("代修改", "/api/credit/agentUpdate", VersionEnum.V1),
    ;


    private final String name;
    /**
     * Endpoint path, not unique across constants. Only ORDER and ORDER_V2 sit under /pull rather
     * than /api.
     */
    private final String realPath;
    /**
     * Only LOGIN_V2 and ORDER_V2 are V2; every other constant is V1.
     */
    private final VersionEnum version;

    DjServiceEnum(String name, String realPath, VersionEnum version) {
        this.name = name;
        this.realPath = realPath;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    /**
     * 获取真实路径
     */
    public String getRealPath() {
        return realPath;
    }

    public VersionEnum getVersion() {
        return version;
    }
}
