/*
 * Request payload adding a timestamp, client id, DES key and merchant code to the common request
 * fields.
 */
package com.pm.req;

import lombok.Data;

@Data
public class BetLimitReq extends BaseCommonReq{

    /***时间戳*/
    private Long timestamp;

    /***程序唯一标识*/
    private String clientId;

    /**DES加密key*/
    private String desKey;

    /**********渠道号*/
    private String merchantCode;

}
