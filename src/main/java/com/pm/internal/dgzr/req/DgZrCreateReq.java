/*
 * Member-creation body: token and random, the data string, and a nested Member describing the new
 * player.
 */
package com.pm.internal.dgzr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 创建会员; data 为限红组。
 */
@Data
public class DgZrCreateReq extends BaseGameReq {
    private String token;
    private String random;
    private String data;
    private Member member;
}
