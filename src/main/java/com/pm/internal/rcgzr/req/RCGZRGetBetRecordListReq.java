/*
 * Bet-record list request with SystemCode, WebId, a BigInteger MaxId and an Integer Rows.
 */
package com.pm.internal.rcgzr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

import java.math.BigInteger;

@Data
public class RCGZRGetBetRecordListReq extends BaseGameReq {
    private String SystemCode;
    private String WebId;
    private BigInteger MaxId;
    private Integer Rows;
}
