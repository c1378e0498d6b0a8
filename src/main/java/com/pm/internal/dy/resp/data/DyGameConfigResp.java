/*
 * Game-data response holding two lists, game configurations and game types; Lombok @Data generates
 * the accessors.
 */
package com.pm.internal.dy.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import com.pm.resp.GameConfig;
import com.pm.resp.GameType;
import lombok.Data;

import java.util.List;

@Data
public class DyGameConfigResp implements IGameDataResp {

    private List<GameConfig> games;

    private List<GameType> types;
}
