/*
 * Holds a member balance read by Gson; SerializedName maps member_id and the two last_bet keys,
 * while balance and currency match by their own names.
 */
package com.pm.internal.tf.resp.data;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class TFBalanceResp {

    @SerializedName("member_id")
    private String memberId;

    private BigDecimal balance;

    private String currency;

    @SerializedName("last_bet_datetime")
    private String lastBetDateTime;

    @SerializedName("last_bet_amount")
    private BigDecimal lastBetAmount;
}
