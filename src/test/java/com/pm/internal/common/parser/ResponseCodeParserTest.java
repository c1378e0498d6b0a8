/*
 * Tests ResponseCodeParser.parseCode, which maps a vendor code enum constant to the shared
 * CodeMsgEnum. The first test checks that known vendor codes map to their common counterparts. The
 * second checks that codes with no mapping come back as UNKNOWN_ERROR. The third checks that
 * looking up an unlisted code in each vendor enum never yields a constant named SUCCESS or OK, and
 * then spot-checks three more failure mappings.
 */
package com.pm.internal.common.parser;

import com.pm.constant.CodeMsgEnum;
import com.pm.internal.cp.enums.CpCodeEnum;
import com.pm.internal.cq.enums.CqCodeEnum;
import com.pm.internal.dgzr.enums.DgZrCodeEnum;
import com.pm.internal.dy.enums.DyCodeEnum;
import com.pm.internal.ebet.enums.EBetCodeEnum;
import com.pm.internal.fb.enums.FbCodeEnum;
import com.pm.internal.fc.enums.FcCodeEnum;
import com.pm.internal.imsb.enums.IMSBCodeEnum;
import com.pm.internal.kxqp.enums.KxqpCodeEnum;
import com.pm.internal.kyqp.enums.KyqpCodeEnum;
import com.pm.internal.mg.enums.MgCodeEnum;
import com.pm.internal.ppcasnio.enums.PPCasnioCodeEnum;
import com.pm.internal.ppsm.enums.PPSMCodeEnum;
import com.pm.internal.qp.enums.QpCodeEnum;
import com.pm.internal.rcgzr.enums.RCGZRCodeEnum;
import com.pm.internal.rsgdz.enums.RSGDZCodeEnum;
import com.pm.internal.sbty.enums.SbTyBalanceCodeEnum;
import com.pm.internal.sbty.enums.SbTyCheckTransferCodeEnum;
import com.pm.internal.sbty.enums.SbTyCodeEnum;
import com.pm.internal.sbty.enums.SbTyFundTransferCodeEnum;
import com.pm.internal.sbty.enums.SbTyKickUserCodeEnum;
import com.pm.internal.sbty.enums.SbTySettingBetLimitCodeEnum;
import com.pm.internal.sbty.enums.SbTyUpdateMemberCodeEnum;
import com.pm.internal.ty.enums.TyCodeEnum;
import com.pm.internal.vr.enums.VrCodeEnum;
import com.pm.internal.wl.enums.WlCodeEnum;
import com.pm.internal.wm.enums.WMCodeEnum;
import com.pm.internal.yy.enums.YyCodeEnum;
import com.pm.internal.zr.enums.ZrCodeEnum;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class ResponseCodeParserTest {

    @Test
    void vendorCodesMapToCommonCodes() {
        // ZrCodeEnum.get looks the constant up by number; the result must map to
        // TRADE_NO_REPEATED.
        assertEquals(CodeMsgEnum.TRADE_NO_REPEATED, ResponseCodeParser.parseCode(ZrCodeEnum.get(30006)));
        assertEquals(CodeMsgEnum.CREATE_ERROR, ResponseCodeParser.parseCode(VrCodeEnum.CREATE_MEMBER_ACCOUNT_ERROR));
        assertEquals(CodeMsgEnum.WM_10805, ResponseCodeParser.parseCode(WMCodeEnum.get(10805)));
        // WM code 0 maps to the shared SUCCESS, so for this vendor zero reads as success.
        assertEquals(CodeMsgEnum.SUCCESS, ResponseCodeParser.parseCode(WMCodeEnum.get(0)));
    }

    @Test
    void codesWithoutAnEntryAreUnknownErrors() {
        // Zr's own SUCCESS constant has no mapping and falls to UNKNOWN_ERROR, so parseCode cannot
        // be used to detect a Zr success.
        assertEquals(CodeMsgEnum.UNKNOWN_ERROR, ResponseCodeParser.parseCode(ZrCodeEnum.SUCCESS));
        // Whatever WMCodeEnum.get returns for an unlisted number, parseCode must answer
        // UNKNOWN_ERROR for it.
        assertEquals(CodeMsgEnum.UNKNOWN_ERROR, ResponseCodeParser.parseCode(WMCodeEnum.get(424242)));
    }

    @Test
    void unlistedVendorCodesAreNeverTakenForSuccess() {
        // Used as a code that none of the vendor tables list.
        int unlisted = 424242;
        // The Ty, Vr and Mg enums are keyed by strings, so they are queried with a string (a name,
        // for Mg) instead of the number.
        List<Enum<?>> found = Arrays.asList(ZrCodeEnum.get(unlisted), CqCodeEnum.get(unlisted), DgZrCodeEnum.get(unlisted),
                FbCodeEnum.get(unlisted), FcCodeEnum.get(unlisted), IMSBCodeEnum.get(unlisted), KxqpCodeEnum.get(unlisted),
                KyqpCodeEnum.get(unlisted), PPCasnioCodeEnum.get(unlisted), PPSMCodeEnum.get(unlisted), QpCodeEnum.get(unlisted),
                RCGZRCodeEnum.get(unlisted), TyCodeEnum.get("424242"), VrCodeEnum.get("424242"), WlCodeEnum.get(unlisted),
                YyCodeEnum.get(unlisted), CpCodeEnum.get(unlisted), RSGDZCodeEnum.get(unlisted), MgCodeEnum.get("NoSuchError"),
                DyCodeEnum.get(unlisted), EBetCodeEnum.get(unlisted), SbTyCodeEnum.get(unlisted), SbTyBalanceCodeEnum.get(unlisted),
                SbTyCheckTransferCodeEnum.get(unlisted), SbTyFundTransferCodeEnum.get(unlisted), SbTyKickUserCodeEnum.get(unlisted),
                SbTySettingBetLimitCodeEnum.get(unlisted), SbTyUpdateMemberCodeEnum.get(unlisted));
        // A null lookup passes. A non-null one fails if its constant is named SUCCESS or OK, since
        // an unknown vendor code must never read as success. The assertion message names the
        // constant that came back.
        found.forEach(e -> assertFalse(e != null && ("SUCCESS".equals(e.name()) || "OK".equals(e.name())), String.valueOf(e)));
        // Spot checks for three vendors whose failure codes map to shared codes; the PPSM and
        // PPCasnio INVALID_ARGUMENT constants both map to the shared INVALID_ARGUMENT.
        assertEquals(CodeMsgEnum.FAIL_TRANSFER, ResponseCodeParser.parseCode(CpCodeEnum.TRANSFER_FAILED));
        assertEquals(CodeMsgEnum.INVALID_ARGUMENT, ResponseCodeParser.parseCode(PPSMCodeEnum.INVALID_ARGUMENT));
        assertEquals(CodeMsgEnum.INVALID_ARGUMENT, ResponseCodeParser.parseCode(PPCasnioCodeEnum.INVALID_ARGUMENT));
    }
}
