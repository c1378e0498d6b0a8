/*
 * Sends GET requests carrying AES-encrypted fields to a remote API and turns each JSON reply into
 * a typed LegBaseResp. Every public method runs the same sequence: join the request's host and
 * path into a URL, flatten mapAesCheck into one string and encrypt it, add the agent code,
 * timestamp and an MD5 key, call HttpClientHandler.get, and parse the body with Gson. The methods
 * differ only in the response type they parse into, so which endpoint is hit depends entirely on
 * the path the caller sets in LegBaseReq. The class has no fields, so calls share no state and
 * need no particular order.
 */
package com.pm.internal.leg.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.AESUtil;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.Md5Util;
import com.pm.internal.common.util.RuleSortUtil;
import com.pm.internal.leg.req.LegBaseReq;
import com.pm.internal.leg.resp.LegBaseResp;
import com.pm.internal.leg.resp.LegBetRecords;
import com.pm.internal.leg.resp.LegDepositResp;
import com.pm.internal.leg.resp.LegGameDetail;
import com.pm.internal.leg.resp.LegKickingResp;
import com.pm.internal.leg.resp.LegLoginResp;
import com.pm.internal.leg.resp.LegPlayerTotalPoints;
import com.pm.internal.leg.resp.LegTransferResp;
import com.pm.internal.leg.resp.LegWithdrawResp;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class LegProcessor {

    /**
     * Builds the four query entries for one call and returns the parsed envelope typed with
     * LegLoginResp; the seven methods below repeat these steps line for line, so a change to the
     * request format has to be made in all eight.
     */
    public LegBaseResp<LegLoginResp> login(LegBaseReq req, Map<String, String> mapAesCheck) {
        // Host and path are joined as-is with no separator added, so exactly one of them must
        // supply the slash: host "h" plus path "/login" gives "h/login".
        String apiPath = req.getHost().concat(req.getPath());
        // mapAesCheck holds the caller's business fields; RuleSortUtil is given "&" and "=" as
        // separators to flatten them into the single string that gets encrypted below.
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        // Capacity 8 holds the four entries below without a resize under HashMap's default 0.75
        // load factor.
        Map<String, String> mapParams = new HashMap<>(8);

        mapParams.put("agent", req.getMerchantCode());
        mapParams.put("timestamp", req.getTimestamp().toString());
        // Only this entry carries the caller's fields, encrypted with the request's AES key; the
        // other three entries come from LegBaseReq alone.
        mapParams.put("param", AESUtil.encrypt(ruleSingStr, req.getAesKey()));
        // The MD5 input is merchant code, timestamp and MD5 key concatenated in that order with no
        // separators, so "A1", 123 and "k" hash "A11" + "23k" = "A1123k"; it matches the timestamp
        // entry only as long as getTimestamp returns the same value on both calls.
        mapParams.put("key", Md5Util.encryptMd5(req.getMerchantCode() + req.getTimestamp() + req.getMd5Key()));

        LegBaseResp<LegLoginResp> gameResp = new LegBaseResp<>();

        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            // The anonymous TypeToken subclass keeps the full generic type
            // LegBaseResp<LegLoginResp> at runtime, so Gson builds the nested data as LegLoginResp
            // instead of a generic map.
            gameResp =
                    GsonUtil.getInstance().fromJson(result,
                            (Type) new TypeToken<LegBaseResp<LegLoginResp>>() {
                            }.getType());
        } catch (IOException | URISyntaxException e) {
            // Network and URI errors are rethrown unchecked with the cause attached, so the
            // pre-built empty response above is not returned for these failures and callers must
            // handle RuntimeException.
            throw new RuntimeException(e);
        }
        return gameResp;
    }

    /**
     * Same steps as login, parsing into LegDepositResp; the caller must set the deposit path in
     * req.
     */
    public LegBaseResp<LegDepositResp> deposit(LegBaseReq req, Map<String, String> mapAesCheck) {
        String apiPath = req.getHost().concat(req.getPath());
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        Map<String, String> mapParams = new HashMap<>(8);

        mapParams.put("agent", req.getMerchantCode());
        mapParams.put("timestamp", req.getTimestamp().toString());
        mapParams.put("param", AESUtil.encrypt(ruleSingStr, req.getAesKey()));
        mapParams.put("key", Md5Util.encryptMd5(req.getMerchantCode() + req.getTimestamp() + req.getMd5Key()));

        LegBaseResp<LegDepositResp> gameResp = new LegBaseResp<>();

        try {
            // Every field the endpoint needs must already be in mapAesCheck, since it was
            // encrypted into param above.
            String result = HttpClientHandler.get(apiPath, mapParams);
            gameResp =
                    GsonUtil.getInstance().fromJson(result,
                            (Type) new TypeToken<LegBaseResp<LegDepositResp>>() {
                            }.getType());
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        return gameResp;
    }

    /**
     * Same steps as login, parsing into LegWithdrawResp; the caller must set the withdraw path in
     * req.
     */
    public LegBaseResp<LegWithdrawResp> withdraw(LegBaseReq req, Map<String, String> mapAesCheck) {
        String apiPath = req.getHost().concat(req.getPath());
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        Map<String, String> mapParams = new HashMap<>(8);

        mapParams.put("agent", req.getMerchantCode());
        mapParams.put("timestamp", req.getTimestamp().toString());
        mapParams.put("param", AESUtil.encrypt(ruleSingStr, req.getAesKey()));
        mapParams.put("key", Md5Util.encryptMd5(req.getMerchantCode() + req.getTimestamp() + req.getMd5Key()));

        LegBaseResp<LegWithdrawResp> gameResp = new LegBaseResp<>();

        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            gameResp =
                    GsonUtil.getInstance().fromJson(result,
                            (Type) new TypeToken<LegBaseResp<LegWithdrawResp>>() {
                            }.getType());
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        return gameResp;
    }

    /**
     * Same steps as login, parsing into LegPlayerTotalPoints.
     */
    public LegBaseResp<LegPlayerTotalPoints> totalPoints(LegBaseReq req, Map<String, String> mapAesCheck) {
        String apiPath = req.getHost().concat(req.getPath());
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        Map<String, String> mapParams = new HashMap<>(8);

        mapParams.put("agent", req.getMerchantCode());
        mapParams.put("timestamp", req.getTimestamp().toString());
        mapParams.put("param", AESUtil.encrypt(ruleSingStr, req.getAesKey()));
        mapParams.put("key", Md5Util.encryptMd5(req.getMerchantCode() + req.getTimestamp() + req.getMd5Key()));

        LegBaseResp<LegPlayerTotalPoints> gameResp = new LegBaseResp<>();

        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            gameResp =
                    GsonUtil.getInstance().fromJson(result,
                            (Type) new TypeToken<LegBaseResp<LegPlayerTotalPoints>>() {
                            }.getType());
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        return gameResp;
    }

    /**
     * Same steps as login, parsing into LegTransferResp.
     */
    public LegBaseResp<LegTransferResp> queryTransfer(LegBaseReq req, Map<String, String> mapAesCheck) {
        String apiPath = req.getHost().concat(req.getPath());
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        Map<String, String> mapParams = new HashMap<>(8);

        mapParams.put("agent", req.getMerchantCode());
        mapParams.put("timestamp", req.getTimestamp().toString());
        mapParams.put("param", AESUtil.encrypt(ruleSingStr, req.getAesKey()));
        mapParams.put("key", Md5Util.encryptMd5(req.getMerchantCode() + req.getTimestamp() + req.getMd5Key()));

        LegBaseResp<LegTransferResp> gameResp = new LegBaseResp<>();

        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            gameResp =
                    GsonUtil.getInstance().fromJson(result,
                            (Type) new TypeToken<LegBaseResp<LegTransferResp>>() {
                            }.getType());
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        return gameResp;
    }

    /**
     * Same steps as login, parsing into LegBetRecords.
     */
    public LegBaseResp<LegBetRecords> queryBetRecords(LegBaseReq req, Map<String, String> mapAesCheck) {
        String apiPath = req.getHost().concat(req.getPath());
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        Map<String, String> mapParams = new HashMap<>(8);

        mapParams.put("agent", req.getMerchantCode());
        mapParams.put("timestamp", req.getTimestamp().toString());
        mapParams.put("param", AESUtil.encrypt(ruleSingStr, req.getAesKey()));
        mapParams.put("key", Md5Util.encryptMd5(req.getMerchantCode() + req.getTimestamp() + req.getMd5Key()));

        LegBaseResp<LegBetRecords> gameResp = new LegBaseResp<>();

        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            gameResp =
                    GsonUtil.getInstance().fromJson(result,
                            (Type) new TypeToken<LegBaseResp<LegBetRecords>>() {
                            }.getType());
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        return gameResp;
    }

    /**
     * Same steps as login, parsing into LegGameDetail.
     */
    public LegBaseResp<LegGameDetail> queryGameDetail(LegBaseReq req, Map<String, String> mapAesCheck) {
        String apiPath = req.getHost().concat(req.getPath());
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        Map<String, String> mapParams = new HashMap<>(8);

        mapParams.put("agent", req.getMerchantCode());
        mapParams.put("timestamp", req.getTimestamp().toString());
        mapParams.put("param", AESUtil.encrypt(ruleSingStr, req.getAesKey()));
        mapParams.put("key", Md5Util.encryptMd5(req.getMerchantCode() + req.getTimestamp() + req.getMd5Key()));

        LegBaseResp<LegGameDetail> gameResp = new LegBaseResp<>();

        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            gameResp =
                    GsonUtil.getInstance().fromJson(result,
                            (Type) new TypeToken<LegBaseResp<LegGameDetail>>() {
                            }.getType());
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        return gameResp;
    }

    /**
     * Same steps as login, parsing into LegKickingResp.
     */
    public LegBaseResp<LegKickingResp> offine(LegBaseReq req, Map<String, String> mapAesCheck) {
        String apiPath = req.getHost().concat(req.getPath());
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        Map<String, String> mapParams = new HashMap<>(8);

        mapParams.put("agent", req.getMerchantCode());
        mapParams.put("timestamp", req.getTimestamp().toString());
        mapParams.put("param", AESUtil.encrypt(ruleSingStr, req.getAesKey()));
        mapParams.put("key", Md5Util.encryptMd5(req.getMerchantCode() + req.getTimestamp() + req.getMd5Key()));

        LegBaseResp<LegKickingResp> gameResp = new LegBaseResp<>();

        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            gameResp =
                    GsonUtil.getInstance().fromJson(result,
                            (Type) new TypeToken<LegBaseResp<LegKickingResp>>() {
                            }.getType());
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        return gameResp;
    }
}
