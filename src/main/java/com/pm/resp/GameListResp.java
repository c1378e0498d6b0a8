/*
 * Response wrapping a list of Game entries, with the code and message that the constructor passes
 * to BaseCommonResp.
 */
package com.pm.resp;

import java.util.List;

import lombok.Data;

/**
 * 游戏列表
 */
@Data
public class GameListResp extends BaseCommonResp {

    private List<Game> data;

    public GameListResp(int code, String msg) {
        super(code, msg);
    }

    public GameListResp() {
    }
}
