/*
 * Transfer lookup with token and random; it carries no Member, only the data string.
 */
package com.pm.internal.dgzr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 转账查询; data 为转账单号。
 */
@Data
public class DgZrQueryTransferReq extends BaseGameReq {
    private String token;
    private String random;
    private String data;
}
