/*
 * A stand-in for the game vendors' servers, used by the tests and the README's example; it is not
 * the vendors' code. These are jdb's routes, written from JDBProcessor, JDBGameHandler and jdb's
 * request and response classes.
 */
package com.pm.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * jdb slots (game type "jdb-lhj"), under /jdb-lhj. Every call is a POST to /apiRequest.do whose
 * query's x is the call's JSON, AES/CBC encrypted (zero padded, URL-safe Base64): the key is the md5
 * key, the IV the aes key. The JSON's action names the call and its parent must be the merchant
 * code. Every reply is {status, err_text, data}, status "0000" for success, else jdb's code. Days
 * are jdb's: GMT-4.
 */
class JdbRoutes {
    static final String SUCCEED = "0000";
    static final int PARAMETER_INPUT_ERROR = 8000, PARENT_ID_NOT_FOUND = 7001, ENCRYPTED_DATA_IS_NULL = 9004,
            SAML_EXTRACT_FAILED = 9006, UNKNOW_ACTION = 9007;
    static final int GAME_LIST = 49, DAILY_REPORT = 42;
    static final String SECTION = "jdb-lhj";
    static final ZoneOffset JDB_ZONE = ZoneOffset.ofHours(-4);
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    /** A refusal with jdb's code. */
    static class JdbError extends Exception {
        final int code;

        JdbError(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    /** One action: the decrypted JSON in, the reply's data out. */
    interface Call {
        Object answer(JsonObject p) throws JdbError;
    }

    /** One member's totals of a day (the wire names of jdb's daily report). */
    static class Total {
        String uid;
        BigDecimal bet = BigDecimal.ZERO, win = BigDecimal.ZERO, netWin = BigDecimal.ZERO, jackpot = BigDecimal.ZERO,
                jackpotContribute = BigDecimal.ZERO, validBet = BigDecimal.ZERO, tax = BigDecimal.ZERO;
        int count;
    }

    private final VendorStub stub;
    private final Map<Integer, Call> calls = new HashMap<>();

    JdbRoutes(VendorStub stub) {
        this.stub = stub;
        calls.put(GAME_LIST, this::games);
        calls.put(DAILY_REPORT, this::dailyReport);
        stub.route("/" + SECTION + "/apiRequest.do", (exchange, body) -> {
            JsonObject reply = new JsonObject();
            String status = SUCCEED;
            String text = "";
            try {
                JsonObject p = open(VendorStub.params(exchange.getRequestURI().getRawQuery()).get("x"));
                if (!stub.merchantCode.equals(str(p, "parent"))) {
                    throw new JdbError(PARENT_ID_NOT_FOUND, "no parent " + str(p, "parent"));
                }
                Call call = p.has("action") ? calls.get(p.get("action").getAsInt()) : null;
                if (call == null) {
                    throw new JdbError(UNKNOW_ACTION, "unknown action " + str(p, "action"));
                }
                reply.add("data", VendorStub.GSON.toJsonTree(call.answer(p)));
            } catch (JdbError e) {
                status = String.valueOf(e.code);
                text = e.getMessage();
            }
            reply.addProperty("status", status);
            reply.addProperty("err_text", text);
            return reply.toString();
        });
    }

    private JsonObject open(String x) throws JdbError {
        if (x == null || x.isEmpty()) {
            throw new JdbError(ENCRYPTED_DATA_IS_NULL, "no x");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(stub.md5Key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(stub.aesKey.getBytes(StandardCharsets.UTF_8)));
            String json = new String(cipher.doFinal(Base64.getUrlDecoder().decode(x)), StandardCharsets.UTF_8);
            return JsonParser.parseString(json.replaceAll("\0+$", "")).getAsJsonObject();
        } catch (Exception e) {
            throw new JdbError(SAML_EXTRACT_FAILED, "x does not decrypt");
        }
    }

    /** The data file's game groups, each game named in the language asked (English by default). */
    private Object games(JsonObject p) {
        String lang = p.has("lang") ? p.get("lang").getAsString() : "en";
        JsonArray groups = new JsonArray();
        for (JsonObject row : stub.state.list(SECTION, "games")) {
            JsonObject group = row.deepCopy();
            for (JsonElement game : group.getAsJsonArray("list")) {
                JsonObject names = game.getAsJsonObject().remove("name").getAsJsonObject();
                game.getAsJsonObject().add("name", names.has(lang) ? names.get(lang) : names.get("en"));
            }
            groups.add(group);
        }
        return groups;
    }

    /** Per known member, the totals of the data file's records of the day (dd-MM-yyyy) and gType asked. */
    private Object dailyReport(JsonObject p) throws JdbError {
        long from;
        try {
            from = LocalDate.parse(str(p, "date"), DAY).atStartOfDay(JDB_ZONE).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            throw new JdbError(PARAMETER_INPUT_ERROR, "date is not dd-MM-yyyy");
        }
        Map<String, Total> totals = new TreeMap<>();
        for (JsonObject row : stub.state.rows(SECTION, "betRecords", "playerId", null, "gameDate", from, from + 86_399_999L)) {
            if (!row.get("gType").getAsString().equals(str(p, "gType"))) {
                continue;
            }
            Total total = totals.computeIfAbsent(row.get("playerId").getAsString(), uid -> new Total());
            total.uid = row.get("playerId").getAsString();
            total.bet = total.bet.add(row.get("bet").getAsBigDecimal());
            total.win = total.win.add(row.get("win").getAsBigDecimal());
            total.netWin = total.win.subtract(total.bet);
            total.jackpot = total.jackpot.add(row.get("jackpot").getAsBigDecimal());
            total.jackpotContribute = total.jackpotContribute.add(row.get("jackpotContribute").getAsBigDecimal());
            total.validBet = total.validBet.add(row.get("validBet").getAsBigDecimal());
            total.tax = total.tax.add(row.get("tax").getAsBigDecimal());
            total.count++;
        }
        return totals.values();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
