package com.pm.internal.yy.resp;

import lombok.Data;

/**
 * yy返回公共部分: 出错时带 error 码, 见 YyCodeEnum
 */
@Data
public class YyGameResp {

    private Integer error;
}
