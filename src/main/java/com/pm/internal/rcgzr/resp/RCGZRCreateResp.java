/*
 * Holds the account-creation reply fields as a plain Lombok data class typed as IGameDataResp.
 */
package com.pm.internal.rcgzr.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

/**
 * 探戈 - 建立帳號 返回結果
 */
@Data
public class RCGZRCreateResp implements IGameDataResp {
    private String SystemCode; // 平台組號
    private String WebId; // 大廳組號
    private String UserId;
}
