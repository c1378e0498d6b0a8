/*
 * Records one points transaction: its ID and time as text, the player and point IDs, the game
 * points involved, and the player's remaining balance afterwards.
 */
package com.pm.internal.rsgdz.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class RSGDZDepositResp implements IGameDataResp {

  /**
   * 交易编号
   */
  private String TransactionID;

  /**
   * 交易时间
   */
  private String TransactionTime;

  /**
   * 玩家ID
   */
  private String UserId;

  /**
   * 点数ID
   */
  private String PointID;

  /**
   * 游戏点数
   */
  private BigDecimal Balance;

  /**
   * 玩家剩余点数
   */
  private BigDecimal CurrentPlayerBalance;
}
