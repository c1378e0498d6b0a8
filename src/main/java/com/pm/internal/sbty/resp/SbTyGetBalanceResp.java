/*
 * Response envelope with an error code, a message and a list of balance entries as Data.
 */
package com.pm.internal.sbty.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.util.List;

@Data
public class SbTyGetBalanceResp implements IGameDataResp {

    private Integer error_code;

    private String message;

    private List<SbTyBalance> Data;
}
