/*
 * Per-sport bet limits: max and min as strings, per-match and per-ball caps as integers.
 */
package com.pm.resp;

import lombok.Data;

@Data
public class BetLimit {
    private Integer itemNo;
    private String sportType;
    private String max;
    private String min;
    private Integer maxBetPerMatch;
    private Integer maxBetPerBall;
}
