/*
 * Balance reply data: it inherits the error code from YyGameResp and adds username, a BigDecimal
 * balance and currency text.
 */
package com.pm.internal.yy.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import com.pm.internal.yy.resp.YyGameResp;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * callSuper = false leaves the inherited error out of equals and hashCode, so two replies that
 * differ only in error compare equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class YyBalanceResp extends YyGameResp implements IGameDataResp {
    private String username;

    private BigDecimal balance;

    private String currency;
}
