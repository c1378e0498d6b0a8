/*
 * Turns a column-oriented Kxqp result into BetRecords: ListData holds one array per field, and
 * index i across all arrays forms the i-th row. Each row yields a CommonProp tagged "kxqp" and a
 * KxqpProp holding the remaining columns.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.kxqp.resp.KxqpBetRecords;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.KxqpProp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 *
 *  开心棋牌数据返回为标准数据
 */
public class KxqpStandardDataRevert {
    public static List<BetRecord> dataRevert(KxqpBetRecords detailList){
        List<BetRecord> records = new ArrayList<>();
        BetRecord betRecord = null;
        CommonProp commonProp = null;
        KxqpProp kxProp = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        KxqpBetRecords.ListData list = detailList.getList();
        // The loop runs count times, so every array must hold at least count entries or the
        // indexing throws. A count of zero gives an empty list.
        for (int i = 0; i < detailList.getCount(); i++) {
            betRecord = new BetRecord();
            commonProp = new CommonProp();
            commonProp.setDataSource("kxqp");
            commonProp.setAgentCode(list.getChannelID()[i].toString());
            commonProp.setId(list.getGameID()[i]);
            commonProp.setPlayerName(list.getAccounts()[i]);
            commonProp.setPlatformId(list.getLineCode()[i]);
            commonProp.setGameTypeId(list.getKindID()[i]);
            commonProp.setTableCode(list.getTableID()[i]);
            commonProp.setRoundNo(list.getServerID()[i]);
            // Amounts pass through unrounded: all-bet goes to bet, cell score to valid bet, profit
            // to net and current score to before amount.
            commonProp.setBetAmount(list.getAllBet()[i]);
            commonProp.setValidBetAmount(list.getCellScore()[i]);
            commonProp.setNetAmount(list.getProfit()[i]);
            commonProp.setBeforeAmount(list.getCurScore()[i]);
            // A bad start time skips the end-time parse, leaving both times unset; a bad end time
            // leaves only the start time set. In either case the message is printed and the row is
            // still added.
            try {
                commonProp.setCancelAt(sdf.parse(list.getGameStartTime()[i]).getTime());
                commonProp.setNetAt((sdf.parse(list.getGameEndTime()[i]).getTime()));
            }catch (ParseException e){
                System.out.println("Kx数据解析异常时间，exception start time = " + list.getGameStartTime()[i] + "exception end time = " + list.getGameEndTime()[i] + " 游戏局号 = " + list.getChannelID()[i]);
            }
            kxProp = new KxqpProp();
            kxProp.setChairID(list.getChairID()[i]);
            kxProp.setUserCount(list.getUserCount()[i]);
            kxProp.setRevenue(list.getRevenue()[i]);
            kxProp.setCardValue(list.getCardValue()[i]);
            kxProp.setRecordID(list.getRecordID()[i]);
            kxProp.setGameStartTime(list.getGameStartTime()[i]);
            kxProp.setGameEndTime(list.getGameEndTime()[i]);
            betRecord.setCommonProp(commonProp);
            betRecord.setKxProp(kxProp);
            records.add(betRecord);
        }
        return records;
    }
}
