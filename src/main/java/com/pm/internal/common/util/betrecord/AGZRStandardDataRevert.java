/*
 * Converts two kinds of AG rows into the shared BetRecord form, one record per input row, in input
 * order. dataRevertZr fills only a CommonProp and parses its times from text. dataRevertBy also
 * attaches an AGBYProp of cost and prize totals and reads its times as epoch seconds. Fields a
 * source lacks get fixed placeholders of "", "-1", -1 or 0. The caller's agent name is written
 * into agentCode on every record.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.constant.BetRecordStatusEnum;
import com.pm.constant.DeviceTypeEnum;
import com.pm.internal.agcasnion.resp.data.AGBYRow;
import com.pm.internal.agcasnion.resp.data.AGZRRow;
import com.pm.internal.common.util.StringUtil;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.AGBYProp;
import com.pm.resp.betrecord.CommonProp;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AGZRStandardDataRevert {

    /**
     * A bet or recalculation time that fails to parse throws ParseException and no list is
     * returned. deviceType and flag are unboxed with intValue, so each row must have both set.
     */
    public static List<BetRecord> dataRevertZr(List<AGZRRow> agzrDetailList, String agentName) throws ParseException {
        List<BetRecord> betRecordList = new ArrayList<>();
        BetRecord betRecord = null;
        CommonProp commonProp = null;

        for (AGZRRow agzrRow : agzrDetailList) {
            betRecord = new BetRecord();
            commonProp = new CommonProp();
            // Fixed source tag; dataRevertBy writes "agby" and CpStandardDataRevert writes "cp".
            commonProp.setDataSource("agzr");
            commonProp.setId(agzrRow.getBillNo());
            commonProp.setGameTypeId(agzrRow.getGameType());
            commonProp.setGameTypeName("");
            // gameCode serves as both the round id and the round number.
            commonProp.setRoundId(agzrRow.getGameCode());
            commonProp.setRoundNo(agzrRow.getGameCode());
            commonProp.setTableCode(agzrRow.getTableCode());
            commonProp.setPlatformName("");
            // Platform, series, player and parent agent data have no source column here, so they
            // get "" or -1 style placeholders.
            commonProp.setPlatformId("-1");
            commonProp.setSeriesName("");
            commonProp.setSeriesId(-1);
            // The agentName argument goes into agentCode, while the agentName field itself is set
            // empty further down.
            commonProp.setAgentCode(agentName);
            commonProp.setBetAmount(agzrRow.getBetAmount());
            commonProp.setValidBetAmount(agzrRow.getValidBetAmount());
            commonProp.setNetAmount(agzrRow.getNetAmount());
            commonProp.setPumpingAmount(BigDecimal.ZERO);
            // The payout is copied from the net amount rather than computed from bet and net.
            commonProp.setPayAmount(agzrRow.getNetAmount());
            commonProp.setCurrency(agzrRow.getCurrency());

            // times are shifted forward by 12 hours
            if(!StringUtil.isEmpty(agzrRow.getBetTime())) {
                // SimpleDateFormat parses in the JVM default time zone before the 43200000 ms
                // shift is added, so a time read as 10:00:00 is stored as 22:00:00 the same day in
                // epoch millis. If isEmpty reports the text as empty, createAt is left unset.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = sdf.parse(agzrRow.getBetTime());
                commonProp.setCreateAt(date.getTime() + 43200000L);
            }
            // recalcuTime feeds netAt, not recalcuAt, which is fixed at 0 below. The same 12-hour
            // shift applies.
            if(!StringUtil.isEmpty(agzrRow.getRecalcuTime())) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = sdf.parse(agzrRow.getRecalcuTime());
                commonProp.setNetAt(date.getTime() + 43200000L);
            }

            // These times have no column in this source and are stored as 0.
            commonProp.setRecalcuAt(0L);
            commonProp.setUpdatedAt(0L);
            commonProp.setMatchStartTime(0L);
            commonProp.setCancelAt(0L);
            commonProp.setRiskUnlockAt(0L);
            commonProp.setPlayerName(agzrRow.getPlayName());
            commonProp.setNickName("");
            commonProp.setPlayerId("-1");
            commonProp.setLoginIp(agzrRow.getBetIP());

            // Any positive deviceType counts as H5; zero or a negative value counts as PC.
            if (agzrRow.getDeviceType().intValue() > 0) {
                commonProp.setDeviceType(DeviceTypeEnum.H5.getId());
            } else {
                commonProp.setDeviceType(DeviceTypeEnum.PC.getId());
            }

            commonProp.setAgentName("");
            commonProp.setParentAgentCode("");
            commonProp.setParentAgentId("-1");

            // Flag mapping is 1 to settled, 0 to error, and -8 or -9 to cancelled. Any other flag
            // leaves betStatus unset.
            if (agzrRow.getFlag().intValue() == 1) {
                commonProp.setBetStatus(BetRecordStatusEnum.SETTLED.getId());
            }
            if (agzrRow.getFlag().intValue() == 0) {
                commonProp.setBetStatus(BetRecordStatusEnum.ERROR_STATUS.getId());
            }
            if (agzrRow.getFlag().intValue() == -8 || agzrRow.getFlag().intValue() == -9) {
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
            commonProp.setPlayId(-1L);
            // playType fills the play name while playId stays -1.
            commonProp.setPlayName(agzrRow.getPlayType());
            commonProp.setPlayLevelId("");
            commonProp.setPlayLevel("");
            betRecord.setCommonProp(commonProp);
            betRecordList.add(betRecord);
        }

        return betRecordList;
    }

    /**
     * Maps each AGBYRow into a CommonProp and an AGBYProp. Times arrive as epoch seconds and are
     * only multiplied, so this method parses no text. deviceType is unboxed, so each row must have
     * it set.
     */
    public static List<BetRecord> dataRevertBy(List<AGBYRow> agbyDetailList, String agentName) throws ParseException {
        List<BetRecord> betRecordList = new ArrayList<>();
        BetRecord betRecord = null;
        CommonProp commonProp = null;
        AGBYProp agbyProp = null;

        for (AGBYRow agbyRow : agbyDetailList) {
            //1. CommonProp
            betRecord = new BetRecord();
            commonProp = new CommonProp();
            commonProp.setDataSource("agby");
            commonProp.setId(agbyRow.getBillno());
            commonProp.setGameTypeId(agbyRow.getGametype());
            // gametype fills both the game type id and its name.
            commonProp.setGameTypeName(agbyRow.getGametype());
            commonProp.setRoundId("");
            commonProp.setRoundNo("");
            commonProp.setPlatformName("");
            // roomid is stored as the platform id.
            commonProp.setPlatformId(agbyRow.getRoomid());
            commonProp.setSeriesName("");
            commonProp.setSeriesId(-1);
            commonProp.setOddsValue(agbyRow.getBetx());
            commonProp.setAgentCode(agentName);
            // profit becomes the net amount, and total bullet cost serves as both the bet and the
            // valid bet, while payout stays 0.
            commonProp.setNetAmount(agbyRow.getProfit());
            commonProp.setBetAmount(agbyRow.getTotalbulletcost());
            commonProp.setValidBetAmount(agbyRow.getTotalbulletcost());
            commonProp.setPumpingAmount(BigDecimal.ZERO);
            commonProp.setPayAmount(BigDecimal.ZERO);
            commonProp.setBeforeAmount(BigDecimal.ZERO);
            commonProp.setCurrency(agbyRow.getCurrency());
            // Seconds to milliseconds: a starttime of 1,700,000,000 is stored as
            // 1,700,000,000,000, and endtime and billtime are converted the same way.
            commonProp.setCreateAt(agbyRow.getStarttime() * 1000L);
            commonProp.setNetAt(agbyRow.getEndtime() * 1000L);
            commonProp.setUpdatedAt(agbyRow.getBilltime() * 1000L);
            commonProp.setRecalcuAt(0L);
            commonProp.setMatchStartTime(0L);
            commonProp.setCancelAt(0L);
            commonProp.setRiskUnlockAt(0L);
            commonProp.setBetStatus(BetRecordStatusEnum.SETTLED.getId());
            commonProp.setPlayerName(agbyRow.getUsername());
            commonProp.setNickName("");
            commonProp.setPlayerId("-1");
            commonProp.setLoginIp("");

            // Same device rule as the ZR rows: a positive value means H5, otherwise PC.
            if (agbyRow.getDevicetype().intValue() > 0) {
                commonProp.setDeviceType(DeviceTypeEnum.H5.getId());
            } else {
                commonProp.setDeviceType(DeviceTypeEnum.PC.getId());
            }

            commonProp.setAgentId("-1");
            commonProp.setAgentName("");
            commonProp.setParentAgentCode("");
            commonProp.setParentAgentId("-1");
            // This assignment replaces the SETTLED status set above, so the value stored is the
            // literal 1.
            commonProp.setBetStatus(1);
            commonProp.setOrderType(0);
            commonProp.setCancelStatus(0);
            commonProp.setCancelType(0);
            commonProp.setSignature("");
            commonProp.setTableName("");
            commonProp.setPlayOptionsId("");
            commonProp.setPlayOptionName("");
            commonProp.setOddsValue(agbyRow.getBetx());
            commonProp.setPlayId(-1L);
            commonProp.setPlayName("");
            commonProp.setPlayLevelId("");
            commonProp.setPlayLevel("");
            betRecord.setCommonProp(commonProp);

            //2. agby differentiation
            agbyProp = new AGBYProp();
            // AGBYProp holds the totals that have no CommonProp field; total bullet cost appears
            // in both objects.
            agbyProp.setProductId(agbyRow.getProductid());
            agbyProp.setSceneId(agbyRow.getSceneid());
            agbyProp.setTotalBulletCost(agbyRow.getTotalbulletcost());
            agbyProp.setTotalFishCost(agbyRow.getTotalfishcost());
            agbyProp.setTotalJackPot(agbyRow.getTotaljackpot());
            agbyProp.setTotalFirstPrize(agbyRow.getTotalfirstprize());
            agbyProp.setTotalWeaponHit(agbyRow.getTotalweaponHit());
            agbyProp.setTotalCollection(agbyRow.getTotalcollection());

            // Both parts are attached to the same BetRecord before it is added to the list.
            betRecord.setAgbyProp(agbyProp);
            betRecordList.add(betRecord);
        }

        return betRecordList;
    }

}
