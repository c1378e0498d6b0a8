/*
 * Adds a single member code to the request fields of BaseGameReq.
 */
package com.pm.internal.tf.req.data;

import com.google.gson.annotations.SerializedName;
import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class TFMemberLoginReq extends BaseGameReq {
    /**
     * Gson maps this field to the JSON key member_code.
     */
    @SerializedName("member_code")
    private String memberCode;
}
