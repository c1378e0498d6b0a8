/*
 * QP user info holding an integer user id, an avatar code and a BigDecimal balance, unlike the
 * Long balance in QpQueryBalanceResp.
 */
package com.pm.internal.qp.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class QpUserInfoResp implements IGameDataResp {
    private Integer userId;
    private Integer avatarCode;
    /**
     * 余额, 单位: 分
     */
    private BigDecimal balance;
}
