/*
 * Balance query fields: userName, password and amountType, all sent as plain strings.
 */
package com.pm.internal.dgdz.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 余额查询。
 */
@Data
public class DgDzBalanceReq extends BaseGameReq {
    private String userName;
    private String password;
    private String amountType;
}
