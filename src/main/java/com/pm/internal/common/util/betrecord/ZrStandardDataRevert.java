/*
 * Converts two kinds of ZR records, bet details and reward records, into the shared BetRecord
 * shape. Each input record gets a fresh CommonProp for fields shared across sources and a ZrProp
 * for ZR-only fields. Both methods walk the input list once and return a new list of the same
 * length and order. The bet path normalises every amount it sets and fills the common fields it
 * does not take from the detail with fixed placeholders. The reward path copies a smaller set of
 * fields as they arrive.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.zr.resp.data.ZrBetRecordDetail;
import com.pm.internal.zr.resp.data.ZrRewardRecordResp;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.ZrProp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ZrStandardDataRevert {


  /**
   * Builds one BetRecord per detail. Placeholders such as -1 for ids, 0 for times and flags, and
   * empty strings for names mark the common fields this method does not read from the detail.
   */
  public static List<BetRecord> dataRevert(List<ZrBetRecordDetail> zrBetRecordDetails) {
    List<BetRecord> records = new ArrayList<>();

    // Declared once outside the loop but reassigned to new objects on every pass, so no two
    // records share a BetRecord, CommonProp or ZrProp.
    BetRecord betRecord = null;
    ZrProp zrProp = null;
    CommonProp commonProp = null;

    // Each money amount below is forced to four decimals with HALF_UP rounding, so 12.34565
    // becomes 12.3457, and a null amount becomes 0.0000 instead of staying null. The pumping
    // amount is always 0.0000.
    for (ZrBetRecordDetail detail : zrBetRecordDetails) {
      betRecord = new BetRecord();

      // 获取CommonProp
      commonProp = new CommonProp();

      // 数据来源
      //1，讯美标准化注单
      commonProp.setDataSource("zr");
      //在第三方的账变唯一性ID
      //2，注单数据
      commonProp.setId(String.valueOf(detail.getId()));
      //游戏类型名称
      //2，注单数据
      commonProp.setGameTypeName(detail.getGameTypeName());
      //游戏类型id
      //3，讯美注单
      commonProp.setGameTypeId(String.valueOf(detail.getGameTypeId()));
      //游戏平台名称
      //2，注单数据
      commonProp.setPlatformName(detail.getPlatformName());
      //游戏平台id
      //2，注单数据
      commonProp.setPlatformId(String.valueOf(detail.getPlatformId()));
      //注单号
      //2，注单数据
      commonProp.setRoundNo(detail.getRoundNo());
      //游戏桌子号
      //2，注单数据
      commonProp.setTableCode(detail.getTableCode());
      //游戏小局id
      //1，替换默认值
      commonProp.setRoundId("-1");
      //游戏系列id
      //1，替换默认值
      commonProp.setSeriesId(-1);
      //游戏系列名
      //1，替换默认值
      commonProp.setSeriesName("");
      //下注金额
      //2，注单数据
      commonProp.setBetAmount(detail.getBetAmount() == null
          ? (new BigDecimal(0).setScale(4, RoundingMode.HALF_UP)) : detail.getBetAmount().setScale(4, RoundingMode.HALF_UP));
      //有效投注金额
      //2，注单数据
      commonProp.setValidBetAmount(detail.getValidBetAmount() == null
          ? (new BigDecimal(0).setScale(4, RoundingMode.HALF_UP)) : detail.getValidBetAmount().setScale(4, RoundingMode.HALF_UP));
      //派彩后余额/注单实际盈亏
      //2，注单数据
      commonProp.setNetAmount(detail.getNetAmount() == null
          ? (new BigDecimal(0).setScale(4, RoundingMode.HALF_UP)) : detail.getNetAmount().setScale(4, RoundingMode.HALF_UP));
      //注单币种
      //2，注单数据
      commonProp.setCurrency(detail.getCurrency());
      //游戏抽水
      //1，替换默认值
      commonProp.setPumpingAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
      //派奖金额
      //2，注单数据
      commonProp.setPayAmount(detail.getPayAmount() == null
          ? (new BigDecimal(0).setScale(4, RoundingMode.HALF_UP)) : detail.getPayAmount().setScale(4, RoundingMode.HALF_UP));
      //投注前的余额
      //2，注单数据
      commonProp.setBeforeAmount(detail.getBeforeAmount() == null
          ? (new BigDecimal(0).setScale(4, RoundingMode.HALF_UP)) : detail.getBeforeAmount().setScale(4, RoundingMode.HALF_UP));
      //投注时间
      //2，注单数据
      commonProp.setCreateAt(detail.getCreatedAt());
      //派彩时间
      //2，注单数据
      commonProp.setNetAt(detail.getNetAt());
      //比赛开始时间
      //1，替换默认值
      commonProp.setMatchStartTime(0L);
      //撤单时间
      //1，替换默认值
      commonProp.setCancelAt(0L);
      // 风控解锁时间
      //1，替换默认值
      commonProp.setRiskUnlockAt(0L);
      // 有非零的重算派彩时间时，以其作为派彩时间
      if ((null != detail.getRecalcuAt()) && (detail.getRecalcuAt().longValue() != 0)) {
        // This must run after the plain netAt assignment so that it overwrites it. For example,
        // netAt 1000 with recalcuAt 2000 gives netAt 2000, while a recalcuAt of 0 or null keeps
        // 1000. recalcuAt itself is still stored unchanged just below.
        commonProp.setNetAt(detail.getRecalcuAt());
      }
      // 重算派彩时间
      //2，注单数据
      commonProp.setRecalcuAt(detail.getRecalcuAt());
      //游戏最近一次的更新时间
      //2，注单数据
      commonProp.setUpdatedAt(detail.getUpdatedAt());
      //默认值 会员唯一标识
      //2，注单数据
      commonProp.setPlayerId(String.valueOf(detail.getPlayerId()));
      //会员账号
      //2，注单数据
      commonProp.setPlayerName(detail.getPlayerName());
      //设备类型
      //2，注单数据
      commonProp.setDeviceType(detail.getDeviceType());
      //登录 ip
      //2，注单数据
      commonProp.setLoginIp(detail.getLoginIp());
      //会员昵称
      //2，注单数据
      commonProp.setNickName(detail.getNickName());
      //默认值 代理商来源
      //2，注单数据
      commonProp.setAgentId(String.valueOf(detail.getAgentId()));
      //代理编码
      //2，注单数据
      commonProp.setAgentCode(detail.getAgentCode());
      //代理名称
      //2，注单数据
      commonProp.setAgentName(detail.getAgentName());
      //上一级代理 id
      //1，替换默认值
      commonProp.setParentAgentId("-1");
      //上一级代理编码
      //1，替换默认值
      commonProp.setParentAgentCode("");
      //默认值 注单状态
      //2，注单数据
      commonProp.setBetStatus(detail.getBetStatus());
      //订单注单类型
      //1，替换默认值
      commonProp.setOrderType(0);
      //撤单状态
      //1，替换默认值
      commonProp.setCancelStatus(0);
      //撤单类型
      //1，替换默认值
      commonProp.setCancelType(0);
      //加密标识
      //2，注单数据
      commonProp.setSignature(detail.getSignature());
      //桌子名
      //3，讯美注单
      commonProp.setTableName(detail.getTableName());
      //是否试玩
      //1，替换默认值
      commonProp.setIsTester(0);
      //投注玩法id
      //2，注单数据
      commonProp.setPlayOptionsId(String.valueOf(detail.getBetPointId()));
      //投注玩法名称(玩法选项)
      //2，注单数据
      commonProp.setPlayOptionName(detail.getBetPointName());
      //注单状态赔率
      //1，替换默认值
      commonProp.setOddsValue("");
      //玩法id
      //1，替换默认值
      commonProp.setPlayId(-1L);
      //玩法名称
      //1，替换默认值
      commonProp.setPlayName("");
      //玩法玩法级别 id
      //1，替换默认值
      commonProp.setPlayLevelId("");
      //玩法级别
      //1，替换默认值
      commonProp.setPlayLevel("");

      betRecord.setCommonProp(commonProp);

      // 获取讯美注单数据
      zrProp = new ZrProp();

      // 投注标志 0：直接投注 1：从牌靴
      //2，注单数据
      zrProp.setBetFlag(detail.getBetFlag());
      //	判定结果
      //2，注单数据
      zrProp.setJudgeResult(detail.getJudgeResult());
      //靴号
      //2，注单数据
      zrProp.setBootNo(detail.getBootNo());
      //设备id
      //2，注单数据
      zrProp.setDeviceId(detail.getDeviceId());
      //流程类型
      //3，讯美注单
      zrProp.setRecordType(detail.getRecordType());
      //游戏模式 F:快速 L:标准
      //2，注单数据
      zrProp.setGameMode(detail.getGameMode());
      //荷官名称
      //2，注单数据
      zrProp.setDealerName(detail.getDealerName());
      //判定结果cn  --> 取addstr1
      //2，注单数据
      zrProp.setJudgeResultCn(detail.getAddstr1());
      //判定结果1  --> 取addstr2
      //3，讯美注单
      zrProp.setJudgeResult1(detail.getAddstr2());

      betRecord.setZrProp(zrProp);
      // A record is added only after both of its parts are attached, so every entry in the result
      // carries a CommonProp and a ZrProp.
      records.add(betRecord);
    }
    // Records come back in input order, and an empty input gives an empty list. A null list throws
    // NullPointerException at the for-each loop.
    return records;
  }

  /**
   * 奖励记录 结构转换
   */
  public static List<BetRecord> dataRevertReward(List<ZrRewardRecordResp.Record> zrBetRecordDetails) {
    // Fills only the id, player, currency, exchange rate, agent and creation-time fields of
    // CommonProp. Every other common field keeps whatever a new CommonProp starts with, unlike
    // dataRevert, which sets explicit placeholders.
    List<BetRecord> records = new ArrayList<>();

    BetRecord betRecord = null;
    ZrProp zrProp = null;
    CommonProp commonProp = null;

    for (ZrRewardRecordResp.Record detail : zrBetRecordDetails) {
      betRecord = new BetRecord();

      // 获取CommonProp
      commonProp = new CommonProp();

      // 数据来源
      //1，讯美标准化注单
      commonProp.setDataSource("zr");

      commonProp.setId(String.valueOf(detail.getId()));

      // toString is called directly, so a null player id throws NullPointerException and aborts
      // the whole conversion, not just this record.
      commonProp.setPlayerId(detail.getPlayerId().toString());
      commonProp.setPlayerName(detail.getPlayerName());
      commonProp.setNickName(detail.getNickName());

      commonProp.setCurrency(detail.getCurrency());
      // The rate goes through the BigDecimal constructor without setScale, so it keeps the
      // precision of the value it is given rather than the four decimals used for bet amounts.
      BigDecimal currencyRate = new BigDecimal(detail.getCurrencyRate());
      commonProp.setExchangeRate(currencyRate);

      commonProp.setAgentCode(detail.getAgentCode());
      // The agent id is passed straight through here, whereas dataRevert converts it with
      // String.valueOf.
      commonProp.setAgentId(detail.getAgentId());
      commonProp.setAgentName(detail.getAgentName());

      commonProp.setCreateAt(detail.getCreatedAt());

      betRecord.setCommonProp(commonProp);




      // 获取讯美注单数据
      zrProp = new ZrProp();

      // As with the player id, a null dealer id throws NullPointerException here.
      zrProp.setDealerId(detail.getDealerId().toString());
      zrProp.setDealerName(detail.getDealerName());
      zrProp.setDealerNickName(detail.getDealerNickName());

      zrProp.setRecordType(detail.getRecordType());
      zrProp.setRewardType(detail.getRewardType());
      // Reward and agent amounts are copied as given, with no four-decimal scaling and no zero
      // default for null.
      zrProp.setRewardAmount(detail.getRewardAmount());
      zrProp.setRewardName(detail.getRewardName());

      zrProp.setAgentRate(detail.getAgentRate());
      zrProp.setAgentAmount(detail.getAgentAmount());
      betRecord.setZrProp(zrProp);

      records.add(betRecord);


    }

    return records;
  }
}
