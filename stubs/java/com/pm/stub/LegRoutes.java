/*
 * A stand-in for the game vendors' servers, used by the tests and the README's example; it is not
 * the vendors' code. These are leg's routes, written from LegProcessor, LegGameHandler and leg's
 * response classes.
 */
package com.pm.stub;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * leg (game type "leg"), under /leg. Every request is a GET with agent (the merchant code),
 * timestamp, param and key: param is the AES/ECB encrypted (aes key) text "k=v&k=v..." of the call,
 * whose s names the operation; key is md5(agent + timestamp + md5 key). Every reply is {d: {code,
 * ...}}, code 0 for success, else one of leg's error codes.
 */
class LegRoutes {
    static final int SUCCESS = 0, THE_CHANNEL_NON = 2, NON_EXISTENT_REQUEST = 8, PLAYERS_ACCOUNT_IS_NON = 11,
            CHANNEL_AUTHENTICATION_ERROR = 15, DATA_NON = 16, AES_DECRYPT_FAILURE = 22, ORDER_DUPLICATION = 34;

    /** A refusal with leg's code. */
    static class LegError extends Exception {
        final int code;

        LegError(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    /** One leg operation: the decrypted param in, the fields of d besides code out. */
    interface Call {
        Map<String, Object> answer(Map<String, String> param) throws LegError;
    }

    private final VendorStub stub;

    LegRoutes(VendorStub stub) {
        this.stub = stub;
        on("/channelHandle", Map.of("0", this::login, "7", this::totalPoints, "8", this::kick));
        on("/getRecordHandle", Map.of("10", this::detail));
    }

    /** Login, registering an unknown account; a money > 0 is put on its balance under orderid. */
    private Map<String, Object> login(Map<String, String> p) throws LegError {
        String account = p.get("account");
        StubState.Member member = stub.state.member(account);
        if (member == null) {
            member = stub.state.create(account, null, null);
        }
        BigDecimal money = new BigDecimal(p.get("money"));
        if (money.signum() > 0) {
            if (stub.state.transfer(p.get("orderid")) != null) {
                throw new LegError(ORDER_DUPLICATION, "order exists: " + p.get("orderid"));
            }
            stub.state.move(p.get("orderid"), member, "deposit", money);
        }
        member.online = true;
        return Map.of("url", stub.baseUrl() + "/leg/game?account=" + URLEncoder.encode(account, StandardCharsets.UTF_8)
                + "&KindID=" + p.get("KindID"));
    }

    /** The account's balance and on-line status (1 on line, 0 not). */
    private Map<String, Object> totalPoints(Map<String, String> p) throws LegError {
        StubState.Member member = member(p);
        return Map.of("account", member.loginName, "totalMoney", member.balance, "freeMoney", member.balance,
                "status", member.online ? 1 : 0);
    }

    private Map<String, Object> kick(Map<String, String> p) throws LegError {
        member(p).online = false;
        return Map.of();
    }

    /** The data file's round of the account with that kindID and recordID. */
    private Map<String, Object> detail(Map<String, String> p) throws LegError {
        String account = member(p).loginName;
        for (JsonObject row : stub.state.rows("leg", "gameDetails", "account", account, "gameEndTime", 0, Long.MAX_VALUE)) {
            if (row.get("kindID").getAsString().equals(p.get("kindID")) && row.get("recordID").getAsString().equals(p.get("recordID"))) {
                return Map.of("data", row.get("data").getAsString());
            }
        }
        throw new LegError(DATA_NON, "no round " + p.get("kindID") + "/" + p.get("recordID"));
    }

    private StubState.Member member(Map<String, String> p) throws LegError {
        StubState.Member member = stub.state.member(p.get("account"));
        if (member == null) {
            throw new LegError(PLAYERS_ACCOUNT_IS_NON, "no account " + p.get("account"));
        }
        return member;
    }

    private void on(String path, Map<String, Call> calls) {
        stub.route("/leg" + path, (exchange, body) -> {
            JsonObject d = new JsonObject();
            int code = SUCCESS;
            try {
                Map<String, String> param = open(exchange);
                Call call = calls.get(param.get("s"));
                if (call == null) {
                    throw new LegError(NON_EXISTENT_REQUEST, "no operation s=" + param.get("s") + " on " + path);
                }
                d = VendorStub.GSON.toJsonTree(call.answer(param)).getAsJsonObject();
            } catch (LegError e) {
                code = e.code;
            }
            d.addProperty("code", code);
            JsonObject reply = new JsonObject();
            reply.add("d", d);
            return reply.toString();
        });
    }

    /** The decrypted param, once agent and key are checked. */
    private Map<String, String> open(HttpExchange exchange) throws LegError {
        Map<String, String> query = VendorStub.params(exchange.getRequestURI().getRawQuery());
        if (!stub.merchantCode.equals(query.get("agent"))) {
            throw new LegError(THE_CHANNEL_NON, "unknown agent " + query.get("agent"));
        }
        if (!VendorStub.md5Hex(query.get("agent") + query.get("timestamp") + stub.md5Key).equals(query.get("key"))) {
            throw new LegError(CHANNEL_AUTHENTICATION_ERROR, "key does not match");
        }
        String text;
        try {
            text = VendorStub.aesEcbDecrypt(query.get("param"), stub.aesKey);
        } catch (Exception e) {
            throw new LegError(AES_DECRYPT_FAILURE, "param does not decrypt");
        }
        // the processor joins the pairs as they are, without URL encoding
        Map<String, String> param = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            param.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
        }
        return param;
    }
}
