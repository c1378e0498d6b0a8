/*
 * Each public method makes one blocking call to the game platform. It serializes the typed request
 * to JSON, posts it to the URL built from the request's own host and path, and parses the reply
 * into the matching response class. All nine methods use the same four steps and differ only in
 * their request and response types. The request object alone therefore decides which endpoint is
 * called. The class has no fields, so calls share no state here.
 */
package com.pm.internal.ebet.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.ebet.req.EbetCheckTransferStatusReq;
import com.pm.internal.ebet.req.EbetGetBalanceReq;
import com.pm.internal.ebet.req.EbetGetBetLogReq;
import com.pm.internal.ebet.req.EbetNewLaunchGameReq;
import com.pm.internal.ebet.req.EbetNewLaunchMobileGameReq;
import com.pm.internal.ebet.req.EbetPerformTransferReq;
import com.pm.internal.ebet.req.EbetRegisterReq;
import com.pm.internal.ebet.req.EbetResetPasswordReq;
import com.pm.internal.ebet.resp.data.EbetCheckTransferStatusResp;
import com.pm.internal.ebet.resp.data.EbetGetBalanceResp;
import com.pm.internal.ebet.resp.data.EbetGetBetLogResp;
import com.pm.internal.ebet.resp.data.EbetNewLaunchGameResp;
import com.pm.internal.ebet.resp.data.EbetNewLaunchMobileGameResp;
import com.pm.internal.ebet.resp.data.EbetPerformTransferResp;
import com.pm.internal.ebet.resp.data.EbetRegisterResp;
import com.pm.internal.ebet.resp.data.EbetResetPasswordResp;

/**
 * No fields and no constructor logic, so one instance can serve any number of calls. Ordering,
 * such as registering a player before logging in, is not enforced here.
 */
public class EbetProcessor {
    /**
     * 注册玩家
     */
    public EbetRegisterResp create(EbetRegisterReq req) throws Exception {
        // The whole request object becomes the POST body, so any field added to a request class is
        // sent unless the serializer is configured to skip it.
        String requestData = GsonUtil.getInstance().toJson(req);
        // Host and path are joined with no separator added: host "h:8080" and path "/register"
        // give "h:8080/register". A null path makes concat throw a NullPointerException.
        String url = req.getHost().concat(req.getPath());
        // Any exception from the HTTP handler is not caught here and propagates to the caller
        // through the throws clause.
        String srcResp = HttpClientHandler.post(url, requestData);
        // The anonymous TypeToken subclass captures the response type, so the raw reply text is
        // parsed into that class.
        EbetRegisterResp resp = GsonUtil.getInstance().fromJson(srcResp,
                new TypeToken<EbetRegisterResp>() {
                }.getType());
        return resp;
    }

    /**
     * 修改密码
     */
    public EbetResetPasswordResp modifyPassword(EbetResetPasswordReq req) throws Exception {
        String requestData = GsonUtil.getInstance().toJson(req);
        String url = req.getHost().concat(req.getPath());
        String srcResp = HttpClientHandler.post(url, requestData);
        EbetResetPasswordResp resp = GsonUtil.getInstance().fromJson(srcResp,
                new TypeToken<EbetResetPasswordResp>() {
                }.getType());
        return resp;
    }

    /**
     * 玩家充值
     */
    public EbetPerformTransferResp deposit(EbetPerformTransferReq req) throws Exception {
        // Shares its request type, response type and code with withdraw. Whether money moves in or
        // out is decided entirely by the path and fields set on the request.
        String requestData = GsonUtil.getInstance().toJson(req);
        String url = req.getHost().concat(req.getPath());
        String srcResp = HttpClientHandler.post(url, requestData);
        EbetPerformTransferResp resp = GsonUtil.getInstance().fromJson(srcResp,
                new TypeToken<EbetPerformTransferResp>() {
                }.getType());
        return resp;
    }

    /**
     * 玩家提现
     */
    public EbetPerformTransferResp withdraw(EbetPerformTransferReq req) throws Exception {
        // Apart from its name this matches deposit, so a request prepared for deposit would be
        // sent here unchanged. Callers must set the withdrawal path themselves.
        String requestData = GsonUtil.getInstance().toJson(req);
        String url = req.getHost().concat(req.getPath());
        String srcResp = HttpClientHandler.post(url, requestData);
        EbetPerformTransferResp resp = GsonUtil.getInstance().fromJson(srcResp,
                new TypeToken<EbetPerformTransferResp>() {
                }.getType());
        return resp;
    }

    /**
     * 获取订单号状态
     */
    public EbetCheckTransferStatusResp queryTransfer(EbetCheckTransferStatusReq req) throws Exception {
        // Deposit and withdraw do no retry or status check of their own. Any follow-up on a
        // transfer's outcome goes through this call.
        String requestData = GsonUtil.getInstance().toJson(req);
        String url = req.getHost().concat(req.getPath());
        String srcResp = HttpClientHandler.post(url, requestData);
        EbetCheckTransferStatusResp resp = GsonUtil.getInstance().fromJson(srcResp,
                new TypeToken<EbetCheckTransferStatusResp>() {
                }.getType());
        return resp;
    }

    /**
     * 获取玩家余额
     */
    public EbetGetBalanceResp balance(EbetGetBalanceReq req) throws Exception {
        String requestData = GsonUtil.getInstance().toJson(req);
        String url = req.getHost().concat(req.getPath());
        String srcResp = HttpClientHandler.post(url, requestData);
        EbetGetBalanceResp resp = GsonUtil.getInstance().fromJson(srcResp,
                new TypeToken<EbetGetBalanceResp>() {
                }.getType());
        return resp;
    }

    /**
     * 玩家投注记录
     */
    public EbetGetBetLogResp queryBetRecordList(EbetGetBetLogReq req) throws Exception {
        String requestData = GsonUtil.getInstance().toJson(req);
        String url = req.getHost().concat(req.getPath());
        String srcResp = HttpClientHandler.post(url, requestData);
        EbetGetBetLogResp resp = GsonUtil.getInstance().fromJson(srcResp,
                new TypeToken<EbetGetBetLogResp>() {
                }.getType());
        return resp;
    }

    /**
     * 登录
     */
    public EbetNewLaunchGameResp login(EbetNewLaunchGameReq req) throws Exception {
        // Desktop and mobile launch differ only in their request and response classes. The caller
        // picks the platform by choosing the method and request type.
        String requestData = GsonUtil.getInstance().toJson(req);
        String url = req.getHost().concat(req.getPath());
        String srcResp = HttpClientHandler.post(url, requestData);
        EbetNewLaunchGameResp resp = GsonUtil.getInstance().fromJson(srcResp,
                new TypeToken<EbetNewLaunchGameResp>() {
                }.getType());
        return resp;
    }

    /**
     * 移动端登录
     */
    public EbetNewLaunchMobileGameResp loginMobile(EbetNewLaunchMobileGameReq req) throws Exception {
        String requestData = GsonUtil.getInstance().toJson(req);
        String url = req.getHost().concat(req.getPath());
        String srcResp = HttpClientHandler.post(url, requestData);
        EbetNewLaunchMobileGameResp resp = GsonUtil.getInstance().fromJson(srcResp,
                new TypeToken<EbetNewLaunchMobileGameResp>() {
                }.getType());
        return resp;
    }

}
