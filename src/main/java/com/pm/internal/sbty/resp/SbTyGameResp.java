/*
 * Sbty reply holding only error_code and message, and marked as an IGameDataResp.
 */
package com.pm.internal.sbty.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

/**
 * 沙巴体育通用返回(无数据体)
 */
@Data
public class SbTyGameResp implements IGameDataResp {

    private Integer error_code;

    private String message;
}
