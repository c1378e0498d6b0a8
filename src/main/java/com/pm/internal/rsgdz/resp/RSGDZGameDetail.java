/*
 * Describes one bet record: currency, website and player, a Long sequence number, the game ID and
 * subtype code, bet and win amounts as BigDecimal, and the draw time as text.
 */
package com.pm.internal.rsgdz.resp;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class RSGDZGameDetail {

  /**
   * 币别
   */
  private String Currency;

  /**
   * 网站 ID
   */
  private String WebId;

  /**
   * 玩家ID
   */
  private String UserId;

  /**
   * 注单编号
   */
  private Long SequenNumber;

  /**
   * 游戏ID
   */
  private Integer GameId;

  /**
   * 游戏子类型<br>
   * 1=地鼠王、2=阴阳道、3=金镖、4=猴王争霸、5=狮王争霸、6=斗鱼、7=发发发
   */
  private Integer SubGameType;

  /**
   * 投注额
   */
  private BigDecimal BetAmt;

  /**
   * 赢分，即使是输也会回传 0
   */
  private BigDecimal WinAmt;

  /**
   * 游戏时间(开奖时间)
   */
  private String PlayTime;
}
