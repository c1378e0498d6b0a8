/*
 * Lombok @Data generates accessors for the login reply's two text fields.
 */
package com.pm.internal.agcasnion.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

/**
 * 登录返回; info 为游戏地址。
 */
@Data
public class AGLoginResp implements IGameDataResp {
    private String info;
    private String msg;
}
