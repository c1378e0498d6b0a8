/*
 * Flattens evolution rows into standard BetRecord objects, one record for each game inside each
 * row. Table data gives the game type, and the first participant gives the round, casino, player
 * and channel. Net amount is computed from payout and wager. Only a "Resolved" game counts as
 * settled; every other status is stored as cancelled. Timestamps are converted through StringUtil
 * only when they are present.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.constant.BetRecordStatusEnum;
import com.pm.constant.DeviceTypeEnum;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.net.resp.data.NetData;
import com.pm.internal.net.resp.data.NetGameResp;
import com.pm.internal.net.resp.data.NetParticipants;
import com.pm.internal.net.resp.data.NetTable;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class EvolutionStandardDataRevert {


    /**
     * 网络厂商数据转成第三方标准
     */
    public static List<BetRecord> dataRevertEvolution(List<NetData> rows, String agentCode) throws ParseException {
        // Rows and each row's games list must be non-null, because both are iterated or checked
        // without a null test.
        List<BetRecord> list = new ArrayList<>();

        BetRecord betRecord = null;
        CommonProp commonProp = null;

        for (NetData netData : rows) {
            List<NetGameResp> games = netData.getGames();
            // A row with no games is skipped and the following rows are still read.
            if (games.isEmpty()){
                continue;
            }
            // A row holding three games adds three records, in the order of the games.
            for (NetGameResp netGame : games) {
                betRecord = new BetRecord();
                commonProp = new CommonProp();
                commonProp.setId(netGame.getId());
                commonProp.setDataSource("evolution");
                NetTable netTable = netGame.getTable();
                // Without a table, the game type id and name are left unset rather than given
                // placeholders.
                if (netTable != null){
                    commonProp.setGameTypeId(netTable.getId());
                    commonProp.setGameTypeName(netTable.getName());
                }
                commonProp.setCurrency(netGame.getCurrency());
                commonProp.setAgentCode(agentCode);
                commonProp.setAgentName("");
                commonProp.setParentAgentId("-1");
                commonProp.setParentAgentCode("");
                // Net amount is payout less wager; wager fills both bet and valid bet amount.
                commonProp.setBetAmount(netGame.getWager());
                // Payout and wager must be non-null. A payout of 25 on a wager of 10 gives 15, and
                // a payout of 0 gives -10.
                commonProp.setNetAmount(netGame.getPayout().subtract(netGame.getWager()));
                commonProp.setPumpingAmount(BigDecimal.ZERO);
                List<NetParticipants> participantsList = netGame.getParticipants();
                if (participantsList != null && !participantsList.isEmpty()){
                    // Only the first participant is read. With no participants, the round id,
                    // table code, player fields and device type stay unset.
                    NetParticipants netParticipants = participantsList.get(0);
                    commonProp.setRoundId(netParticipants.getPlayerGameId());
                    commonProp.setTableCode(netParticipants.getCasinoId());
                    commonProp.setPlayerName(netParticipants.getPlayerId());
                    commonProp.setNickName("");
                    commonProp.setPlayerId("-1");
                    // The channel must be non-null, because a switch on a null String throws
                    // NullPointerException. Values other than "desktop" and "mobile" map to
                    // OTHERS.
                    switch (netParticipants.getChannel()){
                        case "desktop":
                            commonProp.setDeviceType(DeviceTypeEnum.PC.getId());
                            break;
                        case "mobile":
                            commonProp.setDeviceType(DeviceTypeEnum.MOBILE.getId());
                            break;
                        default:
                            commonProp.setDeviceType(DeviceTypeEnum.OTHERS.getId());
                            break;
                    }
                }

                commonProp.setPlatformName("");
                commonProp.setPlatformId("-1");
                commonProp.setSeriesName("");
                commonProp.setSeriesId(-1);

                // Valid bet equals the wager, and pay amount is always 0.
                commonProp.setValidBetAmount(netGame.getWager());
                commonProp.setPayAmount(new BigDecimal("0"));
                // An empty or null start time leaves the creation time unset; otherwise the value
                // is converted by StringUtil.getUtcToGmtTime. The settled time follows the same
                // rule.
                if (!StringUtil.isEmpty(netGame.getStartedAt())){
                    commonProp.setCreateAt(StringUtil.getUtcToGmtTime(netGame.getStartedAt()));
                }
                if (!StringUtil.isEmpty(netGame.getSettledAt())){
                    commonProp.setNetAt(StringUtil.getUtcToGmtTime(netGame.getSettledAt()));
                }
                commonProp.setRecalcuAt(0L);
                commonProp.setUpdatedAt(0L);
                commonProp.setMatchStartTime(0L);
                commonProp.setCancelAt(0L);
                commonProp.setRiskUnlockAt(0L);

                commonProp.setLoginIp("");
                String status = netGame.getStatus();
                // The literal is compared against the status, so a null status does not throw and
                // is stored as CANCEL.
                if (("Resolved").equals(status)){
                    commonProp.setBetStatus(BetRecordStatusEnum.SETTLED.getId());
                }else{
                    commonProp.setBetStatus(BetRecordStatusEnum.CANCEL.getId());
                }
                commonProp.setOrderType(0);
                commonProp.setCancelStatus(0);
                commonProp.setCancelType(0);
                commonProp.setSignature("");
                commonProp.setTableName("");
                commonProp.setIsTester(0);
                commonProp.setPlayOptionsId("");
                commonProp.setPlayOptionName("");
                commonProp.setOddsValue("");
                // Play id and play name are not set for evolution records.
                commonProp.setPlayLevelId("");
                commonProp.setPlayLevel("");
                betRecord.setCommonProp(commonProp);
                list.add(betRecord);
            }
        }
        return list;
    }


}
