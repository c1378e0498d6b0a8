/*
 * Request payload adding just a timestamp and merchant code to common fields.
 */
package com.pm.req;

import lombok.Data;

@Data
public class CheckMaintenanceReq extends BaseCommonReq{

    /***时间戳*/
    private Long timestamp;

    /**********渠道号*/
    private String merchantCode;

}
