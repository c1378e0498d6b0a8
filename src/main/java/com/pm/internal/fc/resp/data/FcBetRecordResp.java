package com.pm.internal.fc.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * F&C游戏注单API状态信息回调实体类
 */
@Data
public class FcBetRecordResp implements IGameDataResp {

    /**
     * 错误代码
     */
    private Integer Result;

    /**
     * 注单具体信息
     */
    private List<Detail> Records;

    /**
     * 注单具体信息
     */
    @Data
    public class Detail {

        /**
         * 注单系统编号
         */
        private String recordID;

        /**
         * 登入帐号
         */
        private String account;

        /**
         * 游戏编号
         */
        private Integer gameID;

        /**
         * 派彩结果 0:中奖 1:未中奖
         */
        private Integer gametype;

        /**
         * 有效投注额 小数点后三位
         */
        private BigDecimal bet;

        /**
         * 会员盈利金额 小数点后三位
         */
        private BigDecimal winlose;

        /**
         * 派彩金额 小数点后三位
         */
        private BigDecimal prize;

        /**
         * Jackpot模式 0:非Jackpot游戏 1:合并Jackpot 2:独立Jackpot
         */
        private Integer jpmode;

        /**
         * Jackpot模式＝1是合并Jackpot原始贡献值 小数点后三位
         */
        private BigDecimal jppoints;

        /**
         * Jackpot模式＝1是合并Jackpot实际贡献值 小数点后三位
         */
        private BigDecimal jptax;

        /**
         * 帐户余额 小数点后三位
         */
        private BigDecimal before;

        /**
         * 结算后余额 小数点后三位
         */
        private BigDecimal after;

        /**
         * 日期时间 <br/>
         * 台北时区GMT+8 代表的是会员实际执行投注操作时间 <br/>
         * 欧美时区GMT-4 代表的是会员实际执行投注操作时间 <br/>
         * 注意:用相对时区表达,可直接判断出会员投注时段.如当日凌晨0~3点,较易受假单侵袭因而影响赛果漏洞! <br/>
         * 输入格式 2013-05-01 00:00:00
         */
        private Date bdate;

        /**
         * 是否购买特色（老虎机） true/false
         */
        private Boolean isBuyFeature;
    }
}
