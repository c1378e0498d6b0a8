package com.pm.internal.rsgdz.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * Carries only identifiers plus KickType, with no user name, currency or language as login has.
 */
@Data
public class RSGDZLogoutReq extends BaseGameReq {
    //KickType  踢線類型
    private Integer KickType;
    //SystemCode 唯一代碼
    private String SystemCode;
    //WebId 游戲提供的第三方號
    private String WebId;
    //UserId 遊戲上方會員帳號
    private String UserId;
    //GameId 遊戲的代碼
    private Integer GameId;
}
