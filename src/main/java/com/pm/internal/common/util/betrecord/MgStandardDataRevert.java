/*
 * Maps MG bet records to BetRecords tagged "mg", filling only the common block with ids, player,
 * game, currency, bet and payout amounts, status, device type and the two game times converted
 * through StringUtil.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.common.util.StringUtil;
import com.pm.internal.mg.resp.MgBetRecordResp;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;

import java.util.ArrayList;
import java.util.List;

public class MgStandardDataRevert {
    /**
     * Iterates detailList directly, so an empty list gives an empty result. The given agentCode is
     * stamped on every record.
     */
    public static List<BetRecord> dataRevert(List<MgBetRecordResp> detailList, String agentCode) {
        List<BetRecord> records = new ArrayList<>();
        BetRecord betRecord = null;
        CommonProp commonProp = null;
        for (MgBetRecordResp detail : detailList) {
            betRecord = new BetRecord();
            commonProp = new CommonProp();
            commonProp.setId(detail.getBetUID());
            commonProp.setDataSource("mg");
            commonProp.setAgentCode(agentCode);
            commonProp.setPlayerId(detail.getPlayerId());
            commonProp.setPlayerName(detail.getProductPlayerId());
            // Only an exact, case-sensitive "Desktop" maps to 1; every other platform value,
            // including a different case, maps to 2.
            commonProp.setDeviceType(detail.getPlatform().equals("Desktop") ? 1 : 2);//1.PC 2.H5 3.APP 4.其他
            commonProp.setGameTypeId(detail.getProductId());
            commonProp.setGameTypeName(detail.getGameCode());
            commonProp.setCurrency(detail.getCurrency());
            commonProp.setBetAmount(detail.getBetAmount());
            commonProp.setPayAmount(detail.getPayoutAmount());
            // Likewise, only an exact "Closed" gives 1, and any other status gives 2.
            commonProp.setBetStatus(detail.getBetStatus().equals("Closed") ? 1 : 2);//1结算
            commonProp.setCreateAt(StringUtil.getUtcToGmtTime(detail.getGameStartTimeUTC()));
            commonProp.setNetAt(StringUtil.getUtcToGmtTime(detail.getGameEndTimeUTC()));
            betRecord.setCommonProp(commonProp);
            records.add(betRecord);
        }
        return records;
    }
}
