/*
 * The balance reply's single field; the amount arrives as text rather than as a number.
 */
package com.pm.internal.cp.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class CpBalanceQueryResp implements IGameDataResp {
    private String amount;
}
