/*
 * Pairs a numeric game type id with its display name.
 */
package com.pm.resp;

import lombok.Data;

/**
 * 游戏类型
 */
@Data
public class GameType {
    private Integer typeId;
    private String typeName;
}
