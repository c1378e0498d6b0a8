/*
 * Holds one player's ID and remaining points, with the balance kept as an exact BigDecimal.
 */
package com.pm.internal.rsgdz.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class RSGDZBalanceResp implements IGameDataResp {

  /**
   * 玩家ID
   */
  private String UserId;

  /**
   * 玩家剩余点数
   */
  private BigDecimal CurrentPlayerBalance;
}
