package com.pm.internal.mg.resp;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 登录
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class MgLoginResp extends MgBaseResp {

    /**
     * 游戏地址
     */
    private String url;
}
