/*
 * Sends calls to a remote service through one shared request pipeline. The request object is
 * serialized to JSON once, and that JSON is used twice: it is encrypted with the request's AES
 * key, and it is hashed together with the request's MD5 key to make the signature. Both results go
 * into a ZrReqParam envelope with the merchant code. The envelope is serialized, posted to the
 * request's host joined to its path, and the reply text is parsed into a ZrGameResp whose payload
 * type is set by the method. Methods that take a headers map send through postJson with those
 * headers, and the others use post.
 */
package com.pm.internal.zr.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.AESUtil;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.Md5Util;
import com.pm.internal.zr.req.ZrActivityRecordReq;
import com.pm.internal.zr.req.ZrBalanceReq;
import com.pm.internal.zr.req.ZrCheckMaintenanceReq;
import com.pm.internal.zr.req.ZrCreateReq;
import com.pm.internal.zr.req.ZrDepositReq;
import com.pm.internal.zr.req.ZrEnableUserBetReq;
import com.pm.internal.zr.req.ZrFastGameReq;
import com.pm.internal.zr.req.ZrLoginReq;
import com.pm.internal.zr.req.ZrModifyBetLimitReq;
import com.pm.internal.zr.req.ZrModifyPasswordReq;
import com.pm.internal.zr.req.ZrQueryBetRecordReq;
import com.pm.internal.zr.req.ZrQueryOnlineUsersReq;
import com.pm.internal.zr.req.ZrQueryRewardRecordReq;
import com.pm.internal.zr.req.ZrQueryTransferReq;
import com.pm.internal.zr.req.ZrReportAgentReq;
import com.pm.internal.zr.req.ZrReportPlayerReq;
import com.pm.internal.zr.req.ZrReqParam;
import com.pm.internal.zr.req.ZrWithDrawReq;
import com.pm.internal.zr.resp.ZrGameResp;
import com.pm.internal.zr.resp.data.ZrBalanceResp;
import com.pm.internal.zr.resp.data.ZrBetRecordResp;
import com.pm.internal.zr.resp.data.ZrCheckMaintenanceResp;
import com.pm.internal.zr.resp.data.ZrCreateResp;
import com.pm.internal.zr.resp.data.ZrDepositResp;
import com.pm.internal.zr.resp.data.ZrLoginResp;
import com.pm.internal.zr.resp.data.ZrModifyBetLimitResp;
import com.pm.internal.zr.resp.data.ZrModifyPasswordResp;
import com.pm.internal.zr.resp.data.ZrReportAgentResp;
import com.pm.internal.zr.resp.data.ZrRewardRecordResp;
import com.pm.internal.zr.resp.data.ZrTransferResp;
import com.pm.internal.zr.resp.data.ZrWithDrawResp;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Has no fields, so nothing carries over from one call to the next and the class itself needs no
 * call order. Keys, host, path and merchant code are all read from the request argument of each
 * call.
 */
public class ZrProcessor {

    /**
     * 创建账号
     *
     * @param createReq
     * @return
     */
    public ZrGameResp<ZrCreateResp> create(ZrCreateReq createReq) throws Exception {
        // 请求参数加密
        String dataJson = GsonUtil.getInstance().toJson(createReq);
        // A new envelope is built for each call, and only three of its fields are set here:
        // merchant code, encrypted params and signature.
        ZrReqParam reqParam = new ZrReqParam();
        // The merchant code is copied as is and sits outside the encrypted params, so it stays
        // readable in the posted envelope.
        reqParam.setMerchantCode(createReq.getMerchantCode());
        // The same dataJson string feeds both this step and the signature below. The signature
        // therefore covers exactly the plaintext that was encrypted. Serializing createReq a
        // second time could give a different string if the request changed in between.
        reqParam.setParams(AESUtil.encrypt(dataJson,createReq.getAesKey()));
        // The signature input is the plaintext JSON with the MD5 key appended directly, with no
        // separator. For example, JSON {"a":1} and key k hash the string {"a":1}k. The encrypted
        // params are not part of the hash.
        reqParam.setSignature(Md5Util.getMD5(dataJson + createReq.getMd5Key()));
        // 签名报文
        String params = GsonUtil.getInstance().toJson(reqParam);
        // 请求地址
        String url = createReq.getHost().concat(createReq.getPath());
        // 发送请求
        String respStr = HttpClientHandler.post(url,params);
        // 解析返回值
        ZrGameResp<ZrCreateResp> resp = GsonUtil.getInstance()
                .fromJson(respStr, new TypeToken<ZrGameResp<ZrCreateResp>>(){}.getType());
        // The parsed response is returned with no check of its code or payload, so the caller must
        // inspect the ZrGameResp. Any exception from encryption, posting or parsing leaves the
        // method without being caught.
        return resp;
    }

    /**
     * 游戏登录
     *
     * @param loginReq
     * @return
     */
    public ZrGameResp<ZrLoginResp> login(ZrLoginReq loginReq) throws Exception {
        // 请求参数加密
        String dataJson = GsonUtil.getInstance().toJson(loginReq);
        // Builds the same envelope as create. Only the request type and the payload type of the
        // response differ.
        ZrReqParam reqParam = new ZrReqParam();
        reqParam.setMerchantCode(loginReq.getMerchantCode());
        reqParam.setParams(AESUtil.encrypt(dataJson,loginReq.getAesKey()));
        // Any change to the serialized field set of ZrLoginReq changes both the encrypted text and
        // this signature together, because both come from the same dataJson.
        reqParam.setSignature(Md5Util.getMD5(dataJson + loginReq.getMd5Key()));
        // 签名报文
        String params = GsonUtil.getInstance().toJson(reqParam);
        // 请求地址
        String url = loginReq.getHost().concat(loginReq.getPath());
        // 发送请求
        String respStr = HttpClientHandler.post(url,params);
        // 解析返回值
        ZrGameResp<ZrLoginResp> resp = GsonUtil.getInstance()
                .fromJson(respStr, new TypeToken<ZrGameResp<ZrLoginResp>>(){}.getType());
        // The anonymous TypeToken subclass keeps the full generic type ZrGameResp<ZrLoginResp> at
        // runtime, which erasure would otherwise drop. This lets the parser build the payload as
        // ZrLoginResp.
        return resp;
    }

    /**
     * 获取余额（查询余额）
     *
     * @param balanceReq
     * @return
     */
    public ZrGameResp<ZrBalanceResp> balance(ZrBalanceReq balanceReq) throws Exception {
        // 请求参数加密
        String dataJson = GsonUtil.getInstance().toJson(balanceReq);
        // Follows the create pipeline through plain post with no extra headers. The whole balance
        // request is serialized into dataJson.
        ZrReqParam reqParam = new ZrReqParam();
        reqParam.setMerchantCode(balanceReq.getMerchantCode());
        reqParam.setParams(AESUtil.encrypt(dataJson,balanceReq.getAesKey()));
        reqParam.setSignature(Md5Util.getMD5(dataJson + balanceReq.getMd5Key()));
        // 签名报文
        String params = GsonUtil.getInstance().toJson(reqParam);
        // 请求地址
        String url = balanceReq.getHost().concat(balanceReq.getPath());
        // 发送请求
        String respStr = HttpClientHandler.post(url,params);
        // 解析返回值
        ZrGameResp<ZrBalanceResp> resp = GsonUtil.getInstance()
                .fromJson(respStr, new TypeToken<ZrGameResp<ZrBalanceResp>>(){}.getType());
        // The balance payload is parsed into ZrBalanceResp. An empty or malformed reply fails or
        // yields whatever the parser returns, with no handling here.
        return resp;
    }

    /**
     * 金额转入
     *
     * @param depositReq
     * @return
     */
    public ZrGameResp<ZrDepositResp> deposit(ZrDepositReq depositReq) throws Exception {
        // 请求参数加密
        String dataJson = GsonUtil.getInstance().toJson(depositReq);
        // Whatever fields depositReq serializes to travel only inside the encrypted params string.
        // The merchant code is the only request value copied outside it.
        ZrReqParam reqParam = new ZrReqParam();
        reqParam.setMerchantCode(depositReq.getMerchantCode());
        reqParam.setParams(AESUtil.encrypt(dataJson,depositReq.getAesKey()));
        reqParam.setSignature(Md5Util.getMD5(dataJson + depositReq.getMd5Key()));
        // 签名报文
        String params = GsonUtil.getInstance().toJson(reqParam);
        // 请求地址
        String url = depositReq.getHost().concat(depositReq.getPath());
        // 发送请求
        String respStr = HttpClientHandler.post(url,params);
        // 解析返回值
        ZrGameResp<ZrDepositResp> resp = GsonUtil.getInstance()
                .fromJson(respStr, new TypeToken<ZrGameResp<ZrDepositResp>>(){}.getType());
        // No catch or retry is done here. If post throws, the caller gets the exception, not a
        // ZrDepositResp.
        return resp;
    }

    /**
     * 金额转出
     *
     * @param withDrawReq
     * @return
     */
    public ZrGameResp<ZrWithDrawResp> withdraw(ZrWithDrawReq withDrawReq) throws Exception {
        // 请求参数加密
        String dataJson = GsonUtil.getInstance().toJson(withDrawReq);
        // Later, host and path are joined by concat with no separator added. Host "h" with path
        // "/w" gives "h/w", while "h/" with "/w" gives "h//w". A null path makes concat throw, and
        // a null host fails on the call itself.
        ZrReqParam reqParam = new ZrReqParam();
        reqParam.setMerchantCode(withDrawReq.getMerchantCode());
        reqParam.setParams(AESUtil.encrypt(dataJson,withDrawReq.getAesKey()));
        // The MD5 key goes into the hash input only, never into the envelope. The AES key is used
        // only in the step above.
        reqParam.setSignature(Md5Util.getMD5(dataJson + withDrawReq.getMd5Key()));
        // 签名报文
        String params = GsonUtil.getInstance().toJson(reqParam);
        // 请求地址
        String url = withDrawReq.getHost().concat(withDrawReq.getPath());
        // 发送请求
        String respStr = HttpClientHandler.post(url,params);
        // 解析返回值
        ZrGameResp<ZrWithDrawResp> resp = GsonUtil.getInstance()
                .fromJson(respStr, new TypeToken<ZrGameResp<ZrWithDrawResp>>(){}.getType());
        // Parsed as ZrWithDrawResp, and errors returned by the service arrive only inside the
        // ZrGameResp fields.
        return resp;
    }

    /**
     * 检索转账记录
     *
     * @param queryTransferReq
     * @return
     */
    public ZrGameResp<ZrTransferResp> queryTransfers(ZrQueryTransferReq queryTransferReq) throws Exception {
        // 请求参数加密
        String dataJson = GsonUtil.getInstance().toJson(queryTransferReq);
        // Same envelope steps as the transfer methods above. The query criteria travel encrypted
        // in params.
        ZrReqParam reqParam = new ZrReqParam();
        reqParam.setMerchantCode(queryTransferReq.getMerchantCode());
        reqParam.setParams(AESUtil.encrypt(dataJson,queryTransferReq.getAesKey()));
        reqParam.setSignature(Md5Util.getMD5(dataJson + queryTransferReq.getMd5Key()));
        // 签名报文
        String params = GsonUtil.getInstance().toJson(reqParam);
        // 请求地址
        String url = queryTransferReq.getHost().concat(queryTransferReq.getPath());
        // 发送请求
        String respStr = HttpClientHandler.post(url,params);
        // 解析返回值
        ZrGameResp<ZrTransferResp> resp = GsonUtil.getInstance()
                .fromJson(respStr, new TypeToken<ZrGameResp<ZrTransferResp>>(){}.getType());
        // The transfer query result is parsed into ZrTransferResp.
        return resp;
    }

    /**
     * 修改密码
     *
     * @param modifyPasswordReq
     * @return
     */
    public ZrGameResp<ZrModifyPasswordResp> modifyPassword(ZrModifyPasswordReq modifyPasswordReq) throws Exception {
        // 请求参数加密
        String dataJson = GsonUtil.getInstance().toJson(modifyPasswordReq);
        // The serialized modifyPasswordReq, including whatever password fields it holds, is both
        // encrypted and used as hash input. It is never posted in plain form; only the ciphertext
        // and the signature are sent.
        ZrReqParam reqParam = new ZrReqParam();
        reqParam.setMerchantCode(modifyPasswordReq.getMerchantCode());
        reqParam.setParams(AESUtil.encrypt(dataJson,modifyPasswordReq.getAesKey()));
        reqParam.setSignature(Md5Util.getMD5(dataJson + modifyPasswordReq.getMd5Key()));
        // 签名报文
        String params = GsonUtil.getInstance().toJson(reqParam);
        // 请求地址
        String url = modifyPasswordReq.getHost().concat(modifyPasswordReq.getPath());
        // 发送请求
        String respStr = HttpClientHandler.post(url,params);
        // 解析返回值
        ZrGameResp<ZrModifyPasswordResp> resp = GsonUtil.getInstance()
                .fromJson(respStr, new TypeToken<ZrGameResp<ZrModifyPasswordResp>>(){}.getType());
        // The reply is parsed into ZrModifyPasswordResp and returned unchecked.
        return resp;
    }

    /**
     * 快速游戏
     *
     * @param fastGameReq
     * @return
     */
    public ZrGameResp<ZrLoginResp> fastGame(ZrFastGameReq fastGameReq) throws Exception {
        // 请求参数加密
        String dataJson = GsonUtil.getInstance().toJson(fastGameReq);
        // fastGame builds its envelope like login but from a ZrFastGameReq, so it can point at a
        // different path taken from the request.
        ZrReqParam reqParam = new ZrReqParam();
        reqParam.setMerchantCode(fastGameReq.getMerchantCode());
        reqParam.setParams(AESUtil.encrypt(dataJson,fastGameReq.getAesKey()));
        reqParam.setSignature(Md5Util.getMD5(dataJson + fastGameReq.getMd5Key()));
        // 签名报文
        String params = GsonUtil.getInstance().toJson(reqParam);
        // 请求地址
        String url = fastGameReq.getHost().concat(fastGameReq.getPath());
        // 发送请求
        String respStr = HttpClientHandler.post(url,params);
        // 解析返回值
        ZrGameResp<ZrLoginResp> resp = GsonUtil.getInstance()
                .fromJson(respStr, new TypeToken<ZrGameResp<ZrLoginResp>>(){}.getType());
        // Shares the ZrLoginResp payload type with login, so callers of both read the same
        // response shape.
        return resp;
    }

    /**
     * 检索下注记录
     *
     * @param queryBetRecordReq
     * @return
     */
    public ZrGameResp<ZrBetRecordResp> queryBetRecords(ZrQueryBetRecordReq queryBetRecordReq, Map<String ,String> headers) throws Exception {
        // 请求参数加密
        String dataJson = GsonUtil.getInstance().toJson(queryBetRecordReq);
        // This is the first method that takes headers. It builds the same envelope but sends
        // through postJson, which receives the caller's headers map as given; this method adds no
        // headers of its own.
        ZrReqParam reqParam = new ZrReqParam();
        reqParam.setMerchantCode(queryBetRecordReq.getMerchantCode());
        reqParam.setParams(AESUtil.encrypt(dataJson,queryBetRecordReq.getAesKey()));
        // The signature rule is the same as in the methods using plain post; only the transport
        // call below differs.
        reqParam.setSignature(Md5Util.getMD5(dataJson + queryBetRecordReq.getMd5Key()));
        // 签名报文
        String params = GsonUtil.getInstance().toJson(reqParam);
        // 请求地址
        String url = queryBetRecordReq.getHost().concat(queryBetRecordReq.getPath());
        // 发送请求
        String respStr = HttpClientHandler.postJson(url,params,headers);
        // 解析返回值
        ZrGameResp<ZrBetRecordResp> resp = GsonUtil.getInstance()
                .fromJson(respStr, new TypeToken<ZrGameResp<ZrBetRecordResp>>(){}.getType());
        // Bet records are parsed into ZrBetRecordResp.
        return resp;
    }

    /**
     * 报表代理
     *
     * @param zrReportAgentReq
     * @param headers
     * @return
     */
    public ZrGameResp<ZrReportAgentResp> reportAgent(ZrReportAgentReq zrReportAgentReq, Map<String ,String> headers) throws Exception {
        // 请求参数加密
        String dataJson = GsonUtil.getInstance().toJson(zrReportAgentReq);
        // The agent report request follows the headers path like queryBetRecords, with the
        // caller's map passed straight to postJson.
        ZrReqParam reqParam = new ZrReqParam();
        reqParam.setMerchantCode(zrReportAgentReq.getMerchantCode());
        reqParam.setParams(AESUtil.encrypt(dataJson,zrReportAgentReq.getAesKey()));
        // dataJson plus the MD5 key is hashed here, independent of the headers, so the headers are
        // not covered by the signature.
        reqParam.setSignature(Md5Util.getMD5(dataJson + zrReportAgentReq.getMd5Key()));
        // 签名报文
        String params = GsonUtil.getInstance().toJson(reqParam);
        // 请求地址
        String url = zrReportAgentReq.getHost().concat(zrReportAgentReq.getPath());
        // 发送请求
        String respStr = HttpClientHandler.postJson(url,params,headers);
        // 解析返回值
        ZrGameResp<ZrReportAgentResp> resp = GsonUtil.getInstance()
                .fromJson(respStr, new TypeToken<ZrGameResp<ZrReportAgentResp>>(){}.getType());
        // Parsed into ZrReportAgentResp.
        return resp;
    }

    /**
     * 报表会员
     *
     * @param zrReportPlayerReq
     * @param headers
     * @return
     */
    public ZrGameResp<ZrReportAgentResp> reportPlayer(ZrReportPlayerReq zrReportPlayerReq, Map<String ,String> headers) throws Exception {
        // 请求参数加密
        String dataJson = GsonUtil.getInstance().toJson(zrReportPlayerReq);
        // The player report uses the same headers path. Only the request type changes from
        // reportAgent.
        ZrReqParam reqParam = new ZrReqParam();
        reqParam.setMerchantCode(zrReportPlayerReq.getMerchantCode());
        reqParam.setParams(AESUtil.encrypt(dataJson,zrReportPlayerReq.getAesKey()));
        reqParam.setSignature(Md5Util.getMD5(dataJson + zrReportPlayerReq.getMd5Key()));
        // 签名报文
        String params = GsonUtil.getInstance().toJson(reqParam);
        // 请求地址
        String url = zrReportPlayerReq.getHost().concat(zrReportPlayerReq.getPath());
        // 发送请求
        String respStr = HttpClientHandler.postJson(url,params,headers);
        // 解析返回值
        ZrGameResp<ZrReportAgentResp> resp = GsonUtil.getInstance()
                .fromJson(respStr, new TypeToken<ZrGameResp<ZrReportAgentResp>>(){}.getType());
        // Parsed into the same ZrReportAgentResp type as reportAgent, so both report methods
        // return one payload shape.
        return resp;
    }

    /**
     * 启用/禁用
     *
     * @param enableUserBetReq
     * @return
     */
    public ZrGameResp enableUserBet(ZrEnableUserBetReq enableUserBetReq) {
        return null;
    }

    /**
     * 检查维护
     *
     * @param zrCheckMaintenanceReq
     * @return
     */
    public ZrGameResp<ZrCheckMaintenanceResp> checkMaintenance(ZrCheckMaintenanceReq zrCheckMaintenanceReq) throws Exception {
        // 请求参数加密
        String dataJson = GsonUtil.getInstance().toJson(zrCheckMaintenanceReq);
        // The maintenance check uses plain post and takes no headers, unlike the report and record
        // queries.
        ZrReqParam reqParam = new ZrReqParam();
        reqParam.setMerchantCode(zrCheckMaintenanceReq.getMerchantCode());
        reqParam.setParams(AESUtil.encrypt(dataJson,zrCheckMaintenanceReq.getAesKey()));
        // Built from zrCheckMaintenanceReq like every other envelope, so even this check needs
        // valid AES and MD5 keys in the request.
        reqParam.setSignature(Md5Util.getMD5(dataJson + zrCheckMaintenanceReq.getMd5Key()));
        // 签名报文
        String params = GsonUtil.getInstance().toJson(reqParam);
        // 请求地址
        String url = zrCheckMaintenanceReq.getHost().concat(zrCheckMaintenanceReq.getPath());
        // 发送请求
        String respStr = HttpClientHandler.post(url,params);
        // 解析返回值
        ZrGameResp<ZrCheckMaintenanceResp> resp = GsonUtil.getInstance()
                .fromJson(respStr, new TypeToken<ZrGameResp<ZrCheckMaintenanceResp>>(){}.getType());
        // Parsed into ZrCheckMaintenanceResp.
        return resp;
    }

    /**
     * 检查接口是否正常
     *
     * @return
     */
    public ZrGameResp checkApiOk() {
        return null;
    }

    /**
     * 修改限红
     *
     * @param zrModifyBetLimitReq
     * @return
     */
    public ZrGameResp<ZrModifyBetLimitResp> modifyBetLimit(ZrModifyBetLimitReq zrModifyBetLimitReq) throws Exception {
        // 请求参数加密
        String dataJson = GsonUtil.getInstance().toJson(zrModifyBetLimitReq);
        // The bet limit change is sent through plain post. Its new limits travel only in the
        // encrypted params.
        ZrReqParam reqParam = new ZrReqParam();
        reqParam.setMerchantCode(zrModifyBetLimitReq.getMerchantCode());
        reqParam.setParams(AESUtil.encrypt(dataJson,zrModifyBetLimitReq.getAesKey()));
        reqParam.setSignature(Md5Util.getMD5(dataJson + zrModifyBetLimitReq.getMd5Key()));
        // 签名报文
        String params = GsonUtil.getInstance().toJson(reqParam);
        // 请求地址
        String url = zrModifyBetLimitReq.getHost().concat(zrModifyBetLimitReq.getPath());
        // 发送请求
        String respStr = HttpClientHandler.post(url,params);
        // 解析返回值
        ZrGameResp<ZrModifyBetLimitResp> resp = GsonUtil.getInstance()
                .fromJson(respStr, new TypeToken<ZrGameResp<ZrModifyBetLimitResp>>(){}.getType());
        // Parsed into ZrModifyBetLimitResp and returned as is.
        return resp;
    }

    /**
     * 查询在线用户
     *
     * @param queryOnlineUsersReq
     * @param headers
     * @return
     */
    public ZrGameResp<ZrLoginResp> queryOnlineUsers(ZrQueryOnlineUsersReq queryOnlineUsersReq, Map<String ,String> headers) throws Exception {
        // 请求参数加密
        String dataJson = GsonUtil.getInstance().toJson(queryOnlineUsersReq);
        // The online users query takes the headers path and passes the map to postJson unchanged.
        ZrReqParam reqParam = new ZrReqParam();
        reqParam.setMerchantCode(queryOnlineUsersReq.getMerchantCode());
        reqParam.setParams(AESUtil.encrypt(dataJson,queryOnlineUsersReq.getAesKey()));
        reqParam.setSignature(Md5Util.getMD5(dataJson + queryOnlineUsersReq.getMd5Key()));
        // 签名报文
        String params = GsonUtil.getInstance().toJson(reqParam);
        // 请求地址
        String url = queryOnlineUsersReq.getHost().concat(queryOnlineUsersReq.getPath());
        // 发送请求
        String respStr = HttpClientHandler.postJson(url,params,headers);
        // 解析返回值
        ZrGameResp<ZrLoginResp> resp = GsonUtil.getInstance()
                .fromJson(respStr, new TypeToken<ZrGameResp<ZrLoginResp>>(){}.getType());
        // Parsed with the ZrLoginResp payload type, the same one used by login and fastGame.
        return resp;
    }

    /**
     * 查询活动记录
     *
     * @param activityRecordReq
     * @param headers
     * @return
     */
    public ZrGameResp<ZrLoginResp> queryActivityRecord(ZrActivityRecordReq activityRecordReq, Map<String ,String> headers) throws Exception {
        // 请求参数加密
        String dataJson = GsonUtil.getInstance().toJson(activityRecordReq);
        // The activity record query builds its envelope from activityRecordReq and sends it with
        // the caller's headers.
        ZrReqParam reqParam = new ZrReqParam();
        reqParam.setMerchantCode(activityRecordReq.getMerchantCode());
        reqParam.setParams(AESUtil.encrypt(dataJson,activityRecordReq.getAesKey()));
        reqParam.setSignature(Md5Util.getMD5(dataJson + activityRecordReq.getMd5Key()));
        // 签名报文
        String params = GsonUtil.getInstance().toJson(reqParam);
        // 请求地址
        String url = activityRecordReq.getHost().concat(activityRecordReq.getPath());
        // 发送请求
        String respStr = HttpClientHandler.postJson(url,params,headers);
        // 解析返回值
        ZrGameResp<ZrLoginResp> resp = GsonUtil.getInstance()
                .fromJson(respStr, new TypeToken<ZrGameResp<ZrLoginResp>>(){}.getType());
        // Also parsed with the ZrLoginResp payload type.
        return resp;
    }

    /**
     * 查询奖励记录
     *
     * @param zrQueryRewardRecordReq
     * @param headers
     * @return
     * @throws IOException
     */
    public ZrGameResp<ZrRewardRecordResp> queryRewardRecords(ZrQueryRewardRecordReq zrQueryRewardRecordReq, Map<String, String> headers) throws IOException {
        // 请求参数加密
        String dataJson = GsonUtil.getInstance().toJson(zrQueryRewardRecordReq);
        // This method declares only IOException. For it to compile, the encrypt, MD5, JSON and
        // postJson calls it makes can throw no other checked exception, so its callers need to
        // handle only IOException.
        ZrReqParam reqParam = new ZrReqParam();
        reqParam.setMerchantCode(zrQueryRewardRecordReq.getMerchantCode());
        reqParam.setParams(AESUtil.encrypt(dataJson,zrQueryRewardRecordReq.getAesKey()));
        reqParam.setSignature(Md5Util.getMD5(dataJson + zrQueryRewardRecordReq.getMd5Key()));
        // 签名报文
        String params = GsonUtil.getInstance().toJson(reqParam);
        // 请求地址
        String url = zrQueryRewardRecordReq.getHost().concat(zrQueryRewardRecordReq.getPath());
        // 发送请求
        String respStr = HttpClientHandler.postJson(url,params,headers);
        // 解析返回值
        ZrGameResp<ZrRewardRecordResp> resp = GsonUtil.getInstance()
                .fromJson(respStr, new TypeToken<ZrGameResp<ZrRewardRecordResp>>(){}.getType());
        // Reward records are parsed into ZrRewardRecordResp and returned without any check of the
        // response code.
        return resp;

    }
}
