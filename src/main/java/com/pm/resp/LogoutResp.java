/*
 * Logout response adding a member string; equality ignores inherited fields, and one constructor
 * also forwards an order value upward.
 */
package com.pm.resp;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class LogoutResp extends BaseCommonResp {
    private String member;

    public LogoutResp(int code, String msg) {
        super(code, msg);
    }

    public LogoutResp(int code, String msg, String order) {
        super(code, msg, order);
    }

    public LogoutResp() {
    }
}
