/*
 * Converts JDB bet records into the shared BetRecord shape, one record per input row in input
 * order. Each row gets a CommonProp filled from the row, the request's merchant code and fixed
 * placeholders, plus a game-specific block chosen by gType: JDBLHJProp for 0 and JDBBYProp for 7.
 * Money is rounded to six decimals, and date strings become epoch milliseconds shifted by twelve
 * hours.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.constant.DeviceTypeEnum;
import com.pm.internal.jdb.resp.JDBBetRecord;
import com.pm.req.QueryBetRecordListReq;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.JDBBYProp;
import com.pm.resp.betrecord.JDBLHJProp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 *  JDB数据瑞标准数据。
 */
public class JDBStandardDataRevert {
    /**
     * Returns an empty list for null or empty orders. A date string that does not match dd-MM-yyyy
     * HH:mm:ss throws ParseException out of the call, so no partial list comes back. The request
     * is read only for its merchant code.
     */
    public static List<BetRecord> dataRevert(List<JDBBetRecord> orders, QueryBetRecordListReq betRecordListReq) throws ParseException {
        List<BetRecord> records = new ArrayList<>();
        if(null != orders && orders.size() > 0){
            BetRecord betRecord = null;
            JDBLHJProp jdblhjProp = null;
            JDBBYProp jdbbyProp = null;
            CommonProp commonProp = null;
            for(JDBBetRecord detail : orders){
                betRecord = new BetRecord();
                commonProp = new CommonProp();
                // Any gType other than 0 or 7 leaves the data source, the before amount and the
                // game-specific block unset, yet the record is still added to the result.
                if(detail.getGType() == 0){
                    commonProp.setDataSource("jdb-lhj");
                }else if(detail.getGType() == 7){
                    commonProp.setDataSource("jdb-by");
                }
                commonProp.setId(String.valueOf(detail.getSeqNo()));
                commonProp.setGameTypeId(String.valueOf(detail.getMtype()));
                commonProp.setGameTypeName("");
                commonProp.setRoundId("-1");
                commonProp.setRoundNo("");
                commonProp.setTableCode("");
                commonProp.setPlatformName("");
                commonProp.setPlatformId("-1");
                commonProp.setSeriesId(-1);
                commonProp.setSeriesName("");
                // Null amounts become zero at scale 6, and others round HALF_UP to six places, so
                // a bet of 1.2345675 is stored as 1.234568. The valid bet repeats the same bet
                // value.
                commonProp.setBetAmount(detail.getBet() == null ? new BigDecimal(0).setScale(6, RoundingMode.HALF_UP) : detail.getBet().setScale(6, RoundingMode.HALF_UP));
                commonProp.setValidBetAmount(detail.getBet() == null ? new BigDecimal(0).setScale(6, RoundingMode.HALF_UP) : detail.getBet().setScale(6, RoundingMode.HALF_UP));
                // Net amount is taken from total, and pay amount below is taken from win.
                commonProp.setNetAmount(detail.getTotal() == null ? new BigDecimal(0).setScale(6, RoundingMode.HALF_UP) : detail.getTotal().setScale(6, RoundingMode.HALF_UP));
                commonProp.setCurrency(detail.getCurrency());
                commonProp.setPumpingAmount(new BigDecimal(0).setScale(6, RoundingMode.HALF_UP));
                commonProp.setPayAmount(detail.getWin() == null ? new BigDecimal(0).setScale(6, RoundingMode.HALF_UP) : detail.getWin().setScale(6, RoundingMode.HALF_UP));
                // Only gType 7 rows carry the source's before balance; gType 0 rows always get
                // zero.
                if(detail.getGType() == 0){
                    commonProp.setBeforeAmount(new BigDecimal(0).setScale(6, RoundingMode.HALF_UP));
                }else if(detail.getGType() == 7){
                    commonProp.setBeforeAmount(detail.getBeforeBalance() == null ? new BigDecimal(0).setScale(6, RoundingMode.HALF_UP) : detail.getBeforeBalance().setScale(6, RoundingMode.HALF_UP));
                }
                // Each parse builds its own SimpleDateFormat, which reads the string in the JVM
                // default time zone, and a parsed instant T is stored as T + 43,200,000 ms. A null
                // date yields 0 rather than throwing.
                commonProp.setCreateAt(detail.getGameDate() == null ? 0L : (new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(detail.getGameDate()).getTime() + 43200000L));//通过给予数据的订单日期作为创建时间，加上12小时的时差。
                commonProp.setNetAt(detail.getGameDate() == null ? 0L : (new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(detail.getGameDate()).getTime() + 43200000L));
                commonProp.setRecalcuAt(0L);
                // Update time uses the last-modify string with the same pattern and the same
                // shift.
                commonProp.setUpdatedAt(detail.getLastModifyTime() == null ? 0L : (new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(detail.getLastModifyTime()).getTime() + 43200000L));
                commonProp.setMatchStartTime(0L);
                commonProp.setCancelAt(0L);
                commonProp.setRiskUnlockAt(0L);
                commonProp.setPlayerName(detail.getPlayerId());
                commonProp.setNickName("");
                commonProp.setPlayerId("-1");
                int deviceType = -1;
                String platform = detail.getClientType();
                // Client type "web" maps to the PC id and "mobile" maps to the H5 id, compared
                // case-insensitively; any other value keeps -1.
                if(platform.equalsIgnoreCase("web")){
                    deviceType = DeviceTypeEnum.PC.getId();
                }else if(platform.equalsIgnoreCase("mobile")){
                    deviceType = DeviceTypeEnum.H5.getId();
                }
                commonProp.setDeviceType(deviceType);
                commonProp.setLoginIp(detail.getPlayerIp());
                // The agent code comes from the request, so every record in one call shares it.
                commonProp.setAgentCode(betRecordListReq.getMerchantCode());
                commonProp.setAgentId("-1");
                commonProp.setAgentName("");
                commonProp.setParentAgentId("-1");
                commonProp.setParentAgentCode("");
                // Bet status 1 and zero order, cancel and tester values are set regardless of the
                // row's content.
                commonProp.setBetStatus(1);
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

                // The game-specific block follows the same gType split. For 0 it holds gamble bet,
                // jackpot, jackpot contribution, denomination, the free-game and gamble flags and
                // system take-win; for 7 it holds room type, denomination and after balance. Money
                // is rounded as above.
                if(detail.getGType() == 0){
                    jdblhjProp = new JDBLHJProp();
                    jdblhjProp.setGambleBetAmount(detail.getGambleBet() == null ? new BigDecimal(0).setScale(6, RoundingMode.HALF_UP) : detail.getGambleBet().setScale(6, RoundingMode.HALF_UP));
                    jdblhjProp.setJackpotAmount(detail.getJackpot() == null ? new BigDecimal(0).setScale(6, RoundingMode.HALF_UP) : detail.getJackpot().setScale(6, RoundingMode.HALF_UP));
                    jdblhjProp.setJackpotContributeAmount(detail.getJackpotContribute() == null ? new BigDecimal(0).setScale(6, RoundingMode.HALF_UP) : detail.getJackpotContribute().setScale(6, RoundingMode.HALF_UP));
                    jdblhjProp.setDenomAmount(detail.getDenom() == null ? new BigDecimal(0).setScale(6, RoundingMode.HALF_UP) : detail.getDenom().setScale(6, RoundingMode.HALF_UP));
                    jdblhjProp.setIsFreeGame(detail.getHasFreegame());
                    jdblhjProp.setIsGamble(detail.getHasGamble());
                    jdblhjProp.setSystemTakeWin(detail.getSystemTakeWin());
                    betRecord.setJdblhjProp(jdblhjProp);
                }else if(detail.getGType() == 7){
                    jdbbyProp = new JDBBYProp();
                    jdbbyProp.setRoomType(detail.getRoomType());
                    jdbbyProp.setDenomAmount(detail.getDenom() == null ? new BigDecimal(0).setScale(6, RoundingMode.HALF_UP) : detail.getDenom().setScale(6, RoundingMode.HALF_UP));
                    jdbbyProp.setAfterAmount(detail.getAfterBalance() == null ? new BigDecimal(0).setScale(6, RoundingMode.HALF_UP) : detail.getAfterBalance().setScale(6, RoundingMode.HALF_UP));
                    betRecord.setJdbbyProp(jdbbyProp);
                }
                records.add(betRecord);
            }
        }
        return records;
    }
}
