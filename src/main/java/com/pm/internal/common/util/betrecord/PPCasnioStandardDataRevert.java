/*
 * Converts PP game rounds into BetRecords, one per round in input order. Each record has a
 * CommonProp and a PPCasnioProp holding parent session, type, jackpot and bonus code. Common
 * fields come from the round, from the request's data type and merchant code, and from fixed
 * placeholders. Money is rounded to four decimals, and start and end strings are parsed to epoch
 * milliseconds with no added offset.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.constant.DeviceTypeEnum;
import com.pm.internal.ppcasnio.resp.PPCasnioGameRound;
import com.pm.req.QueryBetRecordListReq;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.PPCasnioProp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 *  PP数据瑞标准数据。
 */
public class PPCasnioStandardDataRevert {
    /**
     * Null or empty orders give an empty list. A start or end date that does not match yyyy-MM-dd
     * HH:mm:ss throws ParseException out of the call.
     */
    public static List<BetRecord> dataRevert(List<PPCasnioGameRound> orders, QueryBetRecordListReq queryBetRecordListReq) throws ParseException {
        List<BetRecord> records = new ArrayList<>();
        if(null != orders && orders.size() > 0){
            BetRecord betRecord = null;
            PPCasnioProp ppsmProp = null;

            CommonProp commonProp = null;
            for(PPCasnioGameRound detail : orders){
                betRecord = new BetRecord();
                commonProp = new CommonProp();
                // The source tag depends on the request: with no data type it is "pp", otherwise
                // it is "pp-" plus the lowercased type, so "ABC" gives "pp-abc".
                commonProp.setDataSource(queryBetRecordListReq.getDataType() == null ? "pp" : ("pp-" + queryBetRecordListReq.getDataType().toLowerCase()));
                commonProp.setId(detail.getPlaySessionID());
                commonProp.setGameTypeId("");
                commonProp.setGameTypeName(detail.getGameId());
                commonProp.setRoundId("-1");
                commonProp.setRoundNo("");
                commonProp.setTableCode("");
                commonProp.setPlatformName("");
                commonProp.setPlatformId("-1");
                commonProp.setSeriesId(-1);
                commonProp.setSeriesName("");
                // Null amounts become zero at scale 4, and others round HALF_UP to four places, so
                // 2.34565 becomes 2.3457. The valid bet repeats the bet.
                commonProp.setBetAmount(detail.getBet() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getBet().setScale(4, RoundingMode.HALF_UP));
                commonProp.setValidBetAmount(detail.getBet() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getBet().setScale(4, RoundingMode.HALF_UP));
                // Net amount takes the win value directly, while pay amount and before amount are
                // fixed at zero.
                commonProp.setNetAmount(detail.getWin() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getWin().setScale(4, RoundingMode.HALF_UP));
                commonProp.setCurrency(detail.getCurrency());
                commonProp.setPumpingAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
                commonProp.setPayAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
                commonProp.setBeforeAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
                // Each date gets its own formatter working in the JVM default time zone, and a
                // null date yields 0 rather than throwing. Unlike the JDB converter, no hour
                // offset is added.
                commonProp.setCreateAt(detail.getStartDate() == null ? 0L : (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(detail.getStartDate()).getTime()));
                commonProp.setNetAt(detail.getEndDate() == null ? 0L : (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(detail.getEndDate()).getTime()));
                commonProp.setRecalcuAt(0L);
                commonProp.setUpdatedAt(0L);
                commonProp.setMatchStartTime(0L);
                commonProp.setCancelAt(0L);
                commonProp.setRiskUnlockAt(0L);
                // The external player id becomes the player name, and the round's own player id
                // becomes the player id.
                commonProp.setPlayerName(detail.getExtPlayerID());
                commonProp.setNickName("");
                commonProp.setPlayerId(detail.getPlayerID());
                commonProp.setLoginIp("");
                // Platform codes are matched case-insensitively: w maps to PC, m to MOBILE and u
                // to OTHERS; null or any other code keeps -1.
                int deviceType = -1;
                String platform = detail.getPlatform();
                if(null != platform){
                    if(platform.equalsIgnoreCase("w")){
                        deviceType = DeviceTypeEnum.PC.getId();
                    }else if(platform.equalsIgnoreCase("m")){
                        deviceType = DeviceTypeEnum.MOBILE.getId();
                    }else if(platform.equalsIgnoreCase("u")){
                        deviceType = DeviceTypeEnum.OTHERS.getId();
                    }
                }
                commonProp.setDeviceType(deviceType);
                commonProp.setAgentCode(queryBetRecordListReq.getMerchantCode());
                commonProp.setAgentId("-1");
                commonProp.setAgentName("");
                commonProp.setParentAgentId("-1");
                commonProp.setParentAgentCode("");
                String betStatusStr = detail.getStatus();
                Integer betStatus = -1;
                // Status i maps to 0 and c maps to 1, case-insensitively, and null or anything
                // else stays -1. The literal is on the left, so a null status does not throw.
                if("i".equalsIgnoreCase(betStatusStr)){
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

                // This block is attached to every record, unlike the JDB converter, where it
                // depends on game type.
                ppsmProp = new PPCasnioProp();
                ppsmProp.setParentId(detail.getParentSessionID());
                ppsmProp.setType(detail.getType());
                ppsmProp.setJackpotAmount(detail.getJackpot() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getJackpot().setScale(4, RoundingMode.HALF_UP));
                ppsmProp.setBonusCode(detail.getBonusCode());
                betRecord.setPpCasnioProp(ppsmProp);
                records.add(betRecord);
            }
        }
        return records;
    }
}
