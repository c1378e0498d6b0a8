/*
 * Converts ebet bet results into standard BetRecord objects, one per result and in input order.
 * Each CommonProp is filled from the result's named fields, with placeholders for fields ebet does
 * not send. The agent code is taken from the query request rather than from the order. Amounts are
 * scaled to four decimals and the date strings are parsed into epoch milliseconds. An EbetProp
 * keeps the ebet-only provider, tip, bonus, tour and date fields.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.constant.DeviceTypeEnum;
import com.pm.internal.ebet.req.EbetResult;
import com.pm.req.QueryBetRecordListReq;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.EbetProp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class EbetStandardDataRevert {

    /**
     * 把ebet的数据转换为标准类型
     * @param orders 订单数据
     * @param queryBetRecordListReq 查询订单的请求参数
     * @return 标准格式的注单
     * @throws ParseException 解析数据异常时，抛出异常
     */
    public static List<BetRecord> dataRevert(List<EbetResult> orders, QueryBetRecordListReq queryBetRecordListReq) throws ParseException {
        List<BetRecord> list = new ArrayList<>();
        // A null or empty order list returns an empty list without reading the request.
        if (null != orders && orders.size() > 0) {
            BetRecord betRecord = null;
            EbetProp ebetProp = null;
            CommonProp commonProp = null;
            for (EbetResult ebetOrderDetail : orders) {
                betRecord = new BetRecord();
                commonProp = new CommonProp();
                commonProp.setDataSource("ebet");
                commonProp.setId(String.valueOf(ebetOrderDetail.getBetId()));
                // Game id, game name and round id are copied as given, with no default when they
                // are null.
                commonProp.setGameTypeId(ebetOrderDetail.getGameId());
                commonProp.setGameTypeName(ebetOrderDetail.getGameName());
                commonProp.setRoundId(ebetOrderDetail.getRoundId());
                commonProp.setRoundNo("");

                commonProp.setTableCode("");
                commonProp.setPlatformName("");
                commonProp.setPlatformId("-1");
                commonProp.setSeriesId(-1);
                commonProp.setSeriesName("");
                // Ebet amounts are already in money units, so they are only rescaled: 10.12345
                // becomes 10.1235 with HALF_UP, and a null becomes 0.0000.
                commonProp.setBetAmount(ebetOrderDetail.getBetAmount() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) :
                        ebetOrderDetail.getBetAmount().setScale(4, RoundingMode.HALF_UP));
                commonProp.setValidBetAmount(ebetOrderDetail.getValidBet() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) :
                        ebetOrderDetail.getValidBet().setScale(4, RoundingMode.HALF_UP));
                commonProp.setNetAmount(ebetOrderDetail.getWinLoss() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) :
                        ebetOrderDetail.getWinLoss().setScale(4, RoundingMode.HALF_UP));
                // The currency is copied from the order.
                commonProp.setCurrency(ebetOrderDetail.getCurrency());
                // Ebet sends no pumping, pay or before amount here, so all three are 0.0000.
                commonProp.setPumpingAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));

                commonProp.setPayAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
                commonProp.setBeforeAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
                // Dates must match "yyyy-MM-dd HH:mm:ss" followed by an ISO offset such as +08:00,
                // and they are turned into epoch milliseconds. A string in any other form throws
                // ParseException, which ends the whole conversion, so no records are returned for
                // the batch.
                commonProp.setCreateAt(ebetOrderDetail.getDateCreated() == null ? 0L :
                        (new SimpleDateFormat("yyyy-MM-dd HH:mm:ssXXX").parse(ebetOrderDetail.getDateCreated())).getTime());
                // Settlement time and update time (below) are both parsed from lastUpdatedDate, so
                // the two fields are always equal.
                commonProp.setNetAt(ebetOrderDetail.getLastUpdatedDate() == null ? 0L :
                        (new SimpleDateFormat("yyyy-MM-dd HH:mm:ssXXX").parse(ebetOrderDetail.getLastUpdatedDate())).getTime());

                commonProp.setRecalcuAt(0L);
                commonProp.setUpdatedAt(ebetOrderDetail.getLastUpdatedDate() == null ? 0L :
                        (new SimpleDateFormat("yyyy-MM-dd HH:mm:ssXXX").parse(ebetOrderDetail.getLastUpdatedDate())).getTime());
                commonProp.setMatchStartTime(0L);
                commonProp.setCancelAt(0L);
                commonProp.setRiskUnlockAt(0L);
                // The ebet player id is stored as the player name, while the numeric player id
                // stays "-1".
                commonProp.setPlayerName(ebetOrderDetail.getPlayerId());

                commonProp.setNickName("");
                commonProp.setPlayerId("-1");
                // The platform must be non-null, since equalsIgnoreCase is called on it. "desktop"
                // and "mobile" map in any letter case to PC and H5; any other value leaves the
                // device type at -1.
                int deviceType = -1;
                String platformStr = ebetOrderDetail.getPlatform();
                if (platformStr.equalsIgnoreCase("desktop")) {
                    deviceType = DeviceTypeEnum.PC.getId();
                } else if (platformStr.equalsIgnoreCase("mobile")) {
                    deviceType = DeviceTypeEnum.H5.getId();
                }
                commonProp.setDeviceType(deviceType);
                commonProp.setLoginIp("");
                // The agent code comes from the request's merchant code, so the request must be
                // non-null whenever there are orders.
                commonProp.setAgentCode(queryBetRecordListReq.getMerchantCode());
                commonProp.setAgentId("-1");
                commonProp.setAgentName("");
                commonProp.setParentAgentId("-1");
                commonProp.setParentAgentCode("");
                String betStatusStr = ebetOrderDetail.getStatus();
                // The status match is exact and case-sensitive. Any status outside the four
                // listed, including null, keeps the value -1.
                Integer betStatus = -1;
                if ("Open".equals(betStatusStr)) {
                    //订单状态--打开
                    betStatus = 0;
                } else if ("Settled".equals(betStatusStr)) {
                    //订单状态--派彩
                    betStatus = 1;
                } else if ("Cancelled".equals(betStatusStr)) {
                    //订单状态--取消
                    betStatus = 2;
                } else if ("Unsettled".equals(betStatusStr)) {
                    //订单状态--未结算
                    betStatus = 30;
                }
                commonProp.setBetStatus(betStatus);
                commonProp.setOrderType(0);
                commonProp.setCancelStatus(0);
                commonProp.setCancelType(0);
                commonProp.setSignature("");
                commonProp.setTableName("");
                commonProp.setIsTester(0);
                commonProp.setPlayOptionsId("");
                // The ebet bet type is stored as the play option name; the other play fields stay
                // empty.
                commonProp.setPlayOptionName(ebetOrderDetail.getBetType());
                commonProp.setOddsValue("");

                commonProp.setPlayId(-1L);
                commonProp.setPlayName("");
                commonProp.setPlayLevelId("");
                commonProp.setPlayLevel("");
                betRecord.setCommonProp(commonProp);

                // Ebet-only values go into EbetProp, and a null money value there becomes 0.0000.
                ebetProp = new EbetProp();
                ebetProp.setChineseGameName(ebetOrderDetail.getChineseGameName());
                ebetProp.setProvider(ebetOrderDetail.getProvider());
                ebetProp.setExternalBetId(ebetOrderDetail.getExternalBetId());
                ebetProp.setProviderPlayerId(ebetOrderDetail.getProviderPlayerId());
                ebetProp.setTipsAmount(ebetOrderDetail.getTips() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) :
                        ebetOrderDetail.getTips().setScale(4, RoundingMode.HALF_UP));
                ebetProp.setProviderBonus(ebetOrderDetail.getProviderBonus() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) :
                        ebetOrderDetail.getProviderBonus().setScale(4, RoundingMode.HALF_UP));
                ebetProp.setProviderTourFee(ebetOrderDetail.getProviderTourFee() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) :
                        ebetOrderDetail.getProviderTourFee().setScale(4, RoundingMode.HALF_UP));
                ebetProp.setProviderTourRefund(ebetOrderDetail.getProviderTourRefund() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) :
                        ebetOrderDetail.getProviderTourRefund().setScale(4, RoundingMode.HALF_UP));
                // The bet and reporting dates use the same offset pattern and ParseException rule
                // as the creation date.
                ebetProp.setBetDate(ebetOrderDetail.getBetDate() == null ? 0L :
                        (new SimpleDateFormat("yyyy-MM-dd HH:mm:ssXXX").parse(ebetOrderDetail.getBetDate())).getTime());
                ebetProp.setReportingDate(ebetOrderDetail.getReportingDate() == null ? 0L :
                        (new SimpleDateFormat("yyyy-MM-dd HH:mm:ssXXX").parse(ebetOrderDetail.getReportingDate())).getTime());
                betRecord.setEbetProp(ebetProp);
                list.add(betRecord);

            }

        }
        return list;
    }
}
