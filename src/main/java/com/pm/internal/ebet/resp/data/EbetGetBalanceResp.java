/*
 * Balance reply payload: status code and message, plus the balance and its currency; Lombok @Data
 * supplies the accessors.
 */
package com.pm.internal.ebet.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class EbetGetBalanceResp implements IGameDataResp {
    private String Code;
    private String Message;
    /**
     * BigDecimal keeps the amount exact.
     */
    private BigDecimal Balance;
    private String Currency;
}
