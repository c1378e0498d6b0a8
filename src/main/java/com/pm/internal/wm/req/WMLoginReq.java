/*
 * Fields of WM's game sign-in call. Beyond the shared header, it carries the member's user and
 * password, a lang id, a return URL and display options such as mode, voice, size, ui and site.
 */
package com.pm.internal.wm.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * SigninGame: 会员登录取得游戏地址。
 */
@Data
public class WMLoginReq extends BaseGameReq {
    private String cmd;
    private String vendorId;
    private String signature;
    private String user;
    private String password;
    private Integer timestamp;
    /** WMLanguageCodeEnum 的 id */
    private Integer lang;
    private Integer syslang;
    private String mode;
    private String voice;
    private String returnurl;
    private Integer isTest;
    private Integer size;
    private Integer ui;
    private Integer site;
}
