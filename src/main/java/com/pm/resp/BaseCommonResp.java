package com.pm.resp;

import lombok.Data;

/**
 * 公共返回结构
 * code and message come from CodeMsgEnum; originCode and detail keep the vendor's raw code and
 * text when a call fails.
 */
@Data
public class BaseCommonResp implements ICommonResp {
    /** 返回码 */
    private Integer code;
    /** 返回信息 */
    private String message;
    /** 三方原始返回码 */
    private String originCode;
    /** 三方返回详情 */
    private String detail;

    public BaseCommonResp() {
    }

    public BaseCommonResp(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public BaseCommonResp(int code, String message, String originCode) {
        this.code = code;
        this.message = message;
        this.originCode = originCode;
    }
}
