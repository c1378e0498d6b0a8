/*
 * A stand-in for the game vendors' servers, used by the tests and the README's example; it is not
 * the vendors' code.
 */
package com.pm.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the stand-in remembers while it runs, shared by every vendor's routes: members, transfers by
 * order number, and the lists of stub-data.json (sections per vendor).
 */
public class StubState {
    public static class Member {
        public final String loginName;
        public volatile String password;
        public volatile String betLimit;
        public volatile boolean online;
        public volatile BigDecimal balance = BigDecimal.ZERO;

        Member(String loginName, String password, String betLimit) {
            this.loginName = loginName;
            this.password = password;
            this.betLimit = betLimit;
        }
    }

    /** One transfer: its type (e.g. "deposit", "withdraw"), the amount asked and the balance after. */
    public static class Transfer {
        public final String orderNo;
        public final String loginName;
        public final String type;
        public final BigDecimal amount;
        public final BigDecimal balanceAfter;
        /** When it was made (epoch ms) and the vendor's own id for it, for routes that set them. */
        public volatile long time;
        public volatile String vendorId;

        Transfer(String orderNo, String loginName, String type, BigDecimal amount, BigDecimal balanceAfter) {
            this.orderNo = orderNo;
            this.loginName = loginName;
            this.type = type;
            this.amount = amount;
            this.balanceAfter = balanceAfter;
        }
    }

    private final Map<String, Member> members = new HashMap<>();
    private final Map<String, Transfer> transfers = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> stores = new HashMap<>();
    private final JsonObject data;

    StubState(JsonObject data) {
        this.data = data;
    }

    public synchronized Member member(String loginName) {
        return members.get(loginName);
    }

    /** The new member, or null when the name is taken. */
    public synchronized Member create(String loginName, String password, String betLimit) {
        Member member = new Member(loginName, password, betLimit);
        return members.putIfAbsent(loginName, member) == null ? member : null;
    }

    public synchronized Transfer transfer(String orderNo) {
        return transfers.get(orderNo);
    }

    /** A vendor's own records by key, named `name` (e.g. dj's agents by cid); empty at first. */
    public synchronized Map<String, JsonObject> store(String name) {
        return stores.computeIfAbsent(name, n -> new LinkedHashMap<>());
    }

    /** Moves the member's balance by `delta` (negative: money out) and records it under `orderNo`. */
    public synchronized Transfer move(String orderNo, Member member, String type, BigDecimal delta) {
        member.balance = member.balance.add(delta);
        Transfer transfer = new Transfer(orderNo, member.loginName, type, delta.abs(), member.balance);
        transfers.put(orderNo, transfer);
        return transfer;
    }

    /** The member's transfers whose time lies in [from, to], oldest first. */
    public synchronized List<Transfer> transfers(String loginName, long from, long to) {
        List<Transfer> found = new ArrayList<>();
        for (Transfer transfer : transfers.values()) {
            if (transfer.loginName.equals(loginName) && transfer.time >= from && transfer.time <= to) {
                found.add(transfer);
            }
        }
        found.sort(Comparator.comparingLong(transfer -> transfer.time));
        return found;
    }

    /** Every row of `vendor`.`list` in the data file (none when either is missing). */
    public synchronized List<JsonObject> list(String vendor, String list) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject section = data.getAsJsonObject(vendor);
        if (section != null && section.has(list)) {
            section.getAsJsonArray(list).forEach(element -> rows.add(element.getAsJsonObject()));
        }
        return rows;
    }

    /**
     * The rows of `vendor`.`list` in the data file that belong to a known member (the one named, or
     * any when `loginName` is null) and whose `timeField` (epoch ms) lies in [from, to].
     */
    public synchronized List<JsonObject> rows(String vendor, String list, String memberField, String loginName,
                                              String timeField, long from, long to) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject section = data.getAsJsonObject(vendor);
        if (section == null || !section.has(list)) {
            return rows;
        }
        for (JsonElement element : section.getAsJsonArray(list)) {
            JsonObject row = element.getAsJsonObject();
            String member = row.get(memberField).getAsString();
            long time = row.get(timeField).getAsLong();
            if (members.containsKey(member) && (loginName == null || loginName.equals(member)) && time >= from && time <= to) {
                rows.add(row);
            }
        }
        return rows;
    }
}
