/*
 * Paged transfer list query for one member. It pages with pageNum, where QueryTransferListReq uses
 * pageIndex.
 */
package com.pm.req.simplewallet;

import lombok.Data;

@Data
public class SWQueryTransferListReq implements SwBaseReq {
    private String merchantCode;
    private String loginName;
    private Long timestamp;
    private Long startTime;
    private Long endTime;
    private Integer pageNum;
    private Integer pageSize;
    private String signature;
}
