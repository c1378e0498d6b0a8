/*
 * Converts FB bet orders into unified BetRecord objects. Each order becomes a parent record whose
 * CommonProp and FbProp are filled from order-level fields. Each entry in the order's bet list
 * becomes a child record, attached to the parent through setBetRecordList. A null input list gives
 * an empty result, and output order follows input order. Every record and prop object is created
 * fresh for each order and each item, so no state is shared between iterations.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.fb.enums.FbCurrencyEnum;
import com.pm.internal.fb.resp.FbBetOrderResp;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.FbProp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @className: FbStandardDataRevert
 * @description: 投注数据转换:fb数据转换成统一后的通用格式
 */
public class FbStandardDataRevert {
    /**
     * Builds one parent record per order in a single pass. Net amount is computed as
     * validSettleAmount minus validSettleStakeAmount, so 150 and 100 give 50. Device type is 1
     * only for the exact string "pc" and 2 for anything else, including null. A null currency
     * defaults to "CNY". An order whose bet list is null throws NullPointerException when its
     * stream is built. A null seriesValue throws at its toString call.
     */
    public static List<BetRecord> dataRevert(List<FbBetOrderResp.BetOrderData> orderList) {
        // Holds one parent record per input order, in input order.
        List<BetRecord> UASranundList = new ArrayList<>();
        // These three holders are declared outside the loop but reassigned to new instances on
        // every order, so parents never share prop objects.
        BetRecord br = null;
        CommonProp cp = null;
        FbProp fp = null;
        // A null list skips the loop entirely and the method returns the empty list.
        if (null != orderList){
            for (FbBetOrderResp.BetOrderData od : orderList) {
                // Fresh instances for each order: reusing them would make every parent in the
                // result point at the last order's data.
                br = new BetRecord();
                cp = new CommonProp();
                fp = new FbProp();
                // 串关的多个投注项共用同一个订单id，重复时保留第一个
                Map<String, FbBetOrderResp.BetList> collect = od.getBetList().stream().collect(Collectors.toMap(FbBetOrderResp.BetList::getOrderId, v -> v, (first, second) -> first));
                FbBetOrderResp.BetList betList = collect.get(od.getId());
                // The "fb" source tag lets consumers of the unified format tell these records
                // apart from other providers' records.
                cp.setDataSource("fb");
                // 结算单id
                cp.setId(od.getId());
                // 拒单原因
                cp.setCancelType(od.getRejectReason());
                // 特殊单拒单原因
                fp.setRejectReasonStr(od.getRejectReasonStr());
                // 用户ID
                fp.setUserId(od.getUserId());
                // 商户编码
                cp.setAgentCode(od.getMerchantId());
                // 货币 默认cny
                if(null == od.getCurrency()){
                    // Fallback used only when the order carries no currency code.
                    cp.setCurrency("CNY");
                }else{
                    // The numeric currency code is narrowed with intValue and resolved to a name
                    // through FbCurrencyEnum.
                    cp.setCurrency(FbCurrencyEnum.get(od.getCurrency().intValue()).getName());
                }
                // 汇率
                cp.setExchangeRate(new BigDecimal(od.getExchangeRate()));
                // 大系类
                cp.setSeriesId(od.getSeriesType());
                // 串关类别
                fp.setBetType(od.getBetType());
                // 串关信息
                fp.setAllUp(od.getAllUp());
                // 串关活跃信息
                fp.setAllUpAlive(od.getAllUpAlive());
                // 投注金额
                cp.setBetAmount(od.getStakeAmount());
                // 输赢=有效结算金额-有效结算本金
                cp.setNetAmount(new BigDecimal(od.getValidSettleAmount()).subtract(new BigDecimal(od.getValidSettleStakeAmount())));
                // 结算金额
                cp.setPayAmount(od.getSettleAmount());
                // 注单状态
                cp.setBetStatus(od.getOrderStatus());
                // 派奖状态
                cp.setSettleStatus(od.getPayStatus());
                // 注单赔率变化
                fp.setOddsChange(od.getOddsChange());
                // 客户端终端类型
                cp.setDeviceType("pc".equals(od.getDevice()) ? 1 : 2);
                // 下注IP
                cp.setLoginIp(od.getIp());
                // 注单创建时间
                cp.setCreateAt(od.getCreateTime());
                // 注单结算时间
                cp.setNetAt(od.getSettleTime());
                // 注单修改时间
                cp.setUpdatedAt(od.getModifyTime());
                // 注单取消时间
                cp.setCancelAt(od.getCancelTime());
                // 商户自定义参数
                fp.setThirdRemark(od.getThirdRemark());
                // 最大返奖金额
                fp.setMaxWinAmount(od.getMaxWinAmount());
                // 亏损额
                fp.setLoseAmount(od.getLoseAmount());
                // 回滚次数
                fp.setRollBackCount(od.getRollBackCount());
                // 普通单：注单注数，串关：串关投注注数
                fp.setItemCount(od.getItemCount());
                // 大系类名称
                cp.setSeriesName(od.getSeriesValue().toString());
                // 投注注数
                fp.setBetNum(od.getBetNum());
                // 已套利金额
                fp.setCashOutPayoutStake(od.getCashOutPayoutStake());
                // 全部订单注单套利本金
                fp.setCashOutTotalStake(od.getCashOutTotalStake());
                // 套利id
                fp.setReserveId(od.getReserveId());
                // 套利次数
                fp.setCashOutCount(od.getCashOutCount());
                // 单位注
                fp.setUnitStake(od.getUnitStake());
                // 套利版本
                fp.setReserveVersion(od.getReserveVersion());
                // 串关最高投注
                fp.setMaxStake(od.getMaxStake());
                // 有效结算本金
                fp.setValidSettleStakeAmount(od.getValidSettleStakeAmount());
                // 有效结算金额
                fp.setValidSettleAmount(od.getValidSettleAmount());
                // 套利取消本金
                fp.setCashOutCancelStake(od.getCashOutCancelStake());
                // 钱包种类
                fp.setWalletType(od.getWalletType());
                // 注单数据版本号
                fp.setVersion(od.getVersion());
                // The parent carries order-level data in both the common and FB-specific props;
                // item-level data goes only into the children below.
                br.setCommonProp(cp);
                br.setFbProp(fp);
                // A new child list for each order keeps one order's items out of another order's
                // children.
                List<BetRecord> betRecords = new ArrayList<>();
                BetRecord br1 = null;
                CommonProp cp1 = null;
                FbProp fp1 = null;
                // Every bet-list entry becomes its own child, so a parlay with three legs that
                // share one order id yields three children.
                List<FbBetOrderResp.BetList> userOrderDetailList = od.getBetList();
                // A null optionType on any item throws NullPointerException at its toString call.
                for (FbBetOrderResp.BetList uo : userOrderDetailList) {
                    // Fresh child objects per item, for the same reason as the parent instances
                    // above.
                    br1 = new BetRecord();
                    cp1 = new CommonProp();
                    fp1 = new FbProp();
                    // 数据id
                    cp1.setId(uo.getId());
                    // 订单id
                    fp1.setOrderId(uo.getOrderId());
                    // 球类id
                    fp1.setSportId(uo.getSportId());
                    // 赛事id
                    fp1.setMatchId(uo.getMatchId());
                    // 赛事名称
                    fp1.setMatchName(uo.getMatchName());
                    // 阶段类型
                    fp1.setPeriod(uo.getPeriod());
                    // 玩法ID
                    cp1.setPlayId(Long.valueOf(uo.getMarketId()));
                    // 玩法名称
                    cp1.setPlayName(uo.getMarketName());
                    // 玩法类型
                    fp1.setPlayType(uo.getMarketType());
                    // 投注选项类型
                    cp1.setPlayOptionsId(uo.getOptionType().toString());
                    // 投注选项
                    cp1.setPlayOptionName(uo.getOptionName());
                    // 联赛id
                    fp1.setTournamentId(uo.getTournamentId());
                    // 联赛名称
                    fp1.setTournamentName(uo.getTournamentName());
                    // 赔率
                    fp1.setOdds(uo.getOdds());
                    // 注单提交盘口类型
                    fp1.setOddsFormat(uo.getOddsFormat());
                    // 赔率
                    cp1.setOddsValue(uo.getBetOdds());
                    // 小单结算状态
                    cp1.setSettleStatus(uo.getSettleStatus());
                    // 注单结算结果
                    fp1.setSettleResult(uo.getSettleResult());
                    // 滚球盘投注标识
                    fp1.setIsInplay(uo.getIsInplay());
                    // 备注
                    fp1.setRemark(uo.getRemark());
                    // 小盘主要参数
                    fp1.setP1(uo.getP1());
                    // 小盘次要参数
                    fp1.setP2(uo.getP2());
                    // 其他参数
                    fp1.setP3(uo.getP3());
                    // 扩展参数
                    fp1.setExtendedParameter(uo.getExtendedParameter());
                    // 附加参数
                    fp1.setExtraInfo(uo.getExtraInfo());
                    // 未结算时间
                    fp1.setPendingTime(uo.getPendingTime());
                    // 注单投注时的比分
                    cp1.setSettleScore(uo.getBetScore());
                    // 取消原因
                    cp1.setCancelStatus(uo.getCancelReason());
                    // 取消原因名称
                    fp1.setCancelReasonName(uo.getCancelReasonName());
                    // 赛事类型
                    fp1.setMatchType(uo.getMatchType());
                    // 赛事开赛时间
                    cp1.setMatchStartTime(uo.getMatchTime());
                    // 虚拟赛事日期
                    fp1.setVirtualMatchDay(uo.getVirtualMatchDay());
                    // 虚拟赛事冠军ID
                    fp1.setVirtualChampId(uo.getVirtualChampId());
                    // 虚拟赛事信息
                    fp1.setVirtualLegOrder(uo.getVirtualLegOrder());
                    // 虚拟赛事比赛日
                    fp1.setVirtualWeekDay(uo.getVirtualWeekDay());
                    // 虚拟赛事盘口块编号
                    fp1.setVirtualBlockId(uo.getVirtualBlockId());
                    // 联赛阶段
                    fp1.setLeaguePhase(uo.getLeaguePhase());
                    // Each child holds item-level data only: its CommonProp has no data source,
                    // currency or amounts set.
                    br1.setCommonProp(cp1);
                    br1.setFbProp(fp1);
                    betRecords.add(br1);
                }
                // An empty bet list still attaches an empty child list rather than leaving it
                // unset.
                br.setBetRecordList(betRecords);
                UASranundList.add(br);
            }
        }
        // Empty when the input was null or empty; otherwise one parent per order.
        return UASranundList;
    }
}
