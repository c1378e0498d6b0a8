/*
 * Token reply whose snake_case fields follow the OAuth 2.0 token response names, added to
 * BaseCommonResp's code and message. The two-argument constructor sets only code and message and
 * leaves every token field null.
 */
package com.pm.internal.yy.resp.data;

import com.pm.resp.BaseCommonResp;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 校验token返回
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class YyOauthTokenResp extends BaseCommonResp {
    private String access_token;
    private String token_type;
    private Long expires_in;
    private String scope;

    public YyOauthTokenResp(int code, String msg) {
        super(code, msg);
    }

    public YyOauthTokenResp() {
    }
}
