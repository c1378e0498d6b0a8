/*
 * Converts DG live-casino Records into standard BetRecords tagged "dgzr", copying ids, amounts,
 * player and currency into a CommonProp. Numeric ids are turned into strings, and the bet and
 * calculation time strings are parsed into millisecond timestamps.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.common.util.StringUtil;
import com.pm.internal.dgzr.resp.Records;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 标准注单-DG真人数据转换
 */
public class DgZrStandardDataRevert {

    /**
     * Every id, lobby, shoe, play, game type, game, member and currency value is converted with
     * toString, so each must be non-null or the call ends with NullPointerException.
     */
    public static List<BetRecord> dataRevert(List<Records> req) {

        List<BetRecord> betRecordList = new ArrayList<>();
        BetRecord betRecord = null;
        CommonProp commonProp = null;
        for(Records record: req){
            betRecord = new BetRecord();
            commonProp = new CommonProp();
            commonProp.setDataSource("dgzr");
            commonProp.setId(record.getId().toString());
            commonProp.setPlatformName(record.getLobbyId().toString());
            commonProp.setBootNo(record.getShoeId().toString());
            commonProp.setRoundId(record.getPlayId().toString());
            commonProp.setGameTypeName(record.getGameType().toString());
            commonProp.setGameTypeId(record.getGameId().toString());
            commonProp.setPlayerId(record.getMemberId().toString());
            //时间转时间戳
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // Bet time is parsed first. If that parse fails, the catch also skips the
                // calculation time, so a record with a bad bet time gets neither timestamp.
                commonProp.setCreateAt(sdf.parse(record.getBetTime()).getTime());
                // An empty calculation time leaves netAt unset instead of failing the parse.
                if(!StringUtil.isEmpty(record.getCalTime())){
                    commonProp.setNetAt(sdf.parse(record.getCalTime()).getTime());
                }
            } catch (Exception e) {
                // unparsable times are left unset
            }
            commonProp.setBetAmount(record.getBetPoints());
            commonProp.setNetAmount(record.getWinOrLoss());
            commonProp.setValidBetAmount(record.getAvailableBet());
            commonProp.setPlayerName(record.getUserName());
            // The revocation flag is used directly as the bet status value.
            commonProp.setBetStatus(record.getIsRevocation());
            commonProp.setCurrency(record.getCurrencyId().toString());
            betRecord.setCommonProp(commonProp);
            betRecordList.add(betRecord);
        }

        return betRecordList;
    }
}
