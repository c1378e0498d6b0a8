/*
 * Response wrapper for a list of PPCasnioGameRound entries; the list is null until set.
 */
package com.pm.internal.ppcasnio.resp;

import java.util.List;
import lombok.Data;

@Data
public class PPCasnioGetGameRoundsResp {
    private List<PPCasnioGameRound> rounds;
}
