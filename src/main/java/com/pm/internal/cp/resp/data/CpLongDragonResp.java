/*
 * Response data for IGameDataResp that wraps a list of LongDragon entries; Lombok generates its
 * accessors and a no-arg constructor.
 */
package com.pm.internal.cp.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import com.pm.resp.LongDragon;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@NoArgsConstructor
@Data
public class CpLongDragonResp implements IGameDataResp {
    private List<LongDragon> dragonList;
}
