/*
 * A stand-in for the game vendors' servers, used by the tests and the README's example; it is not
 * the vendors' code. These are tf's routes, written from TFProcessor, TfGameHandler and tf's
 * response classes.
 */
package com.pm.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * tf (game type "tf"), under /tf/: tf's paths have no leading slash, so the host a caller sets is
 * http://127.0.0.1:PORT/tf/ (with the slash). Every request carries the partner token in the
 * Authorization header, which must be the stand-in's md5 key; the operator id is its merchant code
 * (a number). Parameters are a form (POST) or a query (GET); the limit change is a PATCH of JSON.
 * A success answers the object itself, or a page {count, next, previous, results}; a refusal
 * answers {code, errors} (status 200, as the SDK reads codes only from a 2xx reply), a field's
 * errors being {field: [message]}.
 */
class TfRoutes {
    static final int NOT_FOUND = 1, MEMBER_NOT_FOUND = 3, OPERATOR_ID_ERROR = 6, OVER_LIMIT = 7, INVALID_TOKEN = 9;
    static final BigDecimal MAX_LIMIT = new BigDecimal("10000");
    static final int PAGE_SIZE = 10;
    static final String MEMBERS = "/tf/api/v2/members/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A refusal with tf's code. */
    static class TfError extends Exception {
        final int code;
        final Object errors;

        TfError(int code, Object errors) {
            super(String.valueOf(errors), null, false, false);
            this.code = code;
            this.errors = errors;
        }

        /** A refusal naming the field at fault, e.g. {"member": ["..."]}. */
        static TfError field(int code, String field, String message) {
            return new TfError(code, Map.of(field, List.of(message)));
        }
    }

    /** One tf call: the form or query parameters in, the reply object out. */
    interface Call {
        Object answer(Map<String, String> p, HttpExchange exchange, String body) throws TfError;
    }

    private final VendorStub stub;
    private final Set<String> frozen = new HashSet<>();

    TfRoutes(VendorStub stub) {
        this.stub = stub;
        on(MEMBERS, true, (p, ex, body) -> {
            String code = ex.getRequestURI().getPath().substring(MEMBERS.length()).replace("/", "");
            if (code.isEmpty()) {
                String limit = p.get("limit_amount_per_event");
                if (stub.state.create(p.get("member_code"), null, limit) == null) {
                    throw TfError.field(NOT_FOUND, "member_code", "member with this member code already exists.");
                }
                return limit(p.get("member_code"), limit);
            }
            StubState.Member member = stub.state.member(code);
            if (member == null) {
                throw new TfError(NOT_FOUND, "Not found.");
            }
            if ("PATCH".equals(ex.getRequestMethod())) {
                BigDecimal limit = JsonParser.parseString(body).getAsJsonObject().get("limit_amount_per_event").getAsBigDecimal();
                if (limit.compareTo(MAX_LIMIT) > 0) {
                    throw TfError.field(OVER_LIMIT, "limit_amount_per_event", "over the maximum " + MAX_LIMIT);
                }
                member.betLimit = limit.toPlainString();
            }
            return limit(code, member.betLimit);
        });
        on("/tf/api/v2/deposit/", false, (p, ex, body) -> {
            StubState.Member member = active(p);
            BigDecimal amount = new BigDecimal(p.get("amount"));
            stub.state.move(p.get("reference_no"), member, "deposit", amount);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("member", member.loginName);
            reply.put("operator_id", new BigDecimal(stub.merchantCode));
            reply.put("amount", amount);
            reply.put("reference_no", p.get("reference_no"));
            reply.put("transaction_type", "IN");
            reply.put("balance_amount", member.balance);
            return reply;
        });
        on("/tf/api/v2/partner-account-freeze/", false, (p, ex, body) -> {
            StubState.Member member = member(p);
            boolean freeze = Boolean.parseBoolean(p.get("freeze"));
            if (freeze) {
                frozen.add(member.loginName);
            } else {
                frozen.remove(member.loginName);
            }
            return Map.of("member", member.loginName, "freeze", freeze);
        });
        on("/tf/api/v2/partner-account-logout/", false, (p, ex, body) -> {
            StubState.Member member = member(p);
            member.online = false;
            return Map.of("member", member.loginName);
        });
        on("/tf/api/v2/bet-transaction/", false, (p, ex, body) -> {
            if (p.containsKey("LoginName") && stub.state.member(p.get("LoginName")) == null) {
                throw new TfError(NOT_FOUND, "No member " + p.get("LoginName"));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : stub.state.rows("tf", "bets", "member_code", p.get("LoginName"), "date_created",
                    time(p.get("from_datetime"), Long.MIN_VALUE), time(p.get("to_datetime"), Long.MAX_VALUE))) {
                if (settledIn(row, p.get("from_settlement_datetime"), p.get("to_settlement_datetime"))
                        && (!p.containsKey("id") || p.get("id").equals(row.get("id").getAsString()))) {
                    rows.add(isoTimes(row.deepCopy()));
                }
            }
            return page(p, ex, rows);
        });
        on("/tf/api/v2/member-summary/", false, (p, ex, body) -> {
            List<JsonObject> settled = new ArrayList<>();
            for (JsonObject row : allRows()) {
                if (settledIn(row, p.get("from_settlement_datetime"), p.get("to_settlement_datetime"))) {
                    settled.add(row);
                }
            }
            return page(p, ex, totals(settled));
        });
        on("/tf/api/v2/member-outstanding/", false, (p, ex, body) -> {
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject row : allRows()) {
                if (row.get("is_unsettled").getAsBoolean()) {
                    open.add(row);
                }
            }
            return page(p, ex, totals(open));
        });
    }

    private void on(String path, boolean under, Call call) {
        VendorStub.Route route = (exchange, body) -> {
            Object reply;
            try {
                if (!stub.md5Key.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                    throw new TfError(INVALID_TOKEN, "Invalid token.");
                }
                boolean query = "GET".equals(exchange.getRequestMethod());
                reply = call.answer(VendorStub.params(query ? exchange.getRequestURI().getRawQuery() : body), exchange, body);
            } catch (TfError e) {
                reply = Map.of("code", e.code, "errors", e.errors);
            }
            return VendorStub.GSON.toJson(reply);
        };
        if (under) {
            stub.routeUnder(path, route);
        } else {
            stub.route(path, route);
        }
    }

    private StubState.Member member(Map<String, String> p) throws TfError {
        if (!stub.merchantCode.equals(p.get("operator_id"))) {
            throw TfError.field(OPERATOR_ID_ERROR, "operator_id", "invalid operator id " + p.get("operator_id"));
        }
        StubState.Member member = stub.state.member(p.get("member"));
        if (member == null) {
            throw TfError.field(MEMBER_NOT_FOUND, "member", "no member " + p.get("member"));
        }
        return member;
    }

    /** The member, refused like an unknown one while it is frozen. */
    private StubState.Member active(Map<String, String> p) throws TfError {
        StubState.Member member = member(p);
        if (frozen.contains(member.loginName)) {
            throw TfError.field(MEMBER_NOT_FOUND, "member", member.loginName + " is frozen");
        }
        return member;
    }

    private static Map<String, Object> limit(String memberCode, String limit) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("member_code", memberCode);
        reply.put("limit_amount_per_event", limit == null ? null : new BigDecimal(limit));
        return reply;
    }

    private List<JsonObject> allRows() {
        return stub.state.rows("tf", "bets", "member_code", null, "date_created", Long.MIN_VALUE, Long.MAX_VALUE);
    }

    /** Per member (in the rows' order): the sum of amount and of earnings. */
    private static List<Map<String, Object>> totals(List<JsonObject> rows) {
        Map<String, Map<String, Object>> byMember = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            Map<String, Object> total = byMember.computeIfAbsent(row.get("member_code").getAsString(), code ->
                    new LinkedHashMap<>(Map.of("member_code", code, "amount", BigDecimal.ZERO, "earnings", BigDecimal.ZERO)));
            total.put("amount", ((BigDecimal) total.get("amount")).add(row.get("amount").getAsBigDecimal()));
            total.put("earnings", ((BigDecimal) total.get("earnings")).add(row.get("earnings").getAsBigDecimal()));
        }
        return new ArrayList<>(byMember.values());
    }

    /** Settled in [from, to] (open bounds when absent or empty); any row when neither is given. */
    private static boolean settledIn(JsonObject row, String from, String to) {
        if (isEmpty(from) && isEmpty(to)) {
            return true;
        }
        JsonElement settled = row.get("settlement_datetime");
        return settled != null && settled.getAsLong() >= time(from, Long.MIN_VALUE) && settled.getAsLong() <= time(to, Long.MAX_VALUE);
    }

    /** A page of `rows` (page and page_size as asked, else 1 and PAGE_SIZE), with its neighbours' URLs. */
    private Map<String, Object> page(Map<String, String> p, HttpExchange exchange, List<?> rows) {
        int page = isEmpty(p.get("page")) ? 1 : Integer.parseInt(p.get("page"));
        int size = isEmpty(p.get("page_size")) ? PAGE_SIZE : Integer.parseInt(p.get("page_size"));
        String url = stub.baseUrl() + exchange.getRequestURI().getPath() + "?page_size=" + size + "&page=";
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("count", rows.size());
        reply.put("next", page * size < rows.size() ? url + (page + 1) : null);
        reply.put("previous", page > 1 ? url + (page - 1) : null);
        reply.put("results", rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
        return reply;
    }

    /** The row with its epoch-ms times as ISO-8601 text, as tf answers them. */
    private static JsonObject isoTimes(JsonObject row) {
        for (String key : List.of("date_created", "settlement_datetime")) {
            if (row.has(key)) {
                row.addProperty(key, Instant.ofEpochMilli(row.get(key).getAsLong()).toString());
            }
        }
        return row;
    }

    /** "yyyy-MM-dd HH:mm:ss" UTC text as epoch ms, or `absent` for none. */
    private static long time(String text, long absent) {
        return isEmpty(text) ? absent : LocalDateTime.parse(text, TIME).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
