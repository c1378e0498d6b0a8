/*
 * PP casino game-list reply holding an error code, a description and a PPCasnioGame list.
 */
package com.pm.internal.ppcasnio.resp;

import java.util.List;
import lombok.Data;

@Data
public class PPCasnioGameListResp {
    private Integer error;
    private String description;
    private List<PPCasnioGame> gameList;
}
