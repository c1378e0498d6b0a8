/*
 * Wraps a desk list in the inherited response; callSuper false makes equality depend on that list
 * alone.
 */
package com.pm.resp;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class GameDeskResp extends BaseCommonResp {

    private List<GameDesk> gameDeskList;

    public GameDeskResp(int code, String msg) {
        super(code, msg);
    }

    public GameDeskResp() {
    }
}
