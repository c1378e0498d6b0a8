/*
 * Response payload for a game orders query: a bet list, detail lists keyed by string, and a
 * string-to-string tournament map.
 */
package com.pm.internal.dj.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;
import lombok.ToString;

import java.util.List;
import java.util.Map;

@Data
@ToString
public class DjQueryGameOrdersResp implements IGameDataResp {
    private List<DjGameBet> bet;
    private Map<String, List<DjGameDetail>> detail;
    private Map<String, String> tournament;
}
