/*
 * Lists the remote operations, each with a Chinese label, a request path and a version. Lombok's
 * @Getter supplies getName, getRealPath and getVersion, and all seven entries use VersionEnum.V1.
 */
package com.pm.internal.pg.enums;

import com.pm.constant.VersionEnum;
import lombok.Getter;

@Getter
public enum PgServiceEnum {
    CREATE("创建用户", "/v3/Player/Create", VersionEnum.V1),
    BALANCE("查询余额", "/Cash/v3/GetPlayerWallet", VersionEnum.V1),
    DEPOSIT("用户上分", "/Cash/v3/TransferIn", VersionEnum.V1),
    WITHDRAW("用户下分", "/Cash/v3/TransferOut", VersionEnum.V1),
    CHECKTRANSFER("转账是否成功", "/Cash/v3/GetSingleTransaction", VersionEnum.V1),
    GETREPORT("拉注单", "/Bet/v4/GetHistoryForSpecificTimeRange", VersionEnum.V1),
    /**
     * The login path ends with a slash, unlike the other paths.
     */
    LOGIN("用户大厅登录", "/web-lobby/tournament/open/", VersionEnum.V1);
    private final String name;
    private final String realPath;
    private final VersionEnum version;

    PgServiceEnum(String name, String realPath, VersionEnum version) {
        this.name = name;
        this.realPath = realPath;
        this.version = version;
    }
}
