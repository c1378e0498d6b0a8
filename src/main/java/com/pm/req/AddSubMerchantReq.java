/*
 * Request to add a sub-merchant under merchantCode; it extends BaseCommonReq and adds a Long
 * timestamp.
 */
package com.pm.req;

import lombok.Data;

/**
 * 添加子商户
 */
@Data
public class AddSubMerchantReq extends BaseCommonReq {
    /** 上级商户号 */
    private String merchantCode;
    /** 子商户账号 */
    private String merchantAccount;
    /** 子商户名称 */
    private String merchantName;
    private Long timestamp;
}
