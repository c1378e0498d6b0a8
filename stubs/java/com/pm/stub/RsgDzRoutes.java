/*
 * A stand-in for the game vendors' servers, used by the tests and the README's example; it is not
 * the vendors' code. These are rsgdz-lhj's routes, written from RSGDZProcessor, RSGDZGameHandler
 * and rsgdz's response classes.
 */
package com.pm.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * rsgdz-lhj (game type "rsgdz-lhj"), under /rsgdz-lhj. Every request is a form POST of Msg: the
 * call's JSON, DES/CBC encrypted (Base64); the stand-in takes its aes key as the DES key and as the
 * IV (the caller's desKey and aesKey). Headers: X-API-ClientID (the merchant code), X-API-Timestamp
 * and X-API-Signature, the hex MD5 of ClientID + md5 key + Timestamp + Msg. Every reply is
 * {ErrorCode, ErrorMessage, Timestamp, Data}, DES/CBC encrypted the same way; ErrorCode 0 for success.
 */
class RsgDzRoutes {
    static final int SUCCESS = 0, ILLEGAL_ARGUMENTS = 2001, INVALID_DECRYPT = 2002, TIME_RANGE_ERROR = 3015;
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** A refusal with rsgdz's code. */
    static class RsgError extends Exception {
        final int code;

        RsgError(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    /** One rsgdz call: the decrypted JSON in, the reply's Data out. */
    interface Call {
        Object answer(JsonObject params) throws RsgError;
    }

    private final VendorStub stub;

    RsgDzRoutes(VendorStub stub) {
        this.stub = stub;
        on("/WithBalance/Report/GetGameMinReport", p -> Map.of("GameReport", minReport(p)));
    }

    /** One line of the report, written by Gson under these field names. */
    static class Line {
        String Currency, WebId, UserId, TimeMinute;
        int GameId, RecordCount;
        BigDecimal BetSum = BigDecimal.ZERO, WinSum = BigDecimal.ZERO, JackpotWinSum = BigDecimal.ZERO, NetWinSum = BigDecimal.ZERO;
        long SequenNumber = Long.MAX_VALUE;
    }

    /**
     * Per member, game and minute: the sums of the data file's records of the WebId asked for whose
     * PlayTime lies in the minutes TimeStart to TimeEnd; SequenNumber is the first record's.
     */
    private List<Line> minReport(JsonObject p) throws RsgError {
        long from = minute(p, "TimeStart"), to = minute(p, "TimeEnd");
        if (from > to) {
            throw new RsgError(TIME_RANGE_ERROR, "TimeStart is after TimeEnd");
        }
        Map<String, Line> report = new TreeMap<>();
        for (JsonObject row : stub.state.list("rsgdz-lhj", "gameRecords")) {
            long time = row.get("PlayTime").getAsLong();
            if (!row.get("WebId").getAsString().equals(p.get("WebId").getAsString()) || time < from || time >= to + 60_000) {
                continue;
            }
            String minute = MINUTE.format(Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()));
            Line line = report.computeIfAbsent(minute + "|" + row.get("UserId").getAsString() + "|" + row.get("GameId").getAsInt(), k -> {
                Line l = new Line();
                l.Currency = row.get("Currency").getAsString();
                l.WebId = row.get("WebId").getAsString();
                l.UserId = row.get("UserId").getAsString();
                l.GameId = row.get("GameId").getAsInt();
                l.TimeMinute = minute;
                return l;
            });
            BigDecimal bet = row.get("BetAmt").getAsBigDecimal(), win = row.get("WinAmt").getAsBigDecimal(),
                    jackpot = row.get("JackpotWinAmt").getAsBigDecimal();
            line.BetSum = line.BetSum.add(bet);
            line.WinSum = line.WinSum.add(win);
            line.JackpotWinSum = line.JackpotWinSum.add(jackpot);
            line.NetWinSum = line.NetWinSum.add(win).add(jackpot).subtract(bet);
            line.SequenNumber = Math.min(line.SequenNumber, row.get("SequenNumber").getAsLong());
            line.RecordCount++;
        }
        return new ArrayList<>(report.values());
    }

    private static long minute(JsonObject p, String key) throws RsgError {
        try {
            return LocalDateTime.parse(p.get(key).getAsString(), MINUTE).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            throw new RsgError(ILLEGAL_ARGUMENTS, key + " is not yyyy-MM-dd HH:mm");
        }
    }

    private void on(String path, Call call) {
        stub.route("/rsgdz-lhj" + path, (exchange, body) -> {
            JsonObject reply = new JsonObject();
            int code = SUCCESS;
            String message = "OK";
            try {
                reply.add("Data", VendorStub.GSON.toJsonTree(call.answer(open(exchange, body))));
            } catch (RsgError e) {
                code = e.code;
                message = e.getMessage();
            }
            reply.addProperty("ErrorCode", code);
            reply.addProperty("ErrorMessage", message);
            reply.addProperty("Timestamp", System.currentTimeMillis() / 1000);
            return VendorStub.cbc(true, "DES", reply.toString(), stub.aesKey, stub.aesKey);
        });
    }

    /** The decrypted Msg, once the client id and signature are checked. */
    private JsonObject open(HttpExchange exchange, String body) throws RsgError {
        String clientId = exchange.getRequestHeaders().getFirst("X-API-ClientID");
        String msg = VendorStub.params(body).getOrDefault("Msg", "");
        if (!stub.merchantCode.equals(clientId) || !VendorStub.md5Hex(clientId + stub.md5Key
                + exchange.getRequestHeaders().getFirst("X-API-Timestamp") + msg).equals(exchange.getRequestHeaders().getFirst("X-API-Signature"))) {
            throw new RsgError(ILLEGAL_ARGUMENTS, "client id or signature does not match");
        }
        try {
            return JsonParser.parseString(VendorStub.cbc(false, "DES", msg, stub.aesKey, stub.aesKey)).getAsJsonObject();
        } catch (Exception e) {
            throw new RsgError(INVALID_DECRYPT, "Msg does not decrypt");
        }
    }
}
