/*
 * JDB game-list reply holding a status, error text and the game groups by type.
 */
package com.pm.internal.jdb.resp;

import java.util.List;

import lombok.Data;

@Data
public class JDBGameListResp {
    private String status;
    private String err_text;
    private List<JDBGameData> data;
}
