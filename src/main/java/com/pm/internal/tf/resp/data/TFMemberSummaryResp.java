/*
 * Member summary of amount and earnings whose constructors pass a code, message and optional order
 * up to BaseCommonResp.
 */
package com.pm.internal.tf.resp.data;

import com.google.gson.annotations.SerializedName;
import com.pm.resp.BaseCommonResp;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * With callSuper = false, equals and hashCode compare only the three fields declared here and
 * ignore inherited state.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class TFMemberSummaryResp extends BaseCommonResp {

    public TFMemberSummaryResp(int code, String msg) {
        super(code, msg);
    }

    public TFMemberSummaryResp(int code, String msg, String order) {
        super(code, msg, order);
    }

    /**
     * Lets an instance start empty and be filled by setters or Gson.
     */
    public TFMemberSummaryResp(){}

    @SerializedName(value = "member_code")
    private String memberCode;

    private BigDecimal amount;

    private BigDecimal earnings;

}
