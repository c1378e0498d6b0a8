/*
 * Bet-details reply holding a status code, its description and the list of wagers, with
 * Lombok-generated accessors.
 */
package com.pm.internal.imsb.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.util.List;

@Data
public class IMSBGetBetDetailsResp implements IGameDataResp {
    private Integer statusCode;
    private String statusDesc;
    private List<IMSBWager> wagers;
}
