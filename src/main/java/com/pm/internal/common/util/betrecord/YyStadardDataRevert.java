/*
 * Turns yy bet details into BetRecord entries that carry only a CommonProp. The caller's agentCode
 * is stamped on every record. The settled flag becomes a 0/1 status. Bet and settle times are
 * parsed with StringUtil's yy pattern and are skipped when parsing yields null. The pay amount is
 * derived as the bet plus the win.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.common.util.StringUtil;
import com.pm.internal.yy.resp.data.YyBetRecordResp;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * yy数据转换成标准化通用数据
 */
public class YyStadardDataRevert {

    /**
     * yy数据转换通用数据
     * @param detailList
     * @param agentCode
     * @return
     */
    public static List<BetRecord> dataRevert(List<YyBetRecordResp.YyDetail> detailList,String agentCode){

        List<BetRecord> records = new ArrayList<>();
        BetRecord betRecord   = null;
        CommonProp commonProp = null;

        // detailList must be non-null. An empty list returns an empty list.
        for(YyBetRecordResp.YyDetail detail : detailList){
            betRecord   = new BetRecord();
            commonProp  = new CommonProp();
            commonProp.setId(detail.getRoundid());//注单号
            commonProp.setDataSource("yy");
            commonProp.setGameTypeId(detail.getGamecode());
            // The external game code is stored as the table name, and the game name below is
            // stored as the play name.
            commonProp.setTableName(detail.getExternalgamecode());
            commonProp.setAgentCode(agentCode);//码商号
            // "1" gives status 1, and any other number, such as "0" or "2", gives 0. A null, empty
            // or non-numeric value throws NumberFormatException and ends the whole conversion.
            int i = Integer.parseInt(detail.getIssettled());
            commonProp.setBetStatus(i==1?i:0);
            commonProp.setPlayerId(detail.getExternalplayerid());
            commonProp.setPlayerName(detail.getLoginname());

            // If the time cannot be read, a null Date leaves createAt unset rather than 0. The
            // settle time below follows the same rule.
            Date bettime = StringUtil.getDateFormatTime(detail.getVendorbettime(), StringUtil.PATTERN_DATE_FORMAT_YY);
            if (null != bettime){
                commonProp.setCreateAt(bettime.getTime());
            }

            Date settletime = StringUtil.getDateFormatTime(detail.getVendorsettletime(), StringUtil.PATTERN_DATE_FORMAT_YY);
            if (null != settletime){
                commonProp.setNetAt(settletime.getTime());
            }

            commonProp.setPlayName(detail.getGamename());
            commonProp.setValidBetAmount(detail.getValidbetamount());
            commonProp.setBetAmount(detail.getBetamount());
            commonProp.setNetAmount(detail.getWinamount());
            // Pumping is zero at scale 0, without the four-decimal scaling other converters use.
            commonProp.setPumpingAmount(new BigDecimal(0));
            // payAmount is the bet plus the win, so bet 100 with win 50 gives 150, and bet 100
            // with win -100 gives 0. Both amounts must be non-null for the addition.
            commonProp.setPayAmount(detail.getBetamount().add(detail.getWinamount()));
            commonProp.setCurrency(detail.getCurrencycode());

            betRecord.setCommonProp(commonProp);
            records.add(betRecord);
        }

        return records;
    }
}
