/*
 * A stand-in for the game vendors' servers, used by the tests and the README's example; it is not
 * the vendors' code. These are cp's routes, written from CpProcessor, CpGameHandler and cp's
 * request and response classes.
 */
package com.pm.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.TreeMap;

/**
 * cp (game type "cp"), under /cp. Every call here is a POST of JSON whose sign is the MD5 of its
 * signed fields (sorted by name, each name followed by its value, a list as its JSON) followed by
 * the md5 key. The merchant account asking must be the merchant code or a sub-merchant added here.
 * Every reply is {code, msg, data}, code 0 for success, else one of cp's error codes.
 */
class CpRoutes {
    static final int SUCCESS = 0, SIGN_VERIFIED_FAILED = 707, MERCHANT_REPEATED = 719, MERCHANT_NOT_EXIST = 720,
            MERCHANT_ACCOUNT_NOT_10 = 721;
    /** The store of sub-merchants added here: by account, {merchantName, parentMerchantAccount}. */
    static final String MERCHANTS = "cp.merchants";

    /** A refusal with cp's code. */
    static class CpError extends Exception {
        final int code;

        CpError(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    /** One cp call: the checked JSON in, the reply's data out. */
    interface Call {
        Object answer(JsonObject p) throws CpError;
    }

    private final VendorStub stub;

    CpRoutes(VendorStub stub) {
        this.stub = stub;
        on("/boracay/api/merchant/add", List.of("merchantAccount", "merchantName", "parentMerchantAccount", "timestamp"), p -> {
            String account = str(p, "merchantAccount");
            known(str(p, "parentMerchantAccount"));
            if (account.length() > 10) {
                throw new CpError(MERCHANT_ACCOUNT_NOT_10, "merchant account longer than 10");
            }
            JsonObject merchant = new JsonObject();
            merchant.addProperty("merchantName", str(p, "merchantName"));
            merchant.addProperty("parentMerchantAccount", str(p, "parentMerchantAccount"));
            if (stub.state.store(MERCHANTS).putIfAbsent(account, merchant) != null) {
                throw new CpError(MERCHANT_REPEATED, "merchant account exists: " + account);
            }
            return account;
        });
        on("/boracay/api/lottery/longDragon", List.of("merchantAccount", "ticketParams", "timestamp"), p -> {
            known(str(p, "merchantAccount"));
            JsonArray dragons = new JsonArray();
            JsonArray asked = p.has("ticketParams") ? p.getAsJsonArray("ticketParams") : new JsonArray();
            for (JsonElement ticket : asked) {
                JsonObject t = ticket.getAsJsonObject();
                int least = t.has("openTimes") ? t.get("openTimes").getAsInt() : 0;
                for (JsonObject row : stub.state.list("cp", "longDragons")) {
                    if (row.get("ticketId").equals(t.get("ticketId"))) {
                        dragons.add(streaks(row.deepCopy(), least));
                    }
                }
            }
            return dragons;
        });
    }

    private void on(String path, List<String> signed, Call call) {
        stub.route("/cp" + path, (exchange, body) -> {
            JsonObject reply = new JsonObject();
            int code = SUCCESS;
            String msg = "操作成功";
            try {
                JsonObject p = JsonParser.parseString(body).getAsJsonObject();
                StringBuilder text = new StringBuilder();
                signedValues(p, signed).forEach((key, value) -> text.append(key).append(value));
                if (!VendorStub.md5Hex(text + stub.md5Key).equals(str(p, "sign"))) {
                    throw new CpError(SIGN_VERIFIED_FAILED, "sign does not match");
                }
                reply.add("data", VendorStub.GSON.toJsonTree(call.answer(p)));
            } catch (CpError e) {
                code = e.code;
                msg = e.getMessage();
            }
            reply.addProperty("code", code);
            reply.addProperty("msg", msg);
            return reply.toString();
        });
    }

    private static TreeMap<String, String> signedValues(JsonObject p, List<String> signed) {
        TreeMap<String, String> values = new TreeMap<>();
        for (String key : signed) {
            JsonElement e = p.get(key);
            values.put(key, e == null || e.isJsonNull() ? "null" : e.isJsonPrimitive() ? e.getAsString() : VendorStub.GSON.toJson(e));
        }
        return values;
    }

    /** Refuses an account that is neither the merchant code nor a sub-merchant added here. */
    private void known(String account) throws CpError {
        if (!stub.merchantCode.equals(account) && !stub.state.store(MERCHANTS).containsKey(account)) {
            throw new CpError(MERCHANT_NOT_EXIST, "no merchant " + account);
        }
    }

    /** The row with only the plays opened at least `least` times in a row. */
    private static JsonObject streaks(JsonObject row, int least) {
        JsonArray plays = new JsonArray();
        for (JsonElement play : row.getAsJsonArray("longDragonList")) {
            if (play.getAsJsonObject().get("openTimes").getAsInt() >= least) {
                plays.add(play);
            }
        }
        row.add("longDragonList", plays);
        return row;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
