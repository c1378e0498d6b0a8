/*
 * Holds one virtual-sports bet record as a mutable data bean with no logic of its own. It carries
 * the operator, league, match and team ids, the odds, stake, status, win/loss amount and balance,
 * the handicap values, and a list of ParlayDetail entries for parlay data.
 */
package com.pm.resp.betrecord;

import com.pm.internal.sbty.resp.ParlayDetail;
import lombok.Data;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

/**
 * Lombok derives accessor names from the field names as written, so operator_id gets
 * getOperator_id and ParlayData gets getParlayData. Renaming a field renames its accessors.
 * Generated equals and hashCode compare every field, including the parlay list.
 */
@Data
public class SbTyBetVirtualSportDetailsProp {

    /**
     * 商家标识
     */
    private String operator_id;

    /**
     * 联赛id
     */
    private Integer league_id;

    /**
     * 赛事id
     */
    private Integer match_id;


    /**
     * 主队id
     */
    private Integer home_id;


    /**
     * 客队id
     */
    private Integer away_id;

    /**
     * 赛事时间
     */
    private String match_datetime;

    /**
     * 体育类型
     */
    private Integer sport_type;


    /**
     * 投注类型
     */
    private Integer bet_type;

    /**
     * 	串关参考号，用于识别串关
     */
    private Integer parlay_ref_no;

    /**
     * 投注盘口赔率
     */
    private BigDecimal odds;

    /**
     * 投注金额
     */
    private BigDecimal stake;

    /**
     * 注单状态
     */
    private String ticket_status;

    /**
     * 输赢金额
     */
    private BigDecimal winlost_amount;

    /**
     * 余额
     */
    private BigDecimal  after_amount;

    /**
     * 货币
     */
    private Integer currency;


    /**
     * 注单开奖时间
     */
    private String winlost_datetime;

    /**
     * 投注盘口类型
     */
    private Integer odds_type;

    /**
     * 投注战队 ：主队或客队
     */
    private String bet_team;

    /**
     * 主队让球数
     */
    private BigDecimal home_hdp;

    /**
     * 客队让球数
     */
    private BigDecimal away_hdp;

    /**
     *  盘口
     */
    private BigDecimal hdp;

    /**
     * 投注来源
     */
    private String betfrom;

    /**
     * 是否为滚球盘口
     */
    private String islive;

    /**
     * 投注状态
     */
    private String ba_status;

    /**
     * 版本键
     */
    private BigInteger version_key;

    /**
     * 单注结果
     */
    private String exculding;


    /**
     * 串关体育数据
     */
    private List<ParlayDetail> ParlayData;


    /**
     * Leaves every field null. Values are filled afterwards through the generated setters, and
     * none of them is validated.
     */
    public SbTyBetVirtualSportDetailsProp() {
    }

}
