/*
 * Calls a remote HTTP API with signed form parameters, one method per endpoint, and turns each
 * JSON reply into a TyGameResp. Every method follows the same path: copy request fields into a
 * string map, sign a few of them, join host and path into the URL, post through HttpClientHandler,
 * and parse the body with Gson. The signature is md5(md5(fields joined by "&") + "&" + md5Key).
 * Which fields are signed, and in what order, differs by endpoint. The class holds no fields, so
 * calls share no state and can run in any order.
 */
package com.pm.internal.ty.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.Md5Util;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.ty.req.TyCheckBalanceReq;
import com.pm.internal.ty.req.TyCheckOnLineReq;
import com.pm.internal.ty.req.TyCreateReq;
import com.pm.internal.ty.req.TyGetBetDetailReq;
import com.pm.internal.ty.req.TyGetTransferRecordReq;
import com.pm.internal.ty.req.TyKickOutUserReq;
import com.pm.internal.ty.req.TyLoginReq;
import com.pm.internal.ty.req.TyQueryBetListReq;
import com.pm.internal.ty.req.TyQueryTransferListReq;
import com.pm.internal.ty.req.TyTransferReq;
import com.pm.internal.ty.resp.TyGameResp;
import com.pm.internal.ty.resp.data.TyCheckBalanceResp;
import com.pm.internal.ty.resp.data.TyCheckOnLineResp;
import com.pm.internal.ty.resp.data.TyGetBetDetailResp;
import com.pm.internal.ty.resp.data.TyGetTransferRecordResp;
import com.pm.internal.ty.resp.data.TyLoginResp;
import com.pm.internal.ty.resp.data.TyQueryBetListResp;
import com.pm.internal.ty.resp.data.TyQueryTransferListResp;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds no instance state; each method builds its own parameter map per call, so one instance can
 * serve concurrent callers and no setup call is needed first.
 */
public class TyProcessor {

    /**
     * 登入
     */
    public TyGameResp<TyLoginResp> login(TyLoginReq loginReq) throws Exception {
        // ConcurrentHashMap rejects null values, so each unguarded put throws NullPointerException
        // if that field is null; optional fields below are added only after a null check.
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("merchantCode", loginReq.getMerchantCode());
        checkSignMap.put("userName", loginReq.getUserName());
        checkSignMap.put("terminal", loginReq.getTerminal());
        checkSignMap.put("timestamp", String.valueOf(loginReq.getTimestamp()));
        // Balance, currency, callbackUrl, language and ip are sent only when non-null, and none of
        // them enters the signature, so adding or dropping them never changes the signed value.
        if (null != loginReq.getBalance()) {
            checkSignMap.put("balance", String.valueOf(loginReq.getBalance()));
        }
        if (null != loginReq.getCurrency()) {
            checkSignMap.put("currency", loginReq.getCurrency());
        }
        if (null != loginReq.getCallbackUrl()) {
            checkSignMap.put("callbackUrl", loginReq.getCallbackUrl());
        }
        if (null != loginReq.getLanguage()) {
            checkSignMap.put("language", loginReq.getLanguage());
        }
        if (null != loginReq.getIp()) {
            checkSignMap.put("ip", loginReq.getIp());
        }
        // Only merchantCode, userName, terminal and timestamp are signed, in that order. For
        // example, with merchantCode "M", userName "u", terminal "t" and timestamp "100", the
        // inner hash is md5("M&u&t&100") = h and the sent signature is md5(h + "&" + md5Key);
        // md5Key itself is never put in the map.
        String levOneMD5 = Md5Util.encryptMd5(loginReq.getMerchantCode().concat("&")
                .concat(loginReq.getUserName()).concat("&")
                .concat(loginReq.getTerminal()).concat("&")
                .concat(loginReq.getTimestamp()));
        //签名
        checkSignMap.put("signature", Md5Util.encryptMd5(levOneMD5.concat("&")
                .concat(loginReq.getMd5Key())));
        // Host and path are joined with no separator, so exactly one of them must carry the slash
        // between them or the URL comes out malformed.
        String apiPath = loginReq.getHost().concat(loginReq.getPath());
        //请求接口
        String result = HttpClientHandler.post(apiPath, checkSignMap);
        //放回解析
        TyGameResp<TyLoginResp> qpGameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<TyGameResp<TyLoginResp>>() {
                }.getType());
        return qpGameResp;
    }

    /**
     * 创建用户
     */
    public TyGameResp create(TyCreateReq loginReq) throws Exception {
        // Only merchantCode, userName and timestamp are required here; any of them being null
        // makes the put throw, and currency and nickName are added only when non-null.
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("merchantCode", loginReq.getMerchantCode());
        checkSignMap.put("userName", loginReq.getUserName());
        checkSignMap.put("timestamp", String.valueOf(loginReq.getTimestamp()));
        if (null != loginReq.getCurrency()) {
            checkSignMap.put("currency", loginReq.getCurrency());
        }
        if (loginReq.getNickName() != null) {
            checkSignMap.put("nickName", loginReq.getNickName());
        }
        // Unlike the other methods, this signature puts userName before merchantCode:
        // md5(userName&merchantCode&timestamp), then md5 again with "&" and md5Key. Swapping the
        // order to match the other endpoints would change the hash.
        String levOneMD5 = Md5Util.encryptMd5(loginReq.getUserName().concat("&")
                .concat(loginReq.getMerchantCode()).concat("&")
                .concat(loginReq.getTimestamp()));
        //签名
        checkSignMap.put("signature", Md5Util.encryptMd5(levOneMD5.concat("&")
                .concat(loginReq.getMd5Key())));
        String apiPath = loginReq.getHost().concat(loginReq.getPath());
        //请求接口
        String result = HttpClientHandler.post(apiPath, checkSignMap);
        //放回解析
        TyGameResp<TyLoginResp> qpGameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<TyGameResp<TyLoginResp>>() {
                }.getType());
        return qpGameResp;
    }

    /**
     * 币种转换为对应编号
     *
     * @return 游戏币对应类型
     */
    @Deprecated
    public String currencyToInt(String code) {
        // Matching on the string is exact and case-sensitive, so "hkd" does not match "HKD". A
        // null code throws NullPointerException, because switching on a null String does.
        switch (code) {
            case "USD":
                return "2";
            case "HKD":
                return "3";
            case "VND1000":
                return "4";
            case "SGD":
                return "5";
            case "GBP":
                return "6";
            case "EUR":
                return "7";
            case "BTC":
                return "8";
            case "TWD":
                return "9";
            case "JPY":
                return "10";
            case "PHP":
                return "11";
            case "KRW":
                return "12";
            case "AUD":
                return "13";
            case "CAD":
                return "14";
            case "AED":
                return "15";
            case "MOP":
                return "16";
            case "DZD":
                return "17";
            case "OMR":
                return "18";
            case "EGP":
                return "19";
            case "RUB":
                return "20";
            case "IDR1000":
                return "21";
            case "MYR":
                return "22";
            case "VNDS1":
                return "23";
            case "INR":
                return "24";
            case "IDR":
                return "25";
            case "THB":
                return "26";
            case "BND":
                return "27";
        }
        // Any code not listed above falls through to "1". For example, "HKD" returns "3", while an
        // empty string or a lower-case "usd" returns "1".
        return "1";
    }

    /**
     * Sends only merchantCode, userName and timestamp, and signs the same three fields in the same
     * order.
     */
    public TyGameResp kickOutUser(TyKickOutUserReq kickOutUserReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("merchantCode", kickOutUserReq.getMerchantCode());
        checkSignMap.put("userName", kickOutUserReq.getUserName());
        checkSignMap.put("timestamp", String.valueOf(kickOutUserReq.getTimestamp()));
        // The signed string is merchantCode&userName&timestamp, then md5 again with "&" and
        // md5Key.
        String levOneMD5 = Md5Util.encryptMd5(kickOutUserReq.getMerchantCode().concat("&")
                .concat(kickOutUserReq.getUserName()).concat("&").concat(kickOutUserReq.getTimestamp()));
        checkSignMap.put("signature", Md5Util.encryptMd5(levOneMD5.concat("&").concat(kickOutUserReq.getMd5Key())));
        String apiPath = kickOutUserReq.getHost().concat(kickOutUserReq.getPath());
        String result = HttpClientHandler.post(apiPath, checkSignMap);
        // The TypeToken has no type argument, so Gson has no concrete class for the payload;
        // callers should rely only on the envelope fields of the response.
        TyGameResp qpGameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<TyGameResp>() {
                }.getType());
        return qpGameResp;
    }

    /**
     * Builds the same three parameters and the same merchantCode&userName&timestamp signature as
     * kickOutUser; only the path and the response type differ.
     */
    public TyGameResp<TyCheckOnLineResp> checkUserOnline(TyCheckOnLineReq checkUserOnlineReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("merchantCode", checkUserOnlineReq.getMerchantCode());
        checkSignMap.put("userName", checkUserOnlineReq.getUserName());
        checkSignMap.put("timestamp", String.valueOf(checkUserOnlineReq.getTimestamp()));
        String levOneMD5 = Md5Util.encryptMd5(checkUserOnlineReq.getMerchantCode().concat("&")
                .concat(checkUserOnlineReq.getUserName()).concat("&").concat(checkUserOnlineReq.getTimestamp()));
        checkSignMap.put("signature", Md5Util.encryptMd5(levOneMD5.concat("&").concat(checkUserOnlineReq.getMd5Key())));
        String apiPath = checkUserOnlineReq.getHost().concat(checkUserOnlineReq.getPath());
        String result = HttpClientHandler.post(apiPath, checkSignMap);
        // The reply is parsed with TyCheckOnLineResp as the payload type.
        TyGameResp<TyCheckOnLineResp> qpGameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<TyGameResp<TyCheckOnLineResp>>() {
                }.getType());
        return qpGameResp;
    }

    public TyGameResp<TyQueryBetListResp> queryBetList(TyQueryBetListReq queryBetListReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        // userName is added only when it is neither null nor empty, so an empty name is left out
        // rather than sent blank.
        if (null != queryBetListReq.getUserName()) {
            if (!StringUtil.isEmpty(queryBetListReq.getUserName())) {
                checkSignMap.put("userName", queryBetListReq.getUserName());
            }
        }
        // A sportId of 0 is treated as absent, the same as null: sportId 3 is sent as "3", while 0
        // is not sent at all. tournamentId below follows the same rule.
        if (null != queryBetListReq.getSportId()) {
            if (queryBetListReq.getSportId() != 0) {
                checkSignMap.put("sportId", String.valueOf(queryBetListReq.getSportId()));
            }
        }
        if (null != queryBetListReq.getTournamentId()) {
            if (queryBetListReq.getTournamentId() != 0) {
                checkSignMap.put("tournamentId", String.valueOf(queryBetListReq.getTournamentId()));
            }
        }
        // settleStatus is sent for any non-null value, zero included, unlike sportId and
        // tournamentId.
        if (null != queryBetListReq.getSettleStatus()) {
            checkSignMap.put("settleStatus", String.valueOf(queryBetListReq.getSettleStatus()));
        }
        // pageNum and pageSize are kept when zero or positive and dropped when negative, so a page
        // number of 0 is still sent.
        if (null != queryBetListReq.getPageNum()) {
            if (queryBetListReq.getPageNum() >= 0) {
                checkSignMap.put("pageNum", String.valueOf(queryBetListReq.getPageNum()));
            }
        }
        if (null != queryBetListReq.getPageSize()) {
            if (queryBetListReq.getPageSize() >= 0) {
                checkSignMap.put("pageSize", String.valueOf(queryBetListReq.getPageSize()));
            }
        }
        // orderBy follows the same rule: it is sent for 0 and above and left out when null or
        // negative.
        if (null != queryBetListReq.getOrderBy() && queryBetListReq.getOrderBy() >= 0) {
            checkSignMap.put("orderBy", String.valueOf(queryBetListReq.getOrderBy()));
        }
        // The request field is named lang, but it goes out under the key "language".
        if (queryBetListReq.getLang() != null) {
            checkSignMap.put("language", queryBetListReq.getLang());
        }
        // These four are put without a null check, so a null merchantCode, startTime, endTime or
        // timestamp throws before any request is sent.
        checkSignMap.put("merchantCode", queryBetListReq.getMerchantCode());
        checkSignMap.put("startTime", queryBetListReq.getStartTime());
        checkSignMap.put("endTime", queryBetListReq.getEndTime());
        checkSignMap.put("timestamp", String.valueOf(queryBetListReq.getTimestamp()));
        // The signature covers merchantCode&startTime&endTime&timestamp only, so the optional
        // filters above can change freely without affecting the hash.
        String levOneMD5 = Md5Util.encryptMd5(queryBetListReq.getMerchantCode().concat("&")
                .concat(queryBetListReq.getStartTime()).concat("&")
                .concat(queryBetListReq.getEndTime()).concat("&")
                .concat(queryBetListReq.getTimestamp()));
        //签名
        checkSignMap.put("signature", Md5Util.encryptMd5(levOneMD5.concat("&")
                .concat(queryBetListReq.getMd5Key())));
        //请求接口
        String apiPath = queryBetListReq.getHost().concat(queryBetListReq.getPath());
        // Any exception from the HTTP call goes straight to the caller, since this method declares
        // throws Exception and catches nothing.
        String result = HttpClientHandler.post(apiPath, checkSignMap);
        TyGameResp<TyQueryBetListResp> qpGameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<TyGameResp<TyQueryBetListResp>>() {
                }.getType());
        return qpGameResp;
    }

    public TyGameResp transfer(TyTransferReq tyTransferReq) throws Exception {
        // All six transfer parameters are required; a null in any of them throws at its put or at
        // the concat below.
        Map<String, String> checkSignMap = new ConcurrentHashMap<String, String>();
        checkSignMap.put("merchantCode", tyTransferReq.getMerchantCode());
        checkSignMap.put("userName", tyTransferReq.getUserName());
        checkSignMap.put("transferType", tyTransferReq.getTransferType());
        // amount and transferType are sent as the strings given. The same strings are signed, so
        // the text sent and the text hashed always match, whatever its format.
        checkSignMap.put("amount", tyTransferReq.getAmount());
        checkSignMap.put("transferId", tyTransferReq.getTransferId());
        checkSignMap.put("timestamp", String.valueOf(tyTransferReq.getTimestamp()));
        // The signature covers six fields in this order: merchantCode, userName, transferType,
        // amount, transferId, timestamp. Reordering them, or adding a parameter to the hash,
        // changes the value.
        String levOneMD5 = Md5Util.encryptMd5(tyTransferReq.getMerchantCode().concat("&")
                .concat(tyTransferReq.getUserName()).concat("&")
                .concat(tyTransferReq.getTransferType()).concat("&")
                .concat(tyTransferReq.getAmount()).concat("&")
                .concat(tyTransferReq.getTransferId()).concat("&")
                .concat(tyTransferReq.getTimestamp()));
        //签名
        checkSignMap.put("signature", Md5Util.encryptMd5(levOneMD5.concat("&")
                .concat(tyTransferReq.getMd5Key())));
        //请求接口
        String apiPath = tyTransferReq.getHost().concat(tyTransferReq.getPath());
        //请求接口
        String result = HttpClientHandler.post(apiPath, checkSignMap);
        //放回解析
        TyGameResp qpGameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<TyGameResp>() {
                }.getType());
        return qpGameResp;
    }

    public TyGameResp<TyGetBetDetailResp> getBetDetail(TyGetBetDetailReq getBetDetailReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<String, String>();
        checkSignMap.put("merchantCode", getBetDetailReq.getMerchantCode());
        // The order is addressed only by orderNo; no userName is sent.
        checkSignMap.put("orderNo", getBetDetailReq.getOrderNo());
        checkSignMap.put("timestamp", String.valueOf(getBetDetailReq.getTimestamp()));
        // Signs merchantCode&orderNo&timestamp, then hashes again with "&" and md5Key.
        String levOneMD5 = Md5Util.encryptMd5(getBetDetailReq.getMerchantCode().concat("&")
                .concat(getBetDetailReq.getOrderNo()).concat("&")
                .concat(getBetDetailReq.getTimestamp()));
        //签名
        checkSignMap.put("signature", Md5Util.encryptMd5(levOneMD5.concat("&")
                .concat(getBetDetailReq.getMd5Key())));
        //请求接口
        String apiPath = getBetDetailReq.getHost().concat(getBetDetailReq.getPath());
        //请求接口
        String result = HttpClientHandler.post(apiPath, checkSignMap);
        //放回解析
        TyGameResp<TyGetBetDetailResp> qpGameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<TyGameResp<TyGetBetDetailResp>>() {
                }.getType());
        return qpGameResp;
    }

    public TyGameResp<TyCheckBalanceResp> checkBalance(TyCheckBalanceReq checkBalanceReq) throws Exception {

        // Builds the same three parameters as kickOutUser and checkUserOnline.
        Map<String, String> checkSignMap = new ConcurrentHashMap<String, String>();
        checkSignMap.put("merchantCode", checkBalanceReq.getMerchantCode());
        checkSignMap.put("userName", checkBalanceReq.getUserName());
        checkSignMap.put("timestamp", String.valueOf(checkBalanceReq.getTimestamp()));
        // The signed string is merchantCode&userName&timestamp, the same pattern as kickOutUser.
        String levOneMD5 = Md5Util.encryptMd5(checkBalanceReq.getMerchantCode().concat("&")
                .concat(checkBalanceReq.getUserName()).concat("&")
                .concat(checkBalanceReq.getTimestamp()));
        //签名
        checkSignMap.put("signature", Md5Util.encryptMd5(levOneMD5.concat("&")
                .concat(checkBalanceReq.getMd5Key())));
        //请求接口
        String apiPath = checkBalanceReq.getHost().concat(checkBalanceReq.getPath());
        //请求接口
        String result = HttpClientHandler.post(apiPath, checkSignMap);
        //放回解析
        TyGameResp<TyCheckBalanceResp> qpGameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<TyGameResp<TyCheckBalanceResp>>() {
                }.getType());
        return qpGameResp;
    }

    public TyGameResp<TyQueryTransferListResp> queryTransferList(TyQueryTransferListReq queryTransferListReq) throws Exception {

        Map<String, String> checkSignMap = new ConcurrentHashMap<String, String>();
        // userName is required here, unlike in queryBetList; a null value throws
        // NullPointerException at this put.
        checkSignMap.put("userName", queryTransferListReq.getUserName());
        checkSignMap.put("merchantCode", queryTransferListReq.getMerchantCode());
        checkSignMap.put("startTime", queryTransferListReq.getStartTime());
        checkSignMap.put("endTime", queryTransferListReq.getEndTime());
        // intValue() is called without a null check, so a null pageNum or pageSize throws
        // NullPointerException. Unlike queryBetList, negative values are not filtered out.
        checkSignMap.put("pageNum", String.valueOf(queryTransferListReq.getPageNum().intValue()));
        checkSignMap.put("pageSize", String.valueOf(queryTransferListReq.getPageSize().intValue()));
        checkSignMap.put("timestamp", String.valueOf(queryTransferListReq.getTimestamp()));
        // Five fields are signed in this order: merchantCode, userName, startTime, endTime,
        // timestamp; pageNum and pageSize are sent but not signed.
        String levOneMD5 = Md5Util.encryptMd5(queryTransferListReq.getMerchantCode().concat("&")
                .concat(queryTransferListReq.getUserName()).concat("&")
                .concat(queryTransferListReq.getStartTime()).concat("&")
                .concat(queryTransferListReq.getEndTime()).concat("&")
                .concat(queryTransferListReq.getTimestamp()));
        //签名
        checkSignMap.put("signature", Md5Util.encryptMd5(levOneMD5.concat("&")
                .concat(queryTransferListReq.getMd5Key())));
        //请求接口
        String apiPath = queryTransferListReq.getHost().concat(queryTransferListReq.getPath());
        //请求接口
        String result = HttpClientHandler.post(apiPath, checkSignMap);
        //放回解析
        TyGameResp<TyQueryTransferListResp> qpGameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<TyGameResp<TyQueryTransferListResp>>() {
                }.getType());
        return qpGameResp;
    }

    public TyGameResp<TyGetTransferRecordResp> getTransferRecord(TyGetTransferRecordReq tyGetTransferRecordReq) throws Exception {

        Map<String, String> checkSignMap = new ConcurrentHashMap<String, String>();
        // userName is sent and must not be null, but it is not part of this endpoint's signature.
        checkSignMap.put("userName", tyGetTransferRecordReq.getUserName());
        checkSignMap.put("merchantCode", tyGetTransferRecordReq.getMerchantCode());
        checkSignMap.put("transferId", tyGetTransferRecordReq.getTransferId());
        checkSignMap.put("timestamp", String.valueOf(tyGetTransferRecordReq.getTimestamp()));
        // The signed string is merchantCode&transferId&timestamp. A transferId passed in any other
        // order or format will not match.
        String levOneMD5 = Md5Util.encryptMd5(tyGetTransferRecordReq.getMerchantCode().concat("&")
                .concat(tyGetTransferRecordReq.getTransferId()).concat("&")
                .concat(tyGetTransferRecordReq.getTimestamp()));
        //签名
        checkSignMap.put("signature", Md5Util.encryptMd5(levOneMD5.concat("&")
                .concat(tyGetTransferRecordReq.getMd5Key())));
        //请求接口
        String apiPath = tyGetTransferRecordReq.getHost().concat(tyGetTransferRecordReq.getPath());
        //请求接口
        String result = HttpClientHandler.post(apiPath, checkSignMap);
        //放回解析
        TyGameResp<TyGetTransferRecordResp> qpGameResp = GsonUtil.getInstance().fromJson(result,
                new TypeToken<TyGameResp<TyGetTransferRecordResp>>() {
                }.getType());
        return qpGameResp;
    }
}
