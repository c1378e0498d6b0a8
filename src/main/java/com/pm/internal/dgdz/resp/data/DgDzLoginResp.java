package com.pm.internal.dgdz.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

/**
 * 登录: 返回 游戏链接
 */
@Data
public class DgDzLoginResp implements IGameDataResp {

    /**
     * 玩家访问游戏的链接
     */
    private String launch_url;
}
