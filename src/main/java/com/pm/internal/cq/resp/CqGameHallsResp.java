/*
 * One game-hall entry in a response, pairing a gamehall value with its full name, exposed as
 * IGameDataResp.
 */
package com.pm.internal.cq.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = false)
public class CqGameHallsResp implements IGameDataResp {
    @Getter
    @Setter
    private String gamehall;
    @Getter
    @Setter
    private String fullname;

}
