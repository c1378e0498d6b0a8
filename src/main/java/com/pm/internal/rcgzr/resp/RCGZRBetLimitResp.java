/*
 * Game data response wrapping a list of bet limits in Content.
 */
package com.pm.internal.rcgzr.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.util.List;

@Data
public class RCGZRBetLimitResp implements IGameDataResp {

    private List<RCGZRBetLimit> Content;
}
