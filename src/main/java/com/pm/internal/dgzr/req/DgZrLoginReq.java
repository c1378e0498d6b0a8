/*
 * Login body with token, random, a lang string and the nested Member to log in.
 */
package com.pm.internal.dgzr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 登录游戏。
 */
@Data
public class DgZrLoginReq extends BaseGameReq {
    private String token;
    private String random;
    private String lang;
    private Member member;
}
