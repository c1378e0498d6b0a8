/*
 * Transfer-status lookup; transactionId is typed Integer here, unlike the String in
 * DgDzDepositReq.
 */
package com.pm.internal.dgdz.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 查询交易状态。
 */
@Data
public class DgDzQueryTransferReq extends BaseGameReq {
    private String userName;
    private String password;
    private Integer transactionId;
}
