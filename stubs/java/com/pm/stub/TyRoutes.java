/*
 * A stand-in for the game vendors' servers, used by the tests and the README's example; it is not
 * the vendors' code. These are ty's routes, written from TyProcessor, TyGameHandler and ty's
 * response classes.
 */
package com.pm.stub;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * ty (game type "ty"), under /ty. Every request is a form carrying merchantCode, timestamp, its
 * fields and signature: md5(md5(the signed fields joined by "&") + "&" + md5 key). Every reply is
 * {code, msg, data}, code "0000" for success, else one of ty's error codes.
 */
class TyRoutes {
    static final String SUCCESS = "0000", ORDER_ABSENT = "1002", AGENT_NOT_EXIST = "2001", SIGN_VERIFIED_FAILED = "5001";

    /** A refusal with ty's code. */
    static class TyError extends Exception {
        final String code;

        TyError(String code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    /** One ty call: the checked form in, the reply's data out. */
    interface Call {
        Object answer(Map<String, String> form) throws TyError;
    }

    private final VendorStub stub;

    TyRoutes(VendorStub stub) {
        this.stub = stub;
        // one order of the merchant, by its order number
        on("/api/bet/getBetDetail", List.of("merchantCode", "orderNo", "timestamp"), f -> stub.state.list("ty", "orders")
                .stream().filter(o -> f.get("orderNo").equals(o.get("orderNo").getAsString())
                        && stub.merchantCode.equals(o.get("merchantCode").getAsString()))
                .findFirst().orElseThrow(() -> new TyError(ORDER_ABSENT, "no order " + f.get("orderNo"))));
    }

    /** Serves `path`, whose signature covers `signed` in this order. */
    private void on(String path, List<String> signed, Call call) {
        stub.route("/ty" + path, (exchange, body) -> {
            JsonObject reply = new JsonObject();
            String code = SUCCESS;
            String msg = "操作成功";
            try {
                Map<String, String> form = VendorStub.params(body);
                if (!stub.merchantCode.equals(form.get("merchantCode"))) {
                    throw new TyError(AGENT_NOT_EXIST, "no merchant " + form.get("merchantCode"));
                }
                String joined = signed.stream().map(form::get).collect(Collectors.joining("&"));
                if (!VendorStub.md5Hex(VendorStub.md5Hex(joined) + "&" + stub.md5Key).equals(form.get("signature"))) {
                    throw new TyError(SIGN_VERIFIED_FAILED, "signature does not match");
                }
                reply.add("data", VendorStub.GSON.toJsonTree(call.answer(form)));
            } catch (TyError e) {
                code = e.code;
                msg = e.getMessage();
            }
            reply.addProperty("code", code);
            reply.addProperty("msg", msg);
            return reply.toString();
        });
    }
}
