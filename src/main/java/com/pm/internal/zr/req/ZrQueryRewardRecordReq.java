/*
 * Has exactly the five fields of ZrQueryBetRecordReq, including the transient merchantCode; only
 * the class differs.
 */
package com.pm.internal.zr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 查询打赏明细请求，时间格式 yyyy-MM-dd HH:mm:ss。
 **/
@Data
public class ZrQueryRewardRecordReq extends BaseGameReq {
    private String startTime;

    private String endTime;

    private Integer pageIndex;

    private Long timestamp;

    /** 商家代码，只放在外层报文中 */
    private transient String merchantCode;
}
