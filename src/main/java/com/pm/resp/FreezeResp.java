/*
 * Response reporting a member's freeze flag, with one constructor that also forwards a URL to the
 * parent.
 */
package com.pm.resp;

import lombok.Data;

@Data
public class FreezeResp extends BaseCommonResp{
    private String member;
    /**
     * Wrapper type, null until set.
     */
    private Boolean freeze;

    public FreezeResp(int status, String msg) {
        super(status, msg);
    }

    public FreezeResp(int status, String msg, String url) {
        super(status, msg, url);
    }

    public FreezeResp() {

    }
}
