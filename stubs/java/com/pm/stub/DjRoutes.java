/*
 * A stand-in for the game vendors' servers, used by the tests and the README's example; it is not
 * the vendors' code. These are dj's agent routes, written from DjProcessor, DjGameHandler and dj's
 * response classes.
 */
package com.pm.stub;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * dj (game type "dj"), under /dj. Every agent request is a form whose sign is the MD5 of its other
 * fields plus key=md5 key, sorted by name and joined as "a=1&b=2". Every reply is {status, data}:
 * status "true" with the answer, or "false" with one of dj's error texts as data.
 */
class DjRoutes {
    static final String LACK_PARAM = "missing sign", SIGN_VERIFIED_FAILED = "wrong signature",
            AGENT_NOT_EXIST = "merchant not found", ACCOUNT_EXIST = "the username is already registered",
            RESOURCE_ERROR = "resource is none", SUCCEED = "succeed";
    /** parent_cid of an agent right under the merchant. */
    static final String TOP = "0";
    /** status of a new agent. */
    static final String ACTIVE = "1";
    /** The stand-in's store of the agents: cid -> {id, account, parent_cid, status}. */
    static final String AGENTS = "dj.agents";

    /** A refusal with dj's error text. */
    static class DjError extends Exception {
        DjError(String code) {
            super(code, null, false, false);
        }
    }

    /** One dj call: the checked form in, the reply's data out. */
    interface Call {
        String answer(Map<String, String> form, Map<String, JsonObject> agents) throws DjError;
    }

    private final VendorStub stub;

    DjRoutes(VendorStub stub) {
        this.stub = stub;
        // a new agent under the merchant or under one it holds; data is the stand-in's id for it
        on("/api/credit/agentInsert", (f, agents) -> {
            if (agents.containsKey(f.get("cid")) || agents.values().stream()
                    .anyMatch(a -> a.get("account").getAsString().equals(f.get("account")))) {
                throw new DjError(ACCOUNT_EXIST);
            }
            if (!TOP.equals(f.get("parent_cid")) && !agents.containsKey(f.get("parent_cid"))) {
                throw new DjError(RESOURCE_ERROR);
            }
            JsonObject agent = new JsonObject();
            agent.addProperty("id", String.valueOf(agents.size() + 1));
            agent.addProperty("account", f.get("account"));
            agent.addProperty("parent_cid", f.get("parent_cid"));
            agent.addProperty("status", ACTIVE);
            agents.put(f.get("cid"), agent);
            return agent.get("id").getAsString();
        });
        // a held agent's account and status
        on("/api/credit/agentUpdate", (f, agents) -> {
            JsonObject agent = agents.get(f.get("cid"));
            if (agent == null) {
                throw new DjError(RESOURCE_ERROR);
            }
            agent.addProperty("account", f.get("account"));
            agent.addProperty("status", f.get("status"));
            return SUCCEED;
        });
    }

    private void on(String path, Call call) {
        stub.route("/dj" + path, (exchange, body) -> {
            JsonObject reply = new JsonObject();
            try {
                Map<String, String> form = new TreeMap<>(VendorStub.params(body));
                String sign = form.remove("sign");
                if (sign == null) {
                    throw new DjError(LACK_PARAM);
                }
                if (!stub.merchantCode.equals(form.get("merchant"))) {
                    throw new DjError(AGENT_NOT_EXIST);
                }
                form.put("key", stub.md5Key);
                String signed = form.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
                if (!VendorStub.md5Hex(signed).equals(sign)) {
                    throw new DjError(SIGN_VERIFIED_FAILED);
                }
                reply.addProperty("data", call.answer(form, stub.state.store(AGENTS)));
                reply.addProperty("status", "true");
            } catch (DjError e) {
                reply.addProperty("data", e.getMessage());
                reply.addProperty("status", "false");
            }
            return reply.toString();
        });
    }
}
