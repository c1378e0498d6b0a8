/*
 * Wraps the game catalogue as a list of RSGDZGame entries in one IGameDataResp.
 */
package com.pm.internal.rsgdz.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.util.List;

@Data
public class RSGDZGameListResp implements IGameDataResp {

  /**
   * 游戏清单
   */
  private List<RSGDZGame> GameList;
}
