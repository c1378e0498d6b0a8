package com.pm.internal.fc.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

/**
 * F&C游戏未登录会员API状态信息回调实体类
 */
@Data
public class FcLoginResp implements IGameDataResp {

    /**
     * 错误代码
     */
    private Integer Result;

    /**
     * 会员登入后的URL
     */
    private String Url;
}
