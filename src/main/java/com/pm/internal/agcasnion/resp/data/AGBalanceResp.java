package com.pm.internal.agcasnion.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

/**
 * 查询余额返回; msg 为空即成功, info 为余额。
 */
@Data
public class AGBalanceResp implements IGameDataResp {
    private String info;
    private String msg;
}
