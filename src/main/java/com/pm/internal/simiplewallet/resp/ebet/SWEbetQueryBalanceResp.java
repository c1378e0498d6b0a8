/*
 * Holds a player balance reply whose balance is text, not BigDecimal, so numeric use needs
 * parsing.
 */
package com.pm.internal.simiplewallet.resp.ebet;

import lombok.Data;

@Data
public class SWEbetQueryBalanceResp {
    private Integer Code;

    private String Message;

    private String PlayerID;

    private String Currency;

    private String Balance;
}
