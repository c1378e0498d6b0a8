/*
 * Plain Lombok data holder for a desk's identifiers and server property text.
 */
package com.pm.resp;

import lombok.Data;

@Data
public class GameDesk {
    private Integer  gameDeskId;
    private Integer  lobbyId;
    private Integer  gameId;
    private String  deskNo;
    private String  serverProperty;
}
