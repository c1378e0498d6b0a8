/*
 * Converts a page of PP round records into the shared BetRecord shape, one BetRecord per round.
 * Each BetRecord holds a CommonProp filled from the round and the query request, plus a PPSMProp
 * with the round fields that have no common slot. The request supplies the data-source suffix and
 * the agent code. The round supplies ids, amounts, times, player, platform and status. Fields the
 * round cannot fill get fixed placeholders: "-1" or -1 for ids, empty strings for names, and zero
 * for unused amounts and timestamps.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.constant.DeviceTypeEnum;
import com.pm.internal.ppsm.resp.PPSMGameRound;
import com.pm.req.QueryBetRecordListReq;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.PPSMProp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PPSMStandardDataRevert {

    /**
     * Returns an empty list for a null or empty input. A start or end date that does not match the
     * pattern throws ParseException, which ends the whole call, so no partial list is returned.
     */
    public static List<BetRecord> dataRevert(List<PPSMGameRound> orders,
                                             QueryBetRecordListReq queryBetRecordListReq) throws ParseException {
        List<BetRecord> records = new ArrayList<>();
        if (null != orders && orders.size() > 0) {
            BetRecord betRecord = null;
            PPSMProp ppsmProp = null;
            CommonProp commonProp = null;
            for (PPSMGameRound detail : orders) {
                betRecord = new BetRecord();
                commonProp = new CommonProp();
                // 设置公共信息
                commonProp.setDataSource(queryBetRecordListReq.getDataType() == null? "pp":"pp-"+queryBetRecordListReq.getDataType().toLowerCase());
                commonProp.setId(detail.getPlaySessionID());
                commonProp.setGameTypeId(detail.getGameId());
                commonProp.setGameTypeName(detail.getGameId());
                commonProp.setRoundId("-1");
                commonProp.setRoundNo("");
                commonProp.setTableCode("");
                commonProp.setPlatformName("");
                commonProp.setPlatformId("-1");
                commonProp.setSeriesId(-1);
                commonProp.setSeriesName("");
                // Amounts are rounded to four decimals half-up, so 1.23456 becomes 1.2346, and a
                // null bet becomes 0.0000. The same bet value also fills the valid bet amount.
                commonProp.setBetAmount(detail.getBet() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getBet().setScale(4, RoundingMode.HALF_UP));
                commonProp.setValidBetAmount(detail.getBet() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getBet().setScale(4, RoundingMode.HALF_UP));
                // Net amount takes the win value as given, with no bet subtracted.
                commonProp.setNetAmount(detail.getWin() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getWin().setScale(4, RoundingMode.HALF_UP));
                commonProp.setCurrency(detail.getCurrency());
                commonProp.setPumpingAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
                commonProp.setPayAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
                commonProp.setBeforeAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
                // Each date is parsed by a fresh SimpleDateFormat in the JVM default time zone. A
                // null date yields 0 instead of a timestamp in milliseconds.
                commonProp.setCreateAt(detail.getStartDate() == null ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(detail.getStartDate()).getTime());
                commonProp.setNetAt(detail.getEndDate() == null ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(detail.getEndDate()).getTime());
                commonProp.setRecalcuAt(0L);
                commonProp.setUpdatedAt(0L);
                commonProp.setMatchStartTime(0L);
                commonProp.setCancelAt(0L);
                commonProp.setRiskUnlockAt(0L);
                commonProp.setPlayerName(detail.getExtPlayerID());
                commonProp.setNickName("");
                commonProp.setPlayerId(detail.getPlayerID());
                commonProp.setLoginIp("");

                // Platform codes map ignoring case: "w" to PC, "m" to MOBILE and "u" to OTHERS. A
                // null or any other code keeps -1.
                int devicetype = -1;
                String platform = detail.getPlatform();
                if(null != platform){
                    if(platform.equalsIgnoreCase("w")){
                        devicetype = DeviceTypeEnum.PC.getId();

                    }else if(platform.equalsIgnoreCase("m")){
                        devicetype = DeviceTypeEnum.MOBILE.getId();

                    }else if(platform.equalsIgnoreCase("u")){
                        devicetype = DeviceTypeEnum.OTHERS.getId();
                    }
                }
                commonProp.setDeviceType(devicetype);
                commonProp.setAgentCode(queryBetRecordListReq.getMerchantCode());
                commonProp.setAgentId("-1");
                commonProp.setAgentName("");
                commonProp.setParentAgentId("-1");
                commonProp.setParentAgentCode("");

                // Status "i" maps to 0 and "c" to 1, ignoring case. Anything else, including null,
                // stays -1; calling equalsIgnoreCase on the literal keeps a null status from
                // throwing.
                String betStatusStr = detail.getStatus();
                Integer betStatus =-1;
                if ("i".equalsIgnoreCase(betStatusStr)) {
                    betStatus = 0;
                }else if("c".equalsIgnoreCase(betStatusStr)){
                    betStatus = 1;
                }
                commonProp.setBetStatus(betStatus);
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
                commonProp.setPlayName("");
                commonProp.setPlayLevelId("");
                commonProp.setPlayLevel("");
                betRecord.setCommonProp(commonProp);

                // Round-specific fields go into PPSMProp, where a null jackpot also becomes
                // 0.0000.
                ppsmProp = new PPSMProp();
                ppsmProp.setParentId(detail.getParentSessionID());
                ppsmProp.setType(detail.getType());
                ppsmProp.setJackpotAmount(detail.getJackpot() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getJackpot().setScale(4, RoundingMode.HALF_UP));
                ppsmProp.setBonusCode(detail.getBonusCode());
                betRecord.setPpsmProp(ppsmProp);
                records.add(betRecord);
            }
        }

        return records;
    }

}
