/*
 * Response carrying a bet-limit list, with Lombok generating its accessors.
 */
package com.pm.resp;

import java.util.List;

import lombok.Data;

@Data
public class BetLimitResp extends BaseCommonResp {
    private List<BetLimit> betLimitList;

    public BetLimitResp(int status, String msg) {
        super(status, msg);
    }

    /**
     * The no-argument form leaves the list null.
     */
    public BetLimitResp() {

    }
}
