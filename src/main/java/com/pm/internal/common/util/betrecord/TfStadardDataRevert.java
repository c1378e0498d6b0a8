/*
 * Turns a list of TF bet transactions into BetRecord objects, one per transaction and in the same
 * order as the input. The values of each transaction are copied into a TfProp made with its
 * builder. That TfProp is then attached to a new BetRecord, and the record is added to the result
 * list.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.tf.resp.data.TFBetTransactionResp;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.TfProp;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: TF标准数据转换
 */
public class TfStadardDataRevert {

    /**
     * A null list throws NullPointerException at size(), and an empty list returns an empty,
     * modifiable ArrayList. Each entry in the result is a new BetRecord, so no element is shared
     * with the input list.
     */
    public static List<BetRecord> dataRevert(List<TFBetTransactionResp> detailList,String agentCode) {
        List<BetRecord> records = new ArrayList<>();
        BetRecord betRecord = null;
        CommonProp commonProp = null;
        if (detailList.size() > 0) {
            for (TFBetTransactionResp detail : detailList) {
                betRecord = new BetRecord();
                // Each getter value goes to the builder method of the same name with no
                // conversion, so amounts, odds and date values keep whatever form
                // TFBetTransactionResp returns them in.
                TfProp prop = TfProp.builder().id(detail.getId()).amount(detail.getAmount()).earnings(detail.getEarnings()).betSelection(detail.getBetSelection())
                        .betTypeName(detail.getBetTypeName()).competitionName(detail.getCompetitionName()).currency(detail.getCurrency()).dateCreated(detail.getDateCreated())
                        .euroOdds(detail.getEuroOdds()).eventDateTime(detail.getEventDateTime()).eventId(detail.getEventId()).eventName(detail.getEventName())
                        .gameMarketName(detail.getGameMarketName()).gameTypeId(detail.getGameTypeId()).gameTypeName(detail.getGameTypeName()).handicap(detail.getHandicap())
                        .isCombo(detail.getIsCombo()).isUnsettled(detail.getIsUnsettled()).malayOdds(detail.getMalayOdds()).mapNum(detail.getMapNum())
                        .marketOption(detail.getMarketOption()).odds(detail.getOdds()).memberCode(detail.getMemberCode()).memberOdds(detail.getMemberOdds())
                        .memberOddsStyle(detail.getMemberOddsStyle()).modifiedDateTime(detail.getModifiedDateTime()).requestSource(detail.getRequestSource()).resultStatus(detail.getResultStatus())
                        .result(detail.getResult()).settlementDateTime(detail.getSettlementDateTime()).settlementStatus(detail.getSettlementStatus()).ticketType(detail.getTicketType()).build();

                betRecord.setTfProp(prop);
                betRecord.setCommonProp(commonProp);
                records.add(betRecord);
            }
        }
        return records;
    }
}
