/*
 * Describes each remote operation with a Chinese label, a path relative to a host, and a
 * VersionEnum value. Only BALANCE_V2 is tagged V2; every other constant is V1.
 */
package com.pm.internal.fb.enums;

import com.pm.constant.VersionEnum;

/**
 * @Description 服务endpoint
 */
public enum FbServiceEnum {

    CREATE("创建用户", "/fb/data/api/v2/new/user/create",VersionEnum.V1),
    CREATE_WALLET("创建用户钱包", "/fb/data/api/v2/user/createWallet",VersionEnum.V1),
    BALANCE("查询余额", "/fb/data/api/v2/user/detail",VersionEnum.V1),
    /**
     * Has the same label as BALANCE but points at the /new/ detail path, and it is the only V2
     * entry.
     */
    BALANCE_V2("查询余额", "/fb/data/api/v2/new/user/detail",VersionEnum.V2),
    DEPOSIT("用户上分", "/fb/data/api/v2/new/transfer/in",VersionEnum.V1),
    WITHDRAW("用户下分", "/fb/data/api/v2/new/transfer/out",VersionEnum.V1),

    CHECK_TRANSFER("转账是否成功", "/fb/data/api/v2/transfer/detail",VersionEnum.V1),

    GET_REPORT_JSON("拉注单json数据", "/fb/data/api/v2/order/list",VersionEnum.V1),
    GET_REPORT_FILE("获取注单文件id", "/fb/data/api/v2/order/file/ids",VersionEnum.V1),

    LOGIN("用户登录", "/fb/data/api/v2/token/get",VersionEnum.V1);



    private final String name;
    private final String realPath;
    private final VersionEnum version;

    public String getName() {
        return name;
    }

    public String getRealPath() {
        return realPath;
    }

    public VersionEnum getVersion() {
        return version;
    }




    FbServiceEnum(String name, String realPath, VersionEnum version) {
        this.name = name;
        this.realPath = realPath;
        this.version = version;
    }
}
