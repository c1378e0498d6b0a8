package com.pm.internal.mg.resp;

import lombok.Data;

/**
 * mg返回的公共部分: 出错时带 error
 */
@Data
public class MgBaseResp {

    /**
     * 错误信息, 成功时为空
     */
    private Error error;

    @Data
    public static class Error {
        /**
         * 错误码, 与 MgCodeEnum 的 msg 对应
         */
        private String code;
        private String message;
    }
}
