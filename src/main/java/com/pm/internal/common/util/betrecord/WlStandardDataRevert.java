/*
 * Turns wl's column-oriented result into BetRecord entries. Each field there is an array, and row
 * i is read at index i of every array. The loop runs getCount() times, so each array read must
 * hold at least that many entries. Each record gets a CommonProp with the amounts and times and a
 * WlProp with the record id, category and balance.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.wl.resp.WlBetRecords;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.WlProp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class WlStandardDataRevert {
        public  static List<BetRecord> dataRevert(WlBetRecords detailList){

            List<BetRecord> records = new ArrayList<>();

            BetRecord betRecord=null;
            CommonProp commonProp=null;
            WlProp wlProp=null;

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            WlBetRecords.ListData strList= detailList.getList();
            // 各字段为按下标对齐的数组
            for(int i=0;i<detailList.getCount();i++){
                betRecord=new BetRecord();
                commonProp=new CommonProp();
                commonProp.setDataSource("wl");
                // The id, player and game come from index i of their arrays. The game value is
                // turned into text with toString.
                commonProp.setId(strList.getGameId()[i]);
                commonProp.setPlayerName(strList.getUid()[i]);
                commonProp.setGameTypeId(strList.getGame()[i].toString());
                // Only the gameBet array is null-checked. When it is absent, betAmount stays
                // unset, and the other arrays are read without a check.
                if(strList.getGameBet()!=null){
                commonProp.setBetAmount(strList.getGameBet()[i]);
                }
                commonProp.setValidBetAmount(strList.getValidBet()[i]);
                // Profit is negated into netAmount: a profit of 25.50 becomes -25.50, and -10
                // becomes 10.
                commonProp.setNetAmount(strList.getProfit()[i].negate());
                // The time and start-time values are stored as they are, with no parsing.
                commonProp.setNetAt(strList.getTime()[i]);
                commonProp.setMatchStartTime(strList.getGameStartTime()[i]);

                wlProp=new WlProp();
                wlProp.setRecordId(strList.getRecordId()[i]);
                wlProp.setCategory(strList.getCategory()[i]);
                wlProp.setBalance(strList.getBalance()[i]);

                betRecord.setCommonProp(commonProp);
                betRecord.setWlProp(wlProp);

                records.add(betRecord);

            }
            return records;

        }
}
