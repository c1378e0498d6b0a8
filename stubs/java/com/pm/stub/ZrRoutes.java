/*
 * A stand-in for the game vendors' servers, used by the tests and the README's example; it is not
 * the vendors' code. These are zr's routes, written from ZrProcessor, ZrGameHandler and zr's
 * response classes.
 */
package com.pm.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

/**
 * zr (game type "zr"), under /zr. Every request is {merchantCode, params, signature}: params is the
 * AES/ECB encrypted JSON of the call, the signature the MD5 of that JSON followed by the md5 key.
 * Every reply is {code, message, data}, code 200 for success, else one of zr's error codes.
 */
class ZrRoutes {
    static final int SUCCESS = 200, ACCOUNT_ILLEGAL = 10000, ACCOUNT_EXIST = 20000, ACCOUNT_NOT_EXIST = 20001,
            ACCOUNT_PASSWORD_ERROR = 20009, AMOUNT_ERROR = 30000, PLAYER_INSUFFICIENT_BALANCE = 30001,
            TRADE_NO_REPEATED = 30006, TRADE_NO_NOT_EXIST = 30007, TIME_FORMAT_ERROR = 90003,
            HEADER_INCONSISTENT_PARAM = 90007, AGENT_SECRET_UNAVAILABLE = 93334, DECRYPT_ERROR = 97777,
            SIGN_VERIFIED_FAILED = 97778;
    /** transferStatus of a transfer that was made (the SDK's common 0 = success). */
    static final int TRANSFER_DONE = 0;
    static final int PAGE_SIZE = 10;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A refusal with zr's code. */
    static class ZrError extends Exception {
        final int code;

        ZrError(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    /** One zr call: the decrypted params in, the reply's data out. */
    interface Call {
        Object answer(JsonObject params, HttpExchange exchange) throws ZrError;
    }

    private final VendorStub stub;

    ZrRoutes(VendorStub stub) {
        this.stub = stub;
        on("/api/merchant/create/v2", (p, ex) -> {
            String name = str(p, "loginName");
            if (!name.startsWith(stub.merchantCode)) {
                throw new ZrError(ACCOUNT_ILLEGAL, "the account must start with the merchant code");
            }
            if (stub.state.create(name, str(p, "loginPassword"), str(p, "oddType")) == null) {
                throw new ZrError(ACCOUNT_EXIST, "account exists: " + name);
            }
            return null;
        });
        on("/api/merchant/forwardGame/v2", (p, ex) -> {
            StubState.Member member = member(p);
            if (!String.valueOf(member.password).equals(str(p, "loginPassword"))) {
                throw new ZrError(ACCOUNT_PASSWORD_ERROR, "wrong password");
            }
            member.online = true;
            return Map.of("url", stub.baseUrl() + "/zr/game?loginName="
                    + URLEncoder.encode(member.loginName, StandardCharsets.UTF_8) + "&lang=" + str(p, "lang"));
        });
        on("/api/merchant/balance/v1", (p, ex) -> Map.of("balance", member(p).balance));
        on("/api/merchant/deposit/v1", (p, ex) -> move(p, "deposit", false));
        on("/api/merchant/withdraw/v1", (p, ex) -> move(p, "withdraw", true));
        on("/api/merchant/transfer/v1", (p, ex) -> {
            StubState.Member member = member(p);
            StubState.Transfer transfer = stub.state.transfer(str(p, "transferNo"));
            if (transfer == null || !transfer.loginName.equals(member.loginName)) {
                throw new ZrError(TRADE_NO_NOT_EXIST, "no transfer " + str(p, "transferNo"));
            }
            return Map.of("tradeNo", transfer.orderNo, "amount", transfer.amount, "transferStatus", TRANSFER_DONE);
        });
        on("/api/merchant/resetLoginPwd/v1", (p, ex) -> {
            member(p).password = str(p, "newPassword");
            return null;
        });
        on("/data/merchant/betHistoryRecord/v1", (p, ex) -> page(p, ex, "betRecords"));
        on("/data/merchant/rewardRecordList/v1", (p, ex) -> page(p, ex, "rewardRecords"));
        on("/api/merchant/checkMaintaince/v1", (p, ex) -> null);
        on("/api/merchant/betLimit/v1", (p, ex) -> {
            StubState.Member member = member(p);
            member.betLimit = str(p, "oddType");
            return Map.of("betLimit", member.betLimit);
        });
    }

    private void on(String path, Call call) {
        stub.route("/zr" + path, (exchange, body) -> {
            JsonObject reply = new JsonObject();
            int code = SUCCESS;
            String message = "SUCCESS";
            try {
                reply.add("data", VendorStub.GSON.toJsonTree(call.answer(open(body), exchange)));
            } catch (ZrError e) {
                code = e.code;
                message = e.getMessage();
            }
            reply.addProperty("code", code);
            reply.addProperty("message", message);
            return reply.toString();
        });
    }

    /** The envelope's params, decrypted and checked against the merchant code and signature. */
    private JsonObject open(String body) throws ZrError {
        JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
        if (!stub.merchantCode.equals(str(envelope, "merchantCode"))) {
            throw new ZrError(AGENT_SECRET_UNAVAILABLE, "no key for merchant " + str(envelope, "merchantCode"));
        }
        String json;
        JsonObject params;
        try {
            json = VendorStub.aesEcbDecrypt(str(envelope, "params"), stub.aesKey);
            params = JsonParser.parseString(json).getAsJsonObject();
        } catch (Exception e) {
            throw new ZrError(DECRYPT_ERROR, "params do not decrypt");
        }
        if (!VendorStub.md5Hex(json + stub.md5Key).equals(str(envelope, "signature"))) {
            throw new ZrError(SIGN_VERIFIED_FAILED, "signature does not match");
        }
        return params;
    }

    private StubState.Member member(JsonObject p) throws ZrError {
        StubState.Member member = stub.state.member(str(p, "loginName"));
        if (member == null) {
            throw new ZrError(ACCOUNT_NOT_EXIST, "no account " + str(p, "loginName"));
        }
        return member;
    }

    private Map<String, Object> move(JsonObject p, String type, boolean out) throws ZrError {
        StubState.Member member = member(p);
        BigDecimal amount = p.get("amount").getAsBigDecimal();
        if (amount.signum() <= 0) {
            throw new ZrError(AMOUNT_ERROR, "amount must be greater than 0");
        }
        if (stub.state.transfer(str(p, "transferNo")) != null) {
            throw new ZrError(TRADE_NO_REPEATED, "transfer exists: " + str(p, "transferNo"));
        }
        if (out && member.balance.compareTo(amount) < 0) {
            throw new ZrError(PLAYER_INSUFFICIENT_BALANCE, "balance " + member.balance + " is below " + amount);
        }
        stub.state.move(str(p, "transferNo"), member, type, out ? amount.negate() : amount);
        return Map.of(type, amount.toPlainString());
    }

    /** A page of the data file's list: rows of known members in [startTime, endTime]. */
    private Map<String, Object> page(JsonObject p, HttpExchange exchange, String list) throws ZrError {
        int index = p.get("pageIndex").getAsInt();
        if (!stub.merchantCode.equals(exchange.getRequestHeaders().getFirst("merchantCode"))
                || !String.valueOf(index).equals(exchange.getRequestHeaders().getFirst("pageIndex"))) {
            throw new ZrError(HEADER_INCONSISTENT_PARAM, "headers do not match the params");
        }
        List<JsonObject> rows = stub.state.rows("zr", list, "playerName", null, "createdAt",
                time(p, "startTime"), time(p, "endTime"));
        int total = rows.size();
        return Map.of("pageSize", PAGE_SIZE, "pageIndex", index, "totalRecord", total,
                "totalPage", (total + PAGE_SIZE - 1) / PAGE_SIZE,
                "record", rows.subList(Math.min(total, (index - 1) * PAGE_SIZE), Math.min(total, index * PAGE_SIZE)));
    }

    private static long time(JsonObject p, String key) throws ZrError {
        try {
            return LocalDateTime.parse(str(p, key), TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            throw new ZrError(TIME_FORMAT_ERROR, key + " is not yyyy-MM-dd HH:mm:ss");
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
