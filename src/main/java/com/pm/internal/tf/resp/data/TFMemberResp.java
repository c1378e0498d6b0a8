/*
 * Holds a member's code and per-event limit amount, mapped by Gson from snake_case keys.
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
public class TFMemberResp {

    @SerializedName(value = "member_code")
    private String memberCode;

    @SerializedName(value = "limit_amount_per_event")
    private BigDecimal limitAmountPerEvent;

    /**
     * Status code and error text share the object with the member fields.
     */
    private Integer code;

    private String errors;
}
