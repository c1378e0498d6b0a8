/*
 * Builds signed JSON requests for a remote merchant API and translates between CurrencyEnum values
 * and integer currency codes. Every request method follows one pipeline. It joins host and path
 * into a URL and puts the business fields into a key-sorted map or a JSONObject. It serializes
 * that body once and signs "body.merchantCode.timestamp.md5Key" with Md5Util. It then posts the
 * same body, with a sign/timestamp/merchantId map, through HttpClientHandler.postJson. Some
 * methods parse the reply into a response type with Gson, while others return the raw text; the
 * class holds no fields, so calls share no state and may come in any order.
 */
package com.pm.internal.fb.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.constant.CurrencyEnum;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.Md5Util;
import com.pm.internal.fb.req.FbBalanceReq;
import com.pm.internal.fb.req.FbBetOrderReq;
import com.pm.internal.fb.req.FbCreateReq;
import com.pm.internal.fb.req.FbCreateWalletReq;
import com.pm.internal.fb.req.FbDepositReq;
import com.pm.internal.fb.req.FbLoginReq;
import com.pm.internal.fb.req.FbTransferReq;
import com.pm.internal.fb.req.FbWithdrawReq;
import com.pm.internal.fb.resp.FbBalanceResp;
import com.pm.internal.fb.resp.FbBalanceRespV2;
import com.pm.internal.fb.resp.FbCreateResp;
import com.pm.internal.fb.resp.FbCreateWalletResp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * Has no fields; every value a method uses comes from its argument or from the static helpers it
 * calls.
 */
public class FbProcessor {

    /**
     * Asks the remote side to create wallets for a user in the given currencies and returns the
     * parsed reply. Host and path are joined with concat, so the path must carry any separating
     * slash, and a null host or path throws NullPointerException before anything is sent.
     */
    public FbCreateWalletResp createWallet(FbCreateWalletReq fbCreateWalletReq){
        String apiPath = fbCreateWalletReq.getHost().concat(fbCreateWalletReq.getPath());
        // The comparator gives plain natural String order, the same as a TreeMap with no
        // comparator; what matters is that the keys come out sorted, so the JSON lists currencyIds
        // before merchantUserId whatever the insertion order.
        TreeMap<String, Object> treeMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        treeMap.put("currencyIds", fbCreateWalletReq.getCurrencyIds());
        treeMap.put("merchantUserId", fbCreateWalletReq.getMerchantUserId());
        // The body is serialized exactly once, and this one string is both signed and posted,
        // which keeps the signed text and the sent body identical.
        String treeMapString = GsonUtil.getInstanceForMap().toJson(treeMap);
        StringBuilder builder = new StringBuilder();
        // The signed text is the body, merchant code, timestamp and md5Key joined by dots in that
        // order; the md5Key is only hashed here and is never put in the body or the map.
        builder.append(treeMapString).append(".")
                .append(fbCreateWalletReq.getMerchantCode()).append(".")
                .append(fbCreateWalletReq.getTimestamp()).append(".")
                .append(fbCreateWalletReq.getMd5Key());
        // Any change to the four parts, their order or the dot separators changes the sign value
        // produced by Md5Util.encryptMd5.
        String sign = Md5Util.encryptMd5(builder.toString());
        FbCreateWalletResp fbCreateWalletResp = null;
        try {
            // Carries the three authentication values alongside the body; capacity 8 holds these
            // three entries without a resize. The timestamp uses toString() here and append above,
            // and both give the same text for a non-null value; a null timestamp throws
            // NullPointerException at this point.
            HashMap<String, String> map = new HashMap<>(8);
            map.put("sign", sign);
            map.put("timestamp", fbCreateWalletReq.getTimestamp().toString());
            map.put("merchantId", fbCreateWalletReq.getMerchantCode());
            // postJson can throw IOException; it is caught below and rethrown unchecked, so
            // callers never handle a checked exception but the failure still propagates.
            String result = HttpClientHandler.postJson(apiPath, treeMapString, map);
            // TypeToken supplies the target type to Gson; no status or code field is checked here,
            // so callers must inspect the returned object themselves.
            fbCreateWalletResp = GsonUtil.getInstance().fromJson(result, new TypeToken<FbCreateWalletResp>() {}.getType());
            return fbCreateWalletResp;
        } catch (IOException e) {
            // Wrapping keeps the original IOException as the cause, so its message and stack trace
            // stay available.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pipeline as createWallet with oddsLevel added to the signed body; the sorted map orders
     * the keys as currencyIds, merchantUserId, oddsLevel.
     */
    public FbCreateResp create(FbCreateReq fbCreateReq){
        String apiPath = fbCreateReq.getHost().concat(fbCreateReq.getPath());
        TreeMap<String, Object> treeMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        treeMap.put("currencyIds", fbCreateReq.getCurrencyIds());
        treeMap.put("merchantUserId", fbCreateReq.getMerchantUserId());
        treeMap.put("oddsLevel", fbCreateReq.getOddsLevel());
        String treeMapString = GsonUtil.getInstanceForMap().toJson(treeMap);
        StringBuilder builder = new StringBuilder();
        builder.append(treeMapString).append(".")
                .append(fbCreateReq.getMerchantCode()).append(".")
                .append(fbCreateReq.getTimestamp()).append(".")
                .append(fbCreateReq.getMd5Key());
        String sign = Md5Util.encryptMd5(builder.toString());
        String result = null;
        FbCreateResp fbCreateResp = null;
        try {
            HashMap<String, String> map = new HashMap<>(8);
            map.put("sign", sign);
            map.put("timestamp", fbCreateReq.getTimestamp().toString());
            map.put("merchantId", fbCreateReq.getMerchantCode());
            // Calling toString() on a String returns that same string, so the posted body is still
            // exactly the signed text.
            result = HttpClientHandler.postJson(apiPath, treeMapString.toString(), map);
            fbCreateResp = GsonUtil.getInstance().fromJson(result, new TypeToken<FbCreateResp>() {}.getType());
            return fbCreateResp;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Signs and posts merchantUserId, platForm and ip, and returns the reply text unparsed, so the
     * caller must read any fields out of it.
     */
    public String login(FbLoginReq fbLoginReq){
        String apiPath = fbLoginReq.getHost().concat(fbLoginReq.getPath());
        TreeMap<String, Object> treeMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        // In natural String order the body lists ip, merchantUserId, platForm, because "i" < "m" <
        // "p"; the insertion order below has no effect.
        treeMap.put("merchantUserId", fbLoginReq.getMerchantUserId());
        treeMap.put("platForm", fbLoginReq.getPlatForm());
        treeMap.put("ip", fbLoginReq.getIp());
        String treeMapString = GsonUtil.getInstanceForMap().toJson(treeMap);
        StringBuilder builder = new StringBuilder();
        builder.append(treeMapString).append(".")
                .append(fbLoginReq.getMerchantCode()).append(".")
                .append(fbLoginReq.getTimestamp()).append(".")
                .append(fbLoginReq.getMd5Key());
        String sign = Md5Util.encryptMd5(builder.toString());
        String result = null;
        try {
            HashMap<String, String> map = new HashMap<>(8);
            map.put("sign", sign);
            map.put("timestamp", fbLoginReq.getTimestamp().toString());
            map.put("merchantId", fbLoginReq.getMerchantCode());
            result = HttpClientHandler.postJson(apiPath, treeMapString, map);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // On success this is whatever postJson returned; the null initial value is never returned,
        // because an IOException leaves through the throw above.
        return result;
    }

    /**
     * Sends a deposit of amount in currencyId for the user, tagged with businessId, and returns
     * the raw reply text.
     */
    public String deposit(FbDepositReq fbDepositReq){
        String apiPath = fbDepositReq.getHost().concat(fbDepositReq.getPath());
        TreeMap<String, Object> treeMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        // These four keys are already inserted alphabetically, but the TreeMap sorts them anyway,
        // so reordering these puts changes neither the body nor the signature.
        treeMap.put("amount", fbDepositReq.getAmount());
        treeMap.put("businessId", fbDepositReq.getBusinessId());
        treeMap.put("currencyId", fbDepositReq.getCurrencyId());
        treeMap.put("merchantUserId",fbDepositReq.getMerchantUserId());
        String treeMapString = GsonUtil.getInstanceForMap().toJson(treeMap);
        StringBuilder builder = new StringBuilder();
        builder.append(treeMapString).append(".")
                .append(fbDepositReq.getMerchantCode()).append(".")
                .append(fbDepositReq.getTimestamp()).append(".")
                .append(fbDepositReq.getMd5Key());
        String sign = Md5Util.encryptMd5(builder.toString());
        String result = null;
        try {
            HashMap<String, String> map = new HashMap<>(8);
            map.put("sign", sign);
            map.put("timestamp", fbDepositReq.getTimestamp().toString());
            map.put("merchantId", fbDepositReq.getMerchantCode());
            result = HttpClientHandler.postJson(apiPath, treeMapString, map);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * Mirrors deposit against the path given in the request: it uses the same four keys, the same
     * sorted order and the same signing, and it returns the raw reply text.
     */
    public String withdraw(FbWithdrawReq fbWithdrawReq){
        String apiPath = fbWithdrawReq.getHost().concat(fbWithdrawReq.getPath());
        TreeMap<String, Object> treeMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        treeMap.put("amount", fbWithdrawReq.getAmount());
        treeMap.put("businessId", fbWithdrawReq.getBusinessId());
        treeMap.put("currencyId", fbWithdrawReq.getCurrencyId());
        treeMap.put("merchantUserId",fbWithdrawReq.getMerchantUserId());
        String treeMapString = GsonUtil.getInstanceForMap().toJson(treeMap);
        StringBuilder builder = new StringBuilder();
        builder.append(treeMapString).append(".")
                .append(fbWithdrawReq.getMerchantCode()).append(".")
                .append(fbWithdrawReq.getTimestamp()).append(".")
                .append(fbWithdrawReq.getMd5Key());
        String sign = Md5Util.encryptMd5(builder.toString());
        String result = null;
        try {
            HashMap<String, String> map = new HashMap<>(8);
            map.put("sign", sign);
            map.put("timestamp", fbWithdrawReq.getTimestamp().toString());
            map.put("merchantId", fbWithdrawReq.getMerchantCode());
            result = HttpClientHandler.postJson(apiPath, treeMapString, map);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * Queries the user's balance and parses the reply into FbBalanceResp.
     */
    public FbBalanceResp balance(FbBalanceReq fbBalanceReq){
        String apiPath = fbBalanceReq.getHost().concat(fbBalanceReq.getPath());
        // With a single key, ordering cannot matter, so an org.json JSONObject stands in for the
        // sorted map. In org.json, putting a null value removes the key, so a null merchantUserId
        // yields {} as both signed text and body.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("merchantUserId", fbBalanceReq.getMerchantUserId());
        StringBuilder builder = new StringBuilder();
        // Appending the JSONObject calls its toString(), giving the same text that is posted
        // below. For example, merchantUserId "u1", merchant code "M1" and timestamp 1700 sign
        // {"merchantUserId":"u1"}.M1.1700. followed by the md5Key.
        builder.append(jsonObject).append(".")
                .append(fbBalanceReq.getMerchantCode()).append(".")
                .append(fbBalanceReq.getTimestamp()).append(".")
                .append(fbBalanceReq.getMd5Key());
        String sign = Md5Util.encryptMd5(builder.toString());
        String result = null;
        FbBalanceResp fbBalanceResp = null;
        try {
            HashMap<String, String> map = new HashMap<>(8);
            map.put("sign", sign);
            map.put("timestamp", fbBalanceReq.getTimestamp().toString());
            map.put("merchantId", fbBalanceReq.getMerchantCode());
            // The object is not modified between the append above and this toString(), so the
            // posted body equals the signed text.
            result = HttpClientHandler.postJson(apiPath, jsonObject.toString(), map);
            fbBalanceResp = GsonUtil.getInstance().fromJson(result, new TypeToken<FbBalanceResp>() {}.getType());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return fbBalanceResp;
    }


    /**
     * Sends exactly the same request as balance, including the path taken from the request; only
     * the reply is parsed into FbBalanceRespV2, so the two methods differ solely in how the reply
     * fields are mapped.
     */
    public FbBalanceRespV2 balanceV2(FbBalanceReq fbBalanceReq){
        String apiPath = fbBalanceReq.getHost().concat(fbBalanceReq.getPath());
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("merchantUserId", fbBalanceReq.getMerchantUserId());
        StringBuilder builder = new StringBuilder();
        builder.append(jsonObject).append(".")
                .append(fbBalanceReq.getMerchantCode()).append(".")
                .append(fbBalanceReq.getTimestamp()).append(".")
                .append(fbBalanceReq.getMd5Key());
        String sign = Md5Util.encryptMd5(builder.toString());
        String result = null;
        FbBalanceRespV2 fbBalanceResp = null;
        try {
            HashMap<String, String> map = new HashMap<>(8);
            map.put("sign", sign);
            map.put("timestamp", fbBalanceReq.getTimestamp().toString());
            map.put("merchantId", fbBalanceReq.getMerchantCode());
            result = HttpClientHandler.postJson(apiPath, jsonObject.toString(), map);
            fbBalanceResp = GsonUtil.getInstance().fromJson(result, new TypeToken<FbBalanceRespV2>() {}.getType());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return fbBalanceResp;
    }

    /**
     * Looks up a transfer by businessId and transferType for the user and returns the reply text
     * unparsed.
     */
    public String queryTransfer(FbTransferReq fbTransferReq){
        String apiPath = fbTransferReq.getHost().concat(fbTransferReq.getPath());
        TreeMap<String, Object> treeMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        // The sorted order is businessId, merchantUserId, transferType, which here matches the
        // insertion order.
        treeMap.put("businessId",fbTransferReq.getBusinessId());
        treeMap.put("merchantUserId",fbTransferReq.getMerchantUserId());
        treeMap.put("transferType",fbTransferReq.getTransferType());
        String treeMapString = GsonUtil.getInstanceForMap().toJson(treeMap);
        StringBuilder builder = new StringBuilder();
        builder.append(treeMapString).append(".")
                .append(fbTransferReq.getMerchantCode()).append(".")
                .append(fbTransferReq.getTimestamp()).append(".")
                .append(fbTransferReq.getMd5Key());
        String sign = Md5Util.encryptMd5(builder.toString());
        String result = null;
        try {
            HashMap<String, String> map = new HashMap<>(8);
            map.put("sign", sign);
            map.put("timestamp", fbTransferReq.getTimestamp().toString());
            map.put("merchantId", fbTransferReq.getMerchantCode());
            result = HttpClientHandler.postJson(apiPath, treeMapString, map);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * Requests file ids for bet orders between startTime and endTime and returns the raw reply
     * text.
     */
    public String betFileIds(FbBetOrderReq fbBetOrderReq){
        String apiPath = fbBetOrderReq.getHost().concat(fbBetOrderReq.getPath());
        TreeMap<String, Object> treeMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        // The TreeMap puts endTime before startTime in the body because "e" sorts before "s", and
        // the signature covers that order.
        treeMap.put("endTime",fbBetOrderReq.getEndTime());
        treeMap.put("startTime",fbBetOrderReq.getStartTime());
        String treeMapString = GsonUtil.getInstanceForMap().toJson(treeMap);
        StringBuilder builder = new StringBuilder();
        builder.append(treeMapString).append(".")
                .append(fbBetOrderReq.getMerchantCode()).append(".")
                .append(fbBetOrderReq.getTimestamp()).append(".")
                .append(fbBetOrderReq.getMd5Key());
        String sign = Md5Util.encryptMd5(builder.toString());
        String result = null;
        try {
            HashMap<String, String> map = new HashMap<>(8);
            map.put("sign", sign);
            map.put("timestamp", fbBetOrderReq.getTimestamp().toString());
            map.put("merchantId", fbBetOrderReq.getMerchantCode());
            result = HttpClientHandler.postJson(apiPath, treeMapString, map);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * Fetches bet records for a single fileId and returns the raw reply text; it signs a one-key
     * JSONObject the same way balance does.
     */
    public String betRecords(FbBetOrderReq fbBetOrderReq){
        String apiPath = fbBetOrderReq.getHost().concat(fbBetOrderReq.getPath());

        JSONObject jsonObject = new JSONObject();
        // Only fileId goes into the body, so startTime and endTime on the same request type are
        // ignored here.
        jsonObject.put("fileId", fbBetOrderReq.getFileId());
        StringBuilder builder = new StringBuilder();
        builder.append(jsonObject).append(".")
                .append(fbBetOrderReq.getMerchantCode()).append(".")
                .append(fbBetOrderReq.getTimestamp()).append(".")
                .append(fbBetOrderReq.getMd5Key());
        String sign = Md5Util.encryptMd5(builder.toString());
        String result = null;
        try {
            HashMap<String, String> map = new HashMap<>(8);
            map.put("sign", sign);
            map.put("timestamp", fbBetOrderReq.getTimestamp().toString());
            map.put("merchantId", fbBetOrderReq.getMerchantCode());
            result = HttpClientHandler.postJson(apiPath, jsonObject.toString(), map);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * fb货币转换
     */
    @Deprecated
    public Integer fbCurrencyDeal(CurrencyEnum currencyEnum){
        // Maps a CurrencyEnum to its integer code by comparing getId() values in turn, giving
        // codes 1 to 17, then 22 to 25, then 200 to 202, with no branch for 18 to 21. Any currency
        // not listed falls back to 1, the same code as CNY, so the result does not distinguish CNY
        // from an unmapped currency. A null argument throws NullPointerException on getId().
        if (CurrencyEnum.CNY.getId().equals(currencyEnum.getId())){
            return 1;
        }else if (CurrencyEnum.USD.getId().equals(currencyEnum.getId())){
            return 2;
        }else if (CurrencyEnum.EUR.getId().equals(currencyEnum.getId())){
            return 3;
        }else if (CurrencyEnum.GBP.getId().equals(currencyEnum.getId())){
            return 4;
        }else if (CurrencyEnum.HKD.getId().equals(currencyEnum.getId())){
            return 5;
        }else if (CurrencyEnum.TWD.getId().equals(currencyEnum.getId())){
            return 6;
        }else if (CurrencyEnum.MYR.getId().equals(currencyEnum.getId())){
            return 7;
        }else if (CurrencyEnum.SGD.getId().equals(currencyEnum.getId())){
            return 8;
        }else if (CurrencyEnum.THB.getId().equals(currencyEnum.getId())){
            return 9;
        }else if (CurrencyEnum.VND.getId().equals(currencyEnum.getId())){
            return 10;
        }else if (CurrencyEnum.KRW.getId().equals(currencyEnum.getId())){
            return 11;
        }else if (CurrencyEnum.JPY.getId().equals(currencyEnum.getId())){
            return 12;
        }else if (CurrencyEnum.PHP.getId().equals(currencyEnum.getId())){
            return 13;
        }else if (CurrencyEnum.IDR.getId().equals(currencyEnum.getId())){
            return 14;
        }else if (CurrencyEnum.INR.getId().equals(currencyEnum.getId())){
            return 15;
        }else if (CurrencyEnum.AUD.getId().equals(currencyEnum.getId())){
            return 16;
        }else if (CurrencyEnum.MMK.getId().equals(currencyEnum.getId())){
            return 17;
        }else if (CurrencyEnum.BRL.getId().equals(currencyEnum.getId())){
            return 22;
        }else if (CurrencyEnum.MXN.getId().equals(currencyEnum.getId())){
            return 23;
        }else if (CurrencyEnum.RUB.getId().equals(currencyEnum.getId())){
            return 24;
        }else if (CurrencyEnum.EGP.getId().equals(currencyEnum.getId())){
            return 25;
        }else if (CurrencyEnum.USDT.getId().equals(currencyEnum.getId())){
            return 200;
        }else if (CurrencyEnum.BTC.getId().equals(currencyEnum.getId())){
            return 201;
        }else if (CurrencyEnum.ETH.getId().equals(currencyEnum.getId())){
            return 202;
        }else {
            return 1;
        }
    }

    /**
     * Applies the same mapping as fbCurrencyDeal to each element, then removes duplicates while
     * keeping first-occurrence order. For example, [USD, CNY, an unmapped currency] becomes [2, 1,
     * 1] and then [2, 1]. An empty list gives an empty list, and a null element throws
     * NullPointerException.
     */
    @Deprecated
    public List<Integer> fbCurrencyDeals(List<CurrencyEnum> currencyEnumList){
        // Codes are collected one per element in input order; deduplication happens only at the
        // end.
        List<Integer> list = new ArrayList<>();
        for (CurrencyEnum currencyEnum : currencyEnumList) {
            if (CurrencyEnum.CNY.getId().equals(currencyEnum.getId())){
                list.add(1);
            }else if (CurrencyEnum.USD.getId().equals(currencyEnum.getId())){
                list.add(2);
            }else if (CurrencyEnum.EUR.getId().equals(currencyEnum.getId())){
                list.add(3);
            }else if (CurrencyEnum.GBP.getId().equals(currencyEnum.getId())){
                list.add(4);
            }else if (CurrencyEnum.HKD.getId().equals(currencyEnum.getId())){
                list.add(5);
            }else if (CurrencyEnum.TWD.getId().equals(currencyEnum.getId())){
                list.add(6);
            }else if (CurrencyEnum.MYR.getId().equals(currencyEnum.getId())){
                list.add(7);
            }else if (CurrencyEnum.SGD.getId().equals(currencyEnum.getId())){
                list.add(8);
            }else if (CurrencyEnum.THB.getId().equals(currencyEnum.getId())){
                list.add(9);
            }else if (CurrencyEnum.VND.getId().equals(currencyEnum.getId())){
                list.add(10);
            }else if (CurrencyEnum.KRW.getId().equals(currencyEnum.getId())){
                list.add(11);
            }else if (CurrencyEnum.JPY.getId().equals(currencyEnum.getId())){
                list.add(12);
            }else if (CurrencyEnum.PHP.getId().equals(currencyEnum.getId())){
                list.add(13);
            }else if (CurrencyEnum.IDR.getId().equals(currencyEnum.getId())){
                list.add(14);
            }else if (CurrencyEnum.INR.getId().equals(currencyEnum.getId())){
                list.add(15);
            }else if (CurrencyEnum.AUD.getId().equals(currencyEnum.getId())){
                list.add(16);
            }else if (CurrencyEnum.MMK.getId().equals(currencyEnum.getId())){
                list.add(17);
            }else if (CurrencyEnum.BRL.getId().equals(currencyEnum.getId())){
                list.add(22);
            }else if (CurrencyEnum.MXN.getId().equals(currencyEnum.getId())){
                list.add(23);
            }else if (CurrencyEnum.RUB.getId().equals(currencyEnum.getId())){
                list.add(24);
            }else if (CurrencyEnum.EGP.getId().equals(currencyEnum.getId())){
                list.add(25);
            }else if (CurrencyEnum.USDT.getId().equals(currencyEnum.getId())){
                list.add(200);
            }else if (CurrencyEnum.BTC.getId().equals(currencyEnum.getId())){
                list.add(201);
            }else if (CurrencyEnum.ETH.getId().equals(currencyEnum.getId())){
                list.add(202);
            }else {
                // An unmapped currency adds 1 here, which distinct() then merges with any CNY
                // entry.
                list.add(1);
            }
        }
        // The list stream is ordered, so distinct() keeps each code at the position of its first
        // appearance.
        return list.stream().distinct().collect(Collectors.toList());
    }

    /**
     * Inverse of fbCurrencyDeal: turns an integer code back into the matching CurrencyEnum name.
     * The argument must be non-null, because comparing it with an int literal unboxes it, and that
     * unboxing also makes codes such as 200 compare by value rather than by reference. Codes
     * outside the listed ones, such as 18 or 0, return CNY's name.
     */
    @Deprecated
    public String fbCurrencyIntegerDeal(Integer currency){
        if (currency == 1){
            return CurrencyEnum.CNY.getName();
        }else if (currency == 2){
            return CurrencyEnum.USD.getName();
        }else if (currency == 3){
            return CurrencyEnum.EUR.getName();
        }else if (currency == 4){
            return CurrencyEnum.GBP.getName();
        }else if (currency == 5){
            return CurrencyEnum.HKD.getName();
        }else if (currency == 6){
            return CurrencyEnum.TWD.getName();
        }else if (currency == 7){
            return CurrencyEnum.MYR.getName();
        }else if (currency == 8){
            return CurrencyEnum.SGD.getName();
        }else if (currency == 9){
            return CurrencyEnum.THB.getName();
        }else if (currency == 10){
            return CurrencyEnum.VND.getName();
        }else if (currency == 11){
            return CurrencyEnum.KRW.getName();
        }else if (currency == 12){
            return CurrencyEnum.JPY.getName();
        }else if (currency == 13){
            return CurrencyEnum.PHP.getName();
        }else if (currency == 14){
            return CurrencyEnum.IDR.getName();
        }else if (currency == 15){
            return CurrencyEnum.INR.getName();
        }else if (currency == 16){
            return CurrencyEnum.AUD.getName();
        }else if (currency == 17){
            return CurrencyEnum.MMK.getName();
        }else if (currency == 22){
            return CurrencyEnum.BRL.getName();
        }else if (currency == 23){
            return CurrencyEnum.MXN.getName();
        }else if (currency == 24){
            return CurrencyEnum.RUB.getName();
        }else if (currency == 25){
            return CurrencyEnum.EGP.getName();
        }else if (currency == 200){
            return CurrencyEnum.USDT.getName();
        }else if (currency == 201){
            return CurrencyEnum.BTC.getName();
        }else if (currency == 202){
            return CurrencyEnum.ETH.getName();
        }else {
            // The round trip holds for listed currencies: fbCurrencyDeal(BTC) gives 201, and 201
            // gives BTC's name here. An unmapped currency goes to 1 and comes back as CNY's name.
            return CurrencyEnum.CNY.getName();
        }
    }
}
