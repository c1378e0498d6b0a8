/*
 * Wraps a list of per-transaction bet results; Lombok supplies the accessors.
 */
package com.pm.internal.simiplewallet.resp.ebet;

import lombok.Data;

import java.util.List;

@Data
public class SWEbetBetResp {
    private List<SWEbetBetRespParam> Results;
}
