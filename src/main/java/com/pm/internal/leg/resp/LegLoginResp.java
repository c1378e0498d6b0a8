/*
 * Login reply holding a numeric code and the returned url string.
 */
package com.pm.internal.leg.resp;

import lombok.Data;

@Data
public class LegLoginResp {
    private Integer code;
    private String url;
}
