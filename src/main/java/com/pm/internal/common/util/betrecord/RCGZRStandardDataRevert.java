/*
 * Converts RCG-ZR bet records into BetRecords, each with a CommonProp for the shared fields and an
 * RCGZRProp for the provider fields that have no common slot. The request supplies only the
 * merchant code, which is used as the agent code. Everything else comes from the record or is a
 * fixed placeholder. The data source is always "rcg-zr", bet status is always 1 and parent agent
 * code is always "obgm".
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.rcgzr.resp.RCGZRBetRecord;
import com.pm.req.QueryBetRecordListReq;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.RCGZRProp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RCGZRStandardDataRevert {

    /**
     * Null or empty input gives an empty list. A date that does not fit the pattern throws
     * ParseException, and the call returns nothing.
     */
    public static List<BetRecord> dataRevert(List<RCGZRBetRecord> orders,
                                             QueryBetRecordListReq betRecordListReq) throws ParseException {
        List<BetRecord> records = new ArrayList<>();
        if (null != orders && orders.size() > 0) {
            BetRecord betRecord = null;
            RCGZRProp rcgzrProp = null;
            CommonProp commonProp = null;
            for (RCGZRBetRecord detail : orders) {
                betRecord = new BetRecord();
                commonProp = new CommonProp();
                // 设置公共信息
                commonProp.setDataSource("rcg-zr");
                // String.valueOf turns the id and game id into text, while round number and desk
                // go through as given.
                commonProp.setId(String.valueOf(detail.getId()));
                commonProp.setGameTypeId(String.valueOf(detail.getGameId()));
                commonProp.setGameTypeName("");
                commonProp.setRoundId("-1");
                commonProp.setRoundNo(detail.getRunNo());
                commonProp.setTableCode(detail.getDesk());
                commonProp.setPlatformName("");
                commonProp.setPlatformId("-1");
                commonProp.setSeriesId(-1);
                commonProp.setSeriesName("");
                // Bet, valid bet and net come from bet, available and winLose respectively. Each
                // is scaled to four decimals half-up, so 2.5 becomes 2.5000, and null gives
                // 0.0000.
                commonProp.setBetAmount(detail.getBet() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getBet().setScale(4, RoundingMode.HALF_UP));
                commonProp.setValidBetAmount(detail.getAvailable() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getAvailable().setScale(4, RoundingMode.HALF_UP));
                commonProp.setNetAmount(detail.getWinLose() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getWinLose().setScale(4, RoundingMode.HALF_UP));
                commonProp.setCurrency("");
                commonProp.setPumpingAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));

                commonProp.setPayAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
                commonProp.setBeforeAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
                // The pattern expects a literal T between date and time, so a space-separated
                // value throws ParseException; parsing uses the JVM default time zone. The single
                // record time fills both create and settle time, and null gives 0.
                commonProp.setCreateAt(detail.getDateTime() == null ? 0 : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(detail.getDateTime()).getTime());
                commonProp.setNetAt(detail.getDateTime() == null ? 0 : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(detail.getDateTime()).getTime());

                commonProp.setRecalcuAt(0L);
                commonProp.setUpdatedAt(0L);
                commonProp.setMatchStartTime(0L);
                commonProp.setCancelAt(0L);
                commonProp.setRiskUnlockAt(0L);
                commonProp.setPlayerName(detail.getUserId());
                commonProp.setNickName("");
                commonProp.setPlayerId("-1");
                commonProp.setDeviceType(-1);
                // Login IP is the record's IP as given. Device type has no source and stays -1.
                commonProp.setLoginIp(detail.getIP());
                commonProp.setAgentCode(betRecordListReq.getMerchantCode());
                commonProp.setAgentId("-1");
                commonProp.setAgentName("");
                commonProp.setParentAgentId("-1");
                commonProp.setParentAgentCode("obgm");

                commonProp.setBetStatus(1);
                commonProp.setOrderType(0);
                commonProp.setCancelStatus(0);
                commonProp.setCancelType(0);
                commonProp.setSignature("");
                commonProp.setTableName("");
                commonProp.setIsTester(0);
                commonProp.setPlayOptionsId("");
                commonProp.setPlayOptionName("");
                // Odds become text via String.valueOf, or an empty string when null.
                commonProp.setOddsValue(detail.getOdds() == null? "" : String.valueOf(detail.getOdds()));
                commonProp.setPlayId(-1L);
                commonProp.setPlayName("");
                commonProp.setPlayLevelId("");
                commonProp.setPlayLevel("");
                betRecord.setCommonProp(commonProp);

                // Bet area and shoe number are kept as given. Water rate and balance are scaled to
                // four decimals, with null becoming 0.0000, and balance goes into afterAmount.
                rcgzrProp = new RCGZRProp();
                //存储原字段
                rcgzrProp.setBetArea(detail.getBetArea());
                rcgzrProp.setWaterRate(detail.getWaterRate() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getWaterRate().setScale(4, RoundingMode.HALF_UP));
                rcgzrProp.setBootNo(detail.getShoeNo());

                rcgzrProp.setAfterAmount(detail.getBalance() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getBalance().setScale(4, RoundingMode.HALF_UP));

                betRecord.setRcgzrProp(rcgzrProp);
                records.add(betRecord);
            }
        }

        return records;
    }

}
