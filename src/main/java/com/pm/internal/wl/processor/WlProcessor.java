/*
 * Calls a remote HTTP API for six operations (login, deposit, withdraw, totalPoints, queryTransfer
 * and queryBetRecords), each following the same steps. A method flattens the caller's business
 * fields, AES-encrypts them with the request's key, and signs the ciphertext with an MD5 digest.
 * It then sends four query parameters in a GET to host plus path and deserializes the JSON reply
 * into a typed WlBaseResp. The class keeps no state between calls, so the methods can be called in
 * any order.
 */
package com.pm.internal.wl.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.AESUtil;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.Md5Util;
import com.pm.internal.common.util.RuleSortUtil;
import com.pm.internal.wl.req.WlBaseReq;
import com.pm.internal.wl.resp.WlBaseResp;
import com.pm.internal.wl.resp.WlBetRecords;
import com.pm.internal.wl.resp.WlDepositResp;
import com.pm.internal.wl.resp.WlLoginResp;
import com.pm.internal.wl.resp.WlPlayerTotalPoints;
import com.pm.internal.wl.resp.WlTransferResp;
import com.pm.internal.wl.resp.WlWithdrawResp;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields, so each method depends only on its arguments and the static helpers it calls.
 */
public class WlProcessor {
    /**
     * The endpoint comes entirely from req, so req's path must name the login endpoint;
     * mapAesCheck carries the plain fields that end up encrypted in p.
     */
    public WlBaseResp<WlLoginResp> login(WlBaseReq req, Map<String, String> mapAesCheck) {
        // Host and path are concatenated as they are, so the separating slash must already be in
        // one of them.
        String apiPath = req.getHost().concat(req.getPath());
        // Flattens the business fields into one string, using & and = as separators; this string,
        // not the map, is what gets encrypted.
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        // With capacity 8 the map only resizes past 8 × 0.75 = 6 entries, so the four parameters
        // below fit.
        Map<String, String> mapParams = new HashMap<>(8);
        // p is the AES ciphertext under the request's key, so the server needs the same key to
        // read the fields.
        String p = AESUtil.encrypt(ruleSingStr, req.getAesKey());
        // Integer division truncates milliseconds to whole seconds, e.g. 1234567890987 becomes
        // 1234567890.
        Long t = req.getTimestamp() / 1000;
        String st = t.toString();
        mapParams.put("a", req.getMerchantCode());
        mapParams.put("t", st);
        mapParams.put("p", p);
        // k is the MD5 of ciphertext, seconds and MD5 key joined with no separator, e.g. p "Xy", t
        // 1234567890 and key "K" hash "Xy1234567890K". It must follow p and use the same t sent as
        // parameter t.
        mapParams.put("k", Md5Util.encryptMd5(p + t + req.getMd5Key()));

        WlBaseResp<WlLoginResp> gameResp = new WlBaseResp<>();
        try {
            // Only a, t, p and k are sent; the reply body comes back as a string.
            String result = HttpClientHandler.get(apiPath, mapParams);
            // The anonymous TypeToken subclass keeps the generic argument at runtime, which
            // erasure would otherwise lose, so the data decodes as WlLoginResp.
            gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<WlBaseResp<WlLoginResp>>(){}.getType());
            return gameResp;
        } catch (IOException | URISyntaxException e) {
            // Checked network and URI failures are rethrown unchecked, so the caller receives no
            // response object when the call cannot be made.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same encrypt, sign and GET sequence as login; only the endpoint in req and the decoded type
     * WlDepositResp differ.
     */
    public WlBaseResp<WlDepositResp> deposit(WlBaseReq req, Map<String, String> mapAesCheck) {
        String apiPath = req.getHost().concat(req.getPath());
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        Map<String, String> mapParams = new HashMap<>(8);
        String p = AESUtil.encrypt(ruleSingStr, req.getAesKey());
        Long t = req.getTimestamp() / 1000;
        String st = t.toString();
        mapParams.put("a", req.getMerchantCode());
        mapParams.put("t", st);
        mapParams.put("p", p);
        mapParams.put("k", Md5Util.encryptMd5(p + t + req.getMd5Key()));

        WlBaseResp<WlDepositResp> gameResp = new WlBaseResp<>();
        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            gameResp = GsonUtil.getInstance().fromJson(result,new TypeToken<WlBaseResp<WlDepositResp>>(){}.getType());
            return gameResp;
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical steps to deposit, decoding into WlWithdrawResp.
     */
    public WlBaseResp<WlWithdrawResp> withdraw(WlBaseReq req, Map<String, String> mapAesCheck) {
        String apiPath = req.getHost().concat(req.getPath());
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        Map<String, String> mapParams = new HashMap<>(8);
        String p = AESUtil.encrypt(ruleSingStr, req.getAesKey());
        Long t = req.getTimestamp() / 1000;
        String st = t.toString();
        mapParams.put("a", req.getMerchantCode());
        mapParams.put("t", st);
        mapParams.put("p", p);
        mapParams.put("k", Md5Util.encryptMd5(p + t + req.getMd5Key()));

        WlBaseResp<WlWithdrawResp> gameResp = new WlBaseResp<>();
        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<WlBaseResp<WlWithdrawResp>>(){}.getType());
            return gameResp;
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical steps again, decoding into WlPlayerTotalPoints.
     */
    public WlBaseResp<WlPlayerTotalPoints> totalPoints(WlBaseReq req, Map<String, String> mapAesCheck) {
        String apiPath = req.getHost().concat(req.getPath());
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        Map<String, String> mapParams = new HashMap<>(8);
        String p = AESUtil.encrypt(ruleSingStr, req.getAesKey());
        Long t = req.getTimestamp() / 1000;
        String st = t.toString();
        mapParams.put("a", req.getMerchantCode());
        mapParams.put("t", st);
        mapParams.put("p", p);
        mapParams.put("k", Md5Util.encryptMd5(p + t + req.getMd5Key()));

        WlBaseResp<WlPlayerTotalPoints> gameResp = new WlBaseResp<>();
        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<WlBaseResp<WlPlayerTotalPoints>>(){}.getType());
            return gameResp;
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical steps, decoding into WlTransferResp.
     */
    public WlBaseResp<WlTransferResp> queryTransfer(WlBaseReq req, Map<String, String> mapAesCheck) {
        String apiPath = req.getHost().concat(req.getPath());
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        Map<String, String> mapParams = new HashMap<>(8);
        String p = AESUtil.encrypt(ruleSingStr, req.getAesKey());
        Long t = req.getTimestamp() / 1000;
        String st = t.toString();
        mapParams.put("a", req.getMerchantCode());
        mapParams.put("t", st);
        mapParams.put("p", p);
        mapParams.put("k", Md5Util.encryptMd5(p + t + req.getMd5Key()));

        WlBaseResp<WlTransferResp> gameResp = new WlBaseResp<>();
        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            gameResp = GsonUtil.getInstance().fromJson(result,new TypeToken<WlBaseResp<WlTransferResp>>(){}.getType());
            return gameResp;
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 拉取注单
     */
    public WlBaseResp<WlBetRecords> queryBetRecords(WlBaseReq req, Map<String, String> mapAesCheck) {
        // Any time window or paging input must travel inside mapAesCheck, since only a, t, p and k
        // are sent.
        String apiPath = req.getHost().concat(req.getPath());
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        Map<String, String> mapParams = new HashMap<>(8);
        String p = AESUtil.encrypt(ruleSingStr, req.getAesKey());
        Long t = req.getTimestamp() / 1000;
        String st = t.toString();
        mapParams.put("a", req.getMerchantCode());
        mapParams.put("t", st);
        mapParams.put("p", p);
        mapParams.put("k", Md5Util.encryptMd5(p + t + req.getMd5Key()));

        WlBaseResp<WlBetRecords> gameResp = new WlBaseResp<>();
        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            // The from, until, offset, count and hasMore values of the reply arrive inside the
            // decoded WlBetRecords.
            gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<WlBaseResp<WlBetRecords>>(){}.getType());
            return gameResp;
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }
}
