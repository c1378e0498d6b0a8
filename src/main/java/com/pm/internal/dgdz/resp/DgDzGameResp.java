package com.pm.internal.dgdz.resp;

import lombok.Data;

/**
 * DG电子返回结构: error 为 1 时看 error_detail, 否则 result 为各接口的数据。
 */
@Data
public class DgDzGameResp<T> {
    private Integer error;
    private ErrorDetail error_detail;
    private T result;

    @Data
    public static class ErrorDetail {
        private String code;
        private String message;
    }
}
