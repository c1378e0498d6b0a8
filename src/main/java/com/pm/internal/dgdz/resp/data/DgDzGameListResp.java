package com.pm.internal.dgdz.resp.data;

import lombok.Data;

/**
 * 游戏大厅: 返回 游戏列表.
 */
@Data
public class DgDzGameListResp {

    /**
     * 游戏列表
     */
    private Games games;
}
