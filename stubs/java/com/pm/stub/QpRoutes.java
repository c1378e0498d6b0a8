/*
 * A stand-in for the game vendors' servers, used by the tests and the README's example; it is not
 * the vendors' code. These are qp's routes, written from QpProcessor, QpGameHandler and qp's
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
import java.util.HashMap;
import java.util.Map;

/**
 * qp (game type "qp"), under /qp. Every request is a POST of text: the call's JSON, AES/CBC encrypted
 * (Base64) with the md5 key as key and the aes key as IV. Its query carries agent (the merchant
 * code), timestamp (seconds), randno and sign: md5(agent + timestamp + md5 key) cut at 9 and 17, with
 * two random characters before, between and after the pieces. Every reply is {code, msg, data},
 * code 1000 for success, else one of qp's error codes.
 */
class QpRoutes {
    static final int SUCCESS = 1000, JSON_PARSE_ERROR = 1002, PLAYER_NOT_NULL = 2005, ACCOUNT_PASSWORD_ERROR = 2006,
            AGENT_CODE_ERROR = 2008, SIGN_VERIFIED_FAILED = 2010;
    /** The avatar code of a new member. */
    static final int FIRST_AVATAR = 1;

    /** A refusal with qp's code. */
    static class QpError extends Exception {
        final int code;

        QpError(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    /** One qp call: the decrypted JSON in, the reply's data out. */
    interface Call {
        Object answer(JsonObject params) throws QpError;
    }

    private final VendorStub stub;
    /** qp's own member fields, by member id: its user id (1, 2, ... in order of creation) and avatar code. */
    private final Map<String, Integer> userIds = new HashMap<>(), avatars = new HashMap<>();

    QpRoutes(VendorStub stub) {
        this.stub = stub;
        // create and login: a new member id registers the member, a known one must bring its password
        on("/launchGame", p -> {
            String id = str(p, "memberId");
            if (stub.state.create(id, str(p, "memberPwd"), null) != null) {
                userIds.put(id, userIds.size() + 1);
                avatars.put(id, FIRST_AVATAR);
            } else {
                member(p);
            }
            return stub.baseUrl() + "/qp/game?memberId=" + URLEncoder.encode(id, StandardCharsets.UTF_8);
        });
        on("/userInfo", p -> info(member(p)));
        on("/updateUserInfo", p -> {
            StubState.Member member = member(p);
            avatars.put(member.loginName, p.get("avatarCode").getAsInt());
            return info(member);
        });
        on("/gameConfig", p -> Map.of("games", stub.state.list("qp", "games"), "types", stub.state.list("qp", "types")));
    }

    private void on(String path, Call call) {
        stub.route("/qp" + path, (exchange, body) -> {
            JsonObject reply = new JsonObject();
            int code = SUCCESS;
            String msg = "操作成功";
            try {
                reply.add("data", VendorStub.GSON.toJsonTree(call.answer(open(exchange, body))));
            } catch (QpError e) {
                code = e.code;
                msg = e.getMessage();
            }
            reply.addProperty("code", code);
            reply.addProperty("msg", msg);
            return reply.toString();
        });
    }

    /** The body's JSON, once the agent and sign of the query are checked. */
    private JsonObject open(HttpExchange exchange, String body) throws QpError {
        Map<String, String> query = VendorStub.params(exchange.getRequestURI().getRawQuery());
        if (!stub.merchantCode.equals(query.get("agent"))) {
            throw new QpError(AGENT_CODE_ERROR, "unknown agent " + query.get("agent"));
        }
        String sign = query.getOrDefault("sign", "");
        String digest = VendorStub.md5Hex(query.get("agent") + query.get("timestamp") + stub.md5Key);
        if (sign.length() != 40 || !digest.equals(sign.substring(2, 11) + sign.substring(13, 21) + sign.substring(23, 38))) {
            throw new QpError(SIGN_VERIFIED_FAILED, "sign does not match");
        }
        try {
            return JsonParser.parseString(VendorStub.cbc(false, "AES", body, stub.md5Key, stub.aesKey)).getAsJsonObject();
        } catch (Exception e) {
            throw new QpError(JSON_PARSE_ERROR, "body does not decrypt");
        }
    }

    /** The member named by memberId, whose memberPwd must match. */
    private StubState.Member member(JsonObject p) throws QpError {
        StubState.Member member = stub.state.member(str(p, "memberId"));
        if (member == null) {
            throw new QpError(PLAYER_NOT_NULL, "no member " + str(p, "memberId"));
        }
        if (!String.valueOf(member.password).equals(str(p, "memberPwd"))) {
            throw new QpError(ACCOUNT_PASSWORD_ERROR, "wrong password");
        }
        return member;
    }

    /** The member's info; the balance in hundredths. */
    private Map<String, Object> info(StubState.Member member) {
        return Map.of("userId", userIds.get(member.loginName), "avatarCode", avatars.get(member.loginName),
                "balance", member.balance.multiply(BigDecimal.valueOf(100)));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
