/*
 * Builds signed HTTP requests for a remote game service and parses its JSON replies. Each instance
 * method copies chosen request fields into a string map and turns that map into a string with
 * RuleSortUtil. It then appends the request's md5Key and hashes the result with MD5 to get the
 * sign. The sign goes either onto the request object, which Gson serializes and posts as the body,
 * or into the map itself, which is sent as parameters (login and offLine by post, order by GET).
 * The URL is the request's host followed by its path, and Gson parses each reply into CpGameResp
 * with a data type chosen per call; a static helper maps numeric currency codes to CurrencyEnum.
 */
package com.pm.internal.cp.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.constant.CurrencyEnum;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.Md5Util;
import com.pm.internal.common.util.RuleSortUtil;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.cp.req.CpAddReq;
import com.pm.internal.cp.req.CpBalanceQueryReq;
import com.pm.internal.cp.req.CpBalanceRecordsReq;
import com.pm.internal.cp.req.CpCreateReq;
import com.pm.internal.cp.req.CpLoginReq;
import com.pm.internal.cp.req.CpLongDragonReq;
import com.pm.internal.cp.req.CpOffLineReq;
import com.pm.internal.cp.req.CpOrderReq;
import com.pm.internal.cp.req.CpTransferBalanceReq;
import com.pm.internal.cp.req.CpUpdateMemberReq;
import com.pm.internal.cp.resp.CpGameResp;
import com.pm.internal.cp.resp.data.CpBalanceQueryResp;
import com.pm.internal.cp.resp.data.CpBalanceRecordsResp;
import com.pm.internal.cp.resp.data.CpLoginResp;
import com.pm.internal.cp.resp.data.CpOrderDetail;
import com.pm.resp.LongDragon;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * CP 执行类
 */

public class CpProcessor {

    public CpProcessor() {
    }

    /**
     * 创建
     */
    public CpGameResp create(CpCreateReq createReq) throws Exception {
        // ConcurrentHashMap rejects null values, so a required field left null (member, password,
        // merchant) throws NullPointerException here. That is also why the optional lists below
        // are put only when present.
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("member", createReq.getMember());
        checkSignMap.put("password", createReq.getPassword());
        checkSignMap.put("merchant", createReq.getMerchant());
        checkSignMap.put("memberType", String.valueOf(createReq.getMemberType()));
        checkSignMap.put("timestamp", String.valueOf(createReq.getTimestamp()));
        if (null != createReq.getDoubleList()) {
            checkSignMap.put("doubleList", createReq.getDoubleList());
        }
        if (null != createReq.getNormalList()) {
            checkSignMap.put("normalList", createReq.getNormalList());
        }

        // The sign string is taken at this point, so it covers only the entries put above;
        // currencyType, added next, is not part of it.
        String receive = RuleSortUtil.getRuleSingStr(checkSignMap);
        if (null != createReq.getCurrencyType()) {
            checkSignMap.put("currencyType", createReq.getCurrencyType().toString());
        }

        // The md5Key is appended after the rule string before hashing, so sign = MD5(ruleString +
        // md5Key). The sign is stored on the request because the request, not this map, is what
        // gets serialized and posted.
        receive = Md5Util.getMD5(receive + createReq.getMd5Key());
        createReq.setSign(receive);
        // concat adds no separator, so host and path must together form the full URL; for example,
        // host "h" and path "/p" give "h/p". A null path throws NullPointerException.
        String apiPath = createReq.getHost().concat(createReq.getPath());

        // Serialization has to come after setSign so that the JSON body carries the sign just
        // computed.
        String json = GsonUtil.getInstance().toJson(createReq);
        String result = HttpClientHandler.post(apiPath, json);
        // The TypeToken has no data type argument, so Gson gets no concrete type for the reply's
        // payload.
        CpGameResp qpGameResp = (CpGameResp) GsonUtil.getInstance().fromJson(result, new TypeToken<CpGameResp>() {
        }.getType());
        return qpGameResp;
    }


    /**
     * 登录
     */
    public CpGameResp<CpLoginResp> login(CpLoginReq loginReq) throws Exception {
        // Only member, password, merchant and timestamp are signed; the optional fields added
        // after the sign travel unsigned in the same map.
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("member", loginReq.getMember());
        checkSignMap.put("password", loginReq.getPassword());
        checkSignMap.put("merchant", loginReq.getMerchant());
        checkSignMap.put("timestamp", String.valueOf(loginReq.getTimestamp()));
        String receive = RuleSortUtil.getRuleSingStr(checkSignMap);
        receive = Md5Util.getMD5(receive + loginReq.getMd5Key());
        // Here the sign goes into the parameter map rather than onto the request, because this map
        // is what is posted.
        checkSignMap.put("sign", receive);

        // Each optional value is added only when present, since ConcurrentHashMap would throw on
        // null; lang, ticketId and currentHallType are sent as their toString text.
        if (null != loginReq.getLoginIp()) {
            checkSignMap.put("loginIp", loginReq.getLoginIp());
        }
        if (null != loginReq.getReturnUrl()) {
            checkSignMap.put("returnUrl", loginReq.getReturnUrl());
        }
        if (loginReq.getLang() != null) {
            checkSignMap.put("lang", loginReq.getLang().toString());
        }
        if (loginReq.getTicketId() != null) {
            checkSignMap.put("ticketId", loginReq.getTicketId().toString());
        }
        if (loginReq.getCurrentHallType() != null) {
            checkSignMap.put("currentHallType", loginReq.getCurrentHallType().toString());
        }

        String apiPath = loginReq.getHost().concat(loginReq.getPath());
        // This post overload takes the map, so the call sends key/value parameters instead of a
        // serialized request object.
        String result = HttpClientHandler.post(apiPath, checkSignMap);
        CpGameResp<CpLoginResp> qpGameResp = (CpGameResp<CpLoginResp>) GsonUtil.getInstance().fromJson(result, new TypeToken<CpGameResp<CpLoginResp>>() {
        }.getType());
        return qpGameResp;
    }

    /**
     * 离线
     */
    public CpGameResp offLine(CpOffLineReq cpOffLineReq) throws Exception {
        // Signs member, merchant and timestamp only, then sends them with the sign as map
        // parameters, in the same way as login.
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("member", cpOffLineReq.getMember());
        checkSignMap.put("merchant", cpOffLineReq.getMerchant());
        checkSignMap.put("timestamp", String.valueOf(cpOffLineReq.getTimestamp()));

        String receive = RuleSortUtil.getRuleSingStr(checkSignMap);
        receive = Md5Util.getMD5(receive + cpOffLineReq.getMd5Key());
        checkSignMap.put("sign", receive);

        String apiPath = cpOffLineReq.getHost().concat(cpOffLineReq.getPath());
        String result = HttpClientHandler.post(apiPath, checkSignMap);
        CpGameResp qpGameResp = (CpGameResp) GsonUtil.getInstance().fromJson(result, new TypeToken<CpGameResp>() {
        }.getType());
        return qpGameResp;
    }


    /**
     * 更新会员
     */
    public CpGameResp updateMember(CpUpdateMemberReq cpUpdateMemberReq) throws Exception {
        // Follows the same steps as create without memberType and currencyType: the optional lists
        // are signed only when present, and the sign is set on the request before it is
        // serialized.
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("member", cpUpdateMemberReq.getMember());
        checkSignMap.put("password", cpUpdateMemberReq.getPassword());
        checkSignMap.put("merchant", cpUpdateMemberReq.getMerchant());
        checkSignMap.put("timestamp", String.valueOf(cpUpdateMemberReq.getTimestamp()));
        if (null != cpUpdateMemberReq.getDoubleList()) {
            checkSignMap.put("doubleList", cpUpdateMemberReq.getDoubleList());
        }
        if (null != cpUpdateMemberReq.getNormalList()) {
            checkSignMap.put("normalList", cpUpdateMemberReq.getNormalList());
        }

        String receive = RuleSortUtil.getRuleSingStr(checkSignMap);

        receive = Md5Util.getMD5(receive + cpUpdateMemberReq.getMd5Key());
        cpUpdateMemberReq.setSign(receive);
        String apiPath = cpUpdateMemberReq.getHost().concat(cpUpdateMemberReq.getPath());

        String json = GsonUtil.getInstance().toJson(cpUpdateMemberReq);
        String result = HttpClientHandler.post(apiPath, json);
        CpGameResp qpGameResp = (CpGameResp) GsonUtil.getInstance().fromJson(result, new TypeToken<CpGameResp>() {
        }.getType());
        return qpGameResp;
    }

    /**
     * 余额转账接口
     */
    public CpGameResp<CpBalanceRecordsResp> transferBalance(CpTransferBalanceReq cpTransferBalanceReq) throws Exception {
        // Values are signed in their String.valueOf form. The account key here is merchantAccount,
        // while create, login, offLine, updateMember, balanceRecords and balanceQuery sign
        // merchant instead.
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("member", cpTransferBalanceReq.getMember());
        checkSignMap.put("merchantAccount", cpTransferBalanceReq.getMerchantAccount());
        checkSignMap.put("transferType", String.valueOf(cpTransferBalanceReq.getTransferType()));
        checkSignMap.put("amount", String.valueOf(cpTransferBalanceReq.getAmount()));
        checkSignMap.put("notifyId", String.valueOf(cpTransferBalanceReq.getNotifyId()));
        checkSignMap.put("timestamp", String.valueOf(cpTransferBalanceReq.getTimestamp()));

        String receive = RuleSortUtil.getRuleSingStr(checkSignMap);
        receive = Md5Util.getMD5(receive + cpTransferBalanceReq.getMd5Key());
        cpTransferBalanceReq.setSign(receive);

        String apiPath = cpTransferBalanceReq.getHost().concat(cpTransferBalanceReq.getPath());

        String json = GsonUtil.getInstance().toJson(cpTransferBalanceReq);
        String result = HttpClientHandler.post(apiPath, json);
        // The reply is parsed with the balance-records data type, which matches the declared
        // return type.
        CpGameResp qpGameResp = (CpGameResp) GsonUtil.getInstance().fromJson(result, new TypeToken<CpGameResp<CpBalanceRecordsResp>>() {
        }.getType());
        return qpGameResp;
    }


    /**
     * 余额记录
     */
    public CpGameResp<CpBalanceRecordsResp> balanceRecords(CpBalanceRecordsReq cpBalanceRecordsReq) throws Exception {
        // Every optional filter is signed even when absent, as an empty string, because
        // ConcurrentHashMap cannot hold null. A request with only member, merchant and timestamp
        // still signs all nine keys.
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        if (null != cpBalanceRecordsReq.getStartTime()) {
            checkSignMap.put("startTime", cpBalanceRecordsReq.getStartTime());
        } else {
            checkSignMap.put("startTime", "");
        }
        if (null != cpBalanceRecordsReq.getEndTime()) {
            checkSignMap.put("endTime", cpBalanceRecordsReq.getEndTime());
        } else {
            checkSignMap.put("endTime", "");
        }
        checkSignMap.put("member", cpBalanceRecordsReq.getMember());
        checkSignMap.put("merchant", cpBalanceRecordsReq.getMerchant());
        if (null != cpBalanceRecordsReq.getTradeType()) {
            checkSignMap.put("tradeType", cpBalanceRecordsReq.getTradeType());
        } else {
            checkSignMap.put("tradeType", "");
        }
        // pageSize and pageNum are already strings here and are signed exactly as given; for
        // example, a pageNum of "1" signs as "1".
        if (null != cpBalanceRecordsReq.getPageSize()) {
            checkSignMap.put("pageSize", cpBalanceRecordsReq.getPageSize());
        } else {
            checkSignMap.put("pageSize", "");
        }
        if (null != cpBalanceRecordsReq.getPageNum()) {
            checkSignMap.put("pageNum", cpBalanceRecordsReq.getPageNum());
        } else {
            checkSignMap.put("pageNum", "");
        }
        if (null != cpBalanceRecordsReq.getNotifyId()) {
            checkSignMap.put("notifyId", cpBalanceRecordsReq.getNotifyId());
        } else {
            checkSignMap.put("notifyId", "");
        }
        checkSignMap.put("timestamp", String.valueOf(cpBalanceRecordsReq.getTimestamp()));

        String receive = RuleSortUtil.getRuleSingStr(checkSignMap);
        receive = Md5Util.getMD5(receive + cpBalanceRecordsReq.getMd5Key());
        cpBalanceRecordsReq.setSign(receive);
        String apiPath = cpBalanceRecordsReq.getHost().concat(cpBalanceRecordsReq.getPath());

        String json = GsonUtil.getInstance().toJson(cpBalanceRecordsReq);
        String result = HttpClientHandler.post(apiPath, json);
        CpGameResp<CpBalanceRecordsResp> qpGameResp = (CpGameResp<CpBalanceRecordsResp>) GsonUtil.getInstance().fromJson(result, new TypeToken<CpGameResp<CpBalanceRecordsResp>>() {
        }.getType());
        return qpGameResp;
    }

    /**
     * 余额查询
     */
    public CpGameResp<CpBalanceQueryResp> balanceQuery(CpBalanceQueryReq cpBalanceQueryReq) throws Exception {
        // This call signs the fewest fields: member, merchant and timestamp, with the sign then
        // carried in the JSON body.
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("member", cpBalanceQueryReq.getMember());
        checkSignMap.put("merchant", cpBalanceQueryReq.getMerchant());
        checkSignMap.put("timestamp", String.valueOf(cpBalanceQueryReq.getTimestamp()));

        String receive = RuleSortUtil.getRuleSingStr(checkSignMap);
        receive = Md5Util.getMD5(receive + cpBalanceQueryReq.getMd5Key());
        cpBalanceQueryReq.setSign(receive);

        String apiPath = cpBalanceQueryReq.getHost().concat(cpBalanceQueryReq.getPath());

        String json = GsonUtil.getInstance().toJson(cpBalanceQueryReq);
        String result = HttpClientHandler.post(apiPath, json);
        CpGameResp<CpBalanceQueryResp> qpGameResp = (CpGameResp<CpBalanceQueryResp>) GsonUtil.getInstance().fromJson(result, new TypeToken<CpGameResp<CpBalanceQueryResp>>() {
        }.getType());
        return qpGameResp;
    }

    /**
     * 查看会员下注记录列表
     */
    public CpGameResp<List<CpOrderDetail>> order(CpOrderReq cpOrderReq) throws Exception {
        // startTime, endTime and merchantAccount are put without a null check, so leaving any of
        // them null throws NullPointerException; agency, pageSize and lastOrderId go through
        // String.valueOf.
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("startTime", cpOrderReq.getStartTime());
        checkSignMap.put("endTime", cpOrderReq.getEndTime());
        checkSignMap.put("merchantAccount", cpOrderReq.getMerchantAccount());
        checkSignMap.put("agency", String.valueOf(cpOrderReq.getAgency()));
        checkSignMap.put("pageSize", String.valueOf(cpOrderReq.getPageSize()));
        checkSignMap.put("lastOrderId", String.valueOf(cpOrderReq.getLastOrderId()));

        String receive = RuleSortUtil.getRuleSingStr(checkSignMap);
        receive = Md5Util.getMD5(receive + cpOrderReq.getMd5Key());
        // The sign is added to the same map that becomes the GET query parameters, so it is sent
        // next to the fields it covers.
        checkSignMap.put("sign", receive);

        String apiPath = cpOrderReq.getHost().concat(cpOrderReq.getPath());

        // lang is sent as a header, not as a signed parameter, and only when non-empty, so an
        // empty lang is treated the same as null.
        Map<String, String> headers = new HashMap<>();
        if (!StringUtil.isEmpty(cpOrderReq.getLang())) {
            headers.put("lang", cpOrderReq.getLang());
        }

        String result = HttpClientHandler.get(apiPath, headers, checkSignMap);
        CpGameResp<List<CpOrderDetail>> qpGameResp = (CpGameResp<List<CpOrderDetail>>) GsonUtil.getInstance().fromJson(result, new TypeToken<CpGameResp<List<CpOrderDetail>>>() {
        }.getType());
        return qpGameResp;
    }

    /**
     * 新增代理
     */
    public CpGameResp<String> add(CpAddReq cpAddReq) throws Exception {
        // Signed over merchantAccount, merchantName, parentMerchantAccount and timestamp; a null
        // in any of them throws at put.
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("merchantAccount", cpAddReq.getMerchantAccount());
        checkSignMap.put("merchantName", cpAddReq.getMerchantName());
        checkSignMap.put("parentMerchantAccount", cpAddReq.getParentMerchantAccount());
        checkSignMap.put("timestamp", String.valueOf(cpAddReq.getTimestamp()));

        String receive = RuleSortUtil.getRuleSingStr(checkSignMap);
        // add and longDragon hash with Md5Util.encryptMd5, while the other calls use
        // Md5Util.getMD5.
        receive = Md5Util.encryptMd5(receive + cpAddReq.getMd5Key());
        cpAddReq.setSign(receive);

        String apiPath = cpAddReq.getHost().concat(cpAddReq.getPath());

        String json = GsonUtil.getInstance().toJson(cpAddReq);
        String result = HttpClientHandler.post(apiPath, json);
        CpGameResp<String> qpGameResp = (CpGameResp<String>) GsonUtil.getInstance().fromJson(result, new TypeToken<CpGameResp<String>>() {
        }.getType());
        return qpGameResp;
    }

    /**
     * 长龙信息查询
     */
    public CpGameResp<List<LongDragon>> longDragon(CpLongDragonReq cpLongDragonReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("merchantAccount", cpLongDragonReq.getMerchantAccount());
        // ticketParams is not put as a plain string; it is signed as its Gson JSON text.
        checkSignMap.put("ticketParams", GsonUtil.getInstance().toJson(cpLongDragonReq.getTicketParams()));
        checkSignMap.put("timestamp", String.valueOf(cpLongDragonReq.getTimestamp()));

        String receive = RuleSortUtil.getRuleSingStr(checkSignMap);
        receive = Md5Util.encryptMd5(receive + cpLongDragonReq.getMd5Key());
        cpLongDragonReq.setSign(receive);

        String apiPath = cpLongDragonReq.getHost().concat(cpLongDragonReq.getPath());

        String json = GsonUtil.getInstance().toJson(cpLongDragonReq);
        String result = HttpClientHandler.post(apiPath, json);
        CpGameResp<List<LongDragon>> qpGameResp = (CpGameResp<List<LongDragon>>) GsonUtil.getInstance().fromJson(result, new TypeToken<CpGameResp<List<LongDragon>>>() {
        }.getType());
        return qpGameResp;
    }


    /**
     * currency type to currencyEnum
     *
     * @param currency type value
     * @return money type
     */
    public static CurrencyEnum currencyEnumTransfer(String currency) {
        // Starts as null, so codes outside the cases (for example "15", "01" or " 1") fall through
        // to default and return null. A null currency throws NullPointerException at the switch.
        CurrencyEnum currencyEnum = null;
        switch (currency) {
            // Codes are decimal strings from "1" to "14" matched exactly; for example, "4" gives
            // MYR and "14" gives USDT.
            case "1":
                currencyEnum = CurrencyEnum.CNY;
                break;
            case "2":
                currencyEnum = CurrencyEnum.USD;
                break;
            case "3":
                currencyEnum = CurrencyEnum.SGD;
                break;
            case "4":
                currencyEnum = CurrencyEnum.MYR;
                break;
            case "5":
                currencyEnum = CurrencyEnum.TWD;
                break;
            case "6":
                currencyEnum = CurrencyEnum.THB;
                break;
            case "7":
                currencyEnum = CurrencyEnum.BND;
                break;
            case "8":
                currencyEnum = CurrencyEnum.VND;
                break;
            case "9":
                currencyEnum = CurrencyEnum.JPY;
                break;
            case "10":
                currencyEnum = CurrencyEnum.KRW;
                break;
            case "11":
                currencyEnum = CurrencyEnum.MMK;
                break;
            case "12":
                currencyEnum = CurrencyEnum.BRL;
                break;
            case "13":
                currencyEnum = CurrencyEnum.PHP;
                break;
            case "14":
                currencyEnum = CurrencyEnum.USDT;
                break;
            default:
                break;
        }
        return currencyEnum;
    }
}
