/*
 * Holds a list of login names; Lombok @Data generates its accessors.
 */
package com.pm.req.simplewallet;

import java.util.List;

import lombok.Data;

@Data
public class SWGetBatchBalanceReqParam{

    /**
     * 用户登录名列表
     */
    private List<String> loginNames;

}
