/*
 * Generic envelope: data holds the typed payload, and status holds a code and message.
 */
package com.pm.internal.cq.resp;

import lombok.Data;

@Data
public class CqBaseResp<T> {
    private T data;
    private Status status;

    @Data
    public static class Status {
        private String code;
        private String message;
    }
}
