package com.pm.resp;

import lombok.Data;

/**
 * 玩法
 */
@Data
public class Play {
    /**
     * 玩法ID
     */
    private Integer playId;

    /**
     * 玩法名称
     */
    private String playName;

    /**
     * 玩法明细
     */
    private String playItemName;

    /**
     * 开出次数
     */
    private Integer openTimes;

}
