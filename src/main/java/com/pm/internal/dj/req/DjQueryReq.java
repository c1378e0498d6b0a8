/*
 * Paged bet pull filtered by merchant and agency, with page and pageSize; startTime and endTime
 * are strings holding seconds, while timestamp and lastOrderId are Longs.
 */
package com.pm.internal.dj.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电竞注单拉取; 开始结束时间为秒
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DjQueryReq extends BaseGameReq {
    private String merchant;

    private String startTime;

    private String endTime;

    private Integer page;

    private Integer pageSize;

    private String agency;

    private Long lastOrderId;

    private Long timestamp;
}
