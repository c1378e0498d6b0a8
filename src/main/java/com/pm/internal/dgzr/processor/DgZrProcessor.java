/*
 * Sends requests to the remote service: each method serializes its request object to JSON with
 * GsonUtil, POSTs it through HttpClientHandler and returns the raw response body unparsed. The
 * class holds no state, and any failure in serialization or the HTTP call reaches the caller as an
 * exception. Five methods append the merchant code to the request's host and path, while query
 * posts to host and path alone.
 */
package com.pm.internal.dgzr.processor;

import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.dgzr.req.DgZrBalanceReq;
import com.pm.internal.dgzr.req.DgZrCreateReq;
import com.pm.internal.dgzr.req.DgZrLoginReq;
import com.pm.internal.dgzr.req.DgZrQueryReq;
import com.pm.internal.dgzr.req.DgZrQueryTransferReq;
import com.pm.internal.dgzr.req.DgZrTransferReq;

public class DgZrProcessor {

    public String create(DgZrCreateReq req, String merchantCode) throws Exception {
        String data = GsonUtil.getInstance().toJson(req);
        // Plain string concatenation: host "H", path "/user/signup/" and merchant code "AB" give
        // "H/user/signup/AB"; a null merchant code would append the text "null".
        String result = HttpClientHandler.post(req.getHost() + req.getPath() + merchantCode, data);
        return result;
    }

    public String login(DgZrLoginReq req, String merchantCode) throws Exception {
        String data = GsonUtil.getInstance().toJson(req);
        String result = HttpClientHandler.post(req.getHost() + req.getPath() + merchantCode, data);
        return result;
    }

    public String balance(DgZrBalanceReq req, String merchantCode) throws Exception {
        String data = GsonUtil.getInstance().toJson(req);
        String result = HttpClientHandler.post(req.getHost() + req.getPath() + merchantCode, data);
        return result;
    }

    public String deposit(DgZrTransferReq req, String merchantCode) throws Exception {
        String data = GsonUtil.getInstance().toJson(req);
        String result = HttpClientHandler.post(req.getHost() + req.getPath() + merchantCode, data);
        return result;
    }

    public String queryTransfer(DgZrQueryTransferReq req, String merchantCode) throws Exception {
        String data = GsonUtil.getInstance().toJson(req);
        String result = HttpClientHandler.post(req.getHost() + req.getPath() + merchantCode, data);
        return result;
    }

    public String query(DgZrQueryReq req) throws Exception {
        String data = GsonUtil.getInstance().toJson(req);
        String result = HttpClientHandler.post(req.getHost() + req.getPath(), data);
        return result;
    }
}
