/*
 * Response wrapper holding the list of game rounds returned by a rounds query.
 */
package com.pm.internal.ppsm.resp;

import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class PPSMGetGameRoundsResp {

    private List<PPSMGameRound> rounds;
}
