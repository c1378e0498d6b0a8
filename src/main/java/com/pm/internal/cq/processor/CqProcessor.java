/*
 * Stateless client for a remote game API, with one method per endpoint and a helper that turns a
 * LanguageEnum into the API's language code. Every call builds its URL from the request's host
 * plus a fixed path and puts the request's md5Key in the Authorization header. It sends form
 * parameters through HttpClientHandler as a POST or a GET, and parses the JSON body with Gson into
 * a CqBaseResp wrapping the endpoint's payload type. Checked exceptions from the transport are
 * rethrown as RuntimeException. deposit and withdraw send an mtcode that queryTransfer later uses
 * as a path segment to look up that transfer.
 */
package com.pm.internal.cq.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.constant.LanguageEnum;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.cq.req.CqBalanceReq;
import com.pm.internal.cq.req.CqBetRecordReq;
import com.pm.internal.cq.req.CqCreateReq;
import com.pm.internal.cq.req.CqDepositReq;
import com.pm.internal.cq.req.CqGameHallsReq;
import com.pm.internal.cq.req.CqGameListReq;
import com.pm.internal.cq.req.CqLoginReq;
import com.pm.internal.cq.req.CqLoginTokenReq;
import com.pm.internal.cq.req.CqQueryTransferReq;
import com.pm.internal.cq.req.CqWithdrawReq;
import com.pm.internal.cq.resp.CqBalanceResp;
import com.pm.internal.cq.resp.CqBaseResp;
import com.pm.internal.cq.resp.CqBetRecordResp;
import com.pm.internal.cq.resp.CqCreateResp;
import com.pm.internal.cq.resp.CqDepositResp;
import com.pm.internal.cq.resp.CqGameHallsResp;
import com.pm.internal.cq.resp.CqGameListResp;
import com.pm.internal.cq.resp.CqLoginResp;
import com.pm.internal.cq.resp.CqLoginTokenResp;
import com.pm.internal.cq.resp.CqQueryTransferResp;
import com.pm.internal.cq.resp.CqWithdrawResp;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class CqProcessor {

    /**
     * POSTs to /gameboy/player to create a player from account and password.
     */
    public CqBaseResp<CqCreateResp> create(CqCreateReq req) {
        String url = req.getHost().concat("/gameboy/player");
        Map<String, String> mapHeader = new HashMap<>();
        // The md5Key value is sent as the whole header value, with no scheme prefix.
        mapHeader.put("Authorization", req.getMd5Key());
        mapHeader.put("Content-Type", "application/x-www-form-urlencoded");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("account", req.getAccount());
        mapParams.put("password", req.getPassword());
        // The nickname field is left out entirely when empty, instead of being sent blank.
        if (!StringUtil.isEmpty(req.getNickname())) {
            mapParams.put("nickname", req.getNickname());
        }
        CqBaseResp<CqCreateResp> djGameResp = null;
        try {
            String result = HttpClientHandler.post(url, mapHeader, mapParams);
            // The anonymous TypeToken subclass keeps the full generic type
            // CqBaseResp<CqCreateResp> at runtime. A plain class literal would lose the type
            // argument to erasure, and the payload would not be bound to CqCreateResp.
            djGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<CqBaseResp<CqCreateResp>>() {
            }.getType());
        } catch (IOException e) {
            // Wrapping keeps the method free of a throws clause; callers get a RuntimeException
            // whose cause is the original IOException.
            throw new RuntimeException(e);
        }
        return djGameResp;
    }


    /**
     * Same header and form setup as create, posted to /gameboy/player/login with account and
     * password only.
     */
    public CqBaseResp<CqLoginTokenResp> loginToken(CqLoginTokenReq req) {
        String url = req.getHost().concat("/gameboy/player/login");
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("Authorization", req.getMd5Key());
        mapHeader.put("Content-Type", "application/x-www-form-urlencoded");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("account", req.getAccount());
        mapParams.put("password", req.getPassword());
        CqBaseResp<CqLoginTokenResp> resp = null;
        try {
            String result = HttpClientHandler.post(url, mapHeader, mapParams);
            resp = GsonUtil.getInstance().fromJson(result, new TypeToken<CqBaseResp<CqLoginTokenResp>>() {
            }.getType());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return resp;
    }

    /**
     * Picks between two endpoints: a lobby link by default, or a specific game's link when a game
     * code is given. Both take the usertoken.
     */
    public CqBaseResp<CqLoginResp> loginGame(CqLoginReq req) {
        String url = req.getHost().concat("/gameboy/player/lobbylink");
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("Authorization", req.getMd5Key());
        mapHeader.put("Content-Type", "application/x-www-form-urlencoded");

        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("usertoken", req.getUsertoken());
        // Optional fields are added only when non-empty, so the server sees them as absent rather
        // than blank.
        if (!StringUtil.isEmpty(req.getLang())) mapParams.put("lang", req.getLang());
        if (!StringUtil.isEmpty(req.getApp())) mapParams.put("app", req.getApp());
        if (!StringUtil.isEmpty(req.getDetect())) mapParams.put("detect", req.getDetect());
        // With a non-empty gamecode, e.g. "X", the path switches from /gameboy/player/lobbylink to
        // /gameboy/player/gamelink. gamehall, gamecode, gameplat and lang are then put without an
        // emptiness check, and lang replaces any entry added above.
        if (!StringUtil.isEmpty(req.getGamecode())) {
            url = req.getHost().concat("/gameboy/player/gamelink");
            mapParams.put("gamehall", req.getGamehall());
            mapParams.put("gamecode", req.getGamecode());
            mapParams.put("gameplat", req.getGameplat());
            mapParams.put("lang", req.getLang());
        }
        CqBaseResp<CqLoginResp> resp = null;
        try {
            String result = HttpClientHandler.post(url, mapHeader, mapParams);
            resp = GsonUtil.getInstance().fromJson(result, new TypeToken<CqBaseResp<CqLoginResp>>() {
            }.getType());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        return resp;
    }

    /**
     * POSTs to /gameboy/player/deposit. The mtcode sent here is the key queryTransfer uses to look
     * the transfer up.
     */
    public CqBaseResp<CqDepositResp> deposit(CqDepositReq req) {
        String url = req.getHost().concat("/gameboy/player/deposit");
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("Authorization", req.getMd5Key());
        mapHeader.put("Content-Type", "application/x-www-form-urlencoded");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("account", req.getAccount());
        mapParams.put("mtcode", req.getMtcode());
        // amount is sent as its toString() text. A null amount throws NullPointerException here,
        // before any request is made.
        mapParams.put("amount", req.getAmount().toString());
        CqBaseResp<CqDepositResp> resp = null;
        try {
            String result = HttpClientHandler.post(url, mapHeader, mapParams);
            resp = GsonUtil.getInstance().fromJson(result, new TypeToken<CqBaseResp<CqDepositResp>>() {
            }.getType());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return resp;
    }

    /**
     * Mirrors deposit field for field, differing only in the /gameboy/player/withdraw path.
     */
    public CqBaseResp<CqWithdrawResp> withdraw(CqWithdrawReq req) {
        String url = req.getHost().concat("/gameboy/player/withdraw");
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("Authorization", req.getMd5Key());
        mapHeader.put("Content-Type", "application/x-www-form-urlencoded");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("account", req.getAccount());
        mapParams.put("mtcode", req.getMtcode());
        mapParams.put("amount", req.getAmount().toString());
        CqBaseResp<CqWithdrawResp> resp = null;
        try {
            String result = HttpClientHandler.post(url, mapHeader, mapParams);
            resp = GsonUtil.getInstance().fromJson(result, new TypeToken<CqBaseResp<CqWithdrawResp>>() {
            }.getType());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return resp;
    }

    public CqBaseResp<CqBalanceResp> balance(CqBalanceReq req) {
        // The account becomes the last path segment, e.g. account "abc" gives host +
        // "/gameboy/player/balance/abc".
        String url = req.getHost().concat("/gameboy/player/balance/" + req.getAccount());
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("Authorization", req.getMd5Key());
        mapHeader.put("Content-Type", "application/x-www-form-urlencoded");
        CqBaseResp<CqBalanceResp> resp = null;
        try {
            // A GET with null params sends only the headers. HttpClientHandler.get also declares
            // URISyntaxException, so both exception types are wrapped.
            String result = HttpClientHandler.get(url, mapHeader, null);
            resp = GsonUtil.getInstance().fromJson(result, new TypeToken<CqBaseResp<CqBalanceResp>>() {
            }.getType());
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        return resp;
    }

    public CqBaseResp<CqQueryTransferResp> queryTransfer(CqQueryTransferReq req) {
        // Looks up a transfer by the mtcode given earlier to deposit or withdraw, placed as the
        // last path segment.
        String url = req.getHost().concat("/gameboy/transaction/record/" + req.getMtcode());
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("Authorization", req.getMd5Key());
        mapHeader.put("Content-Type", "application/x-www-form-urlencoded");
        CqBaseResp<CqQueryTransferResp> resp = null;
        try {
            String result = HttpClientHandler.get(url, mapHeader, null);
            resp = GsonUtil.getInstance().fromJson(result, new TypeToken<CqBaseResp<CqQueryTransferResp>>() {
            }.getType());
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        return resp;
    }

    /**
     * GETs bet records for a time window. starttime, endtime and page are always put, and a null
     * page throws NullPointerException at toString().
     */
    public CqBaseResp<CqBetRecordResp> queryBetRecord(CqBetRecordReq req) {
        String url = req.getHost().concat("/gameboy/order/view");
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("Authorization", req.getMd5Key());
        mapHeader.put("Content-Type", "application/x-www-form-urlencoded");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("starttime", req.getStarttime());
        mapParams.put("endtime", req.getEndtime());
        mapParams.put("page", req.getPage().toString());
        // account narrows the query only when non-empty. pagesize is sent only when non-null,
        // otherwise the server applies its own value.
        if (!StringUtil.isEmpty(req.getAccount())) mapParams.put("account", req.getAccount());
        if (req.getPagesize()!=null) mapParams.put("pagesize", req.getPagesize().toString());
        CqBaseResp<CqBetRecordResp> resp = null;
        try {
            String result = HttpClientHandler.get(url, mapHeader, mapParams);
            resp = GsonUtil.getInstance().fromJson(result, new TypeToken<CqBaseResp<CqBetRecordResp>>() {
            }.getType());
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        return resp;
    }

    public CqBaseResp<CqGameHallsResp> gameHalls(CqGameHallsReq req) {
        // GETs the list of game halls; no parameters beyond the auth headers.
        String url = req.getHost().concat("/gameboy/game/halls");
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("Authorization", req.getMd5Key());
        mapHeader.put("Content-Type", "application/x-www-form-urlencoded");
        CqBaseResp<CqGameHallsResp> resp = null;
        try {
            String result = HttpClientHandler.get(url, mapHeader, null);
            resp = GsonUtil.getInstance().fromJson(result, new TypeToken<CqBaseResp<CqGameHallsResp>>() {
            }.getType());
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        return resp;
    }

    public CqBaseResp<CqGameListResp> gameList(CqGameListReq req) {
        // The gamehall value becomes the last path segment, e.g. hall "h1" gives host +
        // "/gameboy/game/list/h1".
        String url = req.getHost().concat("/gameboy/game/list/" + req.getGamehall());
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("Authorization", req.getMd5Key());
        mapHeader.put("Content-Type", "application/x-www-form-urlencoded");
        CqBaseResp<CqGameListResp> resp = null;
        try {
            String result = HttpClientHandler.get(url, mapHeader, null);
            resp = GsonUtil.getInstance().fromJson(result, new TypeToken<CqBaseResp<CqGameListResp>>() {
            }.getType());
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        return resp;
    }

    /**
     * Maps a LanguageEnum to the API's language code. Several differ from the enum names: VI gives
     * "vn", PT gives "pt-br", and EUC_JP gives "ja". equals is called on the argument, so a null
     * argument throws NullPointerException.
     */
    public String langDeal(LanguageEnum languageEnum) {
        if (languageEnum.equals(LanguageEnum.ZH_CN)) { //中文
            return "zh-cn";
        } else if (languageEnum.equals(LanguageEnum.TH)) { //泰语
            return "th";
        } else if (languageEnum.equals(LanguageEnum.ES)) {  //西班牙语
            return "es";
        } else if (languageEnum.equals(LanguageEnum.ID)) {  //印尼语
            return "id";
        } else if (languageEnum.equals(LanguageEnum.VI)) {  //越南语
            return "vn";
        } else if (languageEnum.equals(LanguageEnum.KO)) {  //韩语
            return "ko";
        } else if (languageEnum.equals(LanguageEnum.PT)) {  //葡萄牙语
            return "pt-br";
        } else if (languageEnum.equals(LanguageEnum.EUC_JP)) {  //日语
            return "ja";
        } else if (languageEnum.equals(LanguageEnum.EN_US)) {  //英语
            return "en";
        }
        // Any constant not listed above, for example one added to LanguageEnum later, falls back
        // to "zh-cn", the same value as ZH_CN.
        return "zh-cn";
    }


}
