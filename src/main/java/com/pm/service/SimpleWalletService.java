/*
 * Each public method turns a raw request string for a game type into a typed request, passes it to
 * the caller's handler, and turns the typed response back into a string. The Converter is looked
 * up from ConverterFactory by gameType on every call, so parsing and formatting vary per game type
 * while the handler holds the business logic. Any exception from lookup, parsing, handling or
 * formatting is caught and logged at warn level, and the method then returns null. One lazily
 * created instance is shared through getGameService.
 */
package com.pm.service;

import com.pm.internal.simiplewallet.Converter;
import com.pm.internal.simiplewallet.ConverterFactory;
import com.pm.internal.simiplewallet.SimpleWalletHandler;
import com.pm.req.simplewallet.SWActivityPayoutReq;
import com.pm.req.simplewallet.SWBetConfirmReq;
import com.pm.req.simplewallet.SWBetReq;
import com.pm.req.simplewallet.SWCancelBetReq;
import com.pm.req.simplewallet.SWGetBatchBalanceReq;
import com.pm.req.simplewallet.SWQueryBalanceReq;
import com.pm.req.simplewallet.SWQueryTransferListReq;
import com.pm.req.simplewallet.SWQueryTransferReq;
import com.pm.req.simplewallet.SWSettleReq;
import com.pm.resp.simplewallet.SWActivityPayoutResp;
import com.pm.resp.simplewallet.SWBetConfirmResp;
import com.pm.resp.simplewallet.SWBetResp;
import com.pm.resp.simplewallet.SWCancelBetResp;
import com.pm.resp.simplewallet.SWGetBatchBalanceResp;
import com.pm.resp.simplewallet.SWQueryBalanceResp;
import com.pm.resp.simplewallet.SWQueryTransferListResp;
import com.pm.resp.simplewallet.SWQueryTransferResp;
import com.pm.resp.simplewallet.SWSettleResp;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class SimpleWalletService {
    /**
     * Holds the one shared instance; it stays null until the first call to getGameService.
     */
    private static SimpleWalletService simpleWalletService = null;

    /**
     * The outer null check skips the lock once the instance exists; the inner check, made while
     * holding the class lock, stops two threads that both saw null from each creating an instance.
     */
    public static SimpleWalletService getGameService() {
        if (simpleWalletService == null) {
            synchronized (SimpleWalletService.class) {
                if (simpleWalletService == null) {
                    simpleWalletService = new SimpleWalletService();
                }
            }
        }
        return simpleWalletService;
    }

    public String queryTransfer(String request, String gameType, SimpleWalletHandler<SWQueryTransferReq, SWQueryTransferResp> handler) {
        // Stays null if any step below throws, so the caller gets null instead of an exception.
        String response = null;
        try {
            // The converter lookup sits inside the try, so a failure here is logged and returns
            // null like a parse or handler failure.
            Converter parser = ConverterFactory.getConverter(gameType);
            SWQueryTransferReq req = parser.toQueryTransferReq(request);
            // The handler also receives gameType, so one handler can serve several game types.
            SWQueryTransferResp resp = handler.handle(req, gameType);
            response = parser.fromQueryTransferResp(resp);
        } catch (Exception e) {
            // Only the exception message is logged, not the stack trace, and the message itself
            // may be null.
            log.warn("{}单条转账交易记录查询发生异常.error:{}", gameType, e.getMessage());
        }
        return response;
    }

    /**
     * Same parse, handle, format path as queryTransfer, using the single-balance request and
     * response types.
     */
    public String queryBalance(String request, String gameType, SimpleWalletHandler<SWQueryBalanceReq, SWQueryBalanceResp> handler) {
        String response = null;
        try {
            Converter parser = ConverterFactory.getConverter(gameType);
            SWQueryBalanceReq req = parser.toQueryBalanceReq(request);
            SWQueryBalanceResp resp = handler.handle(req, gameType);
            response = parser.fromQueryBalanceResp(resp);
        } catch (Exception e) {
            log.warn("{}单个会员余额查询发生异常.error:{}", gameType, e.getMessage());
        }
        return response;
    }

    /**
     * Same path as queryTransfer, using the batch-balance types; the whole batch is one request
     * and one response, so a failure anywhere returns null for all of it.
     */
    public String getBatchBalance(String request, String gameType, SimpleWalletHandler<SWGetBatchBalanceReq, SWGetBatchBalanceResp> handler) {
        String response = null;
        try {
            Converter parser = ConverterFactory.getConverter(gameType);
            SWGetBatchBalanceReq req = parser.toGetBatchBalanceReq(request);
            SWGetBatchBalanceResp resp = handler.handle(req, gameType);
            response = parser.fromGetBatchBalanceResp(resp);
        } catch (Exception e) {
            log.warn("{}单个会员余额查询发生异常.error:{}", gameType, e.getMessage());
        }
        return response;
    }

    /**
     * Same path as queryTransfer, using the transfer-list types.
     */
    public String queryTransferList(String request, String gameType, SimpleWalletHandler<SWQueryTransferListReq, SWQueryTransferListResp> handler) {
        String response = null;
        try {
            Converter parser = ConverterFactory.getConverter(gameType);
            SWQueryTransferListReq req = parser.toQueryTransferListReq(request);
            SWQueryTransferListResp resp = handler.handle(req, gameType);
            response = parser.fromQueryTransferListResp(resp);
        } catch (Exception e) {
            log.warn("{}转账交易列表查询发生异常.error:{}", gameType, e.getMessage());
        }
        return response;
    }

    /**
     * Formatting runs after handle, so an exception in fromSettleResp still returns null even
     * though the handler has already finished its work.
     */
    public String settle(String request, String gameType, SimpleWalletHandler<SWSettleReq, SWSettleResp> handler) {
        String response = null;
        try {
            Converter parser = ConverterFactory.getConverter(gameType);
            SWSettleReq req = parser.toSettleReq(request);
            SWSettleResp resp = handler.handle(req, gameType);
            response = parser.fromSettleResp(resp);
        } catch (Exception e) {
            log.warn("{}结算发生异常.error:{}", gameType, e.getMessage());
        }
        return response;
    }

    /**
     * Same path as settle, using the bet-confirm types; a null return does not show whether the
     * handler ran.
     */
    public String betConfirm(String request, String gameType, SimpleWalletHandler<SWBetConfirmReq, SWBetConfirmResp> handler) {
        String response = null;
        try {
            Converter parser = ConverterFactory.getConverter(gameType);
            SWBetConfirmReq req = parser.toBetConfirmReq(request);
            SWBetConfirmResp resp = handler.handle(req, gameType);
            response = parser.fromBetConfirmResp(resp);
        } catch (Exception e) {
            log.warn("{}下注确认发生异常.error:{}", gameType, e.getMessage());
        }
        return response;
    }

    /**
     * Same path as the other methods, using the bet types; the Converter is fetched again here
     * rather than shared between calls.
     */
    public String bet(String request, String gameType, SimpleWalletHandler<SWBetReq, SWBetResp> handler) {
        String response = null;
        try {
            Converter parser = ConverterFactory.getConverter(gameType);
            SWBetReq req = parser.toBetReq(request);
            SWBetResp resp = handler.handle(req, gameType);
            response = parser.fromBetResp(resp);
        } catch (Exception e) {
            log.warn("{}下注确认发生异常.error:{}", gameType, e.getMessage());
        }
        return response;
    }

    /**
     * Same path as the other methods, using the cancel-bet types.
     */
    public String cancelBet(String request, String gameType, SimpleWalletHandler<SWCancelBetReq, SWCancelBetResp> handler) {
        String response = null;
        try {
            Converter parser = ConverterFactory.getConverter(gameType);
            SWCancelBetReq req = parser.toCancelBetReq(request);
            SWCancelBetResp resp = handler.handle(req, gameType);
            response = parser.fromCancelBetResp(resp);
        } catch (Exception e) {
            log.warn("{}取消下注发生异常.error:{}", gameType, e.getMessage());
        }
        return response;
    }

    /**
     * Same path as the other methods, using the activity-payout types; as with settle, a failure
     * while formatting comes after the handler has run and still yields null.
     */
    public String activityPayout(String request, String gameType, SimpleWalletHandler<SWActivityPayoutReq, SWActivityPayoutResp> handler) {
        String response = null;
        try {
            Converter parser = ConverterFactory.getConverter(gameType);
            SWActivityPayoutReq req = parser.toActivityPayoutReq(request);
            SWActivityPayoutResp resp = handler.handle(req, gameType);
            response = parser.fromActivityPayoutResp(resp);
        } catch (Exception e) {
            log.warn("{}取消下注发生异常.error:{}", gameType, e.getMessage());
        }
        return response;
    }

}
