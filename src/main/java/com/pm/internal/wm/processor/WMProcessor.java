/*
 * Each public method sends one WM API call along the same path. The request object is serialized
 * to JSON. Its fields are copied into a string map, which RuleSortUtil.getRuleSingNoSort turns
 * into the query string after host plus path. The JSON is posted with
 * HttpClientHandler.postTextPlain, and the reply text is parsed by Gson into the matching response
 * type. The class holds no fields, so calls share no state and need no set order. Signature and
 * timestamp are read from the request as given and never computed here, so the caller must fill
 * them in before calling.
 */
package com.pm.internal.wm.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.RuleSortUtil;
import com.pm.internal.wm.req.WMCreateReq;
import com.pm.internal.wm.req.WMGetAgentBalanceReq;
import com.pm.internal.wm.req.WMGetBalanceReq;
import com.pm.internal.wm.req.WMGetBetRecordsReq;
import com.pm.internal.wm.req.WMLoginReq;
import com.pm.internal.wm.req.WMLogoutReq;
import com.pm.internal.wm.req.WMModifyBetLimitReq;
import com.pm.internal.wm.req.WMModifyPwdReq;
import com.pm.internal.wm.req.WMTransferListReq;
import com.pm.internal.wm.req.WMTransferReq;
import com.pm.internal.wm.resp.WMCreateResp;
import com.pm.internal.wm.resp.WMGetAgentBalanceResp;
import com.pm.internal.wm.resp.WMGetBalanceResp;
import com.pm.internal.wm.resp.WMGetBetRecordsResp;
import com.pm.internal.wm.resp.WMLoginResp;
import com.pm.internal.wm.resp.WMLogoutResp;
import com.pm.internal.wm.resp.WMModifyBetLimitResq;
import com.pm.internal.wm.resp.WMModifyPwdResp;
import com.pm.internal.wm.resp.WMTransferListResp;
import com.pm.internal.wm.resp.WMTransferResp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Has no fields, and every method works only on the request passed in, so one instance can serve
 * every call and nothing must be set up first.
 */
public class WMProcessor {
    //创建 WM 会员
    public WMCreateResp create(WMCreateReq createReq) throws Exception {
        //转json字符串
        String json = GsonUtil.getInstance().toJson(createReq);

        // A ConcurrentHashMap rejects null keys and values. So each unguarded put below throws
        // NullPointerException, before any HTTP call, when its getter returns null, and that is
        // why optional fields sit behind null checks. Its iteration order does not follow the
        // order of these puts, so the parameter order in the query comes from the map and the
        // util, not from the line order here.
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("cmd", createReq.getCmd());
        checkSignMap.put("vendorId", createReq.getVendorId());
        // The signature is copied from the request and sent as a plain query parameter; this
        // method neither builds nor checks it, so it must already match the other values put here.
        checkSignMap.put("signature", createReq.getSignature());
        checkSignMap.put("user", createReq.getUser());
        checkSignMap.put("password", createReq.getPassword());
        checkSignMap.put("username", createReq.getUsername());
        // String.valueOf turns the timestamp into text whatever its declared type, so the value
        // goes out exactly as the caller set it, with no clock read here.
        checkSignMap.put("timestamp", String.valueOf(createReq.getTimestamp()));

        // Each optional field joins the query only when set, so an unset field is left out of the
        // URL entirely instead of being sent empty.
        if (null != createReq.getSyslang()) {
            checkSignMap.put("syslang", String.valueOf(createReq.getSyslang()));
        }
        if (null != createReq.getProfile()) {
            checkSignMap.put("profile", String.valueOf(createReq.getProfile()));
        }
        if (null != createReq.getMaxwin()) {
            checkSignMap.put("maxwin", String.valueOf(createReq.getMaxwin()));
        }
        if (null != createReq.getMaxlose()) {
            checkSignMap.put("maxlose", String.valueOf(createReq.getMaxlose()));
        }
        if (null != createReq.getMark()) {
            checkSignMap.put("mark", createReq.getMark());
        }
        if (null != createReq.getRakeback()) {
            checkSignMap.put("rakeback", String.valueOf(createReq.getRakeback()));
        }
        if (null != createReq.getLimitType()) {
            checkSignMap.put("limitType", createReq.getLimitType());
        }
        if (null != createReq.getChip()) {
            checkSignMap.put("chip", createReq.getChip());
        }


        //拼接完整url
        String sendJson = RuleSortUtil.getRuleSingNoSort(checkSignMap, "=", "&", "", true);
        // Host, path and query are joined with no separator handling: a host H, path P and query Q
        // give H + P + "?" + Q. So H and P must already carry any slash the server needs, and a
        // null host or path makes concat throw NullPointerException.
        String apiPath = createReq.getHost().concat(createReq.getPath()).concat("?").concat(sendJson);

        //发起http请求
        String result = HttpClientHandler.postTextPlain(apiPath, json);
        //转对象返回给客户端
        WMCreateResp gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<WMCreateResp>() {}.getType());
        // The whole reply body becomes the typed response and is returned as is; no status or
        // error field is checked here, so callers must inspect the result themselves.
        return gameResp;
    }

    //登录 WM 会员
    public WMLoginResp login(WMLoginReq loginReq) throws Exception {
        //转json字符串
        String json = GsonUtil.getInstance().toJson(loginReq);
        //url字符串拼接
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("cmd", loginReq.getCmd());
        checkSignMap.put("vendorId", loginReq.getVendorId());
        checkSignMap.put("signature", loginReq.getSignature());
        checkSignMap.put("user", loginReq.getUser());
        checkSignMap.put("password", loginReq.getPassword());
        checkSignMap.put("timestamp", String.valueOf(loginReq.getTimestamp()));
        // Unlike the optional fields below, lang is always put, through String.valueOf, with no
        // null check and no default.
        checkSignMap.put("lang", String.valueOf(loginReq.getLang()));

        //非必须参数
        if (null != loginReq.getSyslang()) {
            checkSignMap.put("syslang", String.valueOf(loginReq.getSyslang()));
        }
        // mode, voice and returnurl are put as raw strings, while isTest, size, ui and site go
        // through String.valueOf; either way, each is added only when its getter returns non-null.
        if (null != loginReq.getMode()) {
            checkSignMap.put("mode", loginReq.getMode());
        }
        if (null != loginReq.getVoice()) {
            checkSignMap.put("voice", loginReq.getVoice());
        }
        if (null != loginReq.getReturnurl()) {
            checkSignMap.put("returnurl", loginReq.getReturnurl());
        }
        if (null != loginReq.getIsTest()) {
            checkSignMap.put("isTest", String.valueOf(loginReq.getIsTest()));
        }
        if (null != loginReq.getSize()) {
            checkSignMap.put("size", String.valueOf(loginReq.getSize()));
        }
        if (null != loginReq.getUi()) {
            checkSignMap.put("ui", String.valueOf(loginReq.getUi()));
        }
        if (null != loginReq.getSite()) {
            checkSignMap.put("site", String.valueOf(loginReq.getSite()));
        }

        //拼接完整url
        String sendJson = RuleSortUtil.getRuleSingNoSort(checkSignMap, "=", "&", "", true);
        // Same host + path + "?" + query join as in create, so the same slash and null rules apply
        // to the login host and path.
        String apiPath = loginReq.getHost().concat(loginReq.getPath()).concat("?").concat(sendJson);

        //发起http请求
        String result = HttpClientHandler.postTextPlain(apiPath, json);
        //转对象返回给客户端
        WMLoginResp gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<WMLoginResp>() {}.getType());
        return gameResp;
    }

    //登出 WM 会员
    public WMLogoutResp logout(WMLogoutReq logoutReq) throws Exception {
        //转json字符串
        String json = GsonUtil.getInstance().toJson(logoutReq);
        //url字符串拼接
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("cmd", logoutReq.getCmd());
        checkSignMap.put("vendorId", logoutReq.getVendorId());
        checkSignMap.put("signature", logoutReq.getSignature());
        //非必须参数(但是一旦填写,就是需要使用的参数,必须在生成json的时候将它拼接上)
        if (null != logoutReq.getUser() &&  !logoutReq.getUser().equals("")) {
            checkSignMap.put("user", logoutReq.getUser());
        }
        checkSignMap.put("timestamp", String.valueOf(logoutReq.getTimestamp()));
        if (null != logoutReq.getSyslang()) {
            checkSignMap.put("syslang", String.valueOf(logoutReq.getSyslang()));
        }
        //拼接完整url
        String sendJson = RuleSortUtil.getRuleSingNoSort(checkSignMap, "=", "&", "", true);
        // If both user and syslang are left out, the query carries only cmd, vendorId, signature
        // and timestamp.
        String apiPath = logoutReq.getHost().concat(logoutReq.getPath()).concat("?").concat(sendJson);


        //发起http请求
        String result = HttpClientHandler.postTextPlain(apiPath, json);
        //转对象返回给客户端
        WMLogoutResp gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<WMLogoutResp>() {}.getType());
        return gameResp;
    }

    //修改 WM 会员密码
    public WMModifyPwdResp modifyPassword(WMModifyPwdReq modifyPwdReq) throws Exception {
        //转json字符串
        String json = GsonUtil.getInstance().toJson(modifyPwdReq);
        //url字符串拼接
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("cmd", modifyPwdReq.getCmd());
        checkSignMap.put("vendorId", modifyPwdReq.getVendorId());
        checkSignMap.put("signature", modifyPwdReq.getSignature());
        checkSignMap.put("user", modifyPwdReq.getUser());
        // The query key is newpassword, and its value comes from getNewpasswrod; the key string is
        // what the server receives, whatever the getter is called.
        checkSignMap.put("newpassword", modifyPwdReq.getNewpasswrod());
        checkSignMap.put("timestamp", String.valueOf(modifyPwdReq.getTimestamp()));
        // syslang is the only optional field for this call; user and the new password are required
        // and are put unguarded.
        if (null != modifyPwdReq.getSyslang()) {
            checkSignMap.put("syslang", String.valueOf(modifyPwdReq.getSyslang()));
        }
        //拼接完整url
        String sendJson = RuleSortUtil.getRuleSingNoSort(checkSignMap, "=", "&", "", true);
        String apiPath = modifyPwdReq.getHost().concat(modifyPwdReq.getPath()).concat("?").concat(sendJson);


        //发起http请求
        String result = HttpClientHandler.postTextPlain(apiPath, json);
        //转对象返回给客户端
        WMModifyPwdResp gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<WMModifyPwdResp>() {}.getType());
        return gameResp;
    }

    //获取 WM 代理余额
    public WMGetAgentBalanceResp getAgentBalance(WMGetAgentBalanceReq agentBalanceReq) throws Exception {
        //转json字符串
        String json = GsonUtil.getInstance().toJson(agentBalanceReq);
        //url字符串拼接
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        // No user is put for this call, so the query holds only vendor-level fields: cmd,
        // vendorId, signature, timestamp and, if set, syslang.
        checkSignMap.put("cmd", agentBalanceReq.getCmd());
        checkSignMap.put("vendorId", agentBalanceReq.getVendorId());
        checkSignMap.put("signature", agentBalanceReq.getSignature());
        checkSignMap.put("timestamp", String.valueOf(agentBalanceReq.getTimestamp()));
        if (null != agentBalanceReq.getSyslang()) {
            checkSignMap.put("syslang", String.valueOf(agentBalanceReq.getSyslang()));
        }
        //拼接完整url
        String sendJson = RuleSortUtil.getRuleSingNoSort(checkSignMap, "=", "&", "", true);
        String apiPath = agentBalanceReq.getHost().concat(agentBalanceReq.getPath()).concat("?").concat(sendJson);


        //发起http请求
        String result = HttpClientHandler.postTextPlain(apiPath, json);
        //转对象返回给客户端
        WMGetAgentBalanceResp gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<WMGetAgentBalanceResp>() {}.getType());
        return gameResp;
    }

    //获取 WM 会员余额
    public WMGetBalanceResp getBalance(WMGetBalanceReq balanceReq) throws Exception {
        //转json字符串
        String json = GsonUtil.getInstance().toJson(balanceReq);
        //url字符串拼接
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("cmd", balanceReq.getCmd());
        checkSignMap.put("vendorId", balanceReq.getVendorId());
        checkSignMap.put("signature", balanceReq.getSignature());
        // Here user is required and put unguarded, so a null user throws from the map before any
        // request is sent.
        checkSignMap.put("user", balanceReq.getUser());
        checkSignMap.put("timestamp", String.valueOf(balanceReq.getTimestamp()));
        if (null != balanceReq.getSyslang()) {
            checkSignMap.put("syslang", String.valueOf(balanceReq.getSyslang()));
        }
        //拼接完整url
        String sendJson = RuleSortUtil.getRuleSingNoSort(checkSignMap, "=", "&", "", true);
        String apiPath = balanceReq.getHost().concat(balanceReq.getPath()).concat("?").concat(sendJson);


        //发起http请求
        String result = HttpClientHandler.postTextPlain(apiPath, json);
        //转对象返回给客户端
        WMGetBalanceResp gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<WMGetBalanceResp>() {}.getType());
        return gameResp;
    }

    //上下分 WM 会员余额
    public WMTransferResp transfer(WMTransferReq transferReq) throws Exception {
        //转json字符串
        String json = GsonUtil.getInstance().toJson(transferReq);
        //url字符串拼接
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("cmd", transferReq.getCmd());
        checkSignMap.put("vendorId", transferReq.getVendorId());
        checkSignMap.put("signature", transferReq.getSignature());
        checkSignMap.put("user", transferReq.getUser());
        // money is always sent as its String.valueOf text, so the query carries the value as its
        // type prints it; nothing here checks its sign or range.
        checkSignMap.put("money", String.valueOf(transferReq.getMoney()));
        // order is the optional field for this call; when null it is left out, and only money,
        // user and the fixed fields go to the server.
        if (null != transferReq.getOrder()) {
            checkSignMap.put("order", transferReq.getOrder());
        }
        checkSignMap.put("timestamp", String.valueOf(transferReq.getTimestamp()));
        if (null != transferReq.getSyslang()) {
            checkSignMap.put("syslang", String.valueOf(transferReq.getSyslang()));
        }
        //拼接完整url
        String sendJson = RuleSortUtil.getRuleSingNoSort(checkSignMap, "=", "&", "", true);
        String apiPath = transferReq.getHost().concat(transferReq.getPath()).concat("?").concat(sendJson);


        //发起http请求
        String result = HttpClientHandler.postTextPlain(apiPath, json);
        //转对象返回给客户端
        WMTransferResp gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<WMTransferResp>() {}.getType());
        return gameResp;
    }

    //查询 WM 转账列表
    public WMTransferListResp queryTransferList(WMTransferListReq transferListReq) throws Exception {
        //转json字符串
        String json = GsonUtil.getInstance().toJson(transferListReq);
        //url字符串拼接
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("cmd", transferListReq.getCmd());
        checkSignMap.put("vendorId", transferListReq.getVendorId());
        checkSignMap.put("signature", transferListReq.getSignature());
        checkSignMap.put("user", transferListReq.getUser());
        // startTime and endTime are put without null checks, so both must be set or the map throws
        // NullPointerException; their text is passed on unchanged, with no format check here.
        checkSignMap.put("startTime", transferListReq.getStartTime());
        checkSignMap.put("endTime", transferListReq.getEndTime());
        checkSignMap.put("timestamp", String.valueOf(transferListReq.getTimestamp()));
        if (null != transferListReq.getSyslang()) {
            checkSignMap.put("syslang", String.valueOf(transferListReq.getSyslang()));
        }
        //非必须参数
        if (null != transferListReq.getOrderid()) {
            checkSignMap.put("orderid", transferListReq.getOrderid());
        }
        if (null != transferListReq.getOrder()) {
            checkSignMap.put("order", transferListReq.getOrder());
        }

        //拼接完整url
        String sendJson = RuleSortUtil.getRuleSingNoSort(checkSignMap, "=", "&", "", true);
        String apiPath = transferListReq.getHost().concat(transferListReq.getPath()).concat("?").concat(sendJson);


        //发起http请求
        String result = HttpClientHandler.postTextPlain(apiPath, json);
        //转对象返回给客户端
        WMTransferListResp gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<WMTransferListResp>() {}.getType());
        return gameResp;
    }


    //获取 WM 会员投注记录列表
    public WMGetBetRecordsResp queryBetRecordList(WMGetBetRecordsReq betRecordsReq) throws Exception {
        //转json字符串
        String json = GsonUtil.getInstance().toJson(betRecordsReq);
        //url字符串拼接
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("cmd", betRecordsReq.getCmd());
        checkSignMap.put("vendorId", betRecordsReq.getVendorId());
        checkSignMap.put("signature", betRecordsReq.getSignature());
        // Only null is guarded here, so an empty user string is still put, unlike logout, which
        // drops an empty user too.
        if (null != betRecordsReq.getUser()) {
            checkSignMap.put("user", betRecordsReq.getUser()); //一旦填写了会员账号,那么拼接签名的时候,也必须拼接上
        }
        // As in queryTransferList, both time bounds are required and sent as given.
        checkSignMap.put("startTime", betRecordsReq.getStartTime());
        checkSignMap.put("endTime", betRecordsReq.getEndTime());
        checkSignMap.put("timestamp", String.valueOf(betRecordsReq.getTimestamp()));
        if (null != betRecordsReq.getSyslang()) {
            checkSignMap.put("syslang", String.valueOf(betRecordsReq.getSyslang()));
        }
        // timetype and datatype are always sent through String.valueOf, and no default is filled
        // in here, so the caller decides both.
        checkSignMap.put("timetype", String.valueOf(betRecordsReq.getTimetype()));
        checkSignMap.put("datatype", String.valueOf(betRecordsReq.getDatatype()));

        //游戏厅
        if (null != betRecordsReq.getGameno1()) {
            checkSignMap.put("gameno1", String.valueOf(betRecordsReq.getGameno1()));
        }

        //游戏ID
        if (null != betRecordsReq.getGameno2()) {
            checkSignMap.put("gameno2", String.valueOf(betRecordsReq.getGameno2()));
        }

        //拼接完整url
        String sendJson = RuleSortUtil.getRuleSingNoSort(checkSignMap, "=", "&", "", true);
        String apiPath = betRecordsReq.getHost().concat(betRecordsReq.getPath()).concat("?").concat(sendJson);


        //发起http请求
        String result = HttpClientHandler.postTextPlain(apiPath, json);
        //转对象返回给客户端
        WMGetBetRecordsResp gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<WMGetBetRecordsResp>() {}.getType());
        return gameResp;
    }

    //修改 WM 会员限红设置
    public WMModifyBetLimitResq modifyBetLimit(WMModifyBetLimitReq modifyBetLimitReq) throws Exception {
        //转json字符串
        String json = GsonUtil.getInstance().toJson(modifyBetLimitReq);
        //url字符串拼接
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("cmd", modifyBetLimitReq.getCmd());
        checkSignMap.put("vendorId", modifyBetLimitReq.getVendorId());
        checkSignMap.put("signature", modifyBetLimitReq.getSignature());
        // user is required for this call, while every limit field below is optional.
        checkSignMap.put("user", modifyBetLimitReq.getUser());

        //非必须参数
        if (null != modifyBetLimitReq.getMaxwin()) {
            checkSignMap.put("maxwin", String.valueOf(modifyBetLimitReq.getMaxwin()));
        }
        if (null != modifyBetLimitReq.getReset()) {
            checkSignMap.put("reset", String.valueOf(modifyBetLimitReq.getReset()));
        }
        if (null != modifyBetLimitReq.getMaxlose()) {
            checkSignMap.put("maxlose", String.valueOf(modifyBetLimitReq.getMaxlose()));
        }
        if (null != modifyBetLimitReq.getLimitType()) {
            checkSignMap.put("limitType", modifyBetLimitReq.getLimitType());
        }


        // timestamp is put after the optional fields, but because the map does not keep put order,
        // its place here does not fix its place in the query.
        checkSignMap.put("timestamp", String.valueOf(modifyBetLimitReq.getTimestamp()));
        if (null != modifyBetLimitReq.getSyslang()) {
            checkSignMap.put("syslang", String.valueOf(modifyBetLimitReq.getSyslang()));
        }

        //拼接完整url
        String sendJson = RuleSortUtil.getRuleSingNoSort(checkSignMap, "=", "&", "", true);
        // As in the other methods, host, path and query are joined by plain concatenation with a
        // single "?".
        String apiPath = modifyBetLimitReq.getHost().concat(modifyBetLimitReq.getPath()).concat("?").concat(sendJson);


        //发起http请求
        String result = HttpClientHandler.postTextPlain(apiPath, json);
        //转对象返回给客户端
        WMModifyBetLimitResq gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<WMModifyBetLimitResq>() {}.getType());
        // Returns the parsed object as is, so success or failure must be read from its own fields
        // by the caller.
        return gameResp;
    }


}
