/*
 * Holds launch URL, token, code and errors, and is made through the builder that Lombok generates.
 */
package com.pm.internal.tf.resp.data;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Builder
@ToString
@Data
public class TFLoginResp {

    private String launchUrl;

    private String token;

    private Integer code;

    private String errors;
}
