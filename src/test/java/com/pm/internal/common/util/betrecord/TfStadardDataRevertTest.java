/*
 * Checks that TfStadardDataRevert copies each TFBetTransactionResp field by field into a TfProp on
 * its own BetRecord.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.tf.resp.data.TFBetTransactionResp;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.TfProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TfStadardDataRevertTest {

    /**
     * All eleven set fields are expected back equal. This includes the Date values, compared by
     * their millis, and the double odds 1.95, compared exactly since no arithmetic touches them.
     */
    @Test
    void transactionIsCopiedIntoTfProp() {
        TFBetTransactionResp t = new TFBetTransactionResp();
        t.setId("b1");
        t.setMemberCode("u1");
        t.setAmount(new BigDecimal("10.00"));
        t.setEarnings(new BigDecimal("-10.00"));
        t.setSettlementStatus("settled");
        t.setResultStatus("LOSS");
        t.setDateCreated(new Date(1700000000000L));
        t.setSettlementDateTime(new Date(1700000600000L));
        t.setOdds(1.95);
        t.setCurrency("RMB");
        t.setIsCombo(false);
        // The merchant code m1 is passed in but not checked on the TfProp.
        List<BetRecord> records = TfStadardDataRevert.dataRevert(Collections.singletonList(t), "m1");
        assertEquals(1, records.size());
        TfProp p = records.get(0).getTfProp();
        assertEquals("b1", p.getId());
        assertEquals("u1", p.getMemberCode());
        assertEquals(new BigDecimal("10.00"), p.getAmount());
        assertEquals(new BigDecimal("-10.00"), p.getEarnings());
        assertEquals("settled", p.getSettlementStatus());
        assertEquals("LOSS", p.getResultStatus());
        assertEquals(new Date(1700000000000L), p.getDateCreated());
        assertEquals(new Date(1700000600000L), p.getSettlementDateTime());
        assertEquals(1.95, p.getOdds());
        assertEquals("RMB", p.getCurrency());
        assertEquals(false, p.getIsCombo());
        // no common part is built for tf records
        assertNull(records.get(0).getCommonProp());
    }

    /**
     * An empty input list gives an empty result.
     */
    @Test
    void emptyListGivesNoRecords() {
        assertTrue(TfStadardDataRevert.dataRevert(Collections.emptyList(), "m1").isEmpty());
    }
}
