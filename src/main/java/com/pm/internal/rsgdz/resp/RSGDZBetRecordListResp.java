/*
 * Wraps a list of bet records, each an RSGDZGameDetail, as one IGameDataResp.
 */
package com.pm.internal.rsgdz.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.util.List;

@Data
public class RSGDZBetRecordListResp implements IGameDataResp {

  /**
   * 注单结果
   */
  private List<RSGDZGameDetail> GameDetail;
}
