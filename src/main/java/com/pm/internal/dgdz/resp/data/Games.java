/*
 * Game list wrapper whose single field, slots, holds the Slots group.
 */
package com.pm.internal.dgdz.resp.data;

import lombok.Data;

/**
 * 游戏列表: 按游戏类别分组。
 */
@Data
public class Games {
    private Slots slots;
}
