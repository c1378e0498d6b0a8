/*
 * Balance query with token and random strings plus a nested Member for the player.
 */
package com.pm.internal.dgzr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 查询余额。
 */
@Data
public class DgZrBalanceReq extends BaseGameReq {
    private String token;
    private String random;
    private Member member;
}
