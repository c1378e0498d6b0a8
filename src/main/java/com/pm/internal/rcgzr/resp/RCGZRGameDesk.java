/*
 * Plain data holder for one game table's identifiers, desk number and server setting.
 */
package com.pm.internal.rcgzr.resp;

import lombok.Data;

/**
 * 探戈遊戲桌資訊
 */
@Data
public class RCGZRGameDesk {
    private Integer GameDeskID;
    private Integer LobbyID;
    private Integer GameID;
    private String DeskNum;
    private String ServerProperty;
}
