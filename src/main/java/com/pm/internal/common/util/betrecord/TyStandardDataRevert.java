/*
 * Turns ty orders into standard BetRecord entries, one header per order with a nested child list
 * holding one BetRecord per order detail. Header amounts are scaled to four decimals with HALF_UP,
 * and missing amounts become 0.0000. Fields the order does not supply get fixed placeholders: "-1"
 * for ids, "" for names, 0L for times, -1 or 0 for codes. Currency codes pass through
 * codeToCurrency, and the order status passes through the BetRecordStatusEnum lookup for
 * TY_BET_RECORD. Both methods are static and share no mutable state.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.constant.BetRecordStatusEnum;
import com.pm.constant.BetRecordTypeEnum;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.ty.resp.data.UserOrder;
import com.pm.internal.ty.resp.data.UserOrderDetail;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.TyProp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class TyStandardDataRevert {

    /**
     * Matches one or more ASCII digits. A compiled Pattern is immutable, so this single instance
     * can be shared across threads.
     */
    public static final Pattern pattern = Pattern.compile("[0-9]+");

    /**
     *  将ty的数据转换成标准数据
     * @param orderList
     * @return
     */
    public static List<BetRecord> dataRevert(List<UserOrder> orderList) {
        // The result starts empty and receives exactly one header per input order, in input order.
        List<BetRecord> records = new ArrayList<>();
        // 头
        BetRecord betRecord   = null;
        CommonProp commonProp = null;
        TyProp tyProp         = null;

        // A null orderList skips the loop and returns an empty list rather than null.
        if (null != orderList) {
            // 注单表不为空处理list
            for (UserOrder userOrder : orderList) {
                // 处理注单表数据
                betRecord   = new BetRecord();
                // Fresh CommonProp and TyProp objects are built for every order, so headers never
                // share property objects.
                commonProp  = new CommonProp();
                commonProp.setDataSource("ty");
                commonProp.setId(userOrder.getOrderNo());
                commonProp.setGameTypeId("-1");
                commonProp.setGameTypeName("");
                commonProp.setRoundId("-1");
                commonProp.setRoundNo("");
                commonProp.setTableCode("");
                commonProp.setPlatformName("");
                commonProp.setPlatformId("-1");
                commonProp.setSeriesId(-1);
                commonProp.setSeriesName("");
                // A value such as 12.34567 becomes 12.3457, and a null value becomes 0.0000.
                commonProp.setPreBetAmount(userOrder.getPreBetAmount()==null?new BigDecimal(0).setScale(4, RoundingMode.HALF_UP):userOrder.getPreBetAmount().setScale(4, RoundingMode.HALF_UP));
                // Both betAmount and validBetAmount come from orderAmount, so the two always hold
                // the same scaled value.
                commonProp.setBetAmount(userOrder.getOrderAmount()==null?new BigDecimal(0).setScale(4, RoundingMode.HALF_UP):userOrder.getOrderAmount().setScale(4, RoundingMode.HALF_UP));
                commonProp.setValidBetAmount(userOrder.getOrderAmount()==null?new BigDecimal(0).setScale(4, RoundingMode.HALF_UP):userOrder.getOrderAmount().setScale(4, RoundingMode.HALF_UP));
                // netAmount comes from profitAmount and payAmount from settleAmount, each scaled
                // in the same way.
                commonProp.setNetAmount(userOrder.getProfitAmount()==null ?new BigDecimal(0).setScale(4, RoundingMode.HALF_UP): userOrder.getProfitAmount().setScale(4, RoundingMode.HALF_UP));
                commonProp.setPayAmount(userOrder.getSettleAmount()==null?new BigDecimal(0).setScale(4, RoundingMode.HALF_UP):userOrder.getSettleAmount().setScale(4, RoundingMode.HALF_UP));
                // Pumping and before amounts have no ty source and are fixed at 0.0000.
                commonProp.setPumpingAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
                commonProp.setBeforeAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
                // The null test runs before StringUtil.isEmpty, so a null currency is never passed
                // to it or to codeToCurrency. Both null and empty fall back to CNY.
                if(null==userOrder.getCurrency()||StringUtil.isEmpty(userOrder.getCurrency())){
                    commonProp.setCurrency("CNY");
                }else {
                    commonProp.setCurrency(codeToCurrency(userOrder.getCurrency()));
                }
                // The creation and settle times are copied as the order holds them, without
                // conversion.
                commonProp.setCreateAt(userOrder.getCreateTime());
                commonProp.setNetAt(userOrder.getSettleTime());
                commonProp.setRecalcuAt(0L);
                commonProp.setUpdatedAt(0L);
                commonProp.setMatchStartTime(0L);
                commonProp.setCancelAt(0L);
                commonProp.setRiskUnlockAt(0L);
                commonProp.setPlayerName(userOrder.getUserName());
                commonProp.setNickName("");
                commonProp.setPlayerId("-1");
                commonProp.setDeviceType(-1);
                commonProp.setLoginIp(userOrder.getIp());
                commonProp.setAgentCode(userOrder.getMerchantCode());
                commonProp.setAgentId("-1");
                commonProp.setAgentName("");
                commonProp.setParentAgentId("-1");
                commonProp.setParentAgentCode("");
                // The ty order status is mapped to the shared status enum, and its id becomes
                // betStatus.
                commonProp.setBetStatus(BetRecordStatusEnum.getBetSlipStatusEnum(BetRecordTypeEnum.TY_BET_RECORD,userOrder.getOrderStatus()).getId());
                commonProp.setOrderType(0);
                commonProp.setCancelStatus(0);
                commonProp.setCancelType(0);
                commonProp.setPlayId(-1L);
                commonProp.setPlayLevelId("");
                commonProp.setPlayLevel("");
                // The values from here to the end of this block are copied unchanged, with no null
                // default or scaling. maxWinAmount therefore keeps whatever scale the order had.
                commonProp.setSettleTimes(userOrder.getSettleTimes());
                commonProp.setExchangeRate(userOrder.getExchangeRate());
                commonProp.setSignature("");
                commonProp.setTableName("");
                commonProp.setIsTester(0);
                commonProp.setDeviceImei(userOrder.getDeviceImei());
                commonProp.setIp(userOrder.getIp());
                commonProp.setMaxWinAmount(userOrder.getMaxWinAmount());
                commonProp.setVipLevel(userOrder.getVipLevel());

                betRecord.setCommonProp(commonProp);

                // The header TyProp holds only order-level fields: bet count, outcome (stored as
                // betResult) and the series type and value.
                tyProp = new TyProp();
                tyProp.setBetCount(userOrder.getBetCount());
                tyProp.setBetResult(userOrder.getOutcome());
                tyProp.setSeriesType(userOrder.getSeriesType());
                tyProp.setSeriesValue(userOrder.getSeriesValue());

                betRecord.setTyProp(tyProp);

                List<BetRecord> records1 =   null;
                BetRecord betRecord1     =   null;
                CommonProp commonProp1   =   null;
                TyProp tyProp1           =   null;

                // Each header gets its own child list. It is attached to the header even when the
                // order has no details, in which case it is empty.
                records1 = new ArrayList<>();
                // 获得该条注单的注单明细集合
                List<UserOrderDetail> userOrderDetailList   =   userOrder.getDetailList();
                // One child BetRecord is built per detail, in detail order.
                for (UserOrderDetail userOrderDetail : userOrderDetailList) {
                    betRecord1           = new BetRecord();
                    commonProp1          = new CommonProp();
                    // Child records set only betAmount, play option, odds and settle score on
                    // their CommonProp. Fields such as dataSource and id are left unset there.
                    commonProp1.setBetAmount(userOrderDetail.getBetAmount() == null?new BigDecimal(0).setScale(4, RoundingMode.HALF_UP):userOrderDetail.getBetAmount().setScale(4, RoundingMode.HALF_UP));
                    commonProp1.setPlayOptionsId(userOrderDetail.getPlayOptionsId());
                    commonProp1.setPlayOptionName(userOrderDetail.getPlayOptionName());
                    commonProp1.setPlayName(userOrderDetail.getPlayName());
                    commonProp1.setOddsValue(userOrderDetail.getOddsValue());
                    commonProp1.setSettleScore(userOrderDetail.getSettleScore());

                    betRecord1.setCommonProp(commonProp1);

                    tyProp1 = new TyProp();
                    tyProp1.setBetNo(userOrderDetail.getBetNo());
                    tyProp1.setMatchId(userOrderDetail.getMatchId());
                    tyProp1.setHandiCap(userOrderDetail.getHandicap());
                    tyProp1.setMatchName(userOrderDetail.getMatchName());
                    tyProp1.setMatchInfo(userOrderDetail.getMatchInfo());
                    tyProp1.setMatchType(userOrderDetail.getMatchType());
                    // If getSportId returns a null reference, String.valueOf stores the text
                    // "null" rather than null. The same applies to tournamentId below.
                    tyProp1.setSportId(String.valueOf(userOrderDetail.getSportId()));
                    tyProp1.setSportName(userOrderDetail.getSportName());
                    tyProp1.setTournamentId(String.valueOf(userOrderDetail.getTournamentId()));
                    tyProp1.setMarketType(userOrderDetail.getMarketType());
                    tyProp1.setMarketValue(userOrderDetail.getMarketValue());
                    tyProp1.setBetResult(userOrderDetail.getBetResult());
                    tyProp1.setBeginTime(userOrderDetail.getBeginTime());
                    tyProp1.setScoreBenchmark(userOrderDetail.getScoreBenchmark());

                    betRecord1.setTyProp(tyProp1);

                    records1.add(betRecord1);
                }

                // The children are attached before the header is added, so every returned header
                // already carries its detail list.
                betRecord.setBetRecordList(records1);
                records.add(betRecord);
            }
        }

        return records;
    }

    /**
     * Maps ty numeric currency codes "1" to "23" onto currency names. Any other code falls to the
     * default and yields "CNY": for example, "24" gives "CNY", and "1" also gives "CNY". A switch
     * on a null String throws NullPointerException, and dataRevert guards against that with its
     * null check first.
     */
    public static String codeToCurrency(String code) {
        // Every branch, including default, overwrites this initial value.
        String str = "CNY"; // 默认人民币元
        switch (code) {
            case "1":
                str = "CNY";
                break;
            case "2":
                str = "USD";
                break;
            case "3":
                str = "HKD";
                break;
            case "4":
                // "VND1000" here and "IDR1000" at code 21 are names distinct from plain "VND" at
                // code 23. Callers see them as separate currencies.
                str = "VND1000";
                break;
            case "5":
                str = "SGD";
                break;
            case "6":
                str = "GBP";
                break;
            case "7":
                str = "EUR";
                break;
            case "8":
                str = "BTC";
                break;
            case "9":
                str = "TWD";
                break;
            case "10":
                str = "JPY";
                break;
            case "11":
                str = "PHP";
                break;
            case "12":
                str = "KRW";
                break;
            case "13":
                str = "AUD";
                break;
            case "14":
                str = "CAD";
                break;
            case "15":
                str = "AED";
                break;
            case "16":
                str = "MOP";
                break;
            case "17":
                str = "DZD";
                break;
            case "18":
                str = "OMR";
                break;
            case "19":
                str = "EGP";
                break;
            case "20":
                str = "RUB";
                break;
            case "21":
                str = "IDR1000";
                break;
            case "22":
                str = "MYR";
                break;
            case "23":
                str = "VND";
                break;
            default:
                str = "CNY";
                break;
        }
        return str;
    }

}
