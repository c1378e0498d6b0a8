/*
 * Adds game and type lists to the inherited response; equals and hashCode compare only these
 * lists, ignoring superclass fields.
 */
package com.pm.resp;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class GameConfigResp extends BaseCommonResp {
    private List<GameConfig> games;
    private List<GameType> types;

    public GameConfigResp(int code, String msg) {
        super(code, msg);
    }

    public GameConfigResp() {
    }
}
