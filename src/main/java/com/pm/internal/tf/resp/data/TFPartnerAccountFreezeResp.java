/*
 * Returns a member's freeze flag with a code and errors.
 */
package com.pm.internal.tf.resp.data;

import lombok.Data;

@Data
public class TFPartnerAccountFreezeResp {

    private String member;

    private Boolean freeze;

    private Integer code;

    private String errors;
}
