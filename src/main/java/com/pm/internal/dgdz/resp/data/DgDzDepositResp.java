package com.pm.internal.dgdz.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

/**
 * 上分/下分/查询交易状态: status 为 success 即成功。
 */
@Data
public class DgDzDepositResp implements IGameDataResp {
    private String status;
}
