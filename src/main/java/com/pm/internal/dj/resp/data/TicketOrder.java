package com.pm.internal.dj.resp.data;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class TicketOrder {

    /**
     * 注单id
     */
    private Long order_id;

    /**
     * 结算期号
     */
    private String ticket_plan_no;

    /**
     * 玩家id(子帐号)
     */
    private String member_id;

    /**
     * 用户名(子帐号)
     */
    private String member_account;

    /**
     * 代理id
     */
    private String merchant_id;

    /**
     * 代理商帐号
     */
    private String merchant_account;

    /**
     * 上一级代理id
     */

    private String parent_merchant_id;

    /**
     * 上一级代理账号
     */
    private String parent_merchant_account;

    /**
     * 总代理id
     */
    private String top_merchant_id;

    /**
     * 总代理账号
     */
    private String top_merchant_account;

    /**
     * 彩种id
     */
    private String game_id;


    /**
     * 单注投注金额/本金
     */
    private BigDecimal bet_money;

    /**
     * 投注盘期
     */
    private String bet_num;

    /**
     * 彩种名称
     */
    private String series_name;

    /**
     * 下注时间
     */
    private Long bet_time;

    /**
     * 排期售票开始时间
     */
    private Long plan_sales_start_time;

    /**
     * 注数
     */
    private Integer bet_nums;

    /**
     * 投注倍数
     */
    private BigDecimal bet_multiple;

    /**
     * 订单类型:   1=>未结算,  2=>和局, 4=>等待开奖, 5=>已派奖,
     */
    private Integer bet_status;

    /**
     * 撤单状态：0=>无, 1=>玩家撤单, 2=>系统撤单,
     */
    private Integer cancel_status;

    /**
     * 撤单类型：1=>手动, 2=>自动
     */
    private Integer cancel_type;

    /**
     * 玩法级别:   simple=>简单, normal=>标准, complex=>复杂,
     */
    private String play_level;

    /**
     * 玩法名称
     */
    private String play_name;

    /**
     * 投注内容
     */
    private String bet_content;

    /**
     * 中奖金额
     */
    private BigDecimal win_amount;

    /**
     * 中奖注数
     */
    private Integer win_nums;

    /**
     * 追号id
     */
    private String chase_id;
    /**
     * 追号期数
     */
    private Integer chase_order;
    /**
     * 结算时间
     */
    private Long settle_time;

    /**
     * 注单更新时间
     */
    private Long update_at;
    /**
     * 理论奖金
     */
    private BigDecimal theory_bonus;

    /**
     * 币种代码
     */
    private Integer currency_code;

    /**
     * 投注设备 :1=> web   2=> h5   3=> 微信   4=> 支付宝  5=>安卓    6=> ios
     */
    private Integer device;

    /**
     * 0: 正常注单  1：测试注单
     */
    private Integer tester;

    /**
     * 注单状态  注单状态; 0:默认 unbet, 1:部分 partbet, 30:结算阶段  settlement, 31:部分撤销注单  part cancel, 32:全部撤销注单 all canceled, 40:全部确认接受 all accept, 46:确认部分接受 partly accepted, 47:等待接受 waiting for acceptance, 48:自动接受 auto accept, 49:人工接受 human accept, 50:已结算 settled, 90:确认接受 confirm accept
     */
    private Integer order_status;

    /**
     * 汇率
     */
    private BigDecimal exchange_rate;

    /**
     * 赔率
     */
    private String odd;

    /**
     * 结算状态
     * 默认: 0 ,
     * 已结算: 1 ,
     * 注单退回: 2
     */
    private Integer settle_status;

    /**
     * 英文投注内容
     */
    private String bet_content_en;

    /**
     * 中文玩法名字
     */
    private String play_name_cn;


    /**
     * 英文玩法名字
     */
    private String play_name_en;

    /**
     * 彩票排期中文名称
     */
    private String ticket_name_cn;

    /**
     * 彩票排期英文名称
     */
    private String ticket_name_en;
}
