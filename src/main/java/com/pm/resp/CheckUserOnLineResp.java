/*
 * Response reporting whether a login name under a merchant code is online.
 */
package com.pm.resp;

import lombok.Data;

@Data
public class CheckUserOnLineResp extends BaseCommonResp{
    private String merchantCode;
    /**
     * Wrapper type, so it stays null until set; Lombok names its getter getIsOnline.
     */
    private Boolean isOnline;
    private String loginName;

    public CheckUserOnLineResp(int status, String msg) {
        super(status, msg);
    }
    public CheckUserOnLineResp() {

    }
}
