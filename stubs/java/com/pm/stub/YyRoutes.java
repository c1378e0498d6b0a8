/*
 * A stand-in for the game vendors' servers, used by the tests and the README's example; it is not
 * the vendors' code. These are yy's routes, written from YyProcessor, YyHandler and yy's response
 * classes.
 */
package com.pm.stub;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * yy (game type "yy"), under /yy. The token route takes a form {client_id, client_secret,
 * grant_type, scope}: the client is the merchant code, its secret the md5 key. Its reply is
 * {code, message, access_token, token_type, expires_in, scope}, code 0 for success, else one of
 * yy's error codes.
 */
class YyRoutes {
    static final int SUCCESS = 0, INVALID_BEARER_TOKEN = 12, INVALID_ARGUMENTS = 300;
    static final long EXPIRES_IN = 7200;
    /** The stand-in's store of the tokens it issued: token -> {client_id, scope}. */
    static final String TOKENS = "yy.tokens";

    YyRoutes(VendorStub stub) {
        stub.route("/yy/api/oauth/token", (exchange, body) -> {
            Map<String, String> form = VendorStub.params(body);
            JsonObject reply = new JsonObject();
            if (!"client_credentials".equals(form.get("grant_type"))) {
                return refusal(reply, INVALID_ARGUMENTS, "unsupported grant_type " + form.get("grant_type"));
            }
            if (!stub.merchantCode.equals(form.get("client_id")) || !stub.md5Key.equals(form.get("client_secret"))) {
                return refusal(reply, INVALID_BEARER_TOKEN, "client authentication failed");
            }
            Map<String, JsonObject> tokens = stub.state.store(TOKENS);
            String token = VendorStub.md5Hex(form.get("client_id") + ":" + tokens.size() + ":" + stub.aesKey);
            JsonObject held = new JsonObject();
            held.addProperty("client_id", form.get("client_id"));
            held.addProperty("scope", form.get("scope"));
            tokens.put(token, held);
            reply.addProperty("code", SUCCESS);
            reply.addProperty("message", "Successful");
            reply.addProperty("access_token", token);
            reply.addProperty("token_type", "Bearer");
            reply.addProperty("expires_in", EXPIRES_IN);
            reply.addProperty("scope", form.get("scope"));
            return reply.toString();
        });
    }

    private static String refusal(JsonObject reply, int code, String message) {
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply.toString();
    }
}
