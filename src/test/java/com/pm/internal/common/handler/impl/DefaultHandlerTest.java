/*
 * Checks that DefaultHandler answers balance, bet-limit, agent-balance and bet-record queries with
 * METHOD_NOT_IMPLEMENTED. For the first three it compares the code; for the last it compares the
 * message.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.req.BalanceReq;
import com.pm.req.UpdateBetLimitReq;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DefaultHandlerTest {

    @Test
    void answersMethodNotImplemented() {
        DefaultHandler handler = new DefaultHandler();
        assertEquals(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode(), handler.balance(new BalanceReq()).getCode());
        assertEquals(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode(), handler.updateBetLimit(new UpdateBetLimitReq()).getCode());
        assertEquals(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getCode(), handler.agentBalance(new BalanceReq()).getCode());
        // The request passed here is null and the call still returns a response, so the default
        // bet-record answer does not read its argument.
        assertEquals(CodeMsgEnum.METHOD_NOT_IMPLEMENTED.getMsg(), handler.queryBetRecords(null).getMessage());
    }
}
