/*
 * Wraps each remote call in the same three steps: serialize the request to JSON with the shared
 * Gson instance, POST it to the request's host plus path, and parse the reply into GDQPGameResp.
 * The methods differ only in their request class and the payload type handed to Gson. The class
 * keeps no state, and any IOException from the HTTP call is passed on to the caller.
 */
package com.pm.internal.gdqp.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.gdqp.req.GdBalanceReq;
import com.pm.internal.gdqp.req.GdBetListReq;
import com.pm.internal.gdqp.req.GdCheckReq;
import com.pm.internal.gdqp.req.GdCreateReq;
import com.pm.internal.gdqp.req.GdDepositReq;
import com.pm.internal.gdqp.req.GdLoginReq;
import com.pm.internal.gdqp.resp.GDQPGameResp;
import com.pm.internal.gdqp.resp.GdDataResp;
import com.pm.internal.gdqp.resp.GdDataResp2;

import java.io.IOException;

public class GDQPProcessor {


    /**
     * A raw TypeToken passes no payload type to Gson, so the result has no typed data.
     */
    public GDQPGameResp create(GdCreateReq req) throws IOException {
        String param = GsonUtil.getInstance().toJson(req);
        // Host and path are joined with no separator, so the target URL comes entirely from the
        // request; the method name does not choose the endpoint.
        String json = HttpClientHandler.post(req.getHost() + req.getPath(), param);
        return GsonUtil.getInstance().fromJson(json, new TypeToken<GDQPGameResp>() {
        }.getType());
    }

    public GDQPGameResp<GdDataResp> login(GdLoginReq req) throws IOException {
        String param = GsonUtil.getInstance().toJson(req);
        String json = HttpClientHandler.post(req.getHost() + req.getPath(), param);
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so the data
        // payload is parsed as GdDataResp rather than left untyped.
        return GsonUtil.getInstance().fromJson(json, new TypeToken<GDQPGameResp<GdDataResp>>() {
        }.getType());
    }

    public GDQPGameResp<GdDataResp> balance(GdBalanceReq req) throws IOException {
        String param = GsonUtil.getInstance().toJson(req);
        String json = HttpClientHandler.post(req.getHost() + req.getPath(), param);
        return GsonUtil.getInstance().fromJson(json, new TypeToken<GDQPGameResp<GdDataResp>>() {
        }.getType());
    }

    public GDQPGameResp<GdDataResp> deposit(GdDepositReq req) throws IOException {
        String param = GsonUtil.getInstance().toJson(req);
        String json = HttpClientHandler.post(req.getHost() + req.getPath(), param);
        return GsonUtil.getInstance().fromJson(json, new TypeToken<GDQPGameResp<GdDataResp>>() {
        }.getType());
    }

    /**
     * Reuses the deposit request class, so withdraw and deposit differ only in the path the caller
     * places on the request.
     */
    public GDQPGameResp<GdDataResp> withdraw(GdDepositReq req) throws IOException {
        String param = GsonUtil.getInstance().toJson(req);
        String json = HttpClientHandler.post(req.getHost() + req.getPath(), param);
        return GsonUtil.getInstance().fromJson(json, new TypeToken<GDQPGameResp<GdDataResp>>() {
        }.getType());
    }

    /**
     * Parsed with the typed GdDataResp token but returned as a raw type, so callers must cast to
     * reach the typed data.
     */
    public GDQPGameResp queryTransfer(GdCheckReq req) throws IOException {
        String param = GsonUtil.getInstance().toJson(req);
        String json = HttpClientHandler.post(req.getHost() + req.getPath(), param);
        return GsonUtil.getInstance().fromJson(json, new TypeToken<GDQPGameResp<GdDataResp>>() {
        }.getType());
    }

    /**
     * Bet-list replies carry a different payload shape, so GdDataResp2 is used here instead of
     * GdDataResp.
     */
    public GDQPGameResp<GdDataResp2> queryBetRecords(GdBetListReq req) throws IOException {
        String param = GsonUtil.getInstance().toJson(req);
        String json = HttpClientHandler.post(req.getHost() + req.getPath(), param);
        return GsonUtil.getInstance().fromJson(json, new TypeToken<GDQPGameResp<GdDataResp2>>() {
        }.getType());

    }

}
