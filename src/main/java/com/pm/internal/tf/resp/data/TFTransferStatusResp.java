/*
 * Holds one transfer record read by Gson: SerializedName maps reference_no, partner_reference_no,
 * member_code, transaction_type and transaction_date to camelCase fields, while amount, balance
 * and status match by name. Dates and status stay raw Strings.
 */
package com.pm.internal.tf.resp.data;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class TFTransferStatusResp {

    @SerializedName("reference_no")
    private String referenceNo;

    @SerializedName("partner_reference_no")
    private String partnerReferenceNo;

    @SerializedName("member_code")
    private String memberCode;

    private BigDecimal amount;

    private BigDecimal balance;

    /**
     * IN 为转入, 其他为转出
     */
    @SerializedName("transaction_type")
    private String transactionType;

    /**
     * ISO-8601 时间, 如 2024-01-01T00:00:00Z
     */
    @SerializedName("transaction_date")
    private String transactionDate;

    private String status;
}
