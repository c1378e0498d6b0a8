/*
 * Lombok @Data wrapper for a bet-detail reply, holding a version key plus three separate lists of
 * bet detail records.
 */
package com.pm.internal.sbty.resp;

import java.util.List;

import lombok.Data;

@Data
public class SbTyBetDetailResult {

    private Integer last_version_key;
    private List<SbTyBetDetail> BetDetails;
    private List<SbTyBetNumberDetail> BetNumberDetails;
    private List<SbTyBetVirtualSportDetail> BetVirtualSportDetails;
}
