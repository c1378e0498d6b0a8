/*
 * Each of the eleven public methods copies a fixed set of fields from its request object into a
 * map, turns that map into JSON with Gson, and encodes the JSON with AESUtil using the caller's
 * desKey and the request's aesKey. It then signs the encoded text with an MD5 over the client ID
 * header, the request's md5Key, the timestamp header and the encoded text. The signature is
 * written into the caller's headers map, and the encoded text is posted as the single form
 * parameter Msg to host plus path. The reply body is decoded with the same two keys and parsed
 * into RSGDZGameResp wrapping the method's own response type. No state is shared between methods;
 * callers must put X-API-ClientID and X-API-Timestamp into headers before any call.
 */
package com.pm.internal.rsgdz.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.AESUtil;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.Md5Util;
import com.pm.internal.rsgdz.req.RSGDZBalanceReq;
import com.pm.internal.rsgdz.req.RSGDZBetRecordListReq;
import com.pm.internal.rsgdz.req.RSGDZCreateReq;
import com.pm.internal.rsgdz.req.RSGDZDepositReq;
import com.pm.internal.rsgdz.req.RSGDZGameListReq;
import com.pm.internal.rsgdz.req.RSGDZGameMinReportReq;
import com.pm.internal.rsgdz.req.RSGDZGetTransferListReq;
import com.pm.internal.rsgdz.req.RSGDZLoginReq;
import com.pm.internal.rsgdz.req.RSGDZLogoutReq;
import com.pm.internal.rsgdz.req.RSGDZQueryTransferReq;
import com.pm.internal.rsgdz.req.RSGDZWithdrawReq;
import com.pm.internal.rsgdz.resp.RSGDZBalanceResp;
import com.pm.internal.rsgdz.resp.RSGDZBetRecordListResp;
import com.pm.internal.rsgdz.resp.RSGDZCreateResp;
import com.pm.internal.rsgdz.resp.RSGDZDepositResp;
import com.pm.internal.rsgdz.resp.RSGDZGameListResp;
import com.pm.internal.rsgdz.resp.RSGDZGameMinReportResp;
import com.pm.internal.rsgdz.resp.RSGDZGameResp;
import com.pm.internal.rsgdz.resp.RSGDZGetTransferListResp;
import com.pm.internal.rsgdz.resp.RSGDZLoginResp;
import com.pm.internal.rsgdz.resp.RSGDZLogoutResp;
import com.pm.internal.rsgdz.resp.RSGDZQueryTransferResp;
import com.pm.internal.rsgdz.resp.RSGDZWithdrawResp;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds no fields, so every input arrives through the parameters; the only effect that outlives a
 * call is the signature left in the caller's headers map.
 */
public class RSGDZProcessor {
    /**
     * 开通游戏账号
     */
    public RSGDZGameResp<RSGDZCreateResp> create(RSGDZCreateReq createReq, String desKey, Map<String, String> headers) throws Exception {
        // 1.构造签名字符串
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        // ConcurrentHashMap rejects null keys and values, so a null from any of these getters
        // throws NullPointerException before anything is encoded or sent.
        checkSignMap.put("SystemCode",createReq.getSystemCode());
        checkSignMap.put("WebId",createReq.getWebId());
        checkSignMap.put("UserId",createReq.getUserId());
        checkSignMap.put("Currency",createReq.getCurrency());
        // Gson writes map entries in iteration order, and ConcurrentHashMap does not keep
        // insertion order, so the JSON key order comes from the keys' hashes rather than from the
        // order of the put calls above; the signed Msg is the encoding of exactly this string.
        String json =  GsonUtil.getInstance().toJson(checkSignMap);
        // 2.aes加密
        String cbcDesStr = AESUtil.desEncode(json, desKey, createReq.getAesKey());
        // 3.生成接口签名
        String signature = Md5Util.getMD5(headers.get("X-API-ClientID").concat(createReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr));
        // The signature must be in the map before the post below, because HttpClientHandler
        // receives this same map; any earlier value is overwritten. Example: ClientID "c1", md5Key
        // "k", timestamp "100" and encoded text "XYZ" give the hash input "c1k100XYZ". A missing
        // ClientID makes headers.get return null and the concat throw NullPointerException, while
        // a missing timestamp becomes the text "null" through String.valueOf.
        headers.put("X-API-Signature", signature);
        // 4.构造请求参数
        Map<String, String> inputParamMap = new ConcurrentHashMap<>();
        // Only the encoded string travels in the body; the plain JSON built above is never sent.
        inputParamMap.put("Msg", cbcDesStr);
        // Plain concatenation with no separator handling: host "h/" with path "api" gives "h/api",
        // but host "h" with path "api" gives "hapi", so one of the two must carry the slash.
        String apiPath = createReq.getHost().concat(createReq.getPath());
        // 5.发送请求并获取返回值
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);
        // The reply body is decoded with the same desKey and aesKey that encoded the request, and
        // only the decoded text reaches Gson.
        result = AESUtil.desDecode(result, desKey, createReq.getAesKey());
        // The anonymous TypeToken subclass keeps the generic argument that erasure would drop, so
        // Gson builds the inner data as RSGDZCreateResp instead of a generic map.
        RSGDZGameResp<RSGDZCreateResp> gameResp = GsonUtil.getInstance()
                .fromJson(result, (Type) new TypeToken<RSGDZGameResp<RSGDZCreateResp>>() {}.getType());
        // The wrapper is returned exactly as parsed; nothing here inspects it, so deciding whether
        // the call succeeded is left to the caller.
        return gameResp;
    }

    /**
     * Follows the same five steps as create, and also signs UserName and Language; the map holds
     * Object values so the optional entries can keep whatever type their getters return.
     */
    public RSGDZGameResp<RSGDZLoginResp> login(RSGDZLoginReq loginReq, String desKey, Map<String, String> headers) throws Exception {
        // 1.构造签名字符串
        Map<String, Object> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("SystemCode",loginReq.getSystemCode());
        checkSignMap.put("WebId",loginReq.getWebId());
        checkSignMap.put("UserId",loginReq.getUserId());
        checkSignMap.put("UserName",loginReq.getUserName());
        checkSignMap.put("Currency",loginReq.getCurrency());
        checkSignMap.put("Language",loginReq.getLanguage());
        // Optional values are added only when present: ConcurrentHashMap would throw on a null,
        // and leaving the key out keeps it out of the JSON and therefore out of the signed Msg.
        if(null != loginReq.getGameId()){
            checkSignMap.put("GameId",loginReq.getGameId());
        }
        // Same rule as GameId: an absent exit action yields no ExitAction key at all rather than
        // an empty one.
        if(null != loginReq.getExitAction()){
            checkSignMap.put("ExitAction",loginReq.getExitAction());
        }
        String json =  GsonUtil.getInstance().toJson(checkSignMap);
        // 2.aes加密
        String cbcDesStr = AESUtil.desEncode(json, desKey, loginReq.getAesKey());
        // 3.生成接口签名
        String signature = Md5Util.getMD5(headers.get("X-API-ClientID").concat(loginReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr));
        // After this line the caller's map carries this login's signature until the next call on
        // the same map replaces it.
        headers.put("X-API-Signature", signature);
        // 4.构造请求参数
        Map<String, String> inputParamMap = new ConcurrentHashMap<>();
        inputParamMap.put("Msg", cbcDesStr);
        String apiPath = loginReq.getHost().concat(loginReq.getPath());
        // 5.发送请求并获取返回值
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);
        // Decoding uses the login request's aesKey, so the keys passed here must match those used
        // for encoding a few lines above.
        result = AESUtil.desDecode(result, desKey, loginReq.getAesKey());
        RSGDZGameResp<RSGDZLoginResp> gameResp = GsonUtil.getInstance()
                .fromJson(result, (Type) new TypeToken<RSGDZGameResp<RSGDZLoginResp>>() {}.getType());
        return gameResp;
    }

    /**
     * Sends an amount under the key Balance together with a caller-chosen TransactionID; that same
     * ID is the only selector queryTransfer sends, so it is how a deposit is looked up later.
     */
    public RSGDZGameResp<RSGDZDepositResp> deposit(RSGDZDepositReq depositReq, String desKey, Map<String, String> headers) throws Exception {
        // 1.构造签名字符串
        Map<String, Object> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("SystemCode",depositReq.getSystemCode());
        checkSignMap.put("WebId",depositReq.getWebId());
        checkSignMap.put("UserId",depositReq.getUserId());
        checkSignMap.put("Currency",depositReq.getCurrency());
        // TransactionID goes into the map unconditionally, so a request without one fails with
        // NullPointerException here instead of reaching the remote side.
        checkSignMap.put("TransactionID",depositReq.getTransactionID());
        // The map holds Object, so Gson writes Balance according to its runtime type, a number or
        // a quoted string; a different type changes the JSON, the Msg and therefore the signature.
        checkSignMap.put("Balance",depositReq.getBalance());
        String json =  GsonUtil.getInstance().toJson(checkSignMap);
        // 2.aes加密
        String cbcDesStr = AESUtil.desEncode(json, desKey, depositReq.getAesKey());
        // 3.生成接口签名 Signature=MD5(ClientID+md5Key+Timestamp+Msg)
        String signature = Md5Util.getMD5(headers.get("X-API-ClientID").concat(depositReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr));
        headers.put("X-API-Signature", signature);
        // 4.构造请求参数
        Map<String, String> inputParamMap = new ConcurrentHashMap<>();
        inputParamMap.put("Msg", cbcDesStr);
        // The host and path on the request are the only thing that distinguishes this call's
        // target from withdraw's, since both encode the same six keys.
        String apiPath = depositReq.getHost().concat(depositReq.getPath());
        // 5.发送请求并获取返回值
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);
        // The decoded reply is parsed into RSGDZDepositResp below; the request's TransactionID is
        // not compared with anything in the reply here.
        result = AESUtil.desDecode(result, desKey, depositReq.getAesKey());
        RSGDZGameResp<RSGDZDepositResp> gameResp = GsonUtil.getInstance()
                .fromJson(result, (Type) new TypeToken<RSGDZGameResp<RSGDZDepositResp>>() {}.getType());
        return gameResp;
    }

    /**
     * Builds exactly the same six fields as deposit, with the same null rules; only host plus path
     * and the parsed response type differ.
     */
    public RSGDZGameResp<RSGDZWithdrawResp> withdraw(RSGDZWithdrawReq withdrawReq, String desKey, Map<String, String> headers) throws Exception {
        // 1.构造签名字符串
        Map<String, Object> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("SystemCode",withdrawReq.getSystemCode());
        checkSignMap.put("WebId",withdrawReq.getWebId());
        checkSignMap.put("UserId",withdrawReq.getUserId());
        checkSignMap.put("Currency",withdrawReq.getCurrency());
        checkSignMap.put("TransactionID",withdrawReq.getTransactionID());
        // As in deposit, the runtime type of the Balance value decides how Gson writes it and so
        // what gets signed.
        checkSignMap.put("Balance",withdrawReq.getBalance());
        String json =  GsonUtil.getInstance().toJson(checkSignMap);
        // 2.aes加密
        String cbcDesStr = AESUtil.desEncode(json, desKey, withdrawReq.getAesKey());
        // 3.生成接口签名 Signature=MD5(ClientID+md5Key+Timestamp+Msg)
        String signature = Md5Util.getMD5(headers.get("X-API-ClientID").concat(withdrawReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr));
        headers.put("X-API-Signature", signature);
        // 4.构造请求参数
        Map<String, String> inputParamMap = new ConcurrentHashMap<>();
        inputParamMap.put("Msg", cbcDesStr);
        String apiPath = withdrawReq.getHost().concat(withdrawReq.getPath());
        // 5.发送请求并获取返回值
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);
        result = AESUtil.desDecode(result, desKey, withdrawReq.getAesKey());
        RSGDZGameResp<RSGDZWithdrawResp> gameResp = GsonUtil.getInstance()
                .fromJson(result, (Type) new TypeToken<RSGDZGameResp<RSGDZWithdrawResp>>() {}.getType());
        return gameResp;
    }

    /**
     * Signs the same four fields that create signs; the two calls differ only in host plus path
     * and in the response type parsed.
     */
    public RSGDZGameResp<RSGDZBalanceResp> balance(RSGDZBalanceReq balanceReq, String desKey, Map<String, String> headers) throws Exception {
        // 1.构造签名字符串
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("SystemCode",balanceReq.getSystemCode());
        checkSignMap.put("WebId",balanceReq.getWebId());
        checkSignMap.put("UserId",balanceReq.getUserId());
        checkSignMap.put("Currency",balanceReq.getCurrency());
        String json =  GsonUtil.getInstance().toJson(checkSignMap);
        // 2.aes加密
        String cbcDesStr = AESUtil.desEncode(json, desKey, balanceReq.getAesKey());
        // 3.生成接口签名 Signature=MD5(ClientID+md5Key+Timestamp+Msg)
        String signature = Md5Util.getMD5(headers.get("X-API-ClientID").concat(balanceReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr));
        headers.put("X-API-Signature", signature);
        // 4.构造请求参数
        Map<String, String> inputParamMap = new ConcurrentHashMap<>();
        inputParamMap.put("Msg", cbcDesStr);
        String apiPath = balanceReq.getHost().concat(balanceReq.getPath());
        // 5.发送请求并获取返回值
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);
        result = AESUtil.desDecode(result, desKey, balanceReq.getAesKey());
        RSGDZGameResp<RSGDZBalanceResp> gameResp = GsonUtil.getInstance()
                .fromJson(result, (Type) new TypeToken<RSGDZGameResp<RSGDZBalanceResp>>() {}.getType());
        return gameResp;
    }

    /**
     * Looks up a single transfer by SystemCode and TransactionID only; no user or currency keys
     * are encoded, so the transaction ID alone selects the record.
     */
    public RSGDZGameResp<RSGDZQueryTransferResp> queryTransfer(RSGDZQueryTransferReq transferReq, String desKey, Map<String, String> headers) throws Exception {
        // 1.构造签名字符串
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("SystemCode",transferReq.getSystemCode());
        checkSignMap.put("TransactionID",transferReq.getTransactionID());
        String json =  GsonUtil.getInstance().toJson(checkSignMap);
        // 2.aes加密
        String cbcDesStr = AESUtil.desEncode(json, desKey, transferReq.getAesKey());
        // 3.生成接口签名 Signature=MD5(ClientID+md5Key+Timestamp+Msg)
        String signature = Md5Util.getMD5(headers.get("X-API-ClientID").concat(transferReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr));
        headers.put("X-API-Signature", signature);
        // 4.构造请求参数
        Map<String, String> inputParamMap = new ConcurrentHashMap<>();
        inputParamMap.put("Msg", cbcDesStr);
        String apiPath = transferReq.getHost().concat(transferReq.getPath());
        // 5.发送请求并获取返回值
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);
        result = AESUtil.desDecode(result, desKey, transferReq.getAesKey());
        RSGDZGameResp<RSGDZQueryTransferResp> gameResp = GsonUtil.getInstance()
                .fromJson(result, (Type) new TypeToken<RSGDZGameResp<RSGDZQueryTransferResp>>() {}.getType());
        return gameResp;
    }

    /**
     * DateStart and DateEnd are passed through as the strings the request holds, with no format or
     * range check here, so the remote side decides whether the window is valid.
     */
    public RSGDZGameResp<RSGDZGetTransferListResp> queryTransferList(RSGDZGetTransferListReq transferListReq, String desKey, Map<String, String> headers) throws Exception {
        // 1.构造签名字符串
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("SystemCode",transferListReq.getSystemCode());
        checkSignMap.put("WebId",transferListReq.getWebId());
        checkSignMap.put("UserId",transferListReq.getUserId());
        checkSignMap.put("Currency",transferListReq.getCurrency());
        checkSignMap.put("DateStart",transferListReq.getDateStart());
        checkSignMap.put("DateEnd",transferListReq.getDateEnd());
        // With six string entries, the JSON key order again follows ConcurrentHashMap iteration,
        // not the order in which these keys were put.
        String json =  GsonUtil.getInstance().toJson(checkSignMap);
        // 2.aes加密
        String cbcDesStr = AESUtil.desEncode(json, desKey, transferListReq.getAesKey());
        // 3.生成接口签名 Signature=MD5(ClientID+md5Key+Timestamp+Msg)
        String signature = Md5Util.getMD5(headers.get("X-API-ClientID").concat(transferListReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr));
        headers.put("X-API-Signature", signature);
        // 4.构造请求参数
        Map<String, String> inputParamMap = new ConcurrentHashMap<>();
        inputParamMap.put("Msg", cbcDesStr);
        String apiPath = transferListReq.getHost().concat(transferListReq.getPath());
        // 5.发送请求并获取返回值
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);
        result = AESUtil.desDecode(result, desKey, transferListReq.getAesKey());
        RSGDZGameResp<RSGDZGetTransferListResp> gameResp = GsonUtil.getInstance()
                .fromJson(result, (Type) new TypeToken<RSGDZGameResp<RSGDZGetTransferListResp>>() {}.getType());
        return gameResp;
    }


    /**
     * Unlike login, GameId is put unconditionally here, so a null GameId or KickType throws
     * NullPointerException from the map before any request is built.
     */
    public RSGDZGameResp<RSGDZLogoutResp> offLine(RSGDZLogoutReq logoutReq, String desKey, Map<String, String> headers) throws Exception {
        // 1.构造签名字符串
        Map<String, Object> checkSignMap = new ConcurrentHashMap<>();
        // KickType is stored as an Object, so its runtime type decides whether Gson writes it as a
        // number or a string in the signed payload.
        checkSignMap.put("KickType",logoutReq.getKickType());
        checkSignMap.put("SystemCode",logoutReq.getSystemCode());
        checkSignMap.put("WebId",logoutReq.getWebId());
        checkSignMap.put("UserId",logoutReq.getUserId());
        checkSignMap.put("GameId",logoutReq.getGameId());
        String json =  GsonUtil.getInstance().toJson(checkSignMap);
        // 2.aes加密
        String cbcDesStr = AESUtil.desEncode(json, desKey, logoutReq.getAesKey());
        // 3.生成接口签名 Signature=MD5(ClientID+md5Key+Timestamp+Msg)
        String signature = Md5Util.getMD5(headers.get("X-API-ClientID").concat(logoutReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr));
        headers.put("X-API-Signature", signature);
        // 4.构造请求参数
        Map<String, String> inputParamMap = new ConcurrentHashMap<>();
        inputParamMap.put("Msg", cbcDesStr);
        // As in every method, the path comes from the request object, so a request object with the
        // wrong path would send this kick payload to another operation.
        String apiPath = logoutReq.getHost().concat(logoutReq.getPath());
        // 5.发送请求并获取返回值
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);
        result = AESUtil.desDecode(result, desKey, logoutReq.getAesKey());
        RSGDZGameResp<RSGDZLogoutResp> gameResp = GsonUtil.getInstance()
                .fromJson(result, (Type) new TypeToken<RSGDZGameResp<RSGDZLogoutResp>>() {}.getType());
        return gameResp;
    }


    /**
     * Smallest payload of all: only SystemCode is encoded, so the JSON is a one-key object, while
     * the signature still needs both ClientID and timestamp headers.
     */
    public RSGDZGameResp<RSGDZGameListResp> gameList(RSGDZGameListReq gameListReq, String desKey, Map<String, String> headers) throws Exception {
        // 1.构造签名字符串
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("SystemCode",gameListReq.getSystemCode());
        String json =  GsonUtil.getInstance().toJson(checkSignMap);
        // 2.aes加密
        String cbcDesStr = AESUtil.desEncode(json, desKey, gameListReq.getAesKey());
        // 3.生成接口签名 Signature=MD5(ClientID+md5Key+Timestamp+Msg)
        String signature = Md5Util.getMD5(headers.get("X-API-ClientID").concat(gameListReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr));
        headers.put("X-API-Signature", signature);
        // 4.构造请求参数
        Map<String, String> inputParamMap = new ConcurrentHashMap<>();
        inputParamMap.put("Msg", cbcDesStr);
        // Host plus path is built the same way as elsewhere, so the slash rule applies here too.
        String apiPath = gameListReq.getHost().concat(gameListReq.getPath());
        // 5.发送请求并获取返回值
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);
        result = AESUtil.desDecode(result, desKey, gameListReq.getAesKey());
        RSGDZGameResp<RSGDZGameListResp> gameResp = GsonUtil.getInstance()
                .fromJson(result, (Type) new TypeToken<RSGDZGameResp<RSGDZGameListResp>>() {}.getType());
        return gameResp;
    }

    /**
     * Signs SystemCode, WebId, GameType and a time window; TimeStart and TimeEnd are Object values
     * that Gson writes by runtime type, and the same five keys are used by getGameMinReport.
     */
    public RSGDZGameResp<RSGDZBetRecordListResp> queryBetRecordList(RSGDZBetRecordListReq betRecordListReq, String desKey, Map<String, String> headers) throws Exception {
        // 1.构造签名字符串
        Map<String, Object> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("SystemCode",betRecordListReq.getSystemCode());
        checkSignMap.put("WebId",betRecordListReq.getWebId());
        checkSignMap.put("GameType",betRecordListReq.getGameType());
        checkSignMap.put("TimeStart",betRecordListReq.getTimeStart());
        checkSignMap.put("TimeEnd",betRecordListReq.getTimeEnd());
        // No user key is included, so this query is scoped by WebId, GameType and the time window
        // alone.
        String json =  GsonUtil.getInstance().toJson(checkSignMap);
        // 2.aes加密
        String cbcDesStr = AESUtil.desEncode(json, desKey, betRecordListReq.getAesKey());
        // 3.生成接口签名 Signature=MD5(ClientID+md5Key+Timestamp+Msg)
        String signature = Md5Util.getMD5(headers.get("X-API-ClientID").concat(betRecordListReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr));
        headers.put("X-API-Signature", signature);
        // 4.构造请求参数
        Map<String, String> inputParamMap = new ConcurrentHashMap<>();
        inputParamMap.put("Msg", cbcDesStr);
        String apiPath = betRecordListReq.getHost().concat(betRecordListReq.getPath());
        // 5.发送请求并获取返回值
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);
        result = AESUtil.desDecode(result, desKey, betRecordListReq.getAesKey());
        // Gson builds the list response through the type token; a decoded body that is not valid
        // JSON surfaces as a Gson exception through the throws clause.
        RSGDZGameResp<RSGDZBetRecordListResp> gameResp = GsonUtil.getInstance()
                .fromJson(result, (Type) new TypeToken<RSGDZGameResp<RSGDZBetRecordListResp>>() {}.getType());
        return gameResp;
    }

    /**
     * Same five fields, same null rules and same steps as queryBetRecordList; the two calls differ
     * only in host plus path and in the response type parsed.
     */
    public RSGDZGameResp<RSGDZGameMinReportResp> getGameMinReport(RSGDZGameMinReportReq gameMinReportReq, String desKey, Map<String, String> headers) throws Exception {
        // 1.构造签名字符串
        Map<String, Object> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("SystemCode",gameMinReportReq.getSystemCode());
        checkSignMap.put("WebId",gameMinReportReq.getWebId());
        checkSignMap.put("GameType",gameMinReportReq.getGameType());
        checkSignMap.put("TimeStart",gameMinReportReq.getTimeStart());
        checkSignMap.put("TimeEnd",gameMinReportReq.getTimeEnd());
        String json =  GsonUtil.getInstance().toJson(checkSignMap);
        // 2.aes加密
        String cbcDesStr = AESUtil.desEncode(json, desKey, gameMinReportReq.getAesKey());
        // 3.生成接口签名 Signature=MD5(ClientID+md5Key+Timestamp+Msg)
        String signature = Md5Util.getMD5(headers.get("X-API-ClientID").concat(gameMinReportReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr));
        // Like the other methods, this writes into the caller's headers map, so a map reused
        // across calls ends up holding the signature of the most recent one.
        headers.put("X-API-Signature", signature);
        // 4.构造请求参数
        Map<String, String> inputParamMap = new ConcurrentHashMap<>();
        inputParamMap.put("Msg", cbcDesStr);
        String apiPath = gameMinReportReq.getHost().concat(gameMinReportReq.getPath());
        // 5.发送请求并获取返回值
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);
        result = AESUtil.desDecode(result, desKey, gameMinReportReq.getAesKey());
        // The reply is parsed into RSGDZGameMinReportResp inside the common wrapper and returned
        // as parsed, with no check of its contents.
        RSGDZGameResp<RSGDZGameMinReportResp> gameResp = GsonUtil.getInstance()
                .fromJson(result, (Type) new TypeToken<RSGDZGameResp<RSGDZGameMinReportResp>>() {}.getType());
        return gameResp;
    }
}
