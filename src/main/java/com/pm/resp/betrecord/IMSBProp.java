package com.pm.resp.betrecord;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class IMSBProp {

	/**
	 * 最大注單金額(會員可下注上限)
	 */
	private BigDecimal memberExposure;

	/**
	 * 赔率种类
	 */
	private String oddsType;

	/**
	 * 注单种类
	 */
	private String wagerType;

	/**
	 * 购买状态
	 */
	private String betTradeStatus;

	/**
	 * 购买金额
	 */
	private BigDecimal betTradeBuybackAmount;

	/**
	 * 牌桌/強國賽事
	 */
	private String seriesValue;

	/**
	 * 盤口
	 */
	private String market;

	/**
	 * 賽事資訊
	 */
	private String matchInfo;

	/**
	 * 主客隊伍名
	 */
	private String matchName;

	/**
	 * 主队名
	 */
	private String homeTeamName;

	/**
	 * 客队名
	 */
	private String awayTeamName;

	/**
	 * 优势队伍
	 */
	private String favTeam;

	/**
	 * 投注类别
	 */
	private String betType;

	/**
	 * 下注队伍/答案
	 */
	private String betTypeDesc;

	/**
	 * 赛场
	 */
	private String period;

	/**
	 * 主队半场比分
	 */
	private String homeTeamHTScore;

	/**
	 * 客队半场比分
	 */
	private String awayTeamHTScore;

	/**
	 * 主队全场比分
	 */
	private String homeTeamFTScore;

	/**
	 * 客队全场比分
	 */
	private String awayTeamFTScore;

	/**
	 * 下注场当下主队比分
	 */
	private String wagerHomeTeamScore;

	/**
	 * 下注场当下客队比分
	 */
	private String wagerAwayTeamScore;

	/**
	 * 整体赛事比分
	 */
	private String overallScore;

	/**
	 * 让分
	 */
	private String handicap;

	/**
	 * 是否结算
	 */
	private String isSettled;

	/**
	 * 是否取消
	 */
	private String isCancelled;

	/**
	 * 是否采计
	 */
	private String isConfirmed;

	/**
	 * 是否改判
	 */
	private String isResettled;

	/**
	 * 注单取消类别
	 */
	private Integer cancelType;

	/**
	 * 注单取消原因
	 */
	private String cancelReason;
	/**
	 * 赛事ID
	 */
	private String eventId;
	/**
	 * 体育名称
	 */
	private String sportName;

	/**
	 * 超大小盘 投注类别
	 */
	private String specifier;

}
