/*
 * Sends VR requests and turns the replies into strings or typed pages. Every method except login
 * posts the request serialized as JSON to its host plus path, then AES-decrypts the reply with the
 * request's md5Key; login only builds a URL and makes no network call.
 */
package com.pm.internal.vr.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.AESUtil;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.vr.req.VrCreateReq;
import com.pm.internal.vr.req.VrLoginReq;
import com.pm.internal.vr.resp.VrBetRecordsResp;
import com.pm.internal.vr.resp.VrRecordsResp;
import com.pm.internal.vr.resp.VrTransferListResp;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * VR 处理器
 */
public class VrProcessor {

    /**
     * 注册
     */
    public String create(VrCreateReq req) throws IOException {
        String post = HttpClientHandler.post(req.getHost() + req.getPath(), GsonUtil.getInstance().toJson(req));
        String decrypt = AESUtil.decrypt(post, req.getMd5Key());

        // If decryption yields an empty result, the raw response body is returned instead, so
        // callers may receive either decrypted text or the reply as it arrived.
        if (!StringUtil.isEmpty(decrypt)) {
            return decrypt;
        }

        return post;
    }

    /**
     * 转账
     */
    public String deposit(VrCreateReq req) throws IOException {
        String post = HttpClientHandler.post(req.getHost() + req.getPath(), GsonUtil.getInstance().toJson(req));
        String decrypt = AESUtil.decrypt(post, req.getMd5Key());

        if (!StringUtil.isEmpty(decrypt)) {
            return decrypt;
        }

        return post;
    }

    /**
     * 转账查询
     */
    public VrTransferListResp<VrRecordsResp> queryTransferList(VrCreateReq req) throws IOException {
        String post = HttpClientHandler.post(req.getHost() + req.getPath(), GsonUtil.getInstance().toJson(req));
        String decrypt = AESUtil.decrypt(post, req.getMd5Key());

        // The anonymous TypeToken keeps the element type VrRecordsResp at runtime, which Gson
        // needs to fill the lists with that class instead of generic maps; unlike create, there is
        // no fallback to the raw reply.
        VrTransferListResp<VrRecordsResp> qpGameResp = GsonUtil.getInstance().fromJson(decrypt, new TypeToken<VrTransferListResp<VrRecordsResp>>() {}.getType());
        return qpGameResp;
    }

    /**
     * 查询注单
     */
    public VrTransferListResp<VrBetRecordsResp> queryBetRecords(VrCreateReq req) throws IOException {
        String post = HttpClientHandler.post(req.getHost() + req.getPath(), GsonUtil.getInstance().toJson(req));
        String decrypt = AESUtil.decrypt(post, req.getMd5Key());

        // Same parsing as queryTransferList, but the page's lists are typed as VrBetRecordsResp,
        // so bet records come back as that class.
        VrTransferListResp<VrBetRecordsResp> qpGameResp = GsonUtil.getInstance().fromJson(decrypt, new TypeToken<VrTransferListResp<VrBetRecordsResp>>() {}.getType());
        return qpGameResp;
    }


    /**
     * 余额查询
     */
    public String balance(VrCreateReq req) throws IOException {
        String post = HttpClientHandler.post(req.getHost() + req.getPath(), GsonUtil.getInstance().toJson(req));
        String decrypt = AESUtil.decrypt(post, req.getMd5Key());

        if (!StringUtil.isEmpty(decrypt)) {
            return decrypt;
        }

        return post;
    }


    /**
     * 登陆
     */
    public String login(VrLoginReq req) throws IOException {
        // Version and id are appended as given; only data is passed through URLEncoder with UTF-8,
        // which turns spaces into '+' and characters such as '&' or '=' into percent escapes so
        // they cannot split the query.
        String url = req.getHost() + req.getPath() + "?version=" + req.getVersion() + "&id=" + req.getId();

        String urlCode = URLEncoder.encode(req.getData(), "utf-8");

        url = url + "&data=" + urlCode;

        return url;
    }


}
