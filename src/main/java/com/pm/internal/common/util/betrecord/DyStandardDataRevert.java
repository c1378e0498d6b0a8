/*
 * Converts dy order details into standard BetRecord objects, one per order and in input order.
 * Each record gets a CommonProp built from the order's short-named fields, with fixed placeholders
 * ("", "-1", -1 or 0) for fields the source does not supply. It also gets a DyProp holding the
 * dy-only room type, room and flag. Money is converted from cents and times from seconds before
 * they are stored, and missing values fall back to zero.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.constant.DeviceTypeEnum;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.dy.resp.data.DyOrderDetail;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.DyProp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class DyStandardDataRevert {

    /**
     * The input list must not be null, because the for loop iterates over it directly; an empty
     * list gives an empty result. The three holder variables are reassigned to fresh objects on
     * each pass, so no record shares a CommonProp or DyProp with another.
     */
    public static List<BetRecord> dataRevert(List<DyOrderDetail> dyOrderDetails) {
        List<BetRecord> list = new ArrayList<>();
        BetRecord betRecord = null;
        DyProp dyProp = null;
        CommonProp commonProp = null;
        for (DyOrderDetail dyOrderDetail : dyOrderDetails) {
            betRecord = new BetRecord();
            commonProp = new CommonProp();
            commonProp.setDataSource("dy");
            commonProp.setId(String.valueOf(dyOrderDetail.getBi()));
            // A missing gi becomes "-1"; otherwise only the integer part of the value is kept, so
            // a value of 7 gives "7".
            commonProp.setGameTypeId(String.valueOf(dyOrderDetail.getGi() == null ? -1 : dyOrderDetail.getGi().intValue()));
            commonProp.setGameTypeName(dyOrderDetail.getGn() == null ? "" : dyOrderDetail.getGn());
            // A missing ci becomes BigDecimal -1, which String.valueOf prints as "-1".
            commonProp.setRoundId(String.valueOf(dyOrderDetail.getCi() == null ? new BigDecimal(-1) : dyOrderDetail.getCi()));
            commonProp.setRoundNo(dyOrderDetail.getCn() == null ? "" : dyOrderDetail.getCn());

            // The table code is the integer part of gd, or "" when gd is absent.
            commonProp.setTableCode(dyOrderDetail.getGd() == null ? "" : String.valueOf(dyOrderDetail.getGd().intValue()));
            commonProp.setPlatformName("");
            commonProp.setPlatformId("-1");
            commonProp.setSeriesName("");
            commonProp.setSeriesId(-1);
            // The agent code falls back to "" when mc is null or empty, so it is never null.
            commonProp.setAgentCode((dyOrderDetail.getMc() != null && !StringUtil.isEmpty(dyOrderDetail.getMc())) ? dyOrderDetail.getMc() : "");

            // amounts are delivered in cents
            commonProp.setBetAmount(dyOrderDetail.getTb() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : new BigDecimal(dyOrderDetail.getTb()).divide(new BigDecimal(100)).setScale(4, RoundingMode.HALF_UP));
            // Valid bet follows the same cents rule as the bet amount: bc 12345 becomes 123.45 and
            // is then scaled to 123.4500. Dividing by 100 always ends in a finite decimal, so
            // divide() cannot throw here.
            commonProp.setValidBetAmount(dyOrderDetail.getBc() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : new BigDecimal(dyOrderDetail.getBc()).divide(new BigDecimal(100)).setScale(4, RoundingMode.HALF_UP));
            commonProp.setNetAmount(dyOrderDetail.getMw() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : new BigDecimal(dyOrderDetail.getMw()).divide(new BigDecimal(100)).setScale(4, RoundingMode.HALF_UP));
            commonProp.setPumpingAmount(dyOrderDetail.getMp() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : new BigDecimal(dyOrderDetail.getMp()).divide(new BigDecimal(100)).setScale(4, RoundingMode.HALF_UP));
            // Pay amount and before amount are not taken from the order; they are always 0.0000.
            commonProp.setPayAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
            commonProp.setBeforeAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));

            // timestamps are delivered in seconds
            commonProp.setCreateAt((dyOrderDetail.getSt() == null ? 0 : dyOrderDetail.getSt().intValue()) * 1000L);
            // Settlement time uses the same seconds-to-milliseconds rule as the creation time: et
            // 1600000000 becomes 1600000000000. A missing et becomes 0.
            commonProp.setNetAt((dyOrderDetail.getEt() == null ? 0 : dyOrderDetail.getEt().intValue()) * 1000L);
            commonProp.setRecalcuAt(0L);
            commonProp.setUpdatedAt(0L);
            commonProp.setMatchStartTime(0L);
            commonProp.setCancelAt(0L);
            commonProp.setRiskUnlockAt(0L);

            // The player name is copied from mmi with no default, so it stays null when mmi is
            // null.
            commonProp.setPlayerName(dyOrderDetail.getMmi());
            commonProp.setNickName("");
            commonProp.setPlayerId("-1");
            commonProp.setLoginIp("");
            // The device type id comes from DeviceTypeEnum.getDyDeviceType, using the raw dt
            // value.
            commonProp.setDeviceType(DeviceTypeEnum.getDyDeviceType(dyOrderDetail.getDt()).getId());
            commonProp.setAgentId(dyOrderDetail.getMi() == null ? "-1" :String.valueOf(dyOrderDetail.getMi()));
            commonProp.setAgentName("");
            commonProp.setParentAgentCode("");
            commonProp.setParentAgentId("-1");
            // Every dy record is stored with bet status 1, order type 0 and no cancellation,
            // whatever the order holds.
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

            // Values with no CommonProp counterpart (gt, gr, gf) are kept unchanged in the
            // record's DyProp.
            dyProp = new DyProp();
            dyProp.setRoomType(dyOrderDetail.getGt());
            dyProp.setGameRoom(dyOrderDetail.getGr());
            dyProp.setGameFlag(dyOrderDetail.getGf());
            betRecord.setDyProp(dyProp);

            list.add(betRecord);
        }
        return list;
    }
}
