/*
 * Request payload carrying a timestamp and merchant code beyond the common fields.
 */
package com.pm.req;

import lombok.Data;

@Data
public class GameConfigReq extends BaseCommonReq{


    /***时间戳*/
    private Long timestamp;

    /**********渠道号*/
    private String merchantCode;

}
