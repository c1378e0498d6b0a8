/*
 * Returns settle results as a list of SWEbetSettleResult under the capitalized field Results.
 */
package com.pm.internal.simiplewallet.resp.ebet;

import lombok.Data;

import java.util.List;

@Data
public class SWEbetSettleResp {
    private List<SWEbetSettleResult> Results;
}
