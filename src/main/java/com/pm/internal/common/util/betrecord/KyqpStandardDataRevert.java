/*
 * Turns a column-oriented Kyqp result into BetRecords: ListData keeps one array per field, and the
 * i-th element of each array belongs to the i-th row. Each row becomes a CommonProp tagged "kyqp"
 * plus a KyqpProp carrying chair, user count, revenue, card value, record id and game type.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.kyqp.resp.KyqpBetRecords;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.KyqpProp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 *
 *  开元棋牌数据返回为标准数据
 */
public class KyqpStandardDataRevert {
    public static List<BetRecord> dataRevert(KyqpBetRecords detailList){
        List<BetRecord> records = new ArrayList<>();
        BetRecord betRecord = null;
        CommonProp commonProp = null;
        KyqpProp kyqpProp = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        KyqpBetRecords.ListData list = detailList.getList();
        // Runs count times, so every column array must have at least count entries or the index
        // throws. A count of zero returns an empty list.
        for (int i = 0; i < detailList.getCount(); i++) {
            betRecord = new BetRecord();
            commonProp = new CommonProp();
            commonProp.setDataSource("kyqp");
            commonProp.setAgentCode(list.getChannelID()[i].toString());
            commonProp.setId(list.getGameID()[i]);
            commonProp.setPlayerName(list.getAccounts()[i]);
            commonProp.setPlatformId(list.getLineCode()[i]);
            commonProp.setGameTypeId(list.getKindID()[i]);
            commonProp.setTableCode(list.getTableID()[i]);
            commonProp.setRoundNo(list.getServerID()[i]);
            // Amounts are copied unrounded: all-bet becomes bet, cell score becomes valid bet,
            // profit becomes net and current score becomes before amount.
            commonProp.setBetAmount(list.getAllBet()[i]);
            commonProp.setValidBetAmount(list.getCellScore()[i]);
            commonProp.setNetAmount(list.getProfit()[i]);
            commonProp.setBeforeAmount(list.getCurScore()[i]);
            // If the start time fails to parse, the end time is skipped too and neither is set; a
            // failing end time leaves just the start time set. The error is printed and the row is
            // kept.
            try {
                commonProp.setCancelAt(sdf.parse(list.getGameStartTime()[i]).getTime());
                commonProp.setNetAt((sdf.parse(list.getGameEndTime()[i]).getTime()));
            }catch (ParseException e){
                System.out.println("KYQP数据解析异常时间，exception start time = " + list.getGameStartTime()[i] + "exception end time = " + list.getGameEndTime()[i] + " 游戏局号 = " + list.getChannelID()[i]);
            }
            kyqpProp = new KyqpProp();
            kyqpProp.setChairID(list.getChairID()[i]);
            kyqpProp.setUserCount(list.getUserCount()[i]);
            kyqpProp.setRevenue(list.getRevenue()[i]);
            kyqpProp.setCardValue(list.getCardValue()[i]);
            kyqpProp.setRecordID(list.getRecordID()[i]);
            kyqpProp.setGameType(list.getGameType()[i]);
            betRecord.setCommonProp(commonProp);
            betRecord.setKyqpProp(kyqpProp);
            records.add(betRecord);
        }
        return records;
    }
}
