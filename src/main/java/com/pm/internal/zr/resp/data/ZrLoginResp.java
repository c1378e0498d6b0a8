/*
 * Login payload read from a ZrGameResp's data field; url is its only field.
 */
package com.pm.internal.zr.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

/**
 * 登录返回数据: 游戏地址。
 */
@Data
public class ZrLoginResp implements IGameDataResp {
    private String url;
}
