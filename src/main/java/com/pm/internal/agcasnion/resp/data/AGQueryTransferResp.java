package com.pm.internal.agcasnion.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

/**
 * 查询订单状态返回; msg 为空即成功, info 为订单状态 (0 成功, 1 失败, 2 处理中)。
 */
@Data
public class AGQueryTransferResp implements IGameDataResp {
    private String info;
    private String msg;
}
