/*
 * Turns a column-oriented Leg result into BetRecords, with each ListData array holding one field
 * and the same index across arrays forming one row. Each row produces a CommonProp tagged "leg"
 * and a LegProp with chair, user count, revenue, card value, record id and game type.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.leg.resp.LegBetRecords;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.LegProp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 *
 *  乐游棋牌数据返回为标准数据
 */
public class LegStandardDataRevert {
    public static List<BetRecord> dataRevert(LegBetRecords detailList){
        List<BetRecord> records = new ArrayList<>();
        BetRecord betRecord = null;
        CommonProp commonProp = null;
        LegProp legProp = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        LegBetRecords.ListData list = detailList.getList();
        // Iterates count times, so each column array needs at least count entries or indexing
        // throws. A count of zero yields an empty list.
        for (int i = 0; i < detailList.getCount(); i++) {
            betRecord = new BetRecord();
            commonProp = new CommonProp();
            commonProp.setDataSource("leg");
            commonProp.setAgentCode(list.getChannelID()[i].toString());
            commonProp.setId(list.getGameID()[i]);
            commonProp.setPlayerName(list.getAccounts()[i]);
            commonProp.setPlatformId(list.getLineCode()[i]);
            commonProp.setGameTypeId(list.getKindID()[i]);
            commonProp.setTableCode(list.getTableID()[i]);
            commonProp.setRoundNo(list.getServerID()[i]);
            // Amounts are taken as-is without rounding: all-bet for bet, cell score for valid bet,
            // profit for net and current score for before amount.
            commonProp.setBetAmount(list.getAllBet()[i]);
            commonProp.setValidBetAmount(list.getCellScore()[i]);
            commonProp.setNetAmount(list.getProfit()[i]);
            commonProp.setBeforeAmount(list.getCurScore()[i]);
            // A start time that fails to parse prevents the end-time parse, so neither time is
            // set; a failing end time leaves only the start time set. The row is still added after
            // printing.
            try {
                commonProp.setCancelAt(sdf.parse(list.getGameStartTime()[i]).getTime());
                commonProp.setNetAt((sdf.parse(list.getGameEndTime()[i]).getTime()));
            }catch (ParseException e){
                System.out.println("LEG数据解析异常时间，exception start time = " + list.getGameStartTime()[i] + "exception end time = " + list.getGameEndTime()[i] + " 游戏局号 = " + list.getChannelID()[i]);
            }
            legProp = new LegProp();
            legProp.setChairID(list.getChairID()[i]);
            legProp.setUserCount(list.getUserCount()[i]);
            legProp.setRevenue(list.getRevenue()[i]);
            legProp.setCardValue(list.getCardValue()[i]);
            legProp.setRecordID(list.getRecordID()[i]);
            legProp.setGameType(list.getGameType()[i]);
            betRecord.setCommonProp(commonProp);
            betRecord.setLegProp(legProp);
            records.add(betRecord);
        }
        return records;
    }
}
