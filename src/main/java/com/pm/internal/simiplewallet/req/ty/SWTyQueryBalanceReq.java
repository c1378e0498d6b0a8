/*
 * Holds a balance query for one user; here timestamp is a String, not a Long.
 */
package com.pm.internal.simiplewallet.req.ty;

import lombok.Data;

@Data
public class SWTyQueryBalanceReq {
    private String merchantCode;
    private String userName;
    private String timestamp;
    private String signature;
}
