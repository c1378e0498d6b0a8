package com.pm.internal.dgdz.resp.data;

import lombok.Data;

/**
 * 电子遊戲 Fruity Feast。
 */
@Data
public class GameFruityfeast {
}
