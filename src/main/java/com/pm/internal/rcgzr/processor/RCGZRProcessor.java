/*
 * Turns each call of one remote HTTP API into a signed, encoded POST and turns the reply back into
 * a typed response object. Most methods put request fields into a map and serialize it to JSON
 * with Gson. getGameDesk and getBetLimit use a fixed JSON string instead. From there every method
 * follows the same path: encode the JSON with AESUtil.desEncode using desKey and the request's AES
 * key, sign it, post it to host plus path, decode the reply with AESUtil.desDecode, and parse it
 * into RCGZRGameResp with the matching payload type. The caller's headers map is shared state:
 * each call reads X-API-ClientID and X-API-Timestamp from it and writes X-API-Signature into it.
 */
package com.pm.internal.rcgzr.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.AESUtil;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.Md5Util;
import com.pm.internal.rcgzr.req.RCGZRBalanceReq;
import com.pm.internal.rcgzr.req.RCGZRBetLimitReq;
import com.pm.internal.rcgzr.req.RCGZRCreateReq;
import com.pm.internal.rcgzr.req.RCGZRDepositReq;
import com.pm.internal.rcgzr.req.RCGZRGetBetRecordListReq;
import com.pm.internal.rcgzr.req.RCGZRGetGameDeskReq;
import com.pm.internal.rcgzr.req.RCGZRGetTransferReq;
import com.pm.internal.rcgzr.req.RCGZRGetURLTokenReq;
import com.pm.internal.rcgzr.req.RCGZRLoginReq;
import com.pm.internal.rcgzr.req.RCGZROfflineReq;
import com.pm.internal.rcgzr.req.RCGZRWithdrawReq;
import com.pm.internal.rcgzr.resp.RCGZRBalanceResp;
import com.pm.internal.rcgzr.resp.RCGZRBetLimitResp;
import com.pm.internal.rcgzr.resp.RCGZRCreateResp;
import com.pm.internal.rcgzr.resp.RCGZRDepositResp;
import com.pm.internal.rcgzr.resp.RCGZRGameResp;
import com.pm.internal.rcgzr.resp.RCGZRGetBetRecordListResp;
import com.pm.internal.rcgzr.resp.RCGZRGetGameDeskResp;
import com.pm.internal.rcgzr.resp.RCGZRGetTransferResp;
import com.pm.internal.rcgzr.resp.RCGZRGetURLTokenResp;
import com.pm.internal.rcgzr.resp.RCGZRLoginResp;
import com.pm.internal.rcgzr.resp.RCGZROfflineResp;
import com.pm.internal.rcgzr.resp.RCGZRWithdrawResp;

import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Has no fields, so the instance carries nothing between calls. Callers running calls in parallel
 * need a separate headers map per call, because each call writes its own X-API-Signature into the
 * map between computing it and posting.
 */
public class RCGZRProcessor {

    /**
     * AgentID is the only optional field here; the other nine are put unconditionally. Any
     * exception from encoding, posting, decoding or parsing reaches the caller, since nothing is
     * caught.
     */
    public RCGZRGameResp<RCGZRCreateResp> create(RCGZRCreateReq createReq, String desKey, Map<String, String> headers) throws Exception{

        // 驗證用
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();

        // ConcurrentHashMap rejects null values, so each unconditional put throws
        // NullPointerException when its getter returns null. These fields must therefore be set
        // before the call, and nothing is sent if one is missing.
        checkSignMap.put("SystemCode", createReq.getSystemCode());
        checkSignMap.put("WebId", createReq.getWebId());
        checkSignMap.put("UserId", createReq.getUserId());
        // Optional fields are skipped rather than put as null. This avoids the
        // NullPointerException and also leaves the key out of the JSON entirely.
        if (null != createReq.getAgentID()){
            checkSignMap.put("AgentID", createReq.getAgentID());
        }
        checkSignMap.put("UserName", createReq.getUserName());
        // String.valueOf turns the value into its text form, so the JSON carries it as a string,
        // like every other value in the map, rather than as a JSON number.
        checkSignMap.put("TopBalance", String.valueOf(createReq.getTopBalance()));
        checkSignMap.put("GroupLimitId", createReq.getGroupLimitId());
        checkSignMap.put("OpenGameList", createReq.getOpenGameList());
        checkSignMap.put("Currency", createReq.getCurrency());
        checkSignMap.put("Language", createReq.getLanguage());

        // Gson writes map entries in the map's iteration order, which for ConcurrentHashMap
        // follows hashing rather than the put order above. The order does not affect checking,
        // because the exact same string is both signed and sent.
        String str = GsonUtil.getInstance().toJson(checkSignMap);

        // The encoded text is computed once and reused for both the signature and the Request body
        // parameter, so the two always describe the same bytes.
        String cbcDesStr = AESUtil.desEncode(str, desKey, createReq.getAesKey());

        // The MD5 input is the ClientID header, then the MD5 key, then the timestamp header, then
        // the encoded request, joined with no separator. For example, C1, K and 123 give C1K123
        // followed by the encoded text. A missing ClientID throws NullPointerException at concat,
        // while a missing timestamp becomes the text null. getBytes uses the platform default
        // charset.
        byte[] signature = Md5Util.getMD5Byte(headers.get("X-API-ClientID").concat(createReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr).getBytes());

        // This replaces any signature an earlier call left in the caller's map. It must run before
        // the post so that the post receives the new header.
        headers.put("X-API-Signature", Base64.getEncoder().encodeToString(signature));

        Map<String, String> inputParamMap = new ConcurrentHashMap<>();

        // Request is the only body parameter. The plain field values are sent only inside the
        // encoded text.
        inputParamMap.put("Request", cbcDesStr);

        // Host and path are joined as given, with no slash added. Host h with path /p gives h/p,
        // but h with p gives hp.
        String apiPath = createReq.getHost().concat(createReq.getPath());
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);

        // The reply is decoded with the same desKey and AES key that encoded the request.
        result = AESUtil.desDecode(result, desKey, createReq.getAesKey());

        // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson builds
        // the nested payload as RCGZRCreateResp rather than as a generic map.
        RCGZRGameResp<RCGZRCreateResp> gameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<RCGZRGameResp<RCGZRCreateResp>>(){}.getType());

        return gameResp;
    }

    /**
     * Sends only SystemCode, WebId and UserId. None of them is null-checked, so a null in any one
     * throws before anything is sent.
     */
    public RCGZRGameResp<RCGZRGetURLTokenResp> getURLToken(RCGZRGetURLTokenReq urlTokenReq, String desKey, Map<String, String> headers) throws Exception{

        // 驗證用
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();

        checkSignMap.put("SystemCode", urlTokenReq.getSystemCode());
        checkSignMap.put("WebId", urlTokenReq.getWebId());
        checkSignMap.put("UserId", urlTokenReq.getUserId());

        String str = GsonUtil.getInstance().toJson(checkSignMap);

        String cbcDesStr = AESUtil.desEncode(str, desKey, urlTokenReq.getAesKey());

        byte[] signature = Md5Util.getMD5Byte(headers.get("X-API-ClientID").concat(urlTokenReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr).getBytes());

        headers.put("X-API-Signature", Base64.getEncoder().encodeToString(signature));

        Map<String, String> inputParamMap = new ConcurrentHashMap<>();

        inputParamMap.put("Request", cbcDesStr);

        String apiPath = urlTokenReq.getHost().concat(urlTokenReq.getPath());
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);

        result = AESUtil.desDecode(result, desKey, urlTokenReq.getAesKey());

        RCGZRGameResp<RCGZRGetURLTokenResp> gameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<RCGZRGameResp<RCGZRGetURLTokenResp>>(){}.getType());

        return gameResp;
    }

    /**
     * Unlike most calls, this one sends no SystemCode or WebId. Token is the only required field;
     * the other four are added only when non-null.
     */
    public RCGZRGameResp<RCGZRLoginResp> login(RCGZRLoginReq loginReq, String desKey, Map<String, String> headers) throws Exception{

        // 驗證用
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();

        checkSignMap.put("Token", loginReq.getToken());
        if (null != loginReq.getBackUrl()){
            checkSignMap.put("BackUrl", loginReq.getBackUrl());
        }
        if (null != loginReq.getGameDeskID()){
            checkSignMap.put("GameDeskID", loginReq.getGameDeskID());
        }
        if (null != loginReq.getItemNo()){
            // ItemNo is converted with String.valueOf, so it travels as text like the other
            // values.
            checkSignMap.put("ItemNo", String.valueOf(loginReq.getItemNo()));
        }
        if (null != loginReq.getLang()){
            // The key is the lowercase lang, unlike the capitalised keys elsewhere, and the JSON
            // uses it exactly as written.
            checkSignMap.put("lang", loginReq.getLang());
        }

        String str = GsonUtil.getInstance().toJson(checkSignMap);

        String cbcDesStr = AESUtil.desEncode(str, desKey, loginReq.getAesKey());

        // The MD5 key comes from the request object, so each request must carry it alongside its
        // AES key, host and path.
        byte[] signature = Md5Util.getMD5Byte(headers.get("X-API-ClientID").concat(loginReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr).getBytes());

        headers.put("X-API-Signature", Base64.getEncoder().encodeToString(signature));

        Map<String, String> inputParamMap = new ConcurrentHashMap<>();

        inputParamMap.put("Request", cbcDesStr);

        String apiPath = loginReq.getHost().concat(loginReq.getPath());
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);

        result = AESUtil.desDecode(result, desKey, loginReq.getAesKey());

        RCGZRGameResp<RCGZRLoginResp> gameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<RCGZRGameResp<RCGZRLoginResp>>(){}.getType());

        return gameResp;
    }


    /**
     * Sends TransactionID and Balance together with SystemCode, WebId and UserId. All five fields
     * are put unconditionally, so none may be null.
     */
    public RCGZRGameResp<RCGZRDepositResp> deposit(RCGZRDepositReq depositReq, String desKey, Map<String, String> headers) throws Exception{

        // 驗證用
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();

        checkSignMap.put("SystemCode", depositReq.getSystemCode());
        checkSignMap.put("WebId", depositReq.getWebId());
        checkSignMap.put("UserId", depositReq.getUserId());
        checkSignMap.put("TransactionID", depositReq.getTransactionID());
        // Balance goes into the JSON as its String.valueOf text, the same way as in withdraw.
        checkSignMap.put("Balance", String.valueOf(depositReq.getBalance()));

        String str = GsonUtil.getInstance().toJson(checkSignMap);

        String cbcDesStr = AESUtil.desEncode(str, desKey, depositReq.getAesKey());

        byte[] signature = Md5Util.getMD5Byte(headers.get("X-API-ClientID").concat(depositReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr).getBytes());

        headers.put("X-API-Signature", Base64.getEncoder().encodeToString(signature));

        Map<String, String> inputParamMap = new ConcurrentHashMap<>();

        inputParamMap.put("Request", cbcDesStr);

        String apiPath = depositReq.getHost().concat(depositReq.getPath());
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);

        result = AESUtil.desDecode(result, desKey, depositReq.getAesKey());

        RCGZRGameResp<RCGZRDepositResp> gameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<RCGZRGameResp<RCGZRDepositResp>>(){}.getType());

        return gameResp;
    }

    /**
     * Builds the same five keys as deposit. Which endpoint is reached depends only on
     * withdrawReq's host and path, and the reply is parsed as RCGZRWithdrawResp.
     */
    public RCGZRGameResp<RCGZRWithdrawResp> withdraw(RCGZRWithdrawReq withdrawReq, String desKey, Map<String, String> headers) throws Exception{

        // 驗證用
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();

        checkSignMap.put("SystemCode", withdrawReq.getSystemCode());
        checkSignMap.put("WebId", withdrawReq.getWebId());
        checkSignMap.put("UserId", withdrawReq.getUserId());
        checkSignMap.put("TransactionID", withdrawReq.getTransactionID());
        checkSignMap.put("Balance", String.valueOf(withdrawReq.getBalance()));

        String str = GsonUtil.getInstance().toJson(checkSignMap);

        String cbcDesStr = AESUtil.desEncode(str, desKey, withdrawReq.getAesKey());

        byte[] signature = Md5Util.getMD5Byte(headers.get("X-API-ClientID").concat(withdrawReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr).getBytes());

        headers.put("X-API-Signature", Base64.getEncoder().encodeToString(signature));

        Map<String, String> inputParamMap = new ConcurrentHashMap<>();

        inputParamMap.put("Request", cbcDesStr);

        String apiPath = withdrawReq.getHost().concat(withdrawReq.getPath());
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);

        result = AESUtil.desDecode(result, desKey, withdrawReq.getAesKey());

        RCGZRGameResp<RCGZRWithdrawResp> gameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<RCGZRGameResp<RCGZRWithdrawResp>>(){}.getType());

        return gameResp;
    }


    /**
     * Sends the same three required keys as getURLToken and offLine. Only the path on the request
     * and the payload type differ.
     */
    public RCGZRGameResp<RCGZRBalanceResp> balance(RCGZRBalanceReq balanceReq, String desKey, Map<String, String> headers) throws Exception{

        // 驗證用
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();

        checkSignMap.put("SystemCode", balanceReq.getSystemCode());
        checkSignMap.put("WebId", balanceReq.getWebId());
        checkSignMap.put("UserId", balanceReq.getUserId());

        String str = GsonUtil.getInstance().toJson(checkSignMap);

        String cbcDesStr = AESUtil.desEncode(str, desKey, balanceReq.getAesKey());

        byte[] signature = Md5Util.getMD5Byte(headers.get("X-API-ClientID").concat(balanceReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr).getBytes());

        headers.put("X-API-Signature", Base64.getEncoder().encodeToString(signature));

        Map<String, String> inputParamMap = new ConcurrentHashMap<>();

        inputParamMap.put("Request", cbcDesStr);

        String apiPath = balanceReq.getHost().concat(balanceReq.getPath());
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);

        result = AESUtil.desDecode(result, desKey, balanceReq.getAesKey());

        RCGZRGameResp<RCGZRBalanceResp> gameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<RCGZRGameResp<RCGZRBalanceResp>>(){}.getType());

        return gameResp;
    }

    /**
     * Uses only the host, path and two keys from gameDeskReq. With no fields to send, it skips the
     * map and the Gson step.
     */
    public RCGZRGameResp<RCGZRGetGameDeskResp> getGameDesk(RCGZRGetGameDeskReq gameDeskReq, String desKey, Map<String, String> headers) throws Exception{

        // No parameters: an empty JSON string is encrypted and sent
        String str = "\"\"";

        // The literal is two double-quote characters, the JSON form of an empty string. The
        // encoded text, and so the signature, comes from this fixed value on every call, varying
        // only with the keys and headers.
        String cbcDesStr = AESUtil.desEncode(str, desKey, gameDeskReq.getAesKey());

        byte[] signature = Md5Util.getMD5Byte(headers.get("X-API-ClientID").concat(gameDeskReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr).getBytes());

        // The signature still covers ClientID, MD5 key and timestamp, so it changes from call to
        // call whenever the timestamp header does, even though the body text is fixed.
        headers.put("X-API-Signature", Base64.getEncoder().encodeToString(signature));

        Map<String, String> inputParamMap = new ConcurrentHashMap<>();

        inputParamMap.put("Request", cbcDesStr);

        String apiPath = gameDeskReq.getHost().concat(gameDeskReq.getPath());
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);

        result = AESUtil.desDecode(result, desKey, gameDeskReq.getAesKey());

        RCGZRGameResp<RCGZRGetGameDeskResp> gameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<RCGZRGameResp<RCGZRGetGameDeskResp>>(){}.getType());

        return gameResp;
    }

    /**
     * Follows the same fixed-payload flow as getGameDesk and parses the reply as
     * RCGZRBetLimitResp.
     */
    public RCGZRGameResp<RCGZRBetLimitResp> getBetLimit(RCGZRBetLimitReq betLimitReq, String desKey, Map<String, String> headers) throws Exception{

        // No parameters: an empty JSON string is encrypted and sent
        String str = "\"\"";

        String cbcDesStr = AESUtil.desEncode(str, desKey, betLimitReq.getAesKey());

        byte[] signature = Md5Util.getMD5Byte(headers.get("X-API-ClientID").concat(betLimitReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr).getBytes());

        headers.put("X-API-Signature", Base64.getEncoder().encodeToString(signature));

        Map<String, String> inputParamMap = new ConcurrentHashMap<>();

        inputParamMap.put("Request", cbcDesStr);

        String apiPath = betLimitReq.getHost().concat(betLimitReq.getPath());
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);

        result = AESUtil.desDecode(result, desKey, betLimitReq.getAesKey());

        RCGZRGameResp<RCGZRBetLimitResp> gameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<RCGZRGameResp<RCGZRBetLimitResp>>(){}.getType());

        return gameResp;
    }

    /**
     * Looks up by TransactionID together with SystemCode and WebId; no UserId is sent. All three
     * keys are required, because the ConcurrentHashMap cannot hold a null.
     */
    public RCGZRGameResp<RCGZRGetTransferResp> queryTransfer(RCGZRGetTransferReq getTransferReq, String desKey, Map<String, String> headers) throws Exception{

        // 驗證用
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();

        checkSignMap.put("SystemCode", getTransferReq.getSystemCode());
        checkSignMap.put("WebId", getTransferReq.getWebId());
        checkSignMap.put("TransactionID", getTransferReq.getTransactionID());

        String str = GsonUtil.getInstance().toJson(checkSignMap);

        String cbcDesStr = AESUtil.desEncode(str, desKey, getTransferReq.getAesKey());

        byte[] signature = Md5Util.getMD5Byte(headers.get("X-API-ClientID").concat(getTransferReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr).getBytes());

        headers.put("X-API-Signature", Base64.getEncoder().encodeToString(signature));

        Map<String, String> inputParamMap = new ConcurrentHashMap<>();

        inputParamMap.put("Request", cbcDesStr);

        String apiPath = getTransferReq.getHost().concat(getTransferReq.getPath());
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);

        result = AESUtil.desDecode(result, desKey, getTransferReq.getAesKey());

        RCGZRGameResp<RCGZRGetTransferResp> gameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<RCGZRGameResp<RCGZRGetTransferResp>>(){}.getType());

        return gameResp;
    }

    /**
     * Sends the same three required keys as balance. The path on offlineReq decides which endpoint
     * is called.
     */
    public RCGZRGameResp<RCGZROfflineResp> offLine(RCGZROfflineReq offlineReq, String desKey, Map<String, String> headers) throws Exception {

        // 驗證用
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();

        checkSignMap.put("SystemCode", offlineReq.getSystemCode());
        checkSignMap.put("WebId", offlineReq.getWebId());
        checkSignMap.put("UserId", offlineReq.getUserId());

        String str = GsonUtil.getInstance().toJson(checkSignMap);

        String cbcDesStr = AESUtil.desEncode(str, desKey, offlineReq.getAesKey());

        byte[] signature = Md5Util.getMD5Byte(headers.get("X-API-ClientID").concat(offlineReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr).getBytes());

        headers.put("X-API-Signature", Base64.getEncoder().encodeToString(signature));

        Map<String, String> inputParamMap = new ConcurrentHashMap<>();

        inputParamMap.put("Request", cbcDesStr);

        String apiPath = offlineReq.getHost().concat(offlineReq.getPath());
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);

        result = AESUtil.desDecode(result, desKey, offlineReq.getAesKey());

        RCGZRGameResp<RCGZROfflineResp> gameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<RCGZRGameResp<RCGZROfflineResp>>(){}.getType());

        return gameResp;

    }

    /**
     * Sends SystemCode, WebId and MaxId on every call, but Rows only when it is set. No UserId is
     * included.
     */
    public RCGZRGameResp<RCGZRGetBetRecordListResp> betRecordList(RCGZRGetBetRecordListReq getBetRecordListReq, String desKey, Map<String, String> headers) throws Exception {

        // 驗證用
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();

        checkSignMap.put("SystemCode", getBetRecordListReq.getSystemCode());
        checkSignMap.put("WebId", getBetRecordListReq.getWebId());
        checkSignMap.put("MaxId", String.valueOf(getBetRecordListReq.getMaxId()));
        // Rows is optional: leaving it null drops the key from the JSON instead of sending a null,
        // which the ConcurrentHashMap could not hold anyway.
        if (null != getBetRecordListReq.getRows()){
            checkSignMap.put("Rows", String.valueOf(getBetRecordListReq.getRows()));
        }

        String str = GsonUtil.getInstance().toJson(checkSignMap);

        String cbcDesStr = AESUtil.desEncode(str, desKey, getBetRecordListReq.getAesKey());

        byte[] signature = Md5Util.getMD5Byte(headers.get("X-API-ClientID").concat(getBetRecordListReq.getMd5Key())
                .concat(String.valueOf(headers.get("X-API-Timestamp"))).concat(cbcDesStr).getBytes());

        headers.put("X-API-Signature", Base64.getEncoder().encodeToString(signature));

        Map<String, String> inputParamMap = new ConcurrentHashMap<>();

        inputParamMap.put("Request", cbcDesStr);

        String apiPath = getBetRecordListReq.getHost().concat(getBetRecordListReq.getPath());
        // The post carries the same three signed headers as every other call, so the headers map
        // must already hold X-API-ClientID and X-API-Timestamp.
        String result = HttpClientHandler.post(apiPath, headers, inputParamMap);

        result = AESUtil.desDecode(result, desKey, getBetRecordListReq.getAesKey());

        // Gson returns null instead of throwing when the decoded text is empty, so callers should
        // check the returned object for null. Malformed JSON surfaces as a Gson exception thrown
        // to the caller.
        RCGZRGameResp<RCGZRGetBetRecordListResp> gameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<RCGZRGameResp<RCGZRGetBetRecordListResp>>(){}.getType());

        return gameResp;
    }
}
