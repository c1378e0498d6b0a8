/*
 * Response for an order query that extends DjGameResp2 with a list of bets, lists of details
 * grouped under string keys, and a map of string pairs under tournament. Each collection getter
 * creates and stores an empty collection when the field is null, so callers get a live collection
 * they can fill directly.
 */
package com.pm.internal.dj.resp;

import com.pm.internal.dj.resp.data.DjGameBet;
import com.pm.internal.dj.resp.data.DjGameDetail;
import com.pm.internal.dj.resp.data.DjGameResp2;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Equality and hash code cover only the three fields here and ignore the inherited ones.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DjGameRespForOrders extends DjGameResp2{
    private List<DjGameBet> bet;
    private Map<String, List<DjGameDetail>> detail;
    private Map<String, String> tournament;

    /**
     * Lombok does not replace this explicit getter, so a null field yields a stored empty list
     * rather than null.
     */
    public List<DjGameBet> getBet(){
        if(null == bet){
            bet = new ArrayList<>();
        }
        return bet;
    }

    public Map<String, List<DjGameDetail>> getDetail(){
        if(null == detail){
            detail = new HashMap<>();
        }
        return detail;
    }

    public Map<String, String> getTournament(){
        if(null == tournament){
            tournament = new HashMap<>();
        }
        return tournament;
    }
}
