/*
 * Holds the system code, website ID and player ID that together identify a player account.
 */
package com.pm.internal.rsgdz.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class RSGDZCreateResp implements IGameDataResp {

  /**
   * 系统代码
   */
  private String SystemCode;

  /**
   * 网站ID
   */
  private String WebId;

  /**
   * 玩家ID
   */
  private String UserId;
}
