/*
 * Holds one bet record's extra properties: jackpot amounts and contributions, ticket data, banker
 * and room-fee figures, the game result, winnings and tip values. The nested detail and result
 * types are reused from CqBetRecordResp, so this class stays a flat container with no logic of its
 * own.
 */
package com.pm.resp.betrecord;

import com.pm.internal.cq.resp.CqBetRecordResp;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field below.
 */
@Data
public class CqProp {
    /**
     * 摇奖池
     */
    private BigDecimal jackpot;
    /**
     * 奖池贡献
     */
    private List<BigDecimal> jackpotcontribution;
    /**
     * 奖池类型
     */
    private String jackpottype;
    /**
     * 创建时间
     */
    private Long createtime;
    /**
     * 投注详情
     */
    private List<CqBetRecordResp.Detail> detail;
    /**
     * 单行投注
     */
    private Boolean singlerowbet;
    /**
     * The ticket identifier is held as a String, as is the ticket type.
     */
    private String ticketid;
    /**
     * 投注种类
     */
    private String tickettype;
    /**
     * 给予类型
     */
    private String giventype;
    /**
     * 投注额
     */
    private BigDecimal ticketbets;
    /**
     * 游戏角色
     */
    private String gamerole;
    /**
     * 庄家种类
     */
    private String bankertype;
    /**
     * 抽水
     */
    private BigDecimal roomfee;
    /**
     * 下注额
     */
    private List<BigDecimal> bettype;
    /**
     * 游戏结果
     */
    private CqBetRecordResp.Gameresult gameresult;
    /**
     * 中奖金额
     */
    private BigDecimal cardwin;
    /**
     * 打赏
     */
    private BigDecimal donate;

    /**
     * 是否打赏
     */
    private Boolean isdonate;


}
