/*
 * Holds a balance query for one user, with token, provider and hash.
 */
package com.pm.internal.simiplewallet.req.pp;

import lombok.Data;

@Data
public class SWPpQueryBalanceReq {
    private String userId;
    private String token;
    private String providerId;
    private String hash;
}
