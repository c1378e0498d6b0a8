/*
 * A stand-in for the game vendors' servers, used by the tests and the README's example; it is not
 * the vendors' code. These are wm's routes, written from WMProcessor, WMGameHandler and wm's
 * request and response classes.
 */
package com.pm.stub;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * wm (game type "wm"), under /wm. Every call is a POST to one gateway path, named by the query's
 * cmd; the query carries the agent's vendorId (the merchant code) and its key as signature (the md5
 * key as it is: wm signs nothing). Every reply is {errorCode, errorMessage, result}, 0 for success.
 * The agent's balance starts at its row of the data file's wm.agents; a deposit takes the member's money
 * from it and a withdrawal gives it back. A transfer is dated by the request's timestamp.
 */
class WmRoutes {
    static final int SUCCESS = 0, AUTH_ERROR = 101, TIME_FORMAT_ERROR = 102, ACCOUNT_EXIST = 104, NO_DATA = 107,
            NO_SUCH_CMD = 900, ACCOUNT_NOT_EXIST = 10501, ACCOUNT_EMPTY = 10502, MONEY_ZERO = 10801, MONEY_MISSING = 10802,
            INSUFFICIENT_BALANCE = 10805, AGENT_CREDIT_EXCEEDED = 10806, ORDER_EXISTS = 10807;
    /** op_code of a transfer in the trade report: 1 the agent put money in, 2 the agent took it out. */
    static final int AGENT_IN = 1, AGENT_OUT = 2;
    static final DateTimeFormatter WINDOW = DateTimeFormatter.ofPattern("yyyyMMddHHmmss"),
            TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A refusal with wm's code. */
    static class WmError extends Exception {
        final int code;

        WmError(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    /** One cmd: the query in, the reply's result out. */
    interface Call {
        Object answer(Map<String, String> q) throws WmError;
    }

    private final VendorStub stub;
    private final Map<String, Call> calls = new HashMap<>();
    private BigDecimal agentBalance;
    private long lastOrderId = 90000;

    WmRoutes(VendorStub stub) {
        this.stub = stub;
        agentBalance = BigDecimal.ZERO;
        for (JsonObject agent : stub.state.list("wm", "agents")) {
            if (stub.merchantCode.equals(agent.get("vendorId").getAsString())) {
                agentBalance = agent.get("balance").getAsBigDecimal();
            }
        }
        calls.put("MemberRegister", q -> {
            if (stub.state.create(user(q), q.get("password"), null) == null) {
                throw new WmError(ACCOUNT_EXIST, "account exists: " + q.get("user"));
            }
            return null;
        });
        calls.put("GetAgentBalance", q -> agentBalance);
        calls.put("ChangeBalance", this::changeBalance);
        calls.put("GetMemberTradeReport", this::tradeReport);
        calls.put("LogoutGame", q -> {
            member(q).online = false;
            return null;
        });
        stub.route("/wm/api/public/Gateway.php", (exchange, body) -> {
            Map<String, String> q = VendorStub.params(exchange.getRequestURI().getRawQuery());
            JsonObject reply = new JsonObject();
            int code = SUCCESS;
            String message = "success";
            try {
                if (!stub.merchantCode.equals(q.get("vendorId")) || !stub.md5Key.equals(q.get("signature"))) {
                    throw new WmError(AUTH_ERROR, "vendorId and signature do not match");
                }
                Call call = calls.get(q.get("cmd"));
                if (call == null) {
                    throw new WmError(NO_SUCH_CMD, "no cmd " + q.get("cmd"));
                }
                reply.add("result", VendorStub.GSON.toJsonTree(call.answer(q)));
            } catch (WmError e) {
                code = e.code;
                message = e.getMessage();
            }
            reply.addProperty("errorCode", code);
            reply.addProperty("errorMessage", message);
            return reply.toString();
        });
    }

    /** money > 0: the agent puts money in; < 0: takes it out. */
    private Object changeBalance(Map<String, String> q) throws WmError {
        StubState.Member member = member(q);
        BigDecimal money;
        try {
            money = new BigDecimal(q.get("money"));
        } catch (RuntimeException e) {
            throw new WmError(MONEY_MISSING, "no money");
        }
        String order = q.get("order");
        if (money.signum() == 0) {
            throw new WmError(MONEY_ZERO, "money must not be 0");
        }
        if (order != null && stub.state.transfer(order) != null) {
            throw new WmError(ORDER_EXISTS, "order exists: " + order);
        }
        if (member.balance.add(money).signum() < 0) {
            throw new WmError(INSUFFICIENT_BALANCE, "balance " + member.balance + " is below " + money.negate());
        }
        if (agentBalance.compareTo(money) < 0) {
            throw new WmError(AGENT_CREDIT_EXCEEDED, "agent balance " + agentBalance + " is below " + money);
        }
        String orderId = String.valueOf(++lastOrderId);
        StubState.Transfer transfer = stub.state.move(order == null ? orderId : order, member,
                money.signum() > 0 ? "deposit" : "withdraw", money);
        transfer.time = Long.parseLong(q.get("timestamp")) * 1000;
        transfer.vendorId = orderId;
        agentBalance = agentBalance.subtract(money);
        return Map.of("yourOrderNum", transfer.orderNo, "orderId", orderId, "cash", member.balance);
    }

    /** The member's transfers between startTime and endTime (yyyyMMddHHmmss, this machine's zone). */
    private Object tradeReport(Map<String, String> q) throws WmError {
        StubState.Member member = member(q);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (StubState.Transfer t : stub.state.transfers(member.loginName, time(q, "startTime"), time(q, "endTime"))) {
            if (t.vendorId == null || q.containsKey("order") && !q.get("order").equals(t.orderNo)
                    || q.containsKey("orderid") && !q.get("orderid").equals(t.vendorId)) {
                continue;
            }
            boolean in = "deposit".equals(t.type);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("orderid", t.vendorId);
            row.put("addtime", TIME.format(Instant.ofEpochMilli(t.time).atZone(ZoneId.systemDefault())));
            row.put("money", in ? t.amount : t.amount.negate());
            row.put("op_code", in ? AGENT_IN : AGENT_OUT);
            row.put("subtotal", t.balanceAfter);
            row.put("ordernum", t.orderNo);
            row.put("user", t.loginName);
            rows.add(row);
        }
        if (rows.isEmpty()) {
            throw new WmError(NO_DATA, "no transfers found");
        }
        return rows;
    }

    private static String user(Map<String, String> q) throws WmError {
        String user = q.get("user");
        if (user == null || user.isEmpty()) {
            throw new WmError(ACCOUNT_EMPTY, "user must not be empty");
        }
        return user;
    }

    private StubState.Member member(Map<String, String> q) throws WmError {
        StubState.Member member = stub.state.member(user(q));
        if (member == null) {
            throw new WmError(ACCOUNT_NOT_EXIST, "no account " + q.get("user"));
        }
        return member;
    }

    private static long time(Map<String, String> q, String key) throws WmError {
        try {
            return LocalDateTime.parse(q.get(key), WINDOW).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            throw new WmError(TIME_FORMAT_ERROR, key + " is not yyyyMMddHHmmss");
        }
    }
}
