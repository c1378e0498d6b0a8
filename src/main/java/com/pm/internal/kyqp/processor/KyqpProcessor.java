/*
 * Sends requests to the remote game service and parses each JSON reply into a KyqpBaseResp typed
 * for the call. Every public method takes the same steps. It joins host and path, turns the
 * caller's parameter map into one key=value string joined with &, and AES-encrypts that string. It
 * then adds the agent, the timestamp and an MD5 key over merchant code + timestamp + MD5 key,
 * sends a GET, and deserializes the reply with a TypeToken. The methods differ only in the
 * response payload type. The class has no fields, so calls share no state.
 */
package com.pm.internal.kyqp.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.AESUtil;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.Md5Util;
import com.pm.internal.common.util.RuleSortUtil;
import com.pm.internal.kyqp.req.KyqpBaseReq;
import com.pm.internal.kyqp.resp.KyqpBaseResp;
import com.pm.internal.kyqp.resp.KyqpBetRecords;
import com.pm.internal.kyqp.resp.KyqpDepositResp;
import com.pm.internal.kyqp.resp.KyqpKickingResp;
import com.pm.internal.kyqp.resp.KyqpLoginResp;
import com.pm.internal.kyqp.resp.KyqpPlayerTotalPoints;
import com.pm.internal.kyqp.resp.KyqpTransferResp;
import com.pm.internal.kyqp.resp.KyqpWithdrawResp;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class KyqpProcessor {

    /**
     * mapAesCheck holds the plaintext business parameters; they reach the request only inside the
     * encrypted "param" value. req must supply host, path, merchant code, timestamp, AES key and
     * MD5 key. A null timestamp throws NullPointerException at toString().
     */
    public KyqpBaseResp<KyqpLoginResp> login(KyqpBaseReq req, Map<String, String> mapAesCheck) {
        // The two parts are joined with no separator, so the slash must come from one of them: a
        // host with no trailing slash plus a path starting with "/", such as "/channelHandle". A
        // null path makes concat throw NullPointerException.
        String apiPath = req.getHost().concat(req.getPath());

        // 对map进行排序然后按照key=value&key=value...这个格式拼接字符串
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        // Four entries go in. With the default 0.75 load factor a capacity of 8 gives a resize
        // threshold of 6, so the map never resizes.
        Map<String, String> mapParams = new HashMap<>(8);
        // 代理账号
        mapParams.put("agent", req.getMerchantCode());
        // 时间戳 同KEY值中的时间戳
        mapParams.put("timestamp", req.getTimestamp().toString());
        // 上一步拼接后然后再进行AES加密
        mapParams.put("param", AESUtil.encrypt(ruleSingStr, req.getAesKey()));
        // 使用商户号 + Timestamp + KEY值 三字符串拼接后再进行Md5加密
        mapParams.put("key", Md5Util.encryptMd5(req.getMerchantCode() + req.getTimestamp() + req.getMd5Key()));

        // This empty object is overwritten on success and discarded on exception. If the body is
        // empty, Gson returns null, so the method can return null rather than this object.
        KyqpBaseResp<KyqpLoginResp> gameResp = new KyqpBaseResp<>();
        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            // The anonymous TypeToken subclass keeps the full generic type. Gson can then build a
            // typed KyqpLoginResp payload instead of a generic map.
            gameResp = GsonUtil.getInstance().fromJson(
                    result,
                    new TypeToken<KyqpBaseResp<KyqpLoginResp>>() {
                    }.getType()
            );
            return gameResp;
        } catch (IOException | URISyntaxException e) {
            // Checked network and URI errors are rethrown unchecked, with the original as the
            // cause. Malformed JSON surfaces as Gson's own unchecked JsonSyntaxException, which is
            // not wrapped.
            throw new RuntimeException(e);
        }
    }


    /**
     * Same request building and signing as login. mapAesCheck carries the deposit parameters, and
     * the payload is parsed as KyqpDepositResp.
     */
    public KyqpBaseResp<KyqpDepositResp> deposit(KyqpBaseReq req, Map<String, String> mapAesCheck) {
        String apiPath = req.getHost().concat(req.getPath());
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");

        Map<String, String> mapParams = new HashMap<>(8);
        // 代理账号
        mapParams.put("agent", req.getMerchantCode());
        // 时间戳 同KEY值中的时间戳
        mapParams.put("timestamp", req.getTimestamp().toString());
        // 上一步拼接后然后再进行AES加密
        mapParams.put("param", AESUtil.encrypt(ruleSingStr, req.getAesKey()));
        // 使用商户号 + Timestamp + KEY值 三字符串拼接后再进行Md5加密
        mapParams.put("key", Md5Util.encryptMd5(req.getMerchantCode() + req.getTimestamp() + req.getMd5Key()));

        KyqpBaseResp<KyqpDepositResp> gameResp = new KyqpBaseResp<>();
        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            gameResp = GsonUtil.getInstance().fromJson(
                    result,
                    new TypeToken<KyqpBaseResp<KyqpDepositResp>>() {
                    }.getType()
            );
            return gameResp;
        } catch (IOException | URISyntaxException e) {
            // A deposit whose request fails here ends in an exception, with no response object, so
            // the caller cannot read a result code from it.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same flow as login with the withdrawal parameters; the reply payload is parsed as
     * KyqpWithdrawResp.
     */
    public KyqpBaseResp<KyqpWithdrawResp> withdraw(KyqpBaseReq req, Map<String, String> mapAesCheck) {
        String apiPath = req.getHost().concat(req.getPath());
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");

        Map<String, String> mapParams = new HashMap<>(8);
        // 代理账号
        mapParams.put("agent", req.getMerchantCode());
        // 时间戳 同KEY值中的时间戳
        mapParams.put("timestamp", req.getTimestamp().toString());
        // 上一步拼接后然后再进行AES加密
        mapParams.put("param", AESUtil.encrypt(ruleSingStr, req.getAesKey()));
        // 使用商户号 + Timestamp + KEY值 三字符串拼接后再进行Md5加密
        mapParams.put("key", Md5Util.encryptMd5(req.getMerchantCode() + req.getTimestamp() + req.getMd5Key()));

        KyqpBaseResp<KyqpWithdrawResp> gameResp = new KyqpBaseResp<>();
        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            gameResp = GsonUtil.getInstance().fromJson(
                    result,
                    new TypeToken<KyqpBaseResp<KyqpWithdrawResp>>() {
                    }.getType()
            );
            return gameResp;
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same flow as login; the reply payload is parsed as KyqpPlayerTotalPoints.
     */
    public KyqpBaseResp<KyqpPlayerTotalPoints> totalPoints(KyqpBaseReq req, Map<String, String> mapAesCheck) {
        String apiPath = req.getHost().concat(req.getPath());
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");

        Map<String, String> mapParams = new HashMap<>(8);
        // 代理账号
        mapParams.put("agent", req.getMerchantCode());
        // 时间戳 同KEY值中的时间戳
        mapParams.put("timestamp", req.getTimestamp().toString());
        // 上一步拼接后然后再进行AES加密
        mapParams.put("param", AESUtil.encrypt(ruleSingStr, req.getAesKey()));
        // 使用商户号 + Timestamp + KEY值 三字符串拼接后再进行Md5加密
        mapParams.put("key", Md5Util.encryptMd5(req.getMerchantCode() + req.getTimestamp() + req.getMd5Key()));

        KyqpBaseResp<KyqpPlayerTotalPoints> gameResp = new KyqpBaseResp<>();
        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            gameResp = GsonUtil.getInstance().fromJson(
                    result,
                    new TypeToken<KyqpBaseResp<KyqpPlayerTotalPoints>>() {
                    }.getType()
            );
            return gameResp;
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same flow as login with the transfer-query parameters; the reply payload is parsed as
     * KyqpTransferResp.
     */
    public KyqpBaseResp<KyqpTransferResp> queryTransfer(KyqpBaseReq req, Map<String, String> mapAesCheck) {
        String apiPath = req.getHost().concat(req.getPath());
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");

        Map<String, String> mapParams = new HashMap<>(8);
        // 代理账号
        mapParams.put("agent", req.getMerchantCode());
        // 时间戳 同KEY值中的时间戳
        mapParams.put("timestamp", req.getTimestamp().toString());
        // 上一步拼接后然后再进行AES加密
        mapParams.put("param", AESUtil.encrypt(ruleSingStr, req.getAesKey()));
        // 使用商户号 + Timestamp + KEY值 三字符串拼接后再进行Md5加密
        mapParams.put("key", Md5Util.encryptMd5(req.getMerchantCode() + req.getTimestamp() + req.getMd5Key()));

        KyqpBaseResp<KyqpTransferResp> gameResp = new KyqpBaseResp<>();
        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            gameResp = GsonUtil.getInstance().fromJson(
                    result,
                    new TypeToken<KyqpBaseResp<KyqpTransferResp>>() {
                    }.getType()
            );
            return gameResp;
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same signing as the other calls, but req's path decides the endpoint. Record pulls use
     * /getRecordHandle in KyqpServiceEnum rather than /channelHandle. The payload is parsed as
     * KyqpBetRecords.
     */
    public KyqpBaseResp<KyqpBetRecords> queryBetRecords(KyqpBaseReq req, Map<String, String> mapAesCheck) {
        String apiPath = req.getHost().concat(req.getPath());
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");

        Map<String, String> mapParams = new HashMap<>(8);
        // 代理账号
        mapParams.put("agent", req.getMerchantCode());
        // 时间戳 同KEY值中的时间戳
        mapParams.put("timestamp", req.getTimestamp().toString());
        // 上一步拼接后然后再进行AES加密
        mapParams.put("param", AESUtil.encrypt(ruleSingStr, req.getAesKey()));
        // 使用商户号 + Timestamp + KEY值 三字符串拼接后再进行Md5加密
        mapParams.put("key", Md5Util.encryptMd5(req.getMerchantCode() + req.getTimestamp() + req.getMd5Key()));

        KyqpBaseResp<KyqpBetRecords> gameResp = new KyqpBaseResp<>();
        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            gameResp = GsonUtil.getInstance().fromJson(
                    result,
                    new TypeToken<KyqpBaseResp<KyqpBetRecords>>() {
                    }.getType()
            );
            return gameResp;
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same flow as login with the kick-player parameters; the reply payload is parsed as
     * KyqpKickingResp.
     */
    public KyqpBaseResp<KyqpKickingResp> offine(KyqpBaseReq req, Map<String, String> mapAesCheck) {
        String apiPath = req.getHost().concat(req.getPath());
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");

        Map<String, String> mapParams = new HashMap<>(8);
        // 代理账号
        mapParams.put("agent", req.getMerchantCode());
        // 时间戳 同KEY值中的时间戳
        mapParams.put("timestamp", req.getTimestamp().toString());
        // 上一步拼接后然后再进行AES加密
        mapParams.put("param", AESUtil.encrypt(ruleSingStr, req.getAesKey()));
        // 使用商户号 + Timestamp + KEY值 三字符串拼接后再进行Md5加密
        mapParams.put("key", Md5Util.encryptMd5(req.getMerchantCode() + req.getTimestamp() + req.getMd5Key()));

        KyqpBaseResp<KyqpKickingResp> gameResp = new KyqpBaseResp<>();
        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            gameResp = GsonUtil.getInstance().fromJson(
                    result,
                    new TypeToken<KyqpBaseResp<KyqpKickingResp>>() {
                    }.getType()
            );
            return gameResp;
        } catch (IOException | URISyntaxException e) {
            // As in every method here, IOException and URISyntaxException leave as
            // RuntimeException, so callers need no checked-exception handling.
            throw new RuntimeException(e);
        }
    }

}
