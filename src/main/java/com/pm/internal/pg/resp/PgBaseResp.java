/*
 * Generic PG wrapper: T gives the data its type, and the nested Error holds a string code and
 * message.
 */
package com.pm.internal.pg.resp;

import lombok.Data;

/**
 * PG 返回结构：成功时data有值，失败时error有值
 */
@Data
public class PgBaseResp<T> {
    private T data;
    private Error error;

    @Data
    public static class Error {
        private String code;
        private String message;
    }
}
