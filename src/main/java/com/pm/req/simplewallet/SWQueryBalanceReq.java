/*
 * Single-member balance query with token, providerId and an integer actionId. productWallet is a
 * String here, whereas LoginReq types it as ProductWalletEnum.
 */
package com.pm.req.simplewallet;

import lombok.Data;

@Data
public class SWQueryBalanceReq implements SwBaseReq {
    private String merchantCode;
    private String transferNo;
    private String loginName;
    private String currency;
    private Long timestamp;
    private String signature;
    private String token;
    private String providerId;
    private String productWallet;
    private Integer actionId;
}
