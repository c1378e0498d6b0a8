/*
 * Login reply holding a numeric code and the returned url string.
 */
package com.pm.internal.kxqp.resp;

import lombok.Data;

@Data
public class KxqpLoginResp {
    private Integer code;
    private String url;
}
