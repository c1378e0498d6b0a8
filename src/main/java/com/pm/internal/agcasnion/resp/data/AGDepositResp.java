/*
 * Lombok @Data generates the getter and setter for its only field, msg.
 */
package com.pm.internal.agcasnion.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

/**
 * 转账返回(上分与下分共用); msg 为空即成功。
 */
@Data
public class AGDepositResp implements IGameDataResp {
    private String msg;
}
