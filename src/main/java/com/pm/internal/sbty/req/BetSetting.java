/*
 * One sport's betting limits, serialized to JSON inside the list that modifyBetLimit posts.
 */
package com.pm.internal.sbty.req;

import lombok.Data;

@Data
public class BetSetting {

    private String sport_type;
    private Integer min_bet;
    private Integer max_bet;
    private Integer max_bet_per_match;
    private Integer max_bet_per_ball;

}
