/*
 * Turns WM bet records into BetRecord entries, each with a CommonProp and a WMProp. Money fields
 * are scaled to four decimals with HALF_UP, and null amounts become 0.0000. Bet and settle times
 * are parsed from "yyyy-MM-dd HH:mm:ss" in the JVM default time zone. The agent code comes from
 * the request's merchant code, not from the record. A malformed time raises ParseException, which
 * leaves the method and discards the whole batch.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.wm.resp.WMBetRecord;
import com.pm.req.QueryBetRecordListReq;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.WMProp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class WMStandardDataRevert {


    /**
     * 投注详情数据转化成标准通用数据（WM）
     * @param orders
     * @param betRecordListReq
     * @return
     */
    public static List<BetRecord> dataRevert(List<WMBetRecord> orders, QueryBetRecordListReq betRecordListReq) throws ParseException {

        List<BetRecord> records = new ArrayList<>();

        // A null or empty list returns an empty list, and in that case betRecordListReq is never
        // read.
        if(null!=orders && orders.size()>0){
            BetRecord betRecord    = null;
            WMProp wmProp 	       = null;
            CommonProp commonProp  = null;
            for(WMBetRecord detail:orders){
                betRecord    = new BetRecord();
                commonProp   = new CommonProp();

                commonProp.setDataSource("wm");
                // Numeric ids are stored as text. roundId is the placeholder "-1", while roundNo
                // carries the record's round value.
                commonProp.setId(String.valueOf(detail.getBetId()));
                commonProp.setGameTypeId(String.valueOf(detail.getGid()));
                commonProp.setGameTypeName(detail.getGname());
                commonProp.setRoundId("-1");
                commonProp.setRoundNo(String.valueOf(detail.getRound()));
                commonProp.setTableCode(String.valueOf(detail.getTableId()));
                commonProp.setPlatformName("");
                commonProp.setPlatformId("-1");
                commonProp.setSeriesId(-1);
                commonProp.setSeriesName("");

                // A bet of 100 is stored as 100.0000, and a null bet as 0.0000. validBet and
                // winLoss follow the same rule.
                commonProp.setBetAmount(detail.getBet()==null?new BigDecimal(0).setScale(4, RoundingMode.HALF_UP):detail.getBet().setScale(4, RoundingMode.HALF_UP));
                commonProp.setValidBetAmount(detail.getValidBet()==null?new BigDecimal(0).setScale(4, RoundingMode.HALF_UP):detail.getValidBet().setScale(4, RoundingMode.HALF_UP));
                commonProp.setNetAmount(detail.getWinLoss()==null?new BigDecimal(0).setScale(4, RoundingMode.HALF_UP):detail.getWinLoss().setScale(4, RoundingMode.HALF_UP));

                commonProp.setPumpingAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
                // payAmount has no WM source here and is fixed at 0.0000.
                commonProp.setPayAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
                commonProp.setBeforeAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));

                // A null time becomes 0. Otherwise a new formatter parses it in the default time
                // zone. An empty or malformed string throws ParseException, which the method
                // declares rather than catches.
                commonProp.setCreateAt(detail.getBetTime()==null?0:new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(detail.getBetTime()).getTime());
                commonProp.setNetAt(detail.getSettime()==null?0:new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(detail.getSettime()).getTime());
                commonProp.setRecalcuAt(0L);
                commonProp.setUpdatedAt(0L);
                commonProp.setMatchStartTime(0L);
                commonProp.setCancelAt(0L);
                commonProp.setRiskUnlockAt(0L);
                commonProp.setPlayerName(detail.getUser());
                commonProp.setNickName("");
                commonProp.setPlayerId("-1");
                commonProp.setDeviceType(-1);
                commonProp.setLoginIp(detail.getIp());
                // Every record gets the request's merchant code, so betRecordListReq must be
                // non-null whenever orders is non-empty.
                commonProp.setAgentCode(betRecordListReq.getMerchantCode());
                commonProp.setAgentId("-1");
                commonProp.setAgentName("");
                commonProp.setParentAgentId("-1");
                commonProp.setParentAgentCode("");
                // All WM records are marked status 1, whatever their own state is.
                commonProp.setBetStatus(1);
                commonProp.setOrderType(0);
                commonProp.setCancelStatus(0);
                commonProp.setCancelType(0);
                commonProp.setSignature("");
                commonProp.setTableName("");
                commonProp.setIsTester(0);
                commonProp.setPlayOptionsId("");
                // The record's betResult text is stored as the play option name, while oddsValue
                // is left blank.
                commonProp.setPlayOptionName(detail.getBetResult());
                commonProp.setOddsValue("");
                commonProp.setPlayId(-1L);
                commonProp.setPlayName("");
                commonProp.setPlayLevelId("");
                commonProp.setPlayLevel("");
                betRecord.setCommonProp(commonProp);

                wmProp = new WMProp();
                // Water, result and water-bet amounts get the same four-decimal scaling and
                // null-to-zero rule as the common amounts.
                wmProp.setWaterAmount(detail.getWater()==null?new BigDecimal(0).setScale(4, RoundingMode.HALF_UP):detail.getWater().setScale(4, RoundingMode.HALF_UP));
                wmProp.setResultAmount(detail.getResult()==null?new BigDecimal(0).setScale(4, RoundingMode.HALF_UP):detail.getResult().setScale(4, RoundingMode.HALF_UP));
                wmProp.setBetCode(detail.getBetCode());
                wmProp.setWaterBetAmount(detail.getWaterbet()==null?new BigDecimal(0).setScale(4, RoundingMode.HALF_UP):detail.getWaterbet().setScale(4, RoundingMode.HALF_UP));
                wmProp.setEventNo(detail.getEvent());
                wmProp.setEventChildNo(detail.getEventChild());
                wmProp.setSubRoundNo(detail.getSubround());
                wmProp.setBetWalletId(detail.getBetwalletid());
                wmProp.setResultWalletId(detail.getResultwalletid());
                // gameResult is stored as judgeResultCn, and the commission and reset flags are
                // copied as they are.
                wmProp.setJudgeResultCn(detail.getGameResult());
                wmProp.setIsCommission(detail.getCommission());
                wmProp.setIsReset(detail.getReset());

                betRecord.setWmProp(wmProp);

                records.add(betRecord);
            }
        }

        return records;
    }

}
