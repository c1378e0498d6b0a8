/*
 * Envelope whose data is one TransferData with id, Integer status and currencyId, the amount, and
 * BigDecimal balances before and after the transfer.
 */
package com.pm.internal.fb.resp;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = false)
public class FbTransferResp extends FbBaseResp<FbTransferResp.TransferData> {

    @Data
    public static class TransferData {
        private String id;
        private Integer status;
        private BigDecimal amount;
        private BigDecimal beforeTransferAmount;
        private BigDecimal afterTransferAmount;
        /**
         * createTime is a raw Long; nothing in this class converts it to a date.
         */
        private Long createTime;
        private Integer currencyId;
    }
}
