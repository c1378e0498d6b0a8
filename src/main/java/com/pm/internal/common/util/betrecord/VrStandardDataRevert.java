/*
 * Turns vr bet records into BetRecord entries that carry only a CommonProp, with no
 * platform-specific part. Each record copies its id, player, channel, amounts, odds and play
 * names. The state field is reduced to a 0/1 bet status. The create and update times are parsed
 * from text and shifted to epoch milliseconds.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.vr.resp.VrBetRecordsResp;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class VrStandardDataRevert {

    /**
     *
     * 将vr的数据转换成标准数据
     * @param req
     * @return
     */
    public static List<BetRecord> dataRevert(List<VrBetRecordsResp> req){
        // 头
        List<BetRecord> records = new ArrayList<>();
        BetRecord betRecord     = null ;
        CommonProp commonProp   = null;

        // An empty list returns an empty list. req must be non-null because size() is called on
        // it.
        if(req.size()!=0){
            for (VrBetRecordsResp bet:req){
                betRecord=new BetRecord();
                commonProp=new CommonProp();
                commonProp.setDataSource("vr");
                commonProp.setId(bet.getSerialNumber());
                commonProp.setPlayerName(bet.getPlayerName());
                commonProp.setGameTypeName(bet.getChannelCode());
                commonProp.setNetAmount(bet.getPlayerPrize());
                // State 0 gives status 0, and any other state, such as 2, gives status 1.
                if(bet.getState()==0){
                    commonProp.setBetStatus(0);
                }else {
                    commonProp.setBetStatus(1);
                }
                commonProp.setBetAmount(bet.getCost());
                commonProp.setOddsValue(bet.getOdds());
                commonProp.setPlayOptionName(bet.getNumber());
                // The channel id is stored as text via toString, so getChannelId must not return
                // null.
                commonProp.setGameTypeId(bet.getChannelId().toString());
                commonProp.setGameTypeName(bet.getChannelName());
                commonProp.setPlayName(bet.getBetTypeName());
                commonProp.setLoginIp(bet.getIp());
                // The quoted 'Z' is matched as a literal, so the time is read in GMT+8 and moved
                // forward by 8 hours below to the UTC instant. A parse failure is rethrown
                // unchecked and stops the whole batch.
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                // A new formatter is built for each record, so no parser state carries over
                // between iterations. For example, "…T10:00:00Z" is read as 10:00 GMT+8, which is
                // 02:00 UTC, and the shift brings it to 10:00 UTC.
                sdf1.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                long dateToSecond=0;
                long dateToSecond1=0;
                try {
                     dateToSecond=sdf1.parse(bet.getCreateTime()).getTime();
                    dateToSecond1=sdf1.parse(bet.getUpdateTime()).getTime();
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
                // createAt and updatedAt are both moved forward by 8*60*60*1000 = 28,800,000 ms.
                commonProp.setCreateAt(dateToSecond+8*60*60*1000);
                commonProp.setUpdatedAt(dateToSecond1+8*60*60*1000);
                // Only CommonProp is attached, so vr records have no platform-specific property
                // object.
                betRecord.setCommonProp(commonProp);

                records.add(betRecord);
            }
        }
        return records;
    }
}
