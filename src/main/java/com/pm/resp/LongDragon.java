package com.pm.resp;

import java.util.List;

import lombok.Data;

/**
 * 该彩种近期长龙玩法信息
 */
@Data
public class LongDragon {
    /**
     * 彩种id
     */
    private Integer ticketId;

    /**
     * 彩种名称
     */
    private String ticketName;

    /**
     * 最近期开奖期号
     */
    private String ticketPlanNo;

    /**
     * 最近期彩种开奖号码
     */
    private String ticketOpenCode;

    /**
     * 最近期之前的期号
     */
    private String beforeTicketPlanNo;

    /**
     * 平台销售结束时间
     */
    private String platSaleEndTime;

    /**
     * 长龙玩法
     */
    private List<Play> longDragonList;
}
