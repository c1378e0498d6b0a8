/*
 * Returns member, code and errors from a logout call.
 */
package com.pm.internal.tf.resp.data;

import lombok.Data;

@Data
public class TFPartnerAccountLogoutResp {

    private String member;

    private Integer code;

    private String errors;
}
