package com.pm.internal.fc.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;

/**
 * F&C游戏存取款API状态信息回调实体类
 */
@Data
public class FcDepositResp implements IGameDataResp {

    /**
     * 错误代码
     */
    private Integer Result;

    /**
     * 存提款序号
     */
    private String TrsID;

    /**
     * 账户交易流水编号
     */
    private Integer BankID;

    /**
     * 余额
     */
    private BigDecimal AfterPoint;

    /**
     * 点數
     */
    private BigDecimal Points;
}
