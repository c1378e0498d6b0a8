/*
 * Deposit body; amount is an Integer count of hundredths, so 12.34 is sent as 1234, and
 * transactionId is a string.
 */
package com.pm.internal.dgdz.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 上分; amount 单位为分。
 */
@Data
public class DgDzDepositReq extends BaseGameReq {
    private String userName;
    private String password;
    private Integer amount;
    private String transactionId;
    private String currency;
    private String amountType;
}
