package com.pm.internal.agcasnion.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

/**
 * 查询订单状态返回; msg 为空即成功。
 */
@Data
public class AGQueryTransferResp implements IGameDataResp {
    private String msg;
}
