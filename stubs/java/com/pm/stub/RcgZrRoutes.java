/*
 * A stand-in for the game vendors' servers, used by the tests and the README's example; it is not
 * the vendors' code. These are rcg-zr's routes, written from RCGZRProcessor, RCGZRGameHandler and
 * rcg-zr's response classes.
 */
package com.pm.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.util.Base64;
import java.util.HexFormat;
import java.util.Map;

/**
 * rcg-zr (game type "rcg-zr"), under /rcg-zr. Every request is a form POST of Request: the call's
 * JSON, DES/CBC encrypted (Base64); the stand-in takes its aes key as the DES key and as the IV (the
 * caller's desKey and aesKey). Headers: X-API-ClientID (the merchant code), X-API-Timestamp and
 * X-API-Signature, the Base64 of the MD5 bytes of ClientID + md5 key + Timestamp + Request. Every
 * reply is {MsgID, Message, Timestamp, Data}, DES/CBC encrypted the same way; MsgID 0 for success.
 */
class RcgZrRoutes {
    static final int SUCCESS = 0, COMPANY_CODE_NOT_EXIST = -12, SIGNATURE_ERROR = -15, ENCRYPTION_ERROR = -16;

    /** A refusal with rcg-zr's code. */
    static class RcgError extends Exception {
        final int code;

        RcgError(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    /** One rcg-zr call: the decrypted JSON in, the reply's Data out. */
    interface Call {
        Object answer(JsonElement params) throws RcgError;
    }

    private final VendorStub stub;

    RcgZrRoutes(VendorStub stub) {
        this.stub = stub;
        on("/api/Record/GetGameDesk", p -> Map.of("DataList", stub.state.list("rcg-zr", "gameDesks")));
        on("/api/Player/GetBetLimit", p -> Map.of("Content", stub.state.list("rcg-zr", "betLimits")));
    }

    private void on(String path, Call call) {
        stub.route("/rcg-zr" + path, (exchange, body) -> {
            JsonObject reply = new JsonObject();
            int code = SUCCESS;
            String message = "OK";
            try {
                reply.add("Data", VendorStub.GSON.toJsonTree(call.answer(open(exchange, body))));
            } catch (RcgError e) {
                code = e.code;
                message = e.getMessage();
            }
            reply.addProperty("MsgID", code);
            reply.addProperty("Message", message);
            reply.addProperty("Timestamp", System.currentTimeMillis() / 1000);
            return VendorStub.cbc(true, "DES", reply.toString(), stub.aesKey, stub.aesKey);
        });
    }

    /** The decrypted Request, once the client id and signature are checked. */
    private JsonElement open(HttpExchange exchange, String body) throws RcgError {
        String clientId = exchange.getRequestHeaders().getFirst("X-API-ClientID");
        if (!stub.merchantCode.equals(clientId)) {
            throw new RcgError(COMPANY_CODE_NOT_EXIST, "unknown client " + clientId);
        }
        String request = VendorStub.params(body).getOrDefault("Request", "");
        byte[] digest = HexFormat.of().parseHex(VendorStub.md5Hex(clientId + stub.md5Key
                + exchange.getRequestHeaders().getFirst("X-API-Timestamp") + request));
        if (!Base64.getEncoder().encodeToString(digest).equals(exchange.getRequestHeaders().getFirst("X-API-Signature"))) {
            throw new RcgError(SIGNATURE_ERROR, "signature does not match");
        }
        try {
            return JsonParser.parseString(VendorStub.cbc(false, "DES", request, stub.aesKey, stub.aesKey));
        } catch (Exception e) {
            throw new RcgError(ENCRYPTION_ERROR, "Request does not decrypt");
        }
    }
}
