/*
 * PPSM game-list reply holding an error code, a description and a PPSMCasinoGame list.
 */
package com.pm.internal.ppsm.resp;

import java.util.List;
import lombok.Data;

@Data
public class PPSMGameListResp {
    private Integer error;
    private String description;
    private List<PPSMCasinoGame> gameList;
}
