/*
 * Response envelope with an error code, a message and a bet detail result payload.
 */
package com.pm.internal.sbty.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class SbTyQueryBetListResp implements IGameDataResp {

    private Integer error_code;

    private String message;

    private SbTyBetDetailResult Data;
}
