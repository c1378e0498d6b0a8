/*
 * Calls a remote game API over HTTP GET for login, deposit, withdrawal, point totals, transfer and
 * bet-record queries, logout and game details, and returns each reply as a typed KxqpBaseResp. All
 * eight public methods follow the same path. The caller's business parameters are flattened into
 * one string and AES-encrypted into "param". An MD5 "key" is computed from the merchant code, the
 * timestamp and the request's MD5 key. Then the GET is sent, the body is screened by checkResult,
 * and it is parsed with a TypeToken for that method's payload type. The class keeps no per-call
 * state, so separate calls share nothing but the static helpers.
 */
package com.pm.internal.kxqp.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.Encrypt;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.RuleSortUtil;
import com.pm.internal.kxqp.req.KxqpBaseReq;
import com.pm.internal.kxqp.resp.KxqpBaseResp;
import com.pm.internal.kxqp.resp.KxqpBetRecords;
import com.pm.internal.kxqp.resp.KxqpDepositResp;
import com.pm.internal.kxqp.resp.KxqpGeamDetailResp;
import com.pm.internal.kxqp.resp.KxqpKickingResp;
import com.pm.internal.kxqp.resp.KxqpLoginResp;
import com.pm.internal.kxqp.resp.KxqpPlayerTotalPoints;
import com.pm.internal.kxqp.resp.KxqpTransferResp;
import com.pm.internal.kxqp.resp.KxqpWithdrawResp;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class KxqpProcessor {

    private Encrypt encrypt;
    /**
     * 开心棋牌登录
     * @param req
     * @param mapAesCheck
     * @return
     */
    public KxqpBaseResp<KxqpLoginResp> login(KxqpBaseReq req, Map<String,String> mapAesCheck) {
        // The URL is a plain concatenation with no separator added, so host "h" and path "/login"
        // give "h/login"; one of the two must carry the slash.
        String apiPath = req.getHost().concat(req.getPath());
        //拼装需要加密的数据
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        //最终参数
        Map<String,String> mapParams = new HashMap<String,String>(8);
        // The map ends up with four entries: agent, timestamp, param and key. Capacity 8 at the
        // default 0.75 load factor allows 6 entries before resizing, so it never rehashes.
        mapParams.put("agent",req.getMerchantCode());
        mapParams.put("timestamp",req.getTimestamp().toString());
        // Adds "param" and "key" to mapParams. These values are built from req rather than from
        // the map entries above, so they match "agent" and "timestamp" only because both come from
        // the same req fields.
        encryption(mapParams,ruleSingStr,req);

        //e.防止返回字符串为空，先定义一个实例，放置字符串为空时空指针异常
        KxqpBaseResp<KxqpLoginResp> kxqpBaseResp = new KxqpBaseResp<KxqpLoginResp>();
        try {
            // Any non-null body is screened by checkResult before parsing.
            String result = HttpClientHandler.get(apiPath, mapParams);
            if(checkResult(result)){
                // The anonymous TypeToken subclass keeps the full generic type, so Gson builds D
                // as a KxqpLoginResp instead of a generic map. Malformed JSON raises Gson's
                // unchecked JsonSyntaxException, which is not caught here.
                KxqpBaseResp<KxqpLoginResp> parsed = GsonUtil.getInstance().fromJson(result, new TypeToken<KxqpBaseResp<KxqpLoginResp>>(){}.getType());
                // Gson returns null for an empty or blank body; in that case the pre-built empty
                // instance is returned with D left unset.
                if(parsed != null){
                    kxqpBaseResp = parsed;
                }
            }else {
                KxqpLoginResp loginResp = new KxqpLoginResp();
                // Code 2 on the payload is the only mark of a body rejected by checkResult; no
                // other field of the response is filled.
                loginResp.setCode(2);
                kxqpBaseResp.setD(loginResp);
            }
        } catch (IOException | URISyntaxException e) {
            // Transport and URI errors become unchecked, so callers of these methods declare no
            // checked exceptions.
            throw new RuntimeException(e);
        }

        return kxqpBaseResp;
    }

    /**
     * 存款
     * @param req
     * @param mapAesCheck
     * @return
     */
    public KxqpBaseResp<KxqpDepositResp> deposit(KxqpBaseReq req, Map<String,String> mapAesCheck) {
        // Same steps as login; only the payload type in the TypeToken and in the fallback differs.
        String apiPath = req.getHost().concat(req.getPath());
        //拼装需要加密的数据
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        //最终参数
        Map<String,String> mapParams = new HashMap<String,String>(8);
        mapParams.put("agent",req.getMerchantCode());
        mapParams.put("timestamp",req.getTimestamp().toString());
        encryption(mapParams,ruleSingStr,req);

        //e.防止返回字符串为空，先定义一个实例，放置字符串为空时空指针异常
        KxqpBaseResp<KxqpDepositResp> kxqpBaseResp = new KxqpBaseResp<KxqpDepositResp>();
        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            // A rejected body is never parsed, so any details the server put in it are dropped and
            // only code 2 is reported.
            if(checkResult(result)){

                KxqpBaseResp<KxqpDepositResp> parsed = GsonUtil.getInstance().fromJson(result, new TypeToken<KxqpBaseResp<KxqpDepositResp>>(){}.getType());
                if(parsed != null){
                    kxqpBaseResp = parsed;
                }
            }else {
                KxqpDepositResp kxqpDepositResp = new KxqpDepositResp();
                // Callers tell this local failure from a parsed reply by code 2 on D.
                kxqpDepositResp.setCode(2);
                kxqpBaseResp.setD(kxqpDepositResp);
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }

        return kxqpBaseResp;
    }

    /**
     * 取款
     * @param req
     * @param mapAesCheck
     * @return
     */
    public KxqpBaseResp<KxqpWithdrawResp> withdraw(KxqpBaseReq req, Map<String,String> mapAesCheck) {
        // Withdrawal follows the identical encrypt, sign, GET and parse sequence as deposit.
        String apiPath = req.getHost().concat(req.getPath());
        //拼装需要加密的数据
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        //最终参数
        Map<String,String> mapParams = new HashMap<String,String>(8);
        mapParams.put("agent",req.getMerchantCode());
        mapParams.put("timestamp",req.getTimestamp().toString());
        encryption(mapParams,ruleSingStr,req);

        //e.防止返回字符串为空，先定义一个实例，放置字符串为空时空指针异常
        KxqpBaseResp<KxqpWithdrawResp> kxqpBaseResp = new KxqpBaseResp<KxqpWithdrawResp>();
        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            if(checkResult(result)){

                // Parsing targets KxqpWithdrawResp as D.
                KxqpBaseResp<KxqpWithdrawResp> parsed = GsonUtil.getInstance().fromJson(result, new TypeToken<KxqpBaseResp<KxqpWithdrawResp>>(){}.getType());
                if(parsed != null){
                    kxqpBaseResp = parsed;
                }
            }else {
                KxqpWithdrawResp kxqpWithdrawResp = new KxqpWithdrawResp();
                // Same code-2 fallback as the other methods.
                kxqpWithdrawResp.setCode(2);
                kxqpBaseResp.setD(kxqpWithdrawResp);
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }

        return kxqpBaseResp;
    }

    /**
     * 查询玩家总点数
     * @param req
     * @param mapAesCheck
     * @return
     */
    public KxqpBaseResp<KxqpPlayerTotalPoints> totalPoints(KxqpBaseReq req, Map<String,String> mapAesCheck) {
        // Point-total query; the parameters it needs travel only inside the encrypted mapAesCheck
        // string.
        String apiPath = req.getHost().concat(req.getPath());
        //拼装需要加密的数据
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        //最终参数
        Map<String,String> mapParams = new HashMap<String,String>(8);
        mapParams.put("agent",req.getMerchantCode());
        mapParams.put("timestamp",req.getTimestamp().toString());
        encryption(mapParams,ruleSingStr,req);

        //e.防止返回字符串为空，先定义一个实例，放置字符串为空时空指针异常
        KxqpBaseResp<KxqpPlayerTotalPoints> kxqpBaseResp = new KxqpBaseResp<KxqpPlayerTotalPoints>();
        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            if(checkResult(result)){

                // Parsed with KxqpPlayerTotalPoints as D.
                KxqpBaseResp<KxqpPlayerTotalPoints> parsed = GsonUtil.getInstance().fromJson(result, new TypeToken<KxqpBaseResp<KxqpPlayerTotalPoints>>(){}.getType());
                if(parsed != null){
                    kxqpBaseResp = parsed;
                }
            }else {
                KxqpPlayerTotalPoints kxqpWithdrawResp = new KxqpPlayerTotalPoints();
                // Code 2 again marks a rejected body.
                kxqpWithdrawResp.setCode(2);
                kxqpBaseResp.setD(kxqpWithdrawResp);
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }

        return kxqpBaseResp;
    }

    /**
     * 查询转账记录
     * @param req
     * @param mapAesCheck
     * @return
     */
    public KxqpBaseResp<KxqpTransferResp> queryTransfer(KxqpBaseReq req, Map<String,String> mapAesCheck) {
        // Transfer-record query with the shared request flow.
        String apiPath = req.getHost().concat(req.getPath());
        //拼装需要加密的数据
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        //最终参数
        Map<String,String> mapParams = new HashMap<String,String>(8);
        mapParams.put("agent",req.getMerchantCode());
        mapParams.put("timestamp",req.getTimestamp().toString());
        encryption(mapParams,ruleSingStr,req);

        //e.防止返回字符串为空，先定义一个实例，放置字符串为空时空指针异常
        KxqpBaseResp<KxqpTransferResp> kxqpBaseResp = new KxqpBaseResp<KxqpTransferResp>();
        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            if(checkResult(result)){

                // Gson fills D as KxqpTransferResp.
                KxqpBaseResp<KxqpTransferResp> parsed = GsonUtil.getInstance().fromJson(result, new TypeToken<KxqpBaseResp<KxqpTransferResp>>(){}.getType());
                if(parsed != null){
                    kxqpBaseResp = parsed;
                }
            }else {
                KxqpTransferResp kxqpTransferResp = new KxqpTransferResp();
                kxqpTransferResp .setCode(2);
                kxqpBaseResp.setD(kxqpTransferResp);
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }

        return kxqpBaseResp;
    }

    /**
     * 查询注单记录
     * @param req
     * @param mapAesCheck
     * @return
     */
    public KxqpBaseResp<KxqpBetRecords> queryBetRecords(KxqpBaseReq req, Map<String,String> mapAesCheck) {
        // Bet-record query, same flow.
        String apiPath = req.getHost().concat(req.getPath());
        //拼装需要加密的数据
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        //最终参数
        Map<String,String> mapParams = new HashMap<String,String>(8);
        mapParams.put("agent",req.getMerchantCode());
        mapParams.put("timestamp",req.getTimestamp().toString());
        encryption(mapParams,ruleSingStr,req);

        //e.防止返回字符串为空，先定义一个实例，放置字符串为空时空指针异常
        KxqpBaseResp<KxqpBetRecords> kxqpBaseResp = new KxqpBaseResp<KxqpBetRecords>();
        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            if(checkResult(result)){

                // Parsed with KxqpBetRecords as D.
                KxqpBaseResp<KxqpBetRecords> parsed = GsonUtil.getInstance().fromJson(result, new TypeToken<KxqpBaseResp<KxqpBetRecords>>(){}.getType());
                if(parsed != null){
                    kxqpBaseResp = parsed;
                }
            }else {
                KxqpBetRecords kxqpBetRecords = new KxqpBetRecords();
                // Rejected body yields a KxqpBetRecords with code 2.
                kxqpBetRecords.setCode(2);
                kxqpBaseResp.setD(kxqpBetRecords);
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }

        return kxqpBaseResp;
    }

    /**
     * 玩家登出
     * @param req
     * @param mapAesCheck
     * @return
     */
    public KxqpBaseResp<KxqpKickingResp> offine(KxqpBaseReq req, Map<String,String> mapAesCheck) {
        // Logout call; the flow matches the others, and the result payload is KxqpKickingResp.
        String apiPath = req.getHost().concat(req.getPath());
        //拼装需要加密的数据
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        //最终参数
        Map<String,String> mapParams = new HashMap<String,String>(8);
        mapParams.put("agent",req.getMerchantCode());
        mapParams.put("timestamp",req.getTimestamp().toString());
        encryption(mapParams,ruleSingStr,req);

        //e.防止返回字符串为空，先定义一个实例，放置字符串为空时空指针异常
        KxqpBaseResp<KxqpKickingResp> kxqpBaseResp = new KxqpBaseResp<KxqpKickingResp>();
        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            if(checkResult(result)){

                // D is parsed as KxqpKickingResp.
                KxqpBaseResp<KxqpKickingResp> parsed = GsonUtil.getInstance().fromJson(result, new TypeToken<KxqpBaseResp<KxqpKickingResp>>(){}.getType());
                if(parsed != null){
                    kxqpBaseResp = parsed;
                }
            }else {
                KxqpKickingResp kxqpKickingResp = new KxqpKickingResp();
                kxqpKickingResp.setCode(2);
                kxqpBaseResp.setD(kxqpKickingResp);
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }

        return kxqpBaseResp;
    }

    /**
     * 获取游戏详情
     * @param req
     * @param mapAesCheck
     * @return
     */
    public KxqpBaseResp<KxqpGeamDetailResp> gameDetail(KxqpBaseReq req, Map<String,String> mapAesCheck) {
        // Game-detail query with the shared flow.
        String apiPath = req.getHost().concat(req.getPath());
        //拼装需要加密的数据
        String ruleSingStr = RuleSortUtil.getMapSingStr(mapAesCheck, "&", "=");
        //最终参数
        Map<String,String> mapParams = new HashMap<String,String>(8);
        mapParams.put("agent",req.getMerchantCode());
        mapParams.put("timestamp",req.getTimestamp().toString());
        encryption(mapParams,ruleSingStr,req);

        //e.防止返回字符串为空，先定义一个实例，放置字符串为空时空指针异常
        KxqpBaseResp<KxqpGeamDetailResp> kxqpBaseResp = new KxqpBaseResp<KxqpGeamDetailResp>();
        try {
            String result = HttpClientHandler.get(apiPath, mapParams);
            if(checkResult(result)){

                // D is parsed as KxqpGeamDetailResp.
                KxqpBaseResp<KxqpGeamDetailResp> parsed = GsonUtil.getInstance().fromJson(result, new TypeToken<KxqpBaseResp<KxqpGeamDetailResp>>(){}.getType());
                if(parsed != null){
                    kxqpBaseResp = parsed;
                }
            }else {
                KxqpGeamDetailResp kxqpGeamDetailResp = new KxqpGeamDetailResp();
                // Code 2 fallback as elsewhere.
                kxqpGeamDetailResp.setCode(2);
                kxqpBaseResp.setD(kxqpGeamDetailResp);
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }

        return kxqpBaseResp;
    }

    /**
     * 加密
     */
    private void encryption(Map<String,String> map,String ruleSingStr,KxqpBaseReq req){
        // Any exception from either Encrypt call is wrapped unchecked, so the caller stops before
        // any HTTP request is sent.
        try{
            //加密参数
            map.put("param", Encrypt.AESEncrypt(ruleSingStr, req.getDesKey()));
            //签名：MD5(merchantCode+timestamp+ md5Key)
            map.put("key", Encrypt.MD5(req.getMerchantCode()+req.getTimestamp()+req.getMd5Key()));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * 进行一些基本校验
     * 返回内容中出现agent时视为失败
     */
    private boolean checkResult(String result){
        // indexOf gives -1 when "agent" is absent, so a body such as {"msg":"agent error"} returns
        // false because the word sits past index 0. A body that starts exactly with "agent" has
        // index 0 and is treated as valid.
        if(result.indexOf("agent")>0){
            return false;
        }
        return true;
    }
}
