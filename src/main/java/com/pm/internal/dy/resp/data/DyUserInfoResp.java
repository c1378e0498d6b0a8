/*
 * User info with Integer userId and avatarCode; a balance of 2000 stands for 20.00.
 */
package com.pm.internal.dy.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class DyUserInfoResp implements IGameDataResp {
    private Integer userId;
    private Integer avatarCode;
    /**
     * 余额, 单位: 分
     */
    private Long balance;
}
