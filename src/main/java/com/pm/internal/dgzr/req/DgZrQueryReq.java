/*
 * Paged bet query using agentName rather than a Member; since pageNow starts at 0, the third page
 * is pageNow 2.
 */
package com.pm.internal.dgzr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 注单查询; 时间格式 yyyy-MM-dd HH:mm:ss, pageNow 从 0 开始。
 */
@Data
public class DgZrQueryReq extends BaseGameReq {
    private String token;
    private String agentName;
    private String beginTime;
    private String endTime;
    private Integer pageNow;
    private Integer pageSize;
}
