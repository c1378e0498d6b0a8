/*
 * Holds a paged query for one user's transfers between startTime and endTime, using pageNum and
 * pageSize.
 */
package com.pm.internal.simiplewallet.req.ty;

import lombok.Data;

@Data
public class SWTyQueryTransferListReq {
    private String merchantCode;
    private String userName;
    private String startTime;
    private String endTime;
    private Integer pageNum;
    private Integer pageSize;
    private Long timestamp;
    private String signature;
}
