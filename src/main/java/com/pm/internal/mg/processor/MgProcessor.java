/*
 * Wraps the mg HTTP API: each public operation first gets a bearer token from getToken, then calls
 * the endpoint at the request's path and maps the JSON body into a typed response with Gson. The
 * class has no fields, so every call fetches a new token and nothing is cached or shared between
 * calls. A failed token is turned into an Error on the response by handleTokenError before any
 * endpoint is called, while transport failures are rethrown as RuntimeException. queryBetRecord
 * returns the raw body instead, and langDeal maps LanguageEnum values to language strings.
 */
package com.pm.internal.mg.processor;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pm.constant.LanguageEnum;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.mg.enums.MgCodeEnum;
import com.pm.internal.mg.req.MgBalanceReq;
import com.pm.internal.mg.req.MgBetRecordReq;
import com.pm.internal.mg.req.MgCreateReq;
import com.pm.internal.mg.req.MgDepositReq;
import com.pm.internal.mg.req.MgLoginReq;
import com.pm.internal.mg.req.MgQueryTransferReq;
import com.pm.internal.mg.resp.MgBalanceResp;
import com.pm.internal.mg.resp.MgBaseResp;
import com.pm.internal.mg.resp.MgCreateResp;
import com.pm.internal.mg.resp.MgDepositResp;
import com.pm.internal.mg.resp.MgLoginResp;
import com.pm.internal.mg.resp.MgQueryTransferResp;
import com.pm.internal.mg.resp.MgTokenResp;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MgProcessor {


    /**
     * 获取token
     */
    public MgTokenResp getToken(String code, String md5, String uri) {

        // Form fields of an OAuth 2 client-credentials token request; callers pass the merchant
        // code as the client id and the request's md5 key as the secret.
        Map<String, String> dic = new HashMap<>();
        dic.put("client_id", code);
        dic.put("client_secret", md5);
        dic.put("grant_type", "client_credentials");
        String url = "https://" + uri + "/connect/token";
        MgTokenResp gameResp = new MgTokenResp();
        // Declared outside the try so the catch block can still read the body that failed to
        // parse.
        String result = "";
        try {
            result = HttpClientHandler.post(url, null, dic);
            Type type = new TypeToken<MgTokenResp>() {
            }.getType();
            // On success access_token is filled and error stays null, which is what
            // handleTokenError and queryBetRecord test.
            gameResp = (MgTokenResp) GsonUtil.getInstance().fromJson(result, type);
        } catch (IOException | JsonSyntaxException e) {
            // A JsonSyntaxException means the body did not fit the token-response shape; this
            // branch reads its "error" string and reports it under the CLIENT_ID_ERROR code on the
            // otherwise empty gameResp, so callers get an error object instead of an exception.
            if (e instanceof JsonSyntaxException) {
                // The body must be a JSON object with a string "error", otherwise org.json throws
                // a JSONException that this catch does not handle.
                JSONObject jsonObject = new JSONObject(result);
                System.out.println("异常请求：" + jsonObject);
                // 异常处理逻辑
                MgBaseResp.Error error = new MgBaseResp.Error();
                error.setMessage(jsonObject.getString("error"));
                error.setCode(MgCodeEnum.CLIENT_ID_ERROR.getMsg());
                gameResp.setError(error);
            } else {
                // 其他异常处理逻辑
                throw new RuntimeException(e);
            }
        }
        return gameResp;
    }

    /**
     * 创建用户
     */
    public MgCreateResp create(MgCreateReq req, String merchantCode) {
        // Only playerId is sent in the create request.
        Map<String, String> map = new HashMap<>(4);
        map.put("playerId", req.getPlayerId());
        Map<String, String> mapHeader = new HashMap<>(4);
        MgTokenResp token = getToken(merchantCode, req.getMd5Key(), req.getAesKey());
        MgCreateResp gameResp = new MgCreateResp();
        // A non-null result means the token failed; it is gameResp carrying the copied error, and
        // no create request is sent.
        MgCreateResp errorResp = handleTokenError(token, gameResp);
        if (errorResp != null) {
            return errorResp;
        }
        // Added only after the check, because access_token is absent when the token call failed.
        mapHeader.put("Authorization", "Bearer " + token.getAccess_token());
        try {
            // POSTs to the full URL held in req.getPath(); an IOException is wrapped in a
            // RuntimeException.
            String result = HttpClientHandler.post(req.getPath(), mapHeader, map);
            Type type = new TypeToken<MgCreateResp>() {
            }.getType();
            gameResp = (MgCreateResp) GsonUtil.getInstance().fromJson(result, type);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return gameResp;
    }

    /**
     * 登录
     */
    public MgLoginResp login(MgLoginReq req, String merchantCode) {
        // The four login parameters are copied unchanged from the request; agentCode is not sent.
        Map<String, String> map = new HashMap<>(8);
        map.put("langCode", req.getLangCode());
        map.put("platform", req.getPlatform());
        map.put("contentCode", req.getContentCode());
        map.put("playerId", req.getPlayerId());
        Map<String, String> mapHeader = new HashMap<>(4);
        MgTokenResp token = getToken(merchantCode, req.getMd5Key(), req.getAesKey());
        MgLoginResp gameResp = new MgLoginResp();
        // Same early return as in create: with a token error the login endpoint is never called.
        MgLoginResp errorResp = handleTokenError(token, gameResp);
        if (errorResp != null) {
            return errorResp;
        }
        mapHeader.put("Authorization", "Bearer " + token.getAccess_token());
        try {
            String result = HttpClientHandler.post(req.getPath(), mapHeader, map);
            Type type = new TypeToken<MgLoginResp>() {
            }.getType();
            gameResp = (MgLoginResp) GsonUtil.getInstance().fromJson(result, type);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return gameResp;
    }

    /**
     * 入账出账
     */
    public MgDepositResp depositAndWithdraw(MgDepositReq req, String merchantCode) {
        Map<String, String> map = new HashMap<>(8);
        // Both directions go through this one method; the value put under "type" is passed through
        // unchanged.
        map.put("externalTransactionId", req.getExternalTransactionId());
        map.put("idempotencyKey", req.getIdempotencyKey());
        // getAmount() must be non-null, since toString is called on it.
        map.put("amount", req.getAmount().toString());
        map.put("playerId", req.getPlayerId());
        map.put("type", req.getType());
        Map<String, String> mapHeader = new HashMap<>(4);
        MgTokenResp token = getToken(merchantCode, req.getMd5Key(), req.getAesKey());
        MgDepositResp gameResp = new MgDepositResp();
        // Returns before any money request is sent when the token failed.
        MgDepositResp errorResp = handleTokenError(token, gameResp);
        if (errorResp != null) {
            return errorResp;
        }
        mapHeader.put("Authorization", "Bearer " + token.getAccess_token());
        try {
            String result = HttpClientHandler.post(req.getPath(), mapHeader, map);
            Type type = new TypeToken<MgDepositResp>() {
            }.getType();
            gameResp = (MgDepositResp) GsonUtil.getInstance().fromJson(result, type);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return gameResp;
    }

    /**
     * 余额查询
     */
    public MgBalanceResp balance(MgBalanceReq req, String merchantCode) {
        Map<String, String> mapHeader = new HashMap<>(4);
        MgTokenResp token = getToken(merchantCode, req.getMd5Key(), req.getAesKey());
        MgBalanceResp gameResp = new MgBalanceResp();
        // On a token error the balance response carries only the error, with no balance fields
        // filled.
        MgBalanceResp errorResp = handleTokenError(token, gameResp);
        if (errorResp != null) {
            return errorResp;
        }
        mapHeader.put("Authorization", "Bearer " + token.getAccess_token());
        try {
            // GET with no parameter map, so any query values must already be part of
            // req.getPath(); URISyntaxException is wrapped as well.
            String result = HttpClientHandler.get(req.getPath(), mapHeader, null);
            Type type = new TypeToken<MgBalanceResp>() {
            }.getType();
            gameResp = (MgBalanceResp) GsonUtil.getInstance().fromJson(result, type);
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        return gameResp;
    }

    /**
     * 转账记录查询
     */
    public MgQueryTransferResp queryTransfer(MgQueryTransferReq req, String merchantCode) {
        Map<String, String> mapHeader = new HashMap<>(4);
        MgTokenResp token = getToken(merchantCode, req.getMd5Key(), req.getAesKey());
        MgQueryTransferResp gameResp = new MgQueryTransferResp();
        // Same token check as the other operations.
        MgQueryTransferResp errorResp = handleTokenError(token, gameResp);
        if (errorResp != null) {
            return errorResp;
        }
        mapHeader.put("Authorization", "Bearer " + token.getAccess_token());
        try {
            // As in balance, the wallet transaction id is not added here, so the path must already
            // identify the transfer.
            String result = HttpClientHandler.get(req.getPath(), mapHeader, null);
            Type type = new TypeToken<MgQueryTransferResp>() {
            }.getType();
            gameResp = (MgQueryTransferResp) GsonUtil.getInstance().fromJson(result, type);
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        return gameResp;
    }

    /**
     * 注单记录
     */
    public String queryBetRecord(MgBetRecordReq req, String merchantCode) {
        Map<String, String> map = new HashMap<>(4);
        // getLimit() must be non-null, since toString is called on it.
        map.put("limit", req.getLimit().toString());
        // startingAfter is sent only when StringUtil.isEmpty reports it non-empty, so a first-page
        // request leaves it out.
        if (!StringUtil.isEmpty(req.getStartingAfter())) {
            map.put("startingAfter", req.getStartingAfter());
        }
        Map<String, String> mapHeader = new HashMap<>(4);
        MgTokenResp token = getToken(merchantCode, req.getMd5Key(), req.getAesKey());
        // Repeats handleTokenError inline because this method returns a String; the caller gets
        // the Error's toString instead of a response object.
        if(token.getError() != null){
            // 处理异常逻辑
            System.out.println("Token返回异常");
            MgBaseResp.Error error = new MgBaseResp.Error();
            error.setMessage(token.getError().getMessage());
            error.setCode(token.getError().getCode());
            return error.toString();
        }
        mapHeader.put("Authorization", "Bearer " + token.getAccess_token());
        String result = "";
        try {
            // The body is returned unparsed, so the caller has to deserialize the bet records
            // itself.
            result = HttpClientHandler.get(req.getPath(), mapHeader, map);
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        return result;
    }


    /**
     * 语言类型转换
     *
     * @param languageEnum 需要转换的语言类型枚举
     * @return 转换后的语言字符串
     */
    public String langDeal(LanguageEnum languageEnum) {
        // languageEnum must be non-null, since equals is called on it; for example ZH_TW gives
        // "zh-tw".
        if (languageEnum.equals(LanguageEnum.ZH_CN)) {
            return "zh-cn";
        } else if (languageEnum.equals(LanguageEnum.ZH_TW)) {
            return "zh-tw";
        } else if (languageEnum.equals(LanguageEnum.EN_US)) {
            return "en-us";
        } else if (languageEnum.equals(LanguageEnum.EUC_JP)) {
            // The remaining listed values return their own toString, e.g. DE returns
            // DE.toString().
            return LanguageEnum.EUC_JP.toString();
        } else if (languageEnum.equals(LanguageEnum.KO)) {
            return LanguageEnum.KO.toString();
        } else if (languageEnum.equals(LanguageEnum.TH)) {
            return LanguageEnum.TH.toString();
        } else if (languageEnum.equals(LanguageEnum.VI)) {
            return LanguageEnum.VI.toString();
        } else if (languageEnum.equals(LanguageEnum.ID)) {
            return LanguageEnum.ID.toString();
        } else if (languageEnum.equals(LanguageEnum.AR_SA)) {
            return LanguageEnum.AR_SA.toString();
        } else if (languageEnum.equals(LanguageEnum.DE)) {
            return LanguageEnum.DE.toString();
        } else if (languageEnum.equals(LanguageEnum.ES)) {
            return LanguageEnum.ES.toString();
        } else if (languageEnum.equals(LanguageEnum.FR)) {
            return LanguageEnum.FR.toString();
        } else if (languageEnum.equals(LanguageEnum.RU)) {
            return LanguageEnum.RU.toString();
        } else if (languageEnum.equals(LanguageEnum.KH)) {
            return LanguageEnum.KH.toString();
        } else if (languageEnum.equals(LanguageEnum.PT)) {
            return LanguageEnum.PT.toString();
        } else {
            // Any constant not listed above falls back to "zh-cn", the same as ZH_CN.
            return "zh-cn";
        }
    }

    /**
     * 公共的方法，处理token中的异常
     */
    private <T extends MgBaseResp> T handleTokenError(MgTokenResp token, T resp) {
        // Being generic, each public method gets back its own response type; a null return means
        // no token error and the caller goes on with the request.
        if (token.getError() != null) {
            // 处理异常逻辑
            System.out.println("Token返回异常");
            MgBaseResp.Error error = new MgBaseResp.Error();
            error.setMessage(token.getError().getMessage());
            error.setCode(token.getError().getCode());
            resp.setError(error);
            // Returns the same object that was passed in, now holding the message and code copied
            // from the token's error.
            return resp;
        }
        // 没有错误，调用方继续算后续逻辑
        return null;
    }
}
