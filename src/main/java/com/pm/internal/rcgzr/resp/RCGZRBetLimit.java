/*
 * One bet limit for an item number; Max and Min are strings.
 */
package com.pm.internal.rcgzr.resp;

import lombok.Data;

@Data
public class RCGZRBetLimit {

    private Integer ItemNo;

    private String Max;

    private String Min;
}
