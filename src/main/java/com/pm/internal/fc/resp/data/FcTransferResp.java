/*
 * Plain response model for a transfer record: who and which account, how many points moved, the
 * balance before and after, the status, the currency and two timestamps, with Lombok generating
 * the accessors.
 */
package com.pm.internal.fc.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class FcTransferResp implements IGameDataResp {

    /**
     * Capitalised unlike its siblings, so the generated accessors are getResult and setResult.
     */
    private Integer Result;
    private String bankID;
    private String trsID;
    private String action;
    private BigDecimal points;
    private String account;
    private Integer status;
    private BigDecimal beforepoints;
    private BigDecimal afterpoints;
    private Date cdate;
    private Date bdate;
    private String eventID;
    private String currency;

}
