/*
 * Converts CpOrderDetail orders into BetRecords, one per order, in input order. Each record gets a
 * shared CommonProp and a CpProp for fields only this source has. Amounts are scaled to four
 * decimals, with null read as zero. Times are parsed from date-time text with no shift. A
 * cancelled order overrides both the bet status and the net time.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.constant.BetRecordStatusEnum;
import com.pm.constant.BetRecordTypeEnum;
import com.pm.constant.CurrencyEnum;
import com.pm.constant.DeviceTypeEnum;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.cp.processor.CpProcessor;
import com.pm.internal.cp.resp.data.CpOrderDetail;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.CpProp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CpStandardDataRevert {

    /**
     * Any time text that fails to parse throws ParseException, and the conversion stops without
     * returning a partial list.
     */
    public static List<BetRecord> dataRevert(List<CpOrderDetail> cpDetailList) throws ParseException {

        List<BetRecord> betRecordList = new ArrayList<>();

        BetRecord betRecord = null;
        CommonProp commonProp = null;
        CpProp cpProp = null;

        for (CpOrderDetail cpOrderDetail : cpDetailList) {

            //1. CommonProp
            betRecord = new BetRecord();
            commonProp = new CommonProp();
            commonProp.setDataSource("cp");
            commonProp.setId(cpOrderDetail.getOrderId());
            // This source has no round, table or platform data, so those fields get placeholders.
            commonProp.setRoundId("-1");
            commonProp.setRoundNo("");
            commonProp.setTableCode("");
            commonProp.setPlatformName("");
            commonProp.setPlatformId("-1");
            commonProp.setGameTypeId(String.valueOf(cpOrderDetail.getTicketId()));
            commonProp.setSeriesId(cpOrderDetail.getSeriesId());
            commonProp.setSeriesName(cpOrderDetail.getSeriesName());
            commonProp.setGameTypeName(cpOrderDetail.getTicketName());
            commonProp.setPlayOptionsId(String.valueOf(cpOrderDetail.getPlayItemId()));
            commonProp.setPlayOptionName(cpOrderDetail.getBetContent());
            commonProp.setOddsValue(cpOrderDetail.getOdd());
            commonProp.setPlayId(cpOrderDetail.getPlayId());
            commonProp.setPlayName(cpOrderDetail.getPlayName());
            commonProp.setPlayLevelId(String.valueOf(cpOrderDetail.getPlayLevelId()));
            commonProp.setPlayLevel(cpOrderDetail.getPlayLevel());
            commonProp.setSignature("");
            commonProp.setTableName("");
            commonProp.setPlayerId(cpOrderDetail.getMemberId());
            commonProp.setPlayerName(cpOrderDetail.getMemberAccount());
            // getCpDeviceType turns the source's device code into a DeviceTypeEnum, and its id is
            // what gets stored.
            commonProp.setDeviceType(DeviceTypeEnum.getCpDeviceType(cpOrderDetail.getDevice()).getId());
            commonProp.setNickName("");
            commonProp.setLoginIp("");
            // Amounts are rounded HALF_UP to four places, so 12.34565 becomes 12.3457 and 1.2
            // becomes 1.2000; a null amount becomes 0.0000.
            BigDecimal betMoney = cpOrderDetail.getBetMoney() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : cpOrderDetail.getBetMoney().setScale(4, RoundingMode.HALF_UP);
            commonProp.setBetAmount(betMoney);
            // winAmount becomes the payout and profitAmount the net amount, each under the same
            // null-to-zero rule.
            BigDecimal payAmount = cpOrderDetail.getWinAmount() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : cpOrderDetail.getWinAmount().setScale(4, RoundingMode.HALF_UP);
            commonProp.setPayAmount(payAmount);
            BigDecimal profitAmount = cpOrderDetail.getProfitAmount() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : cpOrderDetail.getProfitAmount().setScale(4, RoundingMode.HALF_UP);
            commonProp.setNetAmount(profitAmount);
            // The valid bet is computed the same way as betAmount, from the same bet money.
            commonProp.setValidBetAmount(cpOrderDetail.getBetMoney() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : cpOrderDetail.getBetMoney().setScale(4, RoundingMode.HALF_UP));
            // Pumping and balance-before have no source field and are stored as 0.0000.
            commonProp.setPumpingAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
            commonProp.setBeforeAmount(new BigDecimal(0).setScale(4,RoundingMode.HALF_UP));

            // When currencyEnumTransfer returns null, the currency is stored as null instead of
            // failing.
            CurrencyEnum currencyEnum = CpProcessor.currencyEnumTransfer(cpOrderDetail.getCurrencyType());
            commonProp.setCurrency(currencyEnum == null ? null : currencyEnum.getName());

            // Parsing uses the JVM default time zone. DateFormat.parse(String) stops after the
            // seconds, so trailing text such as fractions or a zone suffix is ignored.
            if (null != cpOrderDetail.getBetTime() && !StringUtil.isEmpty(cpOrderDetail.getBetTime())) {
                commonProp.setCreateAt(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(cpOrderDetail.getBetTime()).getTime());
            }
            if (null != cpOrderDetail.getRiskUnlockAt() && !StringUtil.isEmpty(cpOrderDetail.getRiskUnlockAt())) {
                commonProp.setRiskUnlockAt(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(cpOrderDetail.getRiskUnlockAt()).getTime());
            }
            if (null != cpOrderDetail.getCancelAt() && !StringUtil.isEmpty(cpOrderDetail.getCancelAt())) {
                commonProp.setCancelAt(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(cpOrderDetail.getCancelAt()).getTime());
            }
            // updateAt supplies the default net time.
            if (null != cpOrderDetail.getUpdateAt() && !StringUtil.isEmpty(cpOrderDetail.getUpdateAt())) {
                commonProp.setNetAt(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(cpOrderDetail.getUpdateAt()).getTime());
            }
            // For a cancelled order with a cancel time, netAt is replaced by the cancel time, so
            // this step must come after the updateAt one.
            if (null != cpOrderDetail.getCancelStatus() && cpOrderDetail.getCancelStatus()) {
                if (null != cpOrderDetail.getCancelAt() && !StringUtil.isEmpty(cpOrderDetail.getCancelAt())) {
                    commonProp.setNetAt(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(cpOrderDetail.getCancelAt()).getTime());
                }
            }
            commonProp.setRecalcuAt(0L);
            commonProp.setUpdatedAt(0L);
            commonProp.setMatchStartTime(0L);
            // As in the check above, a null cancelStatus is treated as not cancelled.
            commonProp.setCancelStatus(Boolean.TRUE.equals(cpOrderDetail.getCancelStatus()) ? 1 : 0);
            // A cancelled order gets CANCEL_ORDER; otherwise the source betStatus is mapped
            // through the CP_BET_RECORD table. cancelStatus is read back from commonProp, so this
            // line must follow the one above.
            commonProp.setBetStatus(commonProp.getCancelStatus() == 1 ? BetRecordStatusEnum.CANCEL_ORDER.getId() : BetRecordStatusEnum.getBetSlipStatusEnum(BetRecordTypeEnum.CP_BET_RECORD, cpOrderDetail.getBetStatus()).getId());
            commonProp.setCancelType(cpOrderDetail.getCancelType());
            // Chase orders get orderType 1 and others 0; tester accounts get isTester 1.
            commonProp.setOrderType(cpOrderDetail.getChaseOrder() ? 1 : 0);
            commonProp.setIsTester(cpOrderDetail.getTester() ? 1 : 0);
            // The merchant fills the agent id and code, while the parent agent has no source and
            // gets placeholders.
            commonProp.setAgentId(String.valueOf(cpOrderDetail.getMerchantId()));
            commonProp.setAgentCode(cpOrderDetail.getMerchantAccount());
            commonProp.setAgentName("");
            commonProp.setParentAgentId("-1");
            commonProp.setParentAgentCode("");
            betRecord.setCommonProp(commonProp);

            // Several CpProp fields are renamed on the way: betNums becomes betCount, ticketResult
            // becomes judgeResultCn, and winNums becomes winCount.
            cpProp = new CpProp();
            cpProp.setTicketPlanNo(cpOrderDetail.getTicketPlanNo());
            cpProp.setBetCount(cpOrderDetail.getBetNums());
            cpProp.setBetMultiple(cpOrderDetail.getBetMultiple());
            cpProp.setBetModel(cpOrderDetail.getBetModel());
            cpProp.setBetRebate(cpOrderDetail.getBetRebate());
            cpProp.setBetPrize(cpOrderDetail.getBetPrize());
            cpProp.setRiskStatus(cpOrderDetail.getRiskStatus());
            cpProp.setRiskUnlockBy(cpOrderDetail.getRiskUnlockBy());
            cpProp.setSingleGame(cpOrderDetail.getSingleGame());
            cpProp.setBaseRate(cpOrderDetail.getBaseRate());
            cpProp.setBonusReduceRate(cpOrderDetail.getBonusReduceRate());
            cpProp.setDirectlyMode(cpOrderDetail.getDirectlyMode());
            cpProp.setMemberRebate(cpOrderDetail.getMemberRebate());
            cpProp.setJudgeResultCn(cpOrderDetail.getTicketResult());
            cpProp.setWinCount(cpOrderDetail.getWinNums());
            cpProp.setSolo(cpOrderDetail.getSolo());
            // chaseId and chasePlanId are stored as text through String.valueOf.
            cpProp.setChaseId(String.valueOf(cpOrderDetail.getChaseId()));
            cpProp.setChasePlanId(String.valueOf(cpOrderDetail.getChasePlanId()));
            cpProp.setGroupMode(cpOrderDetail.getGroupMode());
            cpProp.setSeriesType(cpOrderDetail.getSeriesType());
            cpProp.setCancelBy(cpOrderDetail.getCancelBy());
            cpProp.setCancelDesc(cpOrderDetail.getCancelDesc());
            cpProp.setBetNum(cpOrderDetail.getBetNum());
            betRecord.setCpProp(cpProp);
            betRecordList.add(betRecord);
        }

        return betRecordList;
    }

}
