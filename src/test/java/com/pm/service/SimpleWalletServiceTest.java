/*
 * Exercises SimpleWalletService, which takes a vendor-format JSON body and a game type name, turns
 * the body into a common SW request, passes it to a SimpleWalletHandler, and renders the handler's
 * response as that vendor's reply JSON string. The handlers here are lambdas over an in-memory
 * wallet (the balances and transfers maps) and record what they receive in seen, so tests can
 * check which fields the conversion filled. Tests cover zr, ty, ebet, imsb, aegaming and pp,
 * checking field renaming, amount formatting and echoed codes. A body that does not parse, an
 * unknown game type, or an unmapped call yields null.
 */
package com.pm.service;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pm.internal.simiplewallet.SimpleWalletHandler;
import com.pm.req.simplewallet.SWActivityPayoutReq;
import com.pm.req.simplewallet.SWBetConfirmReq;
import com.pm.req.simplewallet.SWBetDetail;
import com.pm.req.simplewallet.SWBetReq;
import com.pm.req.simplewallet.SWCancelBetReq;
import com.pm.req.simplewallet.SWGetBatchBalanceReq;
import com.pm.req.simplewallet.SWOrderDetail;
import com.pm.req.simplewallet.SWQueryBalanceReq;
import com.pm.req.simplewallet.SWQueryTransferListReq;
import com.pm.req.simplewallet.SWQueryTransferReq;
import com.pm.req.simplewallet.SWSettleReq;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.simplewallet.SWActivityPayoutResp;
import com.pm.resp.simplewallet.SWBetConfirmResp;
import com.pm.resp.simplewallet.SWBetInfo;
import com.pm.resp.simplewallet.SWBetResp;
import com.pm.resp.simplewallet.SWCancelBetInfo;
import com.pm.resp.simplewallet.SWCancelBetResp;
import com.pm.resp.simplewallet.SWGetBatchBalanceResp;
import com.pm.resp.simplewallet.SWGetBatchBalanceRespParam;
import com.pm.resp.simplewallet.SWQueryBalanceResp;
import com.pm.resp.simplewallet.SWQueryTransferListResp;
import com.pm.resp.simplewallet.SWQueryTransferListRespParam;
import com.pm.resp.simplewallet.SWQueryTransferResp;
import com.pm.resp.simplewallet.SWSettleResp;
import com.pm.resp.simplewallet.SWSettleRespParam;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * JUnit creates a new instance for each test by default, so balances and seen start fresh every
 * time.
 */
class SimpleWalletServiceTest {
    /**
     * Epoch milliseconds of a fixed local time in the system default zone; every test transfer
     * carries it as its event time, and the ty list handler filters on it.
     */
    private static final long EVENT = LocalDateTime.of(2024, 1, 1, 12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    /**
     * A zr balance query for login u1, reused wherever a valid zr body is needed; zr nests member
     * fields under params.
     */
    private static final String ZR_BALANCE = "{\"merchantCode\":\"m1\",\"transferNo\":\"q1\",\"params\":{\"loginName\":\"u1\",\"currency\":\"CNY\"}}";

    /**
     * Despite its name, getGameService returns the SimpleWalletService used by every test.
     */
    private final SimpleWalletService service = SimpleWalletService.getGameService();
    /** The test wallet: balances by login name, transfers by number (all made at EVENT). */
    private final Map<String, BigDecimal> balances = new HashMap<>(Map.of("u1", new BigDecimal("100"), "u2", new BigDecimal("50")));
    private final Map<String, BigDecimal> transfers = Map.of("T9", new BigDecimal("30"));
    /**
     * Records, in call order, whatever the handlers received, so tests read entries by index.
     */
    private final List<Object> seen = new ArrayList<>();

    /**
     * The shared balance handler records the request and answers with the wallet balance, which is
     * null for an unknown login.
     */
    private final SimpleWalletHandler<SWQueryBalanceReq, SWQueryBalanceResp> balanceHandler = (req, gameType) -> {
        seen.add(req);
        SWQueryBalanceResp r = ok(new SWQueryBalanceResp());
        r.setLoginName(req.getLoginName());
        r.setBalance(balances.get(req.getLoginName()));
        return r;
    };

    /**
     * Code 200 and message "ok" come back in vendor-specific fields, for example code, StatusCode,
     * msg or error.
     */
    private static <T extends BaseCommonResp> T ok(T resp) {
        resp.setCode(200);
        resp.setMessage("ok");
        return resp;
    }

    /**
     * Adds the amount to the stored balance (or stores it if absent) and returns the new balance;
     * debits pass a negated amount, so u1's 100 plus -20 gives 80.
     */
    private BigDecimal add(String loginName, BigDecimal amount) {
        return balances.merge(loginName, amount, BigDecimal::add);
    }

    private static JsonObject json(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject();
    }

    /**
     * getAsString also reads JSON numbers, so comparing text checks the rendered scale, such as
     * 30.0000 versus 30.
     */
    private static String at(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private SWQueryTransferListRespParam transferOf(String transferNo, String loginName) {
        SWQueryTransferListRespParam p = new SWQueryTransferListRespParam();
        p.setTransferNo(transferNo);
        p.setAmount(transfers.get(transferNo));
        p.setBalance(balances.get(loginName));
        p.setEventTime(EVENT);
        return p;
    }

    @Test
    void queryTransferThroughTy() {
        // ty's userName and transferId reach the handler as loginName and transferNo, and its
        // timestamp is echoed back as serverTime.
        String body = "{\"merchantCode\":\"m1\",\"userName\":\"u1\",\"transferId\":\"T9\",\"timestamp\":1700000000000}";
        JsonObject reply = json(service.queryTransfer(body, "ty", (req, gameType) -> {
            SWQueryTransferResp r = ok(new SWQueryTransferResp());
            r.setMerchantCode(req.getMerchantCode());
            r.setTransferNo(req.getTransferNo());
            r.setAmount(transfers.get(req.getTransferNo()));
            r.setBalance(balances.get(req.getLoginName()));
            r.setServerTime(req.getTimestamp());
            return r;
        }));
        JsonObject data = reply.getAsJsonObject("data");
        assertEquals("200", at(reply, "code"));
        assertEquals("1700000000000", at(reply, "serverTime"));
        assertEquals("T9", at(data, "transferId"));
        assertEquals("m1", at(data, "merchantCode"));
        // The wallet's 30 and 100 come back at scale four, with the balance renamed afterTransfer.
        assertEquals("30.0000", at(data, "amount"));
        assertEquals("100.0000", at(data, "afterTransfer"));
    }

    @Test
    void queryBalanceThroughZr() {
        JsonObject reply = json(service.queryBalance(ZR_BALANCE, "zr", balanceHandler));
        assertEquals("ok", at(reply, "message"));
        assertEquals("u1", at(reply.getAsJsonObject("data"), "loginName"));
        // The balance of 100 is rendered at scale four inside zr's data object.
        assertEquals("100.0000", at(reply.getAsJsonObject("data"), "balance"));
    }

    @Test
    void getBatchBalanceThroughZr() {
        String body = "{\"merchantCode\":\"m1\",\"currency\":\"CNY\",\"params\":{\"loginNames\":[\"u1\",\"u2\"]}}";
        JsonObject reply = json(service.getBatchBalance(body, "zr", (SWGetBatchBalanceReq req, String gameType) -> {
            SWGetBatchBalanceResp r = ok(new SWGetBatchBalanceResp());
            r.setData(req.getParams().getLoginNames().stream().map(name -> {
                SWGetBatchBalanceRespParam p = new SWGetBatchBalanceRespParam();
                p.setLoginName(name);
                p.setBalance(balances.get(name));
                return p;
            }).collect(Collectors.toList()));
            return r;
        }));
        JsonObject second = reply.getAsJsonArray("data").get(1).getAsJsonObject();
        // The zr batch reply carries code as a JSON number.
        assertEquals(200, reply.get("code").getAsInt());
        assertEquals("u2", at(second, "loginName"));
        // Unlike the single balance reply, the batch balance keeps the wallet's scale: 50 stays
        // "50".
        assertEquals("50", at(second, "balance"));
    }

    @Test
    void queryTransferListThroughTy() {
        // Page 2 of size 10 with a ty time window given as text, which reaches the handler as
        // epoch milliseconds in startTime and endTime.
        String body = "{\"merchantCode\":\"m1\",\"userName\":\"u1\",\"startTime\":\"2024-01-01 00:00:00\","
                + "\"endTime\":\"2024-01-02 00:00:00\",\"pageNum\":2,\"pageSize\":10}";
        JsonObject reply = json(service.queryTransferList(body, "ty", (SWQueryTransferListReq req, String gameType) -> {
            SWQueryTransferListResp r = ok(new SWQueryTransferListResp());
            // All transfers share the EVENT time, so the filter keeps either all of them or none
            // of them.
            r.setList(transfers.keySet().stream().filter(no -> req.getStartTime() <= EVENT && EVENT <= req.getEndTime())
                    .map(no -> transferOf(no, req.getLoginName())).collect(Collectors.toList()));
            r.setPageIndex(req.getPageNum());
            r.setPageSize(req.getPageSize());
            r.setTotal(r.getList().size());
            return r;
        }));
        JsonObject data = reply.getAsJsonObject("data");
        JsonObject first = data.getAsJsonArray("list").get(0).getAsJsonObject();
        // pageIndex goes out as pageNum and total as totalCount; all three are rendered as numbers
        // and read here as text.
        assertEquals("2", at(data, "pageNum"));
        assertEquals("10", at(data, "pageSize"));
        assertEquals("1", at(data, "totalCount"));
        assertEquals("T9", at(first, "transferId"));
        assertEquals("30.0000", at(first, "amount"));
        assertEquals("100.0000", at(first, "afterTransfer"));
        // createTime is the event time in epoch milliseconds, unchanged.
        assertEquals(EVENT, first.get("createTime").getAsLong());
    }

    @Test
    void settleThroughEbet() {
        // ebet's PlayerId, TransactionId and Amount reach the handler as loginName, transferNo and
        // payoutAmount, one detail per transaction.
        String body = "{\"ProductWallet\":\"1\",\"Transactions\":[{\"PlayerId\":\"u1\",\"TransactionId\":\"S1\",\"Amount\":25.5},"
                + "{\"PlayerId\":\"u2\",\"TransactionId\":\"S2\",\"Amount\":5}]}";
        JsonObject reply = json(service.settle(body, "ebet", (SWSettleReq req, String gameType) -> {
            SWSettleResp r = ok(new SWSettleResp());
            r.setData(req.getDetails().stream().map(d -> {
                SWSettleRespParam p = new SWSettleRespParam();
                p.setCode(200);
                p.setTransferNo(d.getTransferNo());
                p.setBalance(add(d.getLoginName(), d.getPayoutAmount()));
                return p;
            }).collect(Collectors.toList()));
            return r;
        }));
        JsonObject first = reply.getAsJsonArray("Results").get(0).getAsJsonObject();
        JsonObject second = reply.getAsJsonArray("Results").get(1).getAsJsonObject();
        assertEquals("200", at(first, "Code"));
        assertEquals("S1", at(first, "TransactionId"));
        // u1 gets 100 + 25.5 = 125.5 and u2 gets 50 + 5 = 55, each shown at scale four in its own
        // result.
        assertEquals("125.5000", at(first, "Balance"));
        assertEquals("S2", at(second, "TransactionId"));
        assertEquals("55.0000", at(second, "Balance"));
    }

    @Test
    void betConfirmThroughImsb() {
        // imsb's MemberCode and TransactionAmount reach the handler as loginName and
        // betTotalAmount; debiting 20 from 100 leaves 80.
        String body = "{\"ActionId\":1001,\"MemberCode\":\"u1\",\"TransactionAmount\":20}";
        JsonObject reply = json(service.betConfirm(body, "imsb", (SWBetConfirmReq req, String gameType) -> {
            SWBetConfirmResp r = ok(new SWBetConfirmResp());
            r.setBalance(add(req.getLoginName(), req.getBetTotalAmount().negate()));
            r.setPackageId(7);
            return r;
        }));
        assertEquals("200", at(reply, "StatusCode"));
        assertEquals("ok", at(reply, "StatusMessage"));
        assertEquals("80.0000", at(reply, "Balance"));
        assertEquals("7", at(reply, "PackageId"));
    }

    @Test
    void betThroughImsbKeepsTheWagerNumber() {
        String body = "{\"ActionId\":1002,\"MemberCode\":\"u1\",\"TransactionAmount\":20,\"WagerNo\":\"W1\"}";
        service.bet(body, "imsb", (req, gameType) -> {
            // The WagerNo W1 becomes the transferNo of the first bet detail.
            seen.add(req.getBetDetailList().get(0).getTransferNo());
            return ok(new SWBetResp());
        });
        assertEquals(List.of("W1"), seen);
    }

    @Test
    void betThroughZrSumsTheBetsReturned() {
        // The request asks for 30, but the handler returns bets of 10 and 20.5; realBetAmount is
        // their sum, 30.5, not the requested total.
        String body = "{\"merchantCode\":\"m1\",\"transferNo\":\"B1\",\"params\":{\"loginName\":\"u1\",\"betTotalAmount\":30}}";
        JsonObject data = json(service.bet(body, "zr", (req, gameType) -> {
            SWBetResp r = ok(new SWBetResp());
            r.setBetInfoList(List.of(betInfo("1", "10", "90"), betInfo("2", "20.5", "69.5")));
            return r;
        })).getAsJsonObject("data");
        assertEquals("30.5000", at(data, "realBetAmount"));
        assertEquals("20.5000", at(data.getAsJsonArray("realBetInfo").get(1).getAsJsonObject(), "betAmount"));
    }

    private static SWBetInfo betInfo(String betId, String amount, String balance) {
        SWBetInfo i = new SWBetInfo();
        i.setLoginName("u1");
        i.setBetId(betId);
        i.setBetAmount(new BigDecimal(amount));
        i.setBalance(new BigDecimal(balance));
        return i;
    }

    @Test
    void betThroughTyDebitsEachOrdersAmount() {
        String body = "{\"userName\":\"u1\",\"transferId\":\"B2\",\"amount\":50,"
                + "\"orderStr\":[{\"orderNo\":\"o1\",\"amount\":20},{\"orderNo\":\"o2\",\"amount\":30}]}";
        JsonObject reply = json(service.bet(body, "ty", (req, gameType) -> {
            SWBetInfo i = new SWBetInfo();
            // Debiting the order amounts 20 and 30 from u1's 100 leaves 50, and the single bet
            // info keeps the balance after the last detail.
            req.getBetDetailList().forEach(d -> i.setBalance(add(d.getLoginName(), d.getBetAmount().negate())));
            SWBetResp r = ok(new SWBetResp());
            r.setBetInfoList(List.of(i));
            return r;
        }));
        assertEquals("50.0000", at(reply, "balance"));
    }

    @Test
    void betThroughAe() {
        // aegaming's accountId, txnId, currency and betAmount come back under the same names in
        // data, with amount and balance at scale four.
        String body = "{\"merchantId\":\"m1\",\"accountId\":\"u1\",\"txnId\":\"B1\",\"betAmount\":20,\"currency\":\"CNY\",\"betTime\":\"2024-01-01 00:00:00\"}";
        JsonObject reply = json(service.bet(body, "aegaming", (SWBetReq req, String gameType) -> {
            SWBetResp r = ok(new SWBetResp());
            r.setBetInfoList(req.getBetDetailList().stream().map(d -> {
                SWBetInfo i = new SWBetInfo();
                i.setLoginName(d.getLoginName());
                i.setTransferNo(d.getTransferNo());
                i.setCurrency(d.getCurrency());
                i.setBetAmount(d.getBetAmount());
                i.setBalance(add(d.getLoginName(), d.getBetAmount().negate()));
                return i;
            }).collect(Collectors.toList()));
            return r;
        }));
        JsonObject data = reply.getAsJsonObject("data");
        assertEquals("ok", at(reply, "msg"));
        assertEquals("u1", at(data, "accountId"));
        assertEquals("B1", at(data, "txnId"));
        assertEquals("CNY", at(data, "currency"));
        assertEquals("20.0000", at(data, "amount"));
        assertEquals("80.0000", at(data, "balance"));
    }

    @Test
    void cancelBetThroughPp() {
        // pp's userId, reference and amount reach the handler as loginName, transferNo and amount;
        // the cancel credits 20 back, giving 120, which is reported as cash.
        String body = "{\"userId\":\"u1\",\"reference\":\"B1\",\"amount\":20,\"gameId\":\"g1\",\"roundId\":77,\"providerId\":\"pp\"}";
        JsonObject reply = json(service.cancelBet(body, "pp", (SWCancelBetReq req, String gameType) -> {
            SWCancelBetResp r = ok(new SWCancelBetResp());
            r.setCancelBetInfoList(req.getCancelBetList().stream().map(c -> {
                SWCancelBetInfo i = new SWCancelBetInfo();
                i.setTransferNo(c.getTransferNo());
                i.setBalance(add(c.getLoginName(), c.getAmount()));
                return i;
            }).collect(Collectors.toList()));
            return r;
        }));
        assertEquals("200", at(reply, "error"));
        assertEquals("B1", at(reply, "transactionId"));
        assertEquals("120.0000", at(reply, "cash"));
    }

    @Test
    void activityPayoutThroughZr() {
        // zr's payoutAmount reaches the handler as params.amount, so u1 goes from 100 to 108.5.
        String body = "{\"merchantCode\":\"m1\",\"transferNo\":\"P1\",\"params\":{\"loginName\":\"u1\",\"payoutAmount\":8.5}}";
        JsonObject reply = json(service.activityPayout(body, "zr", (SWActivityPayoutReq req, String gameType) -> {
            SWActivityPayoutResp r = ok(new SWActivityPayoutResp());
            r.setLoginName(req.getLoginName());
            r.setBalance(add(req.getLoginName(), req.getParams().getAmount()));
            return r;
        }));
        assertEquals("u1", at(reply.getAsJsonObject("data"), "loginName"));
        assertEquals("108.5000", at(reply.getAsJsonObject("data"), "balance"));
    }

    @Test
    void failuresAnswerNull() {
        // An unknown game type and a body that is not JSON both give null instead of an error.
        assertNull(service.queryBalance(ZR_BALANCE, "nosuch", balanceHandler));
        assertNull(service.queryBalance("not json", "zr", balanceHandler));
        // zr maps no transfer query; ty's timestamp must be a number
        assertNull(service.queryTransfer(ZR_BALANCE, "zr", (req, gameType) -> ok(new SWQueryTransferResp())));
        assertNull(service.queryBalance("{\"userName\":\"u1\",\"timestamp\":\"soon\"}", "ty", balanceHandler));
        // the game type is matched ignoring case
        assertNotNull(service.queryBalance(ZR_BALANCE, "ZR", balanceHandler));
    }

    @Test
    void requestValuesLeftOutReachTheHandlerAsNull() {
        SimpleWalletHandler<SWSettleReq, SWSettleResp> settle = (req, gameType) -> {
            seen.add(req.getDetails().get(0));
            return ok(new SWSettleResp());
        };
        // Each body leaves almost every field out; what reaches the handler is recorded in seen at
        // indices 0 to 4, in this call order.
        service.settle("{\"params\":{\"loginName\":\"u1\"}}", "zr", settle);
        service.settle("{\"userId\":\"u1\"}", "pp", settle);
        service.queryBalance("{\"userName\":\"u1\"}", "ty", balanceHandler);
        service.queryTransfer("{\"accountId\":\"u1\"}", "aegaming", (req, gameType) -> {
            seen.add(req);
            return ok(new SWQueryTransferResp());
        });
        service.bet("{\"MemberCode\":\"u1\"}", "imsb", (req, gameType) -> {
            seen.add(req.getBetDetailList().get(0));
            return ok(new SWBetResp());
        });
        SWOrderDetail zr = (SWOrderDetail) seen.get(0), pp = (SWOrderDetail) seen.get(1);
        assertEquals("u1", zr.getLoginName());
        assertNull(zr.getTransferNo());
        assertNull(zr.getGameTypeId());
        assertNull(zr.getPayoutAmount());
        assertEquals("u1", pp.getLoginName());
        assertNull(pp.getRoundId());
        assertNull(pp.getPromoCampaignID());
        assertNull(pp.getPayoutAmount());
        // A ty query without a timestamp leaves it null rather than zero.
        assertNull(((SWQueryBalanceReq) seen.get(2)).getTimestamp());
        assertNull(((SWQueryTransferReq) seen.get(3)).getAmount());
        assertNull(((SWBetDetail) seen.get(4)).getActionId());
    }

    @Test
    void replyValuesLeftOutAreLeftOutOfTheReply() {
        // Each value is a request body and a JSON key separated by "|"; with no balance to report,
        // that key must be absent from the reply, and for ty the whole data object is left out.
        Map<String, String> bodyAndKey = Map.of(
                "zr", ZR_BALANCE + "|\"balance\"",
                "pp", "{\"userId\":\"u1\"}|\"cash\"",
                "ebet", "{\"playerId\":\"u1\"}|\"Balance\"",
                "imsb", "{\"MemberCode\":\"u1\"}|\"Balance\"",
                "ty", "{\"userName\":\"u1\"}|\"data\"",
                "aegaming", "{\"accountId\":\"u1\"}|\"balance\"");
        // Emptying the wallet makes balanceHandler answer a null balance for every login.
        balances.clear();
        bodyAndKey.forEach((gameType, v) -> {
            String reply = service.queryBalance(v.split("\\|")[0], gameType, balanceHandler);
            assertNotNull(reply, gameType);
            assertFalse(reply.contains(v.split("\\|")[1]), gameType + ": " + reply);
        });
        // imsb settle with no entries still answers its status
        String reply = service.settle("{\"WagerDetails\":[]}", "imsb", (req, gameType) -> ok(new SWSettleResp()));
        assertEquals("{\"StatusCode\":200,\"StatusMessage\":\"ok\"}", reply);
    }

    @Test
    void timesThatDoNotParseAreLeftUnset() {
        // a ty list window that does not parse is refused rather than queried without its bound
        String list = service.queryTransferList("{\"userName\":\"u1\",\"startTime\":\"bad\",\"endTime\":\"2024-01-02 00:00:00\",\"pageNum\":1}", "ty",
                (req, gameType) -> {
                    seen.add(req);
                    SWQueryTransferListResp r = ok(new SWQueryTransferListResp());
                    r.setList(new ArrayList<>());
                    return r;
                });
        // An aegaming bet time that does not parse is left null, and the bet still goes through:
        // 100 - 20 = 80.
        String bet = service.bet("{\"accountId\":\"u1\",\"betAmount\":20,\"betTime\":\"bad\"}", "aegaming", (req, gameType) -> {
            seen.add(req.getBetDetailList().get(0));
            SWBetResp r = ok(new SWBetResp());
            SWBetInfo i = new SWBetInfo();
            i.setBalance(add("u1", req.getBetDetailList().get(0).getBetAmount().negate()));
            r.setBetInfoList(List.of(i));
            return r;
        });
        // An ebet TimeStamp that does not parse leaves the detail's timestamp null while the login
        // name is still set.
        service.settle("{\"Transactions\":[{\"PlayerId\":\"u1\",\"TimeStamp\":\"bad\",\"SettlementDate\":\"2024-01-01 00:00:00\"}]}", "ebet",
                (req, gameType) -> {
                    seen.add(req.getDetails().get(0));
                    return ok(new SWSettleResp());
                });
        assertNull(list);
        // seen.get(0) is the bet detail, which shows that the ty list handler was never called for
        // the bad window.
        assertNull(((SWBetDetail) seen.get(0)).getBetTime());
        assertEquals("80.0000", at(json(bet).getAsJsonObject("data"), "balance"));
        SWOrderDetail settle = (SWOrderDetail) seen.get(1);
        assertEquals("u1", settle.getLoginName());
        assertNull(settle.getTimestamp());
        assertNull(settle.getPayoutTime());
    }
}
