/*
 * Exercises ZrStandardDataRevert for both bet details and rewards. convert builds one
 * ZrBetRecordDetail that differs between calls only in recalcuAt, so the first two tests show
 * which time becomes netAt. dataRevertReward is checked on a single reward record, which carries
 * its own ZrProp fields.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.zr.resp.data.ZrBetRecordDetail;
import com.pm.internal.zr.resp.data.ZrRewardRecordResp;
import com.pm.resp.BetRecord;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ZrStandardDataRevertTest {

    /**
     * recalcuAt is the only input that varies, and the tests use two cases: 0L and a real time.
     */
    private static BetRecord convert(Long recalcuAt) {
        ZrBetRecordDetail detail = new ZrBetRecordDetail();
        detail.setId(11L);
        detail.setPlayerName("m1user1");
        detail.setBetAmount(new BigDecimal("10.12345"));
        detail.setValidBetAmount(new BigDecimal("9"));
        detail.setNetAmount(new BigDecimal("-10"));
        detail.setBetStatus(2);
        detail.setCreatedAt(1700000000000L);
        detail.setNetAt(1700000060000L);
        detail.setRecalcuAt(recalcuAt);
        detail.setBetFlag(4);
        detail.setBootNo("B7");
        detail.setAddstr1("庄赢");
        return ZrStandardDataRevert.dataRevert(Collections.singletonList(detail)).get(0);
    }

    @Test
    void betBecomesCommonRecordWithZrProp() {
        BetRecord record = convert(0L);
        assertEquals("zr", record.getCommonProp().getDataSource());
        assertEquals("11", record.getCommonProp().getId());
        assertEquals(2, record.getCommonProp().getBetStatus());
        // Amounts are rescaled to four places with a trailing 5 rounded up, so 10.12345 becomes
        // 10.1235 and 9 becomes 9.0000.
        assertEquals(new BigDecimal("10.1235"), record.getCommonProp().getBetAmount());
        assertEquals(new BigDecimal("9.0000"), record.getCommonProp().getValidBetAmount());
        assertEquals(new BigDecimal("-10.0000"), record.getCommonProp().getNetAmount());
        // a missing pay amount becomes zero
        assertEquals(new BigDecimal("0.0000"), record.getCommonProp().getPayAmount());
        assertEquals(1700000000000L, record.getCommonProp().getCreateAt());
        assertEquals(1700000060000L, record.getCommonProp().getNetAt());
        // The bet flag, boot number and addstr1 go to ZrProp, where addstr1 is read back as
        // judgeResultCn.
        assertEquals(4, record.getZrProp().getBetFlag());
        assertEquals("B7", record.getZrProp().getBootNo());
        assertEquals("庄赢", record.getZrProp().getJudgeResultCn());
    }

    @Test
    void recalculatedTimeReplacesPayoutTime() {
        // A non-zero recalcuAt replaces netAt, so 1700000090000 wins over the 1700000060000 payout
        // time. The 0L case above keeps the payout time.
        assertEquals(1700000090000L, convert(1700000090000L).getCommonProp().getNetAt());
    }

    @Test
    void rewardBecomesRecordWithRewardProp() {
        ZrRewardRecordResp.Record reward = new ZrRewardRecordResp.Record();
        reward.setId(5L);
        reward.setPlayerId(7L);
        reward.setCurrencyRate("6.5");
        reward.setCreatedAt(1700000000000L);
        reward.setDealerId(3L);
        reward.setRewardType(2);
        reward.setRewardAmount(new BigDecimal("8.8"));
        BetRecord record = ZrStandardDataRevert.dataRevertReward(Collections.singletonList(reward)).get(0);
        // Numeric ids become text, and currencyRate becomes a BigDecimal exchange rate. The reward
        // amount keeps its own scale, 8.8, unlike the bet amounts.
        assertEquals("7", record.getCommonProp().getPlayerId());
        assertEquals(new BigDecimal("6.5"), record.getCommonProp().getExchangeRate());
        assertEquals(1700000000000L, record.getCommonProp().getCreateAt());
        assertEquals("3", record.getZrProp().getDealerId());
        assertEquals(2, record.getZrProp().getRewardType());
        assertEquals(new BigDecimal("8.8"), record.getZrProp().getRewardAmount());
    }
}
