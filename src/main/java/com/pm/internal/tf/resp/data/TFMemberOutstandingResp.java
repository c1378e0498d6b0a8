/*
 * Holds a member's outstanding amount and earnings, read by Gson; the member code comes from the
 * "member_code" key.
 */
package com.pm.internal.tf.resp.data;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class TFMemberOutstandingResp {

    @SerializedName(value = "member_code")
    private String memberCode;

    private BigDecimal amount;

    private BigDecimal earnings;

}
