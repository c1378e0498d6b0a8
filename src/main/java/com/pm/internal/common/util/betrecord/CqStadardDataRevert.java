/*
 * Converts CQ bet-record entries into the platform's standard BetRecord list. For each entry, a
 * fresh CommonProp gets the fields shared by all sources and a CqProp gets the CQ-only fields, and
 * both are attached to one BetRecord. The method is static and keeps no state between calls, so
 * the output has exactly one record per input entry, in input order.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.common.util.StringUtil;
import com.pm.internal.cq.resp.CqBetRecordResp;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.CqProp;

import java.util.ArrayList;
import java.util.List;

/**
 * 标准注单-CQ数据转换
 */
public class CqStadardDataRevert {

    /**
     * Each BetRecord is tagged with data source "cq" and the given agentCode. The input list must
     * not be null; an empty list yields an empty result.
     */
    public static List<BetRecord> dataRevert(List<CqBetRecordResp.Data> detailList , String agentCode) {
        List<BetRecord> BetRecords = new ArrayList<>();
        BetRecord cqBetRecord = null;
        CommonProp cqCommonProp = null;
        CqProp cqProp = null;

        for (CqBetRecordResp.Data data: detailList){
            cqBetRecord = new BetRecord();
            cqCommonProp = new CommonProp();
            cqProp = new CqProp( );

            cqCommonProp.setId(data.getRound());
            cqCommonProp.setDataSource("cq");
            cqCommonProp.setAgentCode(agentCode);
            cqCommonProp.setPlatformId(data.getGamehall());
            cqCommonProp.setGameTypeId(data.getGametype());
            // Only the exact, case-sensitive string "web" gives device type 1; any other value,
            // including null, gives 2.
            cqCommonProp.setDeviceType("web".equals(data.getGameplat()) ? 1 : 2);
            cqCommonProp.setGameTypeName(data.getGamecode());
            cqCommonProp.setPlayerName(data.getAccount());
            cqCommonProp.setBeforeAmount(data.getBalance());
            cqCommonProp.setPayAmount(data.getWin());
            cqCommonProp.setBetAmount(data.getBet());
            // Net amount is win minus bet, e.g. win 15.00 and bet 10.00 give 5.00, and win 0 with
            // bet 10.00 gives -10.00. Both values must be non-null.
            cqCommonProp.setNetAmount(data.getWin().subtract(data.getBet()));
            cqCommonProp.setValidBetAmount(data.getValidbet());
            // Status "complete" maps to 1 and every other status maps to 0.
            cqCommonProp.setBetStatus("complete".equals(data.getStatus()) ? 1 : 0);
            // All three CQ time strings go through the same StringUtil conversion, so bet,
            // round-end and creation times are stored in one form.
            cqCommonProp.setCreateAt(StringUtil.getCqTimeToGmt(data.getBettime()));
            cqCommonProp.setNetAt(StringUtil.getCqTimeToGmt(data.getEndroundtime()));
            cqCommonProp.setPumpingAmount(data.getRake());
            cqCommonProp.setRoundNo(data.getRoundnumber());
            cqCommonProp.setTableCode(data.getTableid());
            cqCommonProp.setTableName(data.getTabletype());
            cqCommonProp.setCurrency(data.getCurrency());

            cqProp.setJackpot(data.getJackpot());
            cqProp.setJackpotcontribution(data.getJackpotcontribution());
            cqProp.setJackpottype(data.getJackpottype());
            cqProp.setCreatetime(StringUtil.getCqTimeToGmt(data.getCreatetime()));
            cqProp.setDetail(data.getDetail());
            cqProp.setSinglerowbet(data.getSinglerowbet());
            cqProp.setTicketid(data.getTicketid());
            cqProp.setTickettype(data.getTickettype());
            cqProp.setGiventype(data.getGiventype());
            cqProp.setTicketbets(data.getTicketbets());
            cqProp.setGamerole(data.getGamerole());
            cqProp.setBankertype(data.getBankertype());
            cqProp.setRoomfee(data.getRoomfee());
            cqProp.setBettype(data.getBettype());
            cqProp.setGameresult(data.getGameresult());
            cqProp.setCardwin(data.getCardwin());
            cqProp.setDonate(data.getDonate());
            cqProp.setIsdonate(data.getIsdonate());

            cqBetRecord.setCommonProp(cqCommonProp);
            cqBetRecord.setCqProp(cqProp);
            BetRecords.add(cqBetRecord);
        }

        return BetRecords;
    }
}
