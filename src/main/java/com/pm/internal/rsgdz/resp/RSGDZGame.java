/*
 * Describes one game entry: a numeric ID and type, a nested RSGDZGameName for its name, reel and
 * line settings kept as strings, an integer open/closed status, and image and resource URLs.
 */
package com.pm.internal.rsgdz.resp;

import lombok.Data;

@Data
public class RSGDZGame {

  /**
   * 游戏ID
   */
  private Integer GameId;

  /**
   * 游戏类型
   */
  private Integer GameType;

  /**
   * 游戏名称
   */
  private RSGDZGameName GameName;

  /**
   * 滚轴规格
   */
  private String RollerSpec;

  /**
   * 线类型
   */
  private String LineType;

  /**
   * 线数
   */
  private String LineNumber;

  /**
   * 游戏状态<br>
   * 1=开启，0=关闭
   */
  private Integer GameStatus;

  /**
   * 游戏图片URL
   */
  private String GamePicUrl;

  /**
   * 游戏URL
   */
  private String GameResUrl;
}
