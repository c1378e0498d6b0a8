package com.pm.internal.common.parser;

import com.pm.constant.CodeMsgEnum;
import com.pm.internal.vr.enums.VrCodeEnum;
import com.pm.internal.wm.enums.WMCodeEnum;
import com.pm.internal.zr.enums.ZrCodeEnum;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ResponseCodeParserTest {

    @Test
    void vendorCodesMapToCommonCodes() {
        assertEquals(CodeMsgEnum.TRADE_NO_REPEATED, ResponseCodeParser.parseCode(ZrCodeEnum.get(30006)));
        assertEquals(CodeMsgEnum.CREATE_ERROR, ResponseCodeParser.parseCode(VrCodeEnum.CREATE_MEMBER_ACCOUNT_ERROR));
        assertEquals(CodeMsgEnum.WM_10805, ResponseCodeParser.parseCode(WMCodeEnum.get(10805)));
        assertEquals(CodeMsgEnum.SUCCESS, ResponseCodeParser.parseCode(WMCodeEnum.get(0)));
    }

    @Test
    void codesWithoutAnEntryAreUnknownErrors() {
        assertEquals(CodeMsgEnum.UNKNOWN_ERROR, ResponseCodeParser.parseCode(ZrCodeEnum.SUCCESS));
        assertEquals(CodeMsgEnum.UNKNOWN_ERROR, ResponseCodeParser.parseCode(WMCodeEnum.get(424242)));
    }
}
