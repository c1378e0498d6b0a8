package com.pm.internal.tf.resp;

import lombok.Data;

import java.util.List;

/**
 * tf接口返回结构
 * code stays null on success; a failed call carries code and errors only.
 */
@Data
public class TFGameResp<T> {
    private Integer code;
    private String message;
    private String errors;
    private Integer count;
    private String next;
    private String previous;
    private List<T> results;
}
