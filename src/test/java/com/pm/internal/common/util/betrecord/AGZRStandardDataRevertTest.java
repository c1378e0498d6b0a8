/*
 * Tests AGZRStandardDataRevert. dataRevertZr turns AGZRRow rows into BetRecord entries tagged with
 * an agent code, reading text times shifted twelve hours in the system zone. dataRevertBy turns
 * AGBYRow rows into records with an AGBY prop, reading times given as epoch seconds. The tests
 * cover the status flags, the device mapping and a missing settle time.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.constant.BetRecordStatusEnum;
import com.pm.constant.DeviceTypeEnum;
import com.pm.internal.agcasnion.resp.data.AGBYRow;
import com.pm.internal.agcasnion.resp.data.AGZRRow;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.text.ParseException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class AGZRStandardDataRevertTest {

    /**
     * Builds one AGZRRow with fixed amounts and bet time, converts it with agent code m1 and
     * returns the CommonProp of the single result. Only the flag, device type and settle time vary
     * between tests.
     */
    private static CommonProp convertZr(int flag, int deviceType, String recalcuTime) throws ParseException {
        AGZRRow row = new AGZRRow();
        row.setBillNo("b1");
        row.setPlayName("u1");
        row.setBetAmount(new BigDecimal("20"));
        row.setValidBetAmount(new BigDecimal("18"));
        row.setNetAmount(new BigDecimal("19.5"));
        row.setBetTime("2024-01-02 03:04:05");
        row.setRecalcuTime(recalcuTime);
        row.setFlag(flag);
        row.setDeviceType(deviceType);
        return AGZRStandardDataRevert.dataRevertZr(Collections.singletonList(row), "m1").get(0).getCommonProp();
    }

    @Test
    void settledLiveBetBecomesCommonRecordTwelveHoursLater() throws ParseException {
        CommonProp cp = convertZr(1, 1, "2024-01-02 03:05:05");
        // A bet time of 03:04:05 is expected back as 15:04:05 in the system zone, twelve hours
        // later. The settle time 03:05:05 gets the same shift, so netAt is betAt plus 60 000 ms.
        long betAt = LocalDateTime.of(2024, 1, 2, 15, 4, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals("b1", cp.getId());
        assertEquals("m1", cp.getAgentCode());
        // Flag 1 maps to SETTLED.
        assertEquals(BetRecordStatusEnum.SETTLED.getId(), cp.getBetStatus());
        assertEquals(new BigDecimal("20"), cp.getBetAmount());
        assertEquals(new BigDecimal("18"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("19.5"), cp.getNetAmount());
        // The pay amount is set to the net amount 19.5, not to bet plus net.
        assertEquals(new BigDecimal("19.5"), cp.getPayAmount());
        assertEquals(betAt, cp.getCreateAt());
        assertEquals(betAt + 60_000L, cp.getNetAt());
        // Device type 1 maps to H5.
        assertEquals(DeviceTypeEnum.H5.getId(), cp.getDeviceType());
    }

    @Test
    void flagsDeviceAndMissingSettleTime() throws ParseException {
        // Flag 0 maps to ERROR_STATUS, and flags -8 and -9 both map to CANCEL.
        assertEquals(BetRecordStatusEnum.ERROR_STATUS.getId(), convertZr(0, 0, "").getBetStatus());
        assertEquals(BetRecordStatusEnum.CANCEL.getId(), convertZr(-8, 0, "").getBetStatus());
        assertEquals(BetRecordStatusEnum.CANCEL.getId(), convertZr(-9, 0, "").getBetStatus());
        // Flag 5, which has no mapping, leaves the bet status null. The empty settle time leaves
        // netAt null, and device type 0 maps to PC.
        CommonProp other = convertZr(5, 0, "");
        assertNull(other.getBetStatus());
        assertNull(other.getNetAt());
        assertEquals(DeviceTypeEnum.PC.getId(), other.getDeviceType());
    }

    @Test
    void fishingRoundBecomesRecordWithAgbyProp() throws ParseException {
        AGBYRow row = new AGBYRow();
        row.setBillno("by1");
        row.setUsername("u1");
        row.setTotalbulletcost(new BigDecimal("30"));
        row.setProfit(new BigDecimal("-12"));
        row.setStarttime(1700000000L);
        row.setEndtime(1700000060L);
        row.setBilltime(1700000070L);
        row.setDevicetype(0);
        row.setSceneid("s9");
        row.setTotalfishcost(new BigDecimal("18"));
        BetRecord record = AGZRStandardDataRevert.dataRevertBy(Collections.singletonList(row), "m1").get(0);
        CommonProp cp = record.getCommonProp();
        // The status comes out as 1 even though the row has no status field set.
        assertEquals(1, cp.getBetStatus());
        assertEquals(new BigDecimal("30"), cp.getBetAmount());
        // Both the bet amount and the valid bet amount take the total bullet cost, 30; the net
        // amount takes the profit, -12.
        assertEquals(new BigDecimal("30"), cp.getValidBetAmount());
        assertEquals(new BigDecimal("-12"), cp.getNetAmount());
        // Epoch seconds become milliseconds, for example 1700000000 becomes 1700000000000.
        assertEquals(1700000000000L, cp.getCreateAt());
        // netAt comes from endtime (…060), not from billtime (…070).
        assertEquals(1700000060000L, cp.getNetAt());
        // The scene id and total fish cost are carried in the AGBY prop rather than in CommonProp.
        assertEquals("s9", record.getAgbyProp().getSceneId());
        assertEquals(new BigDecimal("18"), record.getAgbyProp().getTotalFishCost());
    }
}
