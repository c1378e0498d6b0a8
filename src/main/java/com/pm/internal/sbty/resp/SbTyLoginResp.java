/*
 * Response envelope with an error code, a message and a plain string payload.
 */
package com.pm.internal.sbty.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class SbTyLoginResp implements IGameDataResp {

    private Integer error_code;

    private String message;

    //login token
    private String Data;

}
