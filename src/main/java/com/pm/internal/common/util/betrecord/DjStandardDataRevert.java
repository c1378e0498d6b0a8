/*
 * Converts DJ bet data into standard BetRecords in two shapes. dataRevert maps DjGameBet rows: it
 * fills fixed placeholder values for fields DJ does not supply, scales amounts to four decimals
 * and maps currency codes to names. It also attaches a DjProp with match info looked up in
 * infoMap, and detail entries whose map key equals a bet's id become child BetRecords in that
 * bet's list. dataRevertV2 maps TicketOrder rows into flat records with their own currency and
 * status tables. Both methods are static and keep no state between calls.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.constant.BetRecordStatusEnum;
import com.pm.constant.BetRecordTypeEnum;
import com.pm.constant.CurrencyEnum;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.dj.resp.data.DjGameBet;
import com.pm.internal.dj.resp.data.DjGameDetail;
import com.pm.internal.dj.resp.data.TicketOrder;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.DjProp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 标准注单-DJ数据转换
 */
public class DjStandardDataRevert {

    /**
     * Returns one top-level record per DjGameBet, in input order. The detail map and infoMap are
     * only read, and a bet with no matching detail entry still gets an empty child list.
     */
    public static List<BetRecord> dataRevert(List<DjGameBet> djGameBetList,
     Map<String, List<DjGameDetail>> list, Map<String, String> infoMap  ) {
        List<BetRecord> BetRecordList = new ArrayList<BetRecord>();
        BetRecord djBetRecord = null;
        DjProp djProp;
        CommonProp djCommonProp = null;

        for (DjGameBet data: djGameBetList){
            djBetRecord = new BetRecord();
            djCommonProp = new CommonProp();
            djCommonProp.setDataSource("dj");
            djCommonProp.setId(String.valueOf(data.getId()));
            // Fields that DjGameBet does not carry get fixed values: empty strings for names and
            // codes, -1 for round, platform, series, play and device, and 0 for cancel status and
            // type.
            djCommonProp.setGameTypeName("");
            djCommonProp.setGameTypeId(data.getGame_id().toString());
            djCommonProp.setRoundId("-1");
            djCommonProp.setRoundNo("");
            djCommonProp.setTableCode("");
            djCommonProp.setPlatformId("-1");
            djCommonProp.setPlatformName("");
            djCommonProp.setSeriesId(-1);
            djCommonProp.setSeriesName("");
            djCommonProp.setPlayerName(data.getMember_account());
            djCommonProp.setPlayerId(String.valueOf(data.getMember_id()));
            djCommonProp.setNickName("");
            djCommonProp.setDeviceType(-1);
            djCommonProp.setLoginIp("");
            djCommonProp.setAgentCode(data.getMerchant_account());
            djCommonProp.setAgentId(String.valueOf(data.getMerchant_id()));
            djCommonProp.setParentAgentId(String.valueOf(data.getParent_merchant_id()));
            djCommonProp.setParentAgentCode(data.getParent_merchant_account());
            djCommonProp.setAgentName("");
            // Order type is shifted down by one, e.g. DJ order type 1 becomes 0 and 2 becomes 1.
            djCommonProp.setOrderType(data.getOrder_type()-1);
            djCommonProp.setCancelStatus(0);
            djCommonProp.setCancelType(0);
            // Bet status is translated through BetRecordStatusEnum using the DJ_BET_RECORD table;
            // the child records below use the DJ_BET_RECORD_PARLEY table instead.
            djCommonProp.setBetStatus(BetRecordStatusEnum.getBetSlipStatusEnum(BetRecordTypeEnum.DJ_BET_RECORD,data.getBet_status()).getId());
            djCommonProp.setPlayOptionsId(String.valueOf(data.getOdd_id()));
            djCommonProp.setPlayOptionName(data.getOdd_name());
            djCommonProp.setOddsValue(data.getOdd());
            djCommonProp.setPlayId(-1L);
            djCommonProp.setPlayName("");
            djCommonProp.setPlayLevel("");
            djCommonProp.setPlayLevelId("");

            // Amounts arrive as strings and are parsed only when non-empty. Bet amount is rounded
            // half-up to four places and is also used as the valid bet amount, e.g. "10.123456"
            // becomes 10.1235 for both. An empty string leaves both fields unset.
            if (null != data.getBet_amount() && !StringUtil.isEmpty(data.getBet_amount())) {
                djCommonProp.setBetAmount(new BigDecimal(data.getBet_amount()).setScale(4, RoundingMode.HALF_UP));
                djCommonProp.setValidBetAmount(new BigDecimal(data.getBet_amount()).setScale(4, RoundingMode.HALF_UP));
            }

            // Pay amount is the win amount at four places. It is set whenever the win amount is
            // present, even if the bet amount is missing.
            if (null != data.getWin_amount() && !StringUtil.isEmpty(data.getWin_amount())) {
                djCommonProp.setPayAmount(new BigDecimal(data.getWin_amount()).setScale(4, RoundingMode.HALF_UP));
            }

            // Net amount needs both strings and is computed before rounding, e.g. win "25.5" minus
            // bet "10" gives 15.5000. If either string is missing, net amount stays unset.
            if (null != data.getWin_amount() && !StringUtil.isEmpty(data.getWin_amount())
                    && null != data.getBet_amount() && !StringUtil.isEmpty(data.getBet_amount())) {
                djCommonProp.setNetAmount((new BigDecimal(data.getWin_amount()).subtract(new BigDecimal(data.getBet_amount()))).setScale(4, RoundingMode.HALF_UP));
            }

            // Pumping amount and before amount have no DJ source and are fixed at 0.0000.
            djCommonProp.setPumpingAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
            djCommonProp.setBeforeAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));

            // Currency codes map to fixed names. Any code not listed, including 1 and 8, falls
            // through to CNY.
            switch (data.getCurrency_code()) {
                case 2:
                    djCommonProp.setCurrency("USD");
                    break;
                case 3:
                    djCommonProp.setCurrency("HKD");
                    break;
                case 4:
                    djCommonProp.setCurrency("VND1000");
                    break;
                case 5:
                    djCommonProp.setCurrency("SGD");
                    break;
                case 6:
                    djCommonProp.setCurrency("GBP");
                    break;
                case 7:
                    djCommonProp.setCurrency("EUR");
                    break;
                case 9:
                    djCommonProp.setCurrency("TWD");
                    break;
                case 10:
                    djCommonProp.setCurrency("JPY");
                    break;
                case 11:
                    djCommonProp.setCurrency("PHP");
                    break;
                case 12:
                    djCommonProp.setCurrency("KRW");
                    break;
                case 13:
                    djCommonProp.setCurrency("AUD");
                    break;
                case 14:
                    djCommonProp.setCurrency("CAD");
                    break;
                case 15:
                    djCommonProp.setCurrency("AED");
                    break;
                case 16:
                    djCommonProp.setCurrency("MOP");
                    break;
                case 17:
                    djCommonProp.setCurrency("DZD");
                    break;
                case 18:
                    djCommonProp.setCurrency("OMR");
                    break;
                case 19:
                    djCommonProp.setCurrency("EGP");
                    break;
                case 20:
                    djCommonProp.setCurrency("RUB");
                    break;
                case 21:
                    djCommonProp.setCurrency("IDR1000");
                    break;
                case 22:
                    djCommonProp.setCurrency("MYR");
                    break;
                case 23:
                    djCommonProp.setCurrency("VND");
                    break;
                case 24:
                    djCommonProp.setCurrency("INR");
                    break;
                case 25:
                    djCommonProp.setCurrency("IDR");
                    break;
                case 26:
                    djCommonProp.setCurrency("THB");
                    break;
                case 27:
                    djCommonProp.setCurrency("BND");
                    break;
                case 28:
                    djCommonProp.setCurrency("CEO");
                    break;
                default:
                    djCommonProp.setCurrency("CNY");
            }

            djCommonProp.setExchangeRate(data.getExchange_rate());
            // Bet time is stored as received, while settle, update and match start times are
            // multiplied by 1000L. The long factor keeps the product in long arithmetic, e.g.
            // 1,700,000,000 becomes 1,700,000,000,000 without int overflow.
            djCommonProp.setCreateAt(Long.valueOf(data.getBet_time()));
            djCommonProp.setNetAt(data.getSettle_time() * 1000L);
            djCommonProp.setUpdatedAt(data.getUpdate_time() * 1000L);
            djCommonProp.setMatchStartTime(data.getMatch_start_time() * 1000L);

            // Recalculation, cancel and risk-unlock times have no DJ source and are fixed at 0.
            djCommonProp.setRecalcuAt(0L);
            djCommonProp.setCancelAt(0L);
            djCommonProp.setRiskUnlockAt(0L);
            djCommonProp.setIsTester(data.getTester());
            djCommonProp.setSignature("");
            djCommonProp.setTableName("");
            djBetRecord.setCommonProp(djCommonProp);

            djProp = new DjProp();
            //注单类型
            djProp.setSeriesType(data.getParley_type());
            djProp.setTournamentId(String.valueOf(data.getTournament_id()));
            // Match info is looked up by tournament id as a string; a tournament missing from
            // infoMap leaves it null.
            djProp.setMatchInfo(infoMap.get(String.valueOf(data.getTournament_id()))); //关联赛事翻译
            djProp.setMatchId(String.valueOf(data.getMatch_id()));
            djProp.setMatchType(data.getMatch_type());
            djProp.setMarketId(String.valueOf(data.getMarket_id()));
            djProp.setMarketCnName(data.getMarket_cn_name());
            djProp.setTeamName(data.getTeam_names());
            djProp.setRound(data.getRound());
            djProp.setIsLive(data.getIs_live());
            djProp.setConfirmType(data.getConfirm_type());
            djProp.setSettleCount(data.getSettle_count());
            djProp.setTeamId(data.getTeam_id());
            djBetRecord.setDjProp(djProp);

            // A fresh child list is built for each bet, so children are never shared between bets.
            List<BetRecord> djBetRecordList = new ArrayList<BetRecord>();

            BetRecord djBetRecords = null;
            CommonProp djCommonPropParley = null;
            DjProp djPropParley = null;

            // Every detail entry is scanned for every bet, comparing the map key with the bet id
            // as a string, so the cost grows with bets times entries. A null detail list under the
            // matching key is skipped.
            for (Map.Entry<String, List<DjGameDetail>> detailMap : list.entrySet()) {
                String relation_id = detailMap.getKey();
                List<DjGameDetail> parleyDetail = detailMap.getValue();
                if (relation_id.equals(String.valueOf(data.getId()))) {
                    if(null!=parleyDetail){
                        for (DjGameDetail parleyDetailData: parleyDetail){
                            djBetRecords = new BetRecord();
                            djCommonPropParley = new CommonProp();
                            // Each child gets only its own ids, odds, status and times, plus the
                            // parent's order type and tester flag. Data source, amounts and player
                            // fields are not set on children.
                            djCommonPropParley.setId(String.valueOf(parleyDetailData.getId()));
                            djCommonPropParley.setGameTypeId(String.valueOf(parleyDetailData.getGame_id()));
                            djCommonPropParley.setPlayOptionsId(String.valueOf(parleyDetailData.getOdd_id()));
                            djCommonPropParley.setPlayOptionName(parleyDetailData.getOdd_name());
                            djCommonPropParley.setOddsValue(parleyDetailData.getOdd());
                            djCommonPropParley.setBetStatus(BetRecordStatusEnum.getBetSlipStatusEnum(BetRecordTypeEnum.DJ_BET_RECORD_PARLEY,parleyDetailData.getStatus()).getId());
                            // Children map order type 1 to 0 and every other value to 1. So for
                            // order type 3 the parent gets 2, but its children get 1.
                            djCommonPropParley.setOrderType( (data.getOrder_type().intValue()==1) ? 0:1);
                            djCommonPropParley.setIsTester(data.getTester());
                            // The child's bet time is copied as a long without scaling, matching
                            // the parent, while its other times are multiplied by 1000.
                            djCommonPropParley.setCreateAt(parleyDetailData.getBet_time().longValue());
                            djCommonPropParley.setNetAt(parleyDetailData.getSettle_time() * 1000L);
                            djCommonPropParley.setUpdatedAt(parleyDetailData.getUpdate_time() * 1000L);
                            djCommonPropParley.setMatchStartTime(parleyDetailData.getMatch_start_time() * 1000L);
                            djBetRecords.setCommonProp(djCommonPropParley);

                            djPropParley = new DjProp();
                            djPropParley.setTournamentId(String.valueOf(parleyDetailData.getTournament_id()));
                            djPropParley.setMatchId(String.valueOf(parleyDetailData.getMatch_id()));
                            djPropParley.setMatchType(parleyDetailData.getMatch_type());
                            djPropParley.setMarketId(String.valueOf(parleyDetailData.getMarket_id()));
                            djPropParley.setMarketCnName(parleyDetailData.getMarket_cn_name());
                            djPropParley.setTeamName(parleyDetailData.getTeam_names());
                            djPropParley.setRound(parleyDetailData.getRound());
                            djPropParley.setIsLive(parleyDetailData.getIs_live());
                            djPropParley.setSettleCount(parleyDetailData.getSettle_count());
                            djPropParley.setTeamId(parleyDetailData.getTeam_id());
                            djPropParley.setMatchInfo(infoMap.get(String.valueOf(parleyDetailData.getTournament_id())));
                            djBetRecords.setDjProp(djPropParley);
                            djBetRecordList.add(djBetRecords);
                        }
                    }
                }
            }

            // The child list is attached even when it is empty.
            djBetRecord.setBetRecordList(djBetRecordList);

            BetRecordList.add(djBetRecord);
        }

        return BetRecordList;
    }

    /**
     * Maps TicketOrder rows into flat records with no child list. Unlike dataRevert, ids and agent
     * fields are copied as given, and currency and bet status are set only for listed codes.
     */
    public static List<BetRecord> dataRevertV2(List<TicketOrder> djGameBetList) {
        List<BetRecord> BetRecordList = new ArrayList<BetRecord>();
        BetRecord djBetRecord = null;
        CommonProp djCommonProp = null;
        DjProp djProp = null;

        for (TicketOrder data: djGameBetList){
            djBetRecord = new BetRecord();
            djCommonProp = new CommonProp();
            djProp = new DjProp();

            // Order id must be non-null, since toString is called on it.
            djCommonProp.setId(data.getOrder_id().toString());
            djCommonProp.setDataSource("dj");
            djCommonProp.setPlayerId(data.getMember_id());
            djCommonProp.setPlayerName(data.getMember_account());
            djCommonProp.setAgentId(data.getMerchant_id());
            djCommonProp.setAgentName(data.getMerchant_account());
            djCommonProp.setParentAgentId(data.getParent_merchant_id());
            djCommonProp.setParentAgentName(data.getParent_merchant_account());
            djCommonProp.setGameTypeId(data.getGame_id());
            djCommonProp.setBetAmount(data.getBet_money());
            djCommonProp.setSeriesName(data.getSeries_name());
            djCommonProp.setCreateAt(data.getBet_time());
            djCommonProp.setPlanSalesStartTime(data.getPlan_sales_start_time());
            djCommonProp.setCancelType(data.getCancel_type());
            djCommonProp.setCancelStatus(data.getCancel_status());
            djCommonProp.setPlayLevel(data.getPlay_level());
            djCommonProp.setPlayName(data.getPlay_name());
            // Net amount is win amount minus bet money, e.g. 0 minus 20 gives -20, and both values
            // must be non-null. Unlike dataRevert, no rounding to four places is applied.
            djCommonProp.setNetAmount(data.getWin_amount().subtract(data.getBet_money()));
            djCommonProp.setNetNums(data.getWin_nums());
            // Settle and update times are multiplied by 1000, while bet time is copied as given.
            djCommonProp.setNetAt(data.getSettle_time() * 1000L);
            djCommonProp.setUpdatedAt(data.getUpdate_at() * 1000L);
            djCommonProp.setDeviceType(data.getDevice());
            // Only codes 1, 2, 5, 22, 23 and 27 set a currency. Any other code leaves currency
            // unset, rather than defaulting to CNY as dataRevert does.
            switch (data.getCurrency_code()) {
                case 1:
                    djCommonProp.setCurrency(CurrencyEnum.CNY.getName());
                    break;
                case 2:
                    djCommonProp.setCurrency(CurrencyEnum.USD.getName());
                    break;
                case 5:
                    djCommonProp.setCurrency(CurrencyEnum.SGD.getName());
                    break;
                case 22:
                    djCommonProp.setCurrency(CurrencyEnum.MYR.getName());
                    break;
                case 23:
                    djCommonProp.setCurrency("VND");
                    break;
                case 27:
                    djCommonProp.setCurrency(CurrencyEnum.BND.getName());
                    break;
                default:
                    break;
            }
            djCommonProp.setIsTester(data.getTester());

            // order status -> standard bet status
            switch (data.getOrder_status()) {
                // Only order statuses 3, 5, 6 and 7 are translated, to bet status 0, 3, 4 and 15
                // respectively. Any other status leaves bet status as the new CommonProp had it.
                case 3:
                    djCommonProp.setBetStatus(0);
                    break;
                case 5:
                    djCommonProp.setBetStatus(3);
                    break;
                case 6:
                    djCommonProp.setBetStatus(4);
                    break;
                case 7:
                    djCommonProp.setBetStatus(15);
                    break;
                default:
                    break;
            }

            djCommonProp.setExchangeRate(data.getExchange_rate());
            djCommonProp.setOddsValue(data.getOdd());
            djCommonProp.setSettleStatus(data.getSettle_status());
            djCommonProp.setPlayName(data.getPlay_name());

            // Ticket fields go on the DjProp; the tournament, match and market fields that
            // dataRevert fills are not set here.
            djProp.setTicketPlanNo(data.getTicket_plan_no());
            djProp.setBetNum(data.getBet_num());
            djProp.setBetNums(data.getBet_nums());
            djProp.setBetMultiple(data.getBet_multiple());
            djProp.setBetContent(data.getBet_content());
            djProp.setChaseId(data.getChase_id());
            djProp.setTheoryBonus(data.getTheory_bonus());
            djProp.setBetContentEn(data.getBet_content_en());
            djBetRecord.setDjProp(djProp);
            djBetRecord.setCommonProp(djCommonProp);
            BetRecordList.add(djBetRecord);
        }

        return BetRecordList;
    }
}
