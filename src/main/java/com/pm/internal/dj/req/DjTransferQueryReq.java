/*
 * Looks up one transfer by merOrderId under a merchant; time is in seconds like the other dj
 * requests.
 */
package com.pm.internal.dj.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电竞转账查询; time 为秒
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DjTransferQueryReq extends BaseGameReq {
    private String merchant;

    private String merOrderId;

    private Long time;
}
