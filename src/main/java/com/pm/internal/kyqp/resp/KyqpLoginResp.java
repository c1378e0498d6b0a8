/*
 * Login reply holding a numeric code and the returned url string.
 */
package com.pm.internal.kyqp.resp;

import lombok.Data;

@Data
public class KyqpLoginResp {
    private Integer code;
    private String url;
}
