/*
 * Lombok @Data generates the accessors for its single msg field.
 */
package com.pm.internal.agcasnion.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

/**
 * 创建用户返回; msg 为空即成功。
 */
@Data
public class AGCreateResp implements IGameDataResp {
    private String msg;
}
