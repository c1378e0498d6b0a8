package com.pm.internal.dgzr.resp;

import lombok.Data;

/**
 * 注单查询返回结构; codeId 由调用方另行读取。
 */
@Data
public class DgZrResp {
    private DataResp data;
}
