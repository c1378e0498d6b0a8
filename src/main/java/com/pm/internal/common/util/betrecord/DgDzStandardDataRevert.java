/*
 * Converts DG card-game Headers into standard BetRecords that carry only a CommonProp tagged
 * "dgdz", with the id left empty and every record marked bet status 1. Each record's DateTime
 * string is parsed into a millisecond timestamp and shifted by a fixed offset before being stored
 * as the net time.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.dgdz.resp.data.Headers;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 标准注单-DG棋牌数据转换
 */
public class DgDzStandardDataRevert {

    /**
     * A DateTime that does not match the pattern throws ParseException, which aborts the whole
     * call, so no partial list is returned.
     */
    public static List<BetRecord> dataRevert(List<Headers> list) throws ParseException {
        List<BetRecord> betRecordList = new ArrayList<>();
        BetRecord betRecord = null;
        CommonProp commonProp = null;

        for(Headers  detail: list){
            betRecord = new BetRecord();
            commonProp = new CommonProp();
            commonProp.setDataSource("dgdz");
            // 公共
            commonProp.setId("");
            commonProp.setGameTypeId(detail.getGameId());
            commonProp.setGameTypeName(detail.getGameName());
            commonProp.setBetStatus(1);
            commonProp.setRoundId(detail.getRoundId());
            commonProp.setPlatformName(detail.getPlatform());
            commonProp.setPlayerId(detail.getPlayerID());
            commonProp.setBetAmount(detail.getBetAmount());
            commonProp.setNetAmount(detail.getWinAmount());

            //dateTime 转时间戳 getNetAt()
            String time  = detail.getDateTime();
            // The pattern carries no zone, so the string is read in the JVM's default time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = simpleDateFormat.parse(time);
            //转时间戳转变成对应时区的时间戳
            long timestamp = date.getTime() + 8 * 60 * 60 * 1000;
            // The offset is 8 * 60 * 60 * 1000 = 28,800,000 ms (eight hours) and is added after
            // parsing. Only netAt is set here; createAt is left untouched.
            commonProp.setNetAt(timestamp);

            //记录加到数组中
            betRecord.setCommonProp(commonProp);
            betRecordList.add(betRecord);
        }
        return betRecordList;

    }
}
