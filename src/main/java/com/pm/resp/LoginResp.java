/*
 * Result of entering a game: the game url, plus an optional token, login name and password.
 * Constructors pass a code and message to BaseCommonResp, and optionally an origin code as well.
 */
package com.pm.resp;

import lombok.Data;

/**
 * 进入游戏返回
 */
@Data
public class LoginResp extends BaseCommonResp {
    /** 游戏地址 */
    private String url;
    private String token;
    private String loginName;
    private String password;
    /** 三方返回的原因 */
    private String originReason;

    public LoginResp(int code, String msg) {
        super(code, msg);
    }

    public LoginResp(int code, String msg, String originCode) {
        super(code, msg, originCode);
    }

    public LoginResp() {
    }
}
