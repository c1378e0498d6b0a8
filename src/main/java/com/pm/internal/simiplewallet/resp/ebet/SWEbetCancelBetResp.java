/*
 * Returns cancel results as a list of SWEbetCancelBetParam under the capitalized field Results.
 */
package com.pm.internal.simiplewallet.resp.ebet;

import lombok.Data;

import java.util.List;

@Data
public class SWEbetCancelBetResp {
    private List<SWEbetCancelBetParam> Results;
}
