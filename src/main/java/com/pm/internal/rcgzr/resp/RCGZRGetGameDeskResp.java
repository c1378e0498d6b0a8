/*
 * Holds a game desk list response as a single DataList of desks.
 */
package com.pm.internal.rcgzr.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.util.List;

@Data
public class RCGZRGetGameDeskResp implements IGameDataResp {
    List<RCGZRGameDesk> DataList;
}
