/*
 * Turns QP order details into BetRecords. Each detail fills a CommonProp, with ids, amounts, times
 * and device type converted from the detail's short-named fields, plus a QpProp holding room type,
 * room and flag. Fields the detail lacks get fixed placeholders such as "-1", -1, empty strings
 * and zeros. Bet status is always 1.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.constant.DeviceTypeEnum;
import com.pm.internal.qp.resp.data.QpOrderDetail;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.QpProp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class QpStandardDataRevert {

    /**
     * The input list is iterated directly, so a null list throws, and an empty list yields an
     * empty result.
     */
    public static List<BetRecord> dataRevert(List<QpOrderDetail> qpOrderDetails) {
        List<BetRecord> records = new ArrayList<>();
        BetRecord betRecord = null;
        QpProp qpProp = null;
        CommonProp commonProp = null;
        for(QpOrderDetail detail : qpOrderDetails){
            betRecord = new BetRecord();
            commonProp = new CommonProp();
            commonProp.setDataSource("qp");
            commonProp.setId(String.valueOf(detail.getBi()));
            // Null game and round ids become "-1". A null gd gives an empty table code; otherwise
            // its int value is stored as text.
            commonProp.setGameTypeId(String.valueOf(detail.getGi() == null ? -1: detail.getGi().intValue()));
            commonProp.setGameTypeName(detail.getGn());
            commonProp.setRoundId(String.valueOf(detail.getCi() == null ? -1 : detail.getCi()));
            commonProp.setRoundNo(detail.getCn());
            commonProp.setTableCode(detail.getGd() == null ? "" : String.valueOf(detail.getGd().intValue()));
            commonProp.setPlatformName("");
            commonProp.setPlatformId("-1");
            commonProp.setSeriesName("");
            commonProp.setSeriesId(-1);

            commonProp.setAgentCode(detail.getMc());
            // Raw amounts are divided by 100 and scaled to four decimals, so 12345 becomes
            // 123.4500. Division by 100 always terminates, so divide without a MathContext cannot
            // throw here. Null amounts become 0.0000.
            commonProp.setBetAmount(detail.getTb() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : new BigDecimal(detail.getTb()).divide(new BigDecimal(100)).setScale(4, RoundingMode.HALF_UP));
            commonProp.setValidBetAmount(detail.getBc() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : new BigDecimal(detail.getBc()).divide(new BigDecimal(100)).setScale(4, RoundingMode.HALF_UP));
            commonProp.setNetAmount(detail.getMw() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : new BigDecimal(detail.getMw()).divide(new BigDecimal(100)).setScale(4, RoundingMode.HALF_UP));
            commonProp.setPumpingAmount(detail.getMp() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) :new BigDecimal(detail.getMp()).divide(new BigDecimal(100)).setScale(4, RoundingMode.HALF_UP));
            commonProp.setPayAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
            commonProp.setBeforeAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
            // Start and end values are multiplied by 1000 to give milliseconds, so 1500 becomes
            // 1500000. The long literal makes the multiplication run in long arithmetic, and a
            // null value gives 0.
            commonProp.setCreateAt((detail.getSt() == null? 0 : detail.getSt().intValue()) * 1000L);
            commonProp.setNetAt((detail.getEt() == null? 0 : detail.getEt().intValue()) * 1000L);
            commonProp.setRecalcuAt(0L);
            commonProp.setUpdatedAt(0L);
            commonProp.setMatchStartTime(0L);
            commonProp.setCancelAt(0L);
            commonProp.setRiskUnlockAt(0L);
            commonProp.setPlayerName(detail.getMmi());
            commonProp.setNickName("");
            commonProp.setPlayerId("-1");
            commonProp.setLoginIp("");
            // A null device code gives -1; otherwise DeviceTypeEnum.getQpDeviceType translates the
            // code and its id is stored.
            commonProp.setDeviceType(detail.getDt() == null ? -1 : DeviceTypeEnum.getQpDeviceType(detail.getDt()).getId());
            commonProp.setAgentId(detail.getMi() == null ? "-1" : String.valueOf(detail.getMi()));
            commonProp.setAgentName("");
            commonProp.setParentAgentCode("");
            commonProp.setParentAgentId("-1");
            // Every QP record is marked with bet status 1, whatever the detail holds.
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

            // Fields with no common slot are kept in QpProp as given.
            qpProp = new QpProp();
            qpProp.setRoomType(detail.getGt());
            qpProp.setGameRoom(detail.getGr());
            qpProp.setGameFlag(detail.getGf());
            betRecord.setQpProp(qpProp);
            records.add(betRecord);
        }
        return records;
    }

}
