/*
 * Converts IM sports wagers into unified BetRecords. Each wager becomes a parent with a CommonProp
 * and an IMSBProp, and each wager item becomes a child record. Fields the source lacks get
 * placeholders: "-1" for ids, "" for names and 0 for times. Most amounts are set to scale 6 with
 * HALF_UP, and null amounts become zero. Date strings are parsed as "yyyy-MM-dd HH:mm:ss" and
 * shifted forward 12 hours. The merchant code comes from the request, not the wager.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.constant.DeviceTypeEnum;
import com.pm.internal.imsb.resp.data.IMSBWager;
import com.pm.internal.imsb.resp.data.IMSBWagerItem;
import com.pm.req.QueryBetRecordListReq;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.IMSBProp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @className: IMSBStandardDataRevert
 * @description: 投注数据转换:imsb数据转换成统一后的通用格式
 */
public class IMSBStandardDataRevert {


    /**
     * A null or empty list returns at once without reading the request; otherwise the request must
     * not be null. A ParseException from any bad date string leaves this method, so no partial
     * list is returned.
     */
    public static List<BetRecord> dataRevert(List<IMSBWager> orders,QueryBetRecordListReq queryBetRecordListReq) throws ParseException {
        List<BetRecord> brlist = new ArrayList<>();
        // The early return also means no formatter is built and no date is parsed for an empty
        // batch.
        if (null == orders || orders.size() <= 0){
            return brlist;
        }
        BetRecord br= null;
        IMSBProp imsbp = null;
        CommonProp cp = null;
        // Each wager yields exactly one parent, in input order, whether or not it has items.
        for(IMSBWager imsbw : orders){
            br = new BetRecord();
            cp = new CommonProp();
            cp.setDataSource("imsb");//数据来源
            cp.setId(imsbw.getWagerId());//注单号
            // Fields the IM source does not supply are filled with placeholders: "-1" for ids, ""
            // for names.
            cp.setGameTypeId("-1");//游戏类型ID
            cp.setGameTypeName(""); //游戏类型名称
            cp.setRoundId("-1");//游戏局ID
            cp.setRoundNo("");//游戏局号
            cp.setTableCode("");//桌号
            cp.setPlatformName("");//平台名称
            cp.setPlatformId("-1");//平台ID
            cp.setSeriesId(-1);//大系列ID
            cp.setSeriesName("");//大系列名称
            // For example, 12.3456789 becomes 12.345679, and null becomes 0.000000; the three
            // amounts below follow the same rule.
            cp.setBetAmount(imsbw.getInputtedStakeAmount()==null?new BigDecimal(0).setScale(6, RoundingMode.HALF_UP):imsbw.getInputtedStakeAmount().setScale(6, RoundingMode.HALF_UP));//投注金额
            cp.setValidBetAmount(imsbw.getTurnover()==null?new BigDecimal(0).setScale(6, RoundingMode.HALF_UP):imsbw.getTurnover().setScale(6, RoundingMode.HALF_UP));//有效投注
            cp.setNetAmount(imsbw.getMemberWinLossAmount()==null?new BigDecimal(0).setScale(6, RoundingMode.HALF_UP):imsbw.getMemberWinLossAmount().setScale(6, RoundingMode.HALF_UP));//输赢金额
            // Commission is always zero for this provider, at the same scale 6 as the other
            // amounts.
            cp.setPumpingAmount(new BigDecimal(0).setScale(6, RoundingMode.HALF_UP));//抽水
            cp.setPayAmount(imsbw.getPayoutAmount()==null?new BigDecimal(0).setScale(6, RoundingMode.HALF_UP):imsbw.getPayoutAmount().setScale(6, RoundingMode.HALF_UP));//派彩金额
            // Balance before the bet is not supplied and is stored as zero.
            cp.setBeforeAmount(new BigDecimal(0).setScale(6, RoundingMode.HALF_UP));//下注前余额
            // Copied as is, with no default when null.
            cp.setCurrency(imsbw.getCurrencyCode());//货币
            // 43200000 ms is 12 hours. The pattern uses HH, the 24-hour field, and parsing uses
            // the JVM default time zone. A new formatter per call avoids sharing SimpleDateFormat,
            // which is not thread-safe. A null date gives 0.
            cp.setCreateAt(imsbw.getWagerCreationDateTime()==null?0L:new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(imsbw.getWagerCreationDateTime()).getTime()+43200000);//投注时间，解析结果加12小时
            // Same parse and 12-hour shift as creation time, so a value at 08:30:00 is stored as
            // 20:30:00 of the same day.
            cp.setNetAt(imsbw.getLastUpdatedDate()==null?0L:new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(imsbw.getLastUpdatedDate()).getTime()+43200000);//注单结算时间
            cp.setRecalcuAt(0L);//重新结算时间
            // Uses the same source field as settlement time, so updatedAt and netAt are always
            // equal.
            cp.setUpdatedAt(imsbw.getLastUpdatedDate()==null?0L:new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(imsbw.getLastUpdatedDate()).getTime()+43200000);
            // Event start time gets the same 12-hour shift; null gives 0.
            cp.setMatchStartTime(imsbw.getWagerEventDateTime()==null?0L:new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(imsbw.getWagerEventDateTime()).getTime()+43200000);
            // Cancel and risk-unlock times are not supplied and stay 0.
            cp.setCancelAt(0L);//取消注单时间
            cp.setRiskUnlockAt(0L);//风控解锁时间
            cp.setPlayerName(imsbw.getMemberCode());//会员账号
            cp.setNickName("");//会员昵称
            cp.setPlayerId("-1");//会员ID
            // Stays -1 when the platform is null or not one of the three names below.
            Integer deviceType = -1;
            String platform = imsbw.getBettingPlatform();
            if(null != platform){
                // Matching ignores case, so "WEB" and "Web" also map to PC.
                if("web".equalsIgnoreCase(platform)){
                    deviceType = DeviceTypeEnum.PC.getId();
                }else if("mobile".equalsIgnoreCase(platform)){
                    deviceType = DeviceTypeEnum.H5.getId();
                }else if("app".equalsIgnoreCase(platform)){
                    deviceType = DeviceTypeEnum.APP.getId();
                }
            }
            cp.setDeviceType(deviceType);//设备类型
            cp.setLoginIp("");//会员IP
            // Every wager in the batch gets the merchant code from the request.
            cp.setAgentCode(queryBetRecordListReq.getMerchantCode());//商户代码
            cp.setAgentId("-1");//商户ID
            cp.setAgentName("");//商户名称
            cp.setParentAgentId("-1");//上级商户ID
            cp.setParentAgentCode("");//上级商户代码
            String isSettled = imsbw.getIsSettled();//是否完场
            String isConfirmed = imsbw.getIsConfirmed();//是否确认
            String isCancelled = imsbw.getIsCancelled();//是否取消
            // Each flag is compared as "x".equals(flag), so null flags never throw and just fail
            // to match. For example, settled "1", confirmed "1" and cancelled "0" give 1. Any
            // combination not listed, such as settled "0" with cancelled "1", keeps -1.
            Integer betStatus = -1;//注单状态，按完场、确认、取消三个标识综合判断
            if("0".equals(isSettled) && "1".equals(isConfirmed) && "0".equals(isCancelled)){
                betStatus = 0;
            }else if("1".equals(isSettled) && "1".equals(isConfirmed) && "0".equals(isCancelled)){
                betStatus = 1;
            }else if("1".equals(isSettled) && "1".equals(isConfirmed) && "1".equals(isCancelled)){
                betStatus = 2;
            }else if("0".equals(isSettled) && "0".equals(isConfirmed) && "0".equals(isCancelled)){
                betStatus = 13;
            }else if("1".equals(isSettled) && "2".equals(isConfirmed) && "1".equals(isCancelled)){
                betStatus = 14;
            }
            cp.setBetStatus(betStatus);
            cp.setOrderType(0);//注单类型
            // Cancel status and cancel type are fixed at 0 whatever the cancelled flag says; the
            // raw flags are kept in the IMSB props below.
            cp.setCancelStatus(0);
            cp.setCancelType(0);//取消类型
            // Play id placeholder, the numeric counterpart of the "-1" string ids.
            cp.setPlayId(-1L);
            cp.setPlayLevelId("");//玩法级别ID
            cp.setPlayLevel("");//玩法级别
            cp.setSignature("");//签名
            // Table name is blanked for sports wagers.
            cp.setTableName("");//桌名
            cp.setIsTester(0);//是否测试账户注单
            br.setCommonProp(cp);
            // Wager-level IM props keep the raw flags so the status code derived above can be
            // checked against them.
            imsbp = new IMSBProp();
            // Unlike the common amounts, a null exposure stays null here instead of becoming zero;
            // the buyback amount is handled the same way.
            imsbp.setMemberExposure(imsbw.getMemberExposure()==null?null:imsbw.getMemberExposure().setScale(6, RoundingMode.HALF_UP));//会员敞口
            imsbp.setOddsType(imsbw.getOddsType());//赔率类型
            imsbp.setWagerType(imsbw.getWagerType());//投注类型
            imsbp.setIsSettled(imsbw.getIsSettled());//是否完场
            imsbp.setIsConfirmed(imsbw.getIsConfirmed());//是否确认
            imsbp.setIsCancelled(imsbw.getIsCancelled());//是否取消
            imsbp.setIsResettled(imsbw.getIsResettled());//是否重新结算
            imsbp.setBetTradeStatus(imsbw.getBetTradeStatus());//注单买断状态
            imsbp.setBetTradeBuybackAmount(imsbw.getBetTradeBuybackAmount()==null?null:imsbw.getBetTradeBuybackAmount().setScale(6, RoundingMode.HALF_UP));//注单买断的出价
            // The combo type is stored under the series value name.
            imsbp.setSeriesValue(imsbw.getComboType());//串关类型
            br.setImsbProp(imsbp);

            // A new child list for each wager keeps items from mixing across wagers.
            List<BetRecord> betRecords = new ArrayList<>();
            BetRecord br1 = null;
            CommonProp cp1 = null;
            IMSBProp imsbp1 = null;
            List<IMSBWagerItem> itemList = imsbw.getWagerItems();
            // With a null or empty item list, setBetRecordList is never called for this parent.
            if(null != itemList && itemList.size() > 0){
                for (IMSBWagerItem item : itemList) {
                    br1 = new BetRecord();
                    cp1 = new CommonProp();
                    // Item event time uses the same pattern and 12-hour shift; null gives 0.
                    cp1.setMatchStartTime(item.getEventDateTime()==null?0L:new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.getEventDateTime()).getTime()+43200000);
                    // A null selection becomes "" rather than null.
                    cp1.setPlayOptionName(item.getSelection()==null?"":item.getSelection());
                    // Odds are turned into a string with String.valueOf; null odds become "".
                    cp1.setOddsValue((item.getOdds()==null?"":String.valueOf(item.getOdds())));

                    br1.setCommonProp(cp1);

                    // Item-level IM props are copied without any null handling or scaling.
                    imsbp1 = new IMSBProp();
                    imsbp1.setMarket(item.getMarket());//盘口
                    imsbp1.setMatchInfo(item.getEventName());//赛事名称
                    imsbp1.setMatchName(item.getCompetitionName());//联赛名称
                    imsbp1.setHomeTeamName(item.getHomeTeamName());//主队name
                    imsbp1.setAwayTeamName(item.getAwayTeamName());//客队name
                    imsbp1.setFavTeam(item.getFavTeam());//让球队的名称
                    imsbp1.setBetType(item.getBetType());//投注类型
                    imsbp1.setBetTypeDesc(item.getBetTypeDesc());//投注类型描述
                    imsbp1.setPeriod(item.getPeriod());//阶段
                    imsbp1.setHomeTeamHTScore(item.getHomeTeamHTScore());//主队半场比分
                    imsbp1.setAwayTeamHTScore(item.getAwayTeamHTScore());//客队半场比分
                    imsbp1.setHomeTeamFTScore(item.getHomeTeamFTScore());//主队全场比分
                    imsbp1.setAwayTeamFTScore(item.getAwayTeamFTScore());//客队全场比分
                    imsbp1.setWagerHomeTeamScore(item.getWagerHomeTeamScore());//主队投注时比分
                    imsbp1.setWagerAwayTeamScore(item.getWagerAwayTeamScore());//客队投注时比分
                    imsbp1.setOverallScore(item.getOverallScore());//总比分
                    imsbp1.setIsCancelled(item.getIswagerItemCancelled());//投注项是否取消
                    imsbp1.setCancelType(item.getWagerItemCancelType());//取消类型
                    imsbp1.setEventId(item.getEventId());//赛事ID
                    imsbp1.setSportName(item.getSportsName());//球种名称
                    imsbp1.setSpecifier(item.getSpecifier());//投注项参数
                    imsbp1.setHandicap(item.getHandicap());//让分
                    imsbp1.setCancelReason(item.getWagerItemCancelReason());//注单取消原因描述
                    br1.setImsbProp(imsbp1);
                    betRecords.add(br1);
                }
                // Attached only when at least one item exists.
                br.setBetRecordList(betRecords);
            }
            // The parent is added even when it has no items.
            brlist.add(br);
        }


        // Empty only for null or empty input; otherwise one parent per wager.
        return brlist;
    }
}
