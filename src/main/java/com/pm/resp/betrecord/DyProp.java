package com.pm.resp.betrecord;

import lombok.Data;

/**
 * <p>
 * DY投注参数
 * </p>
 */
@Data
public class DyProp {

    /**
     * 房间类型
     */
    private Integer roomType;


    /**
     * 游戏房间
     */
    private String gameRoom;

    /**
     * 游戏标记
     */
    private Integer gameFlag;
}
