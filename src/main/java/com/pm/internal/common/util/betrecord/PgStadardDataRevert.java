/*
 * Maps PG bet records into BetRecords whose CommonProp carries only the fields set below, with the
 * agent code passed in by the caller. No provider-specific prop is attached.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.pg.resp.PgBetRecordResp;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PgStadardDataRevert {

    /**
     * There is no empty-input guard here. The list itself, and each record's bet id, game id,
     * platform, bet amount and win amount, must be non-null, since they are dereferenced directly.
     */
    public static List<BetRecord> dataRevert(List<PgBetRecordResp> detailList, String agentCode) {
        List<BetRecord> records = new ArrayList<>();
        BetRecord betRecord = null;
        CommonProp commonProp = null;
        for(PgBetRecordResp detail : detailList){
            betRecord = new BetRecord();
            commonProp = new CommonProp();
            // 设置公共属性
            commonProp.setId(detail.getBetId().toString());
            commonProp.setDataSource("pg");
            commonProp.setGameTypeId(detail.getGameId().toString());
            commonProp.setAgentCode(agentCode);
            commonProp.setBetStatus(detail.getHandsStatus());
            commonProp.setPlayerName(detail.getPlayerName());
            commonProp.setPlatformId(detail.getPlatform().toString());
            commonProp.setCurrency(detail.getCurrency());
            commonProp.setBetAmount(detail.getBetAmount());
            // Net is win minus bet, so a bet of 10 with a win of 15 gives 5, while pay keeps the
            // gross win.
            commonProp.setNetAmount(detail.getWinAmount().subtract(detail.getBetAmount()));
            commonProp.setPayAmount(detail.getWinAmount());
            commonProp.setBeforeAmount(detail.getBalanceBefore());
            commonProp.setCreateAt(detail.getBetTime());
            commonProp.setNetAt(detail.getBetEndTime());
            commonProp.setPumpingAmount(new BigDecimal(0));
            betRecord.setCommonProp(commonProp);
            records.add(betRecord);
        }
        return records;
    }

}
