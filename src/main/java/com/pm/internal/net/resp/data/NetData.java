package com.pm.internal.net.resp.data;

import java.util.List;

import lombok.Data;

/**
 * Element of the game-history data list: the games of one row.
 */
@Data
public class NetData {
    private List<NetGameResp> games;
}
