/*
 * Carries the result of forcing a user offline: SystemCode, WebId and the kicked UserId.
 */
package com.pm.internal.rcgzr.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class RCGZROfflineResp implements IGameDataResp {
    // 平台编码
    private String SystemCode;
    private String WebId;
    // 用户踢出的唯一键
    private String UserId;
}
