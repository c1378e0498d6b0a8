/*
 * Holds one member's code and per-event limit with status code and errors; its fields match
 * TFMemberResp one for one.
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
public class TFMembersLimitResp {

    @SerializedName(value = "member_code")
    private String memberCode;

    @SerializedName(value = "limit_amount_per_event")
    private BigDecimal limitAmountPerEvent;

    private Integer code;

    private String errors;
}
