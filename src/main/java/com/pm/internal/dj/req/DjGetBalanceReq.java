/*
 * Balance query by username and merchant; time holds seconds, so a millisecond clock value must be
 * divided by 1000.
 */
package com.pm.internal.dj.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电竞余额获取; time 为秒
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DjGetBalanceReq extends BaseGameReq {
    private String username;

    private String merchant;

    private Long time;
}
