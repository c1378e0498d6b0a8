package com.pm.internal.dgdz.resp.data;

import lombok.Data;

/**
 * 电子: 返回 电子遊戲
 */
@Data
public class Slots {
    private GameFruityfeast gameFruityfeast;
}
