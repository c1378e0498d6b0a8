/*
 * Converts RSGDZ game details into BetRecords, each with a CommonProp for shared fields and an
 * RSGDZProp holding the sub game type. The request decides the data source through its game type
 * enum and supplies the merchant code used as agent code. The detail supplies id, game id,
 * amounts, currency, play time and user. The rest are fixed placeholders, with bet status 1 and
 * parent agent code "obgm".
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.rsgdz.resp.RSGDZGameDetail;
import com.pm.req.QueryBetRecordListReq;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.RSGDZProp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RSGDZStandardDataRevert {

    /**
     * Null or empty input gives an empty list. The request's game type enum must be non-null,
     * because equalsIgnoreCase is called on it for every detail. An unparseable play time throws
     * ParseException and ends the call.
     */
    public static List<BetRecord> dataRevert(List<RSGDZGameDetail> orders,
                                             QueryBetRecordListReq betRecordListReq) throws ParseException {
        List<BetRecord> records = new ArrayList<>();
        if (null != orders && orders.size() > 0) {
            BetRecord betRecord = null;
            RSGDZProp rsgdzProp = null;
            CommonProp commonProp = null;
            for (RSGDZGameDetail detail : orders) {
                betRecord = new BetRecord();
                commonProp = new CommonProp();
                //设置公共属性
                if (betRecordListReq.getGameTypeEnum().equalsIgnoreCase("rsgdz-lhj")) {
                    commonProp.setDataSource("rsgdz-lhj");
                } else if (betRecordListReq.getGameTypeEnum().equalsIgnoreCase("rsgdz-by")) {
                    commonProp.setDataSource("rsgdz-by");
                }
                commonProp.setId(String.valueOf(detail.getSequenNumber()));
                commonProp.setGameTypeId(String.valueOf(detail.getGameId()));
                commonProp.setGameTypeName("");
                commonProp.setRoundId("-1");
                commonProp.setRoundNo("");
                commonProp.setTableCode("");
                commonProp.setPlatformName("");
                commonProp.setPlatformId("-1");
                commonProp.setSeriesId(-1);
                commonProp.setSeriesName("");
                // The bet amount fills both bet and valid bet, and the win amount goes to net
                // unchanged apart from scaling. All three are scaled to four decimals half-up, so
                // 3.14159 becomes 3.1416, and null gives 0.0000.
                commonProp.setBetAmount(detail.getBetAmt() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getBetAmt().setScale(4, RoundingMode.HALF_UP));
                commonProp.setValidBetAmount(detail.getBetAmt() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getBetAmt().setScale(4, RoundingMode.HALF_UP));
                commonProp.setNetAmount(detail.getWinAmt() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getWinAmt().setScale(4, RoundingMode.HALF_UP));
                commonProp.setCurrency(detail.getCurrency());
                commonProp.setPumpingAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
                commonProp.setPayAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
                commonProp.setBeforeAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
                // Play time is parsed in the JVM default time zone and used for both create and
                // settle time; null gives 0.
                commonProp.setCreateAt(detail.getPlayTime() == null ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(detail.getPlayTime()).getTime());
                commonProp.setNetAt(detail.getPlayTime() == null ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(detail.getPlayTime()).getTime());
                commonProp.setRecalcuAt(0L);
                commonProp.setUpdatedAt(0L);
                commonProp.setMatchStartTime(0L);
                commonProp.setCancelAt(0L);
                commonProp.setRiskUnlockAt(0L);
                // The user id becomes the player name while player id stays "-1". Device type and
                // login IP have no source here.
                commonProp.setPlayerName(detail.getUserId());
                commonProp.setNickName("");
                commonProp.setPlayerId("-1");
                commonProp.setDeviceType(-1);
                commonProp.setLoginIp("");
                commonProp.setAgentCode(betRecordListReq.getMerchantCode());
                commonProp.setAgentId("-1");
                commonProp.setAgentName("");
                commonProp.setParentAgentId("-1");
                commonProp.setParentAgentCode("obgm");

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
                //设置私有属性
                rsgdzProp = new RSGDZProp();
                rsgdzProp.setSubGameTypeId(detail.getSubGameType());
                betRecord.setRsgdzProp(rsgdzProp);

                records.add(betRecord);
            }
        }

        return records;
    }

}
