/*
 * Holds only the system code for a game-list request, beyond the inherited fields.
 */
package com.pm.internal.rsgdz.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class RSGDZGameListReq extends BaseGameReq {
    //数据代码
    private String SystemCode;
}
