/*
 * A generic reply envelope with a numeric code, message text and a typed data payload.
 */
package com.pm.internal.cp.resp;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class CpGameResp<T> {
    private Integer code;
    private String msg;
    private T data;
}
