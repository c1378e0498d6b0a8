/*
 * Response that pairs the inherited code and message with a list of per-lottery recent streak
 * plays.
 */
package com.pm.resp;

import java.util.List;

import lombok.Data;

/**
 * 该彩种近期长龙玩法信息
 */
@Data
public class LongDragonResp extends BaseCommonResp {

    public LongDragonResp(int code, String msg) {
        super(code, msg);
    }

    public LongDragonResp() { }

    /**
     * 彩种长龙玩法列表
     */
    private List<LongDragon> dragonList;

}
