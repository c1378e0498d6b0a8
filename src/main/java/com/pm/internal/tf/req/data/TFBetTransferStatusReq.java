/*
 * Holds a bet query filtered by id, login name and bet type, with ranges on bet, settlement and
 * modified times, settlement status, paging and a token.
 */
package com.pm.internal.tf.req.data;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class TFBetTransferStatusReq extends BaseGameReq {
    private String id;
    private String loginName;
    private String betType;
    private String fromDatetime;
    private String toDatetime;
    private String fromSettlementDatetime;
    private String toSettlementDatetime;
    private String settlementStatus;
    private String fromModifiedDatetime;
    private String toModifiedDatetime;
    /**
     * Every filter here, paging included, is a String, unlike the Integer pageNum and pageSize in
     * the Ty requests.
     */
    private String page;
    private String pageSize;
    private String token;
}
