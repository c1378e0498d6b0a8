/*
 * Holds a deposit result mapped by Gson from snake_case JSON keys; BigDecimal keeps money amounts
 * exact.
 */
package com.pm.internal.tf.resp.data;

import com.google.gson.annotations.SerializedName;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;

@Builder
@ToString
@Data
public class TFDepositResp {

    private String member;

    @SerializedName(value = "operator_id")
    private String operatorId;

    private BigDecimal amount;

    @SerializedName(value = "reference_no")
    private String referenceNo;

    private String currency;

    @SerializedName(value = "transaction_type")
    private String transactionType;

    @SerializedName(value = "balance_amount")
    private BigDecimal balanceAmount;

    /**
     * Status code and error text sit beside the deposit fields in one object.
     */
    private Integer code;

    private String errors;

}
