/*
 * Holds a transfer lookup by login name and referenceNo within a String date-time range, paged by
 * String page and pageSize, with a token.
 */
package com.pm.internal.tf.req.data;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class TFTransferStatusReq extends BaseGameReq {
    private String loginName;
    private String referenceNo;
    private String fromDatetime;
    private String toDatetime;
    private String page;
    private String pageSize;
    private String token;
}
