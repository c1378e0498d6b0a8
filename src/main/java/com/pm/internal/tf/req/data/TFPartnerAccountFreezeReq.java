/*
 * Holds a request to set one member's freeze flag under an operator id; freeze is a Boolean
 * wrapper, so it can be null.
 */
package com.pm.internal.tf.req.data;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class TFPartnerAccountFreezeReq extends BaseGameReq {
    private String member;
    private String operatorId;
    private Boolean freeze;
    private String token;
}
