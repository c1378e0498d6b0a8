/*
 * Carries a player's balance reply as game data: identifiers, a BigDecimal balance, and online
 * status and user type as strings.
 */
package com.pm.internal.rcgzr.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class RCGZRBalanceResp implements IGameDataResp {

    private String SystemCode;

    private String WebId;

    private String UserId;

    private BigDecimal CurrentPlayerBalance;

    private String Online;

    private String UserType;
}
