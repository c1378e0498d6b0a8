/*
 * Response for updating a member's per-event limit, extending BaseCommonResp's error code and
 * text.
 */
package com.pm.resp;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class UpdateMembersLimitResp extends BaseCommonResp {

    private String memberCode;
    private BigDecimal limitAmountPerEvent;

    /**
     * Error form: member code and limit stay null.
     */
    public UpdateMembersLimitResp(int errorCode, String errorText) {
        super(errorCode, errorText);
    }

    public UpdateMembersLimitResp() {
    }
}
