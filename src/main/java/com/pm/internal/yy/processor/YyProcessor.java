/*
 * Sends requests to the yy provider's HTTP API and returns each raw response body without parsing
 * it. Each call method builds its URL by appending the request's path to its host, posts a form of
 * string fields through HttpClientHandler, and rethrows any IOException as an unchecked
 * RuntimeException. Every call method except oauthToken also sends an Authorization header of the
 * form "Bearer <authToken>" taken from the request. Two helpers at the end map platform language
 * and currency enums to the codes the provider uses.
 */
package com.pm.internal.yy.processor;

import com.pm.constant.CurrencyEnum;
import com.pm.constant.LanguageEnum;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.yy.req.YyBalanceReq;
import com.pm.internal.yy.req.YyBetRecordReq;
import com.pm.internal.yy.req.YyCreateReq;
import com.pm.internal.yy.req.YyDepositReq;
import com.pm.internal.yy.req.YyLoginReq;
import com.pm.internal.yy.req.YyOauthTokenReq;
import com.pm.internal.yy.req.YyTransferReq;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName YyProcessor
 * @Description 处理类
 **/
public class YyProcessor {

    /**
     * 验证token
     *
     * @param req req
     * @return String
     */
    public String oauthToken(YyOauthTokenReq req) {
        // Gson round-trip: the request is written to JSON and read back as a Map, so the form keys
        // are the request's JSON property names.
        String commonReq = GsonUtil.getInstance().toJson(req);
        Map<String, String> map = GsonUtil.getInstance().fromJson(commonReq, Map.class);
        // A host ending without "/" and a path starting with "/" join into one URL; nothing is
        // inserted between them, and a null path makes concat throw NullPointerException.
        String apiUrl = req.getHost().concat(req.getPath());
        String result = null;
        try {
            // Posted without an Authorization header; the client credentials travel in the form
            // fields instead.
            result = HttpClientHandler.post(apiUrl, map);
        } catch (IOException e) {
            // A failed post reaches callers as an unchecked RuntimeException with the IOException
            // as its cause.
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * 创建用户
     *
     * @param req req
     * @return String
     */
    public String create(YyCreateReq req) {
        Map<String, String> headers = new HashMap<>(4);
        // A null authToken is sent as the literal text "Bearer null", since string concatenation
        // does not fail on null.
        headers.put("Authorization", "Bearer " + req.getAuthToken());

        // Same Gson round-trip as oauthToken: every serialised field of the request becomes a form
        // entry.
        String commonReq = GsonUtil.getInstance().toJson(req);
        Map<String, String> map = GsonUtil.getInstance().fromJson(commonReq, Map.class);
        String apiUrl = req.getHost().concat(req.getPath());
        String result = null;
        try {
            result = HttpClientHandler.post(apiUrl, headers, map);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * 玩家登录
     *
     * @param req req
     * @return String
     */
    public String login(YyLoginReq req) {
        Map<String, String> headers = new HashMap<>(4);
        headers.put("Authorization", "Bearer " + req.getAuthToken());

        // The form comes from the whole request object, as in create.
        String commonReq = GsonUtil.getInstance().toJson(req);
        Map<String, String> map = GsonUtil.getInstance().fromJson(commonReq, Map.class);
        String apiUrl = req.getHost().concat(req.getPath());
        String result = null;
        try {
            result = HttpClientHandler.post(apiUrl, headers, map);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * 上分/下分
     *
     * @param req req
     * @return String
     */
    public String deposit(YyDepositReq req) {
        Map<String, String> headers = new HashMap<>(4);
        headers.put("Authorization", "Bearer " + req.getAuthToken());
        // Unlike the other calls, the form is built by hand, so only token, amount, gpcode and
        // txid are sent whatever else the request holds.
        Map<String, String> map = new HashMap<>();
        map.put("token", req.getToken());
        // amount must be non-null; its toString() text is sent as is, with no rounding or
        // formatting applied here.
        map.put("amount", req.getAmount().toString());
        map.put("gpcode", req.getGpcode());
        map.put("txid", req.getTxid());
        String apiUrl = req.getHost().concat(req.getPath());
        String result = null;
        try {
            result = HttpClientHandler.post(apiUrl, headers, map);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * 查询余额
     *
     * @param req req
     * @return String
     */
    public String balance(YyBalanceReq req) {
        Map<String, String> headers = new HashMap<>(4);
        headers.put("Authorization", "Bearer " + req.getAuthToken());

        String commonReq = GsonUtil.getInstance().toJson(req);
        String apiUrl = req.getHost().concat(req.getPath());
        Map<String, String> map = GsonUtil.getInstance().fromJson(commonReq, Map.class);
        String result = null;
        try {
            // The provider's response text is returned unparsed; its result code is not checked in
            // this method.
            result = HttpClientHandler.post(apiUrl, headers, map);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * 查询转账订单
     *
     * @param req req
     * @return String
     */
    public String queryTransfer(YyTransferReq req) {
        Map<String, String> headers = new HashMap<>(4);
        headers.put("Authorization", "Bearer " + req.getAuthToken());

        String commonReq = GsonUtil.getInstance().toJson(req);
        Map<String, String> map = GsonUtil.getInstance().fromJson(commonReq, Map.class);
        String apiUrl = req.getHost().concat(req.getPath());
        String result = null;
        try {
            result = HttpClientHandler.post(apiUrl, headers, map);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * 拉注单
     *
     * @param req req
     * @return String
     */
    public String betRecord(YyBetRecordReq req) {
        Map<String, String> headers = new HashMap<>(4);
        headers.put("Authorization", "Bearer " + req.getAuthToken());

        // Every YyBetRecordReq filter field that Gson serialises becomes a form entry.
        String commonReq = GsonUtil.getInstance().toJson(req);
        Map<String, String> map = GsonUtil.getInstance().fromJson(commonReq, Map.class);
        String apiUrl = req.getHost().concat(req.getPath());
        String result = null;
        try {
            result = HttpClientHandler.post(apiUrl, headers, map);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * yy language deal
     *
     * @param languageEnum language enum
     * @return language code
     */
    public String yyLanguageDeal(LanguageEnum languageEnum) {
        // Every input, ZH_CN or not, yields "zh-CN"; languageEnum must be non-null because getId()
        // is called on it.
        if (LanguageEnum.ZH_CN.getId().equals(languageEnum.getId())) {
            return "zh-CN";
        }
        return "zh-CN";
    }

    /**
     * yy currency deal
     *
     * @param currencyEnum enum
     * @return currency code
     */
    @Deprecated
    public String yyCurrencyDeal(CurrencyEnum currencyEnum) {
        // CNY gives "RMB", USD gives the enum's own name, and any other currency falls back to
        // "RMB"; currencyEnum must be non-null. YyConstant.curCode holds the pairs CNY to "RMB"
        // and USD to "USD".
        if (CurrencyEnum.CNY.getId().equals(currencyEnum.getId())) {
            return "RMB";
        }
        if (CurrencyEnum.USD.getId().equals(currencyEnum.getId())) {
            return currencyEnum.getName();
        }
        return "RMB";
    }
}
