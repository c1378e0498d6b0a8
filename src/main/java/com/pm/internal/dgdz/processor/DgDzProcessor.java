/*
 * Gives each remote operation one method that copies fields from its request object into a map,
 * serializes the map to JSON with Gson, posts it to host plus path, and returns a new
 * DgDzGameResp. Every method then passes the raw reply to hasError. On error, only the error code
 * and detail are copied. On success, error is set to 0 and the result field gets a shape specific
 * to that operation. The class keeps no fields, so calls share no state and may come in any order.
 * Network and JSON parsing failures propagate as exceptions rather than becoming an error
 * response.
 */
package com.pm.internal.dgdz.processor;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.dgdz.req.DgDzBalanceReq;
import com.pm.internal.dgdz.req.DgDzCreateReq;
import com.pm.internal.dgdz.req.DgDzDepositReq;
import com.pm.internal.dgdz.req.DgDzLoginReq;
import com.pm.internal.dgdz.req.DgDzQueryBetRecordsReq;
import com.pm.internal.dgdz.req.DgDzQueryTransferReq;
import com.pm.internal.dgdz.req.DgDzWithdrawReq;
import com.pm.internal.dgdz.resp.DgDzGameResp;
import com.pm.internal.dgdz.resp.data.DgDzBalanceResp;
import com.pm.internal.dgdz.resp.data.DgDzCreateResp;
import com.pm.internal.dgdz.resp.data.DgDzDepositResp;
import com.pm.internal.dgdz.resp.data.DgDzLoginResp;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class DgDzProcessor {
    /**
     * create
     *
     * @param req
     * @return
     * @throws Exception
     */
    public DgDzGameResp create(DgDzCreateReq req) throws Exception {

        /* 验证 */
        Map<String, String> checkSignMap = new HashMap<>();
        // The md5Key value is sent unchanged as api_key in the body; no signature is computed
        // here.
        checkSignMap.put("api_key", req.getMd5Key());
        // player_id and username both take getUserName(), so the remote player id always equals
        // the username.
        checkSignMap.put("player_id", req.getUserName());
        checkSignMap.put("username", req.getUserName());
        checkSignMap.put("password", req.getPassword());
        checkSignMap.put("currency", req.getCurrency());
        checkSignMap.put("country", req.getCountry());

        // String.concat adds no separator, so host and path join exactly as given; a null path
        // throws NullPointerException.
        String apiPath = req.getHost().concat(req.getPath());
        // A HashMap keeps no key order, so the JSON fields may appear in any order.
        String json = GsonUtil.getInstance().toJson(checkSignMap);
        // create and login post through HttpClientHandler.post; the other operations use postJson
        // with a null third argument.
        String result = HttpClientHandler.post(apiPath, json);
        // A fresh response is built instead of returning the parsed one, so each branch chooses
        // which parsed parts reach the caller.
        DgDzGameResp dgResp = new DgDzGameResp();

        // The error field is read from the parsed body; any value other than 0 takes the error
        // branch.
        if (hasError(result)) {
            // The raw DgDzGameResp type is enough here because only the error code and detail are
            // copied on this branch.
            DgDzGameResp resp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<DgDzGameResp>() {
            }.getType());
            dgResp.setError(resp.getError());
            dgResp.setError_detail(resp.getError_detail());

        } else {
            // Error is set to 0 explicitly, so callers can test for 0 whether or not the reply
            // carried an error field.
            dgResp.setError(0);
            DgDzGameResp<DgDzCreateResp> resp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<DgDzGameResp<DgDzCreateResp>>() {
            }.getType());
            // The whole parsed wrapper is stored, not its inner result, so a caller finds the
            // created-player data at getResult().getResult().
            dgResp.setResult(resp);

        }

        return dgResp;
    }


    /**
     * login.
     *
     * @param req
     * @return
     * @throws Exception
     */
    public DgDzGameResp login(DgDzLoginReq req) throws Exception {

        /* 验证 */
        Map<String, String> checkSignMap = new HashMap<>();
        checkSignMap.put("api_key", req.getMd5Key());
        // provider is a fixed value, not taken from the request.
        checkSignMap.put("provider", "dragongaming");
        checkSignMap.put("game_type", req.getGameType());
        checkSignMap.put("game_id", req.getGameId());
        checkSignMap.put("platform", req.getPlatform());
        checkSignMap.put("language", req.getLanguage());
        checkSignMap.put("amount_type", req.getAmountType());
        checkSignMap.put("username", req.getUserName());
        checkSignMap.put("password", req.getPassword());

        String apiPath = req.getHost().concat(req.getPath());
        String json = GsonUtil.getInstance().toJson(checkSignMap);
        String result = HttpClientHandler.post(apiPath, json);
        DgDzGameResp dgResp = new DgDzGameResp();

        if (hasError(result)) {
            DgDzGameResp resp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<DgDzGameResp>() {
            }.getType());
            dgResp.setError(resp.getError());
            dgResp.setError_detail(resp.getError_detail());

        } else {
            dgResp.setError(0);
            DgDzGameResp<DgDzLoginResp> resp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<DgDzGameResp<DgDzLoginResp>>() {
            }.getType());
            // Only the launch URL string is kept. If the reply has no result object, getResult()
            // is null and this line throws NullPointerException.
            dgResp.setResult(resp.getResult().getLaunch_url());

        }
        return dgResp;
    }

    /**
     * balance
     * <p>
     * 余额
     *
     * @param req
     * @return
     * @throws Exception
     */
    public DgDzGameResp balance(DgDzBalanceReq req) throws Exception {

        /* 验证 */
        Map<String, Object> checkSignMap = new HashMap<>();
        checkSignMap.put("api_key", req.getMd5Key());
        checkSignMap.put("username", req.getUserName());
        checkSignMap.put("password", req.getPassword());
        checkSignMap.put("amount_type", req.getAmountType());

        String apiPath = req.getHost().concat(req.getPath());
        String json = GsonUtil.getInstance().toJson(checkSignMap);
        String result = HttpClientHandler.postJson(apiPath, json, null);
        DgDzGameResp dgResp = new DgDzGameResp();

        if (hasError(result)) {
            DgDzGameResp resp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<DgDzGameResp>() {
            }.getType());
            dgResp.setError(resp.getError());
            dgResp.setError_detail(resp.getError_detail());

        } else {
            dgResp.setError(0);
            DgDzGameResp<DgDzBalanceResp> resp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<DgDzGameResp<DgDzBalanceResp>>() {
            }.getType());
            // The inner result object is stored, one level unwrapped compared with create, so
            // balance fields are read straight from getResult().
            dgResp.setResult(resp.getResult());

        }
        return dgResp;
    }

    /**
     * deposit
     *
     * @param req
     * @return
     * @throws Exception
     */
    public DgDzGameResp deposit(DgDzDepositReq req) throws Exception {

        /* 验证 */
        Map<String, Object> checkSignMap = new HashMap<>();
        checkSignMap.put("api_key", req.getMd5Key());
        checkSignMap.put("username", req.getUserName());
        checkSignMap.put("password", req.getPassword());
        // amount and transaction_id are copied as given; no check on sign, range or uniqueness is
        // made before sending.
        checkSignMap.put("amount", req.getAmount());
        checkSignMap.put("transaction_id", req.getTransactionId());
        checkSignMap.put("currency", req.getCurrency());
        checkSignMap.put("amount_type", req.getAmountType());

        String apiPath = req.getHost().concat(req.getPath());
        String json = GsonUtil.getInstance().toJson(checkSignMap);
        String result = HttpClientHandler.postJson(apiPath, json, null);
        DgDzGameResp dgResp = new DgDzGameResp();

        if (hasError(result)) {
            DgDzGameResp resp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<DgDzGameResp>() {
            }.getType());
            dgResp.setError(resp.getError());
            dgResp.setError_detail(resp.getError_detail());

        } else {
            dgResp.setError(0);
            DgDzGameResp<DgDzDepositResp> resp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<DgDzGameResp<DgDzDepositResp>>() {
            }.getType());
            dgResp.setResult(resp.getResult());

        }
        return dgResp;
    }

    /**
     * withdraw
     *
     * @param req
     * @return
     * @throws Exception
     */
    public DgDzGameResp withdraw(DgDzWithdrawReq req) throws Exception {

        /* 验证 */
        Map<String, Object> checkSignMap = new HashMap<>();
        checkSignMap.put("api_key", req.getMd5Key());
        checkSignMap.put("username", req.getUserName());
        checkSignMap.put("password", req.getPassword());
        checkSignMap.put("amount", req.getAmount());
        checkSignMap.put("transaction_id", req.getTransactionId());
        checkSignMap.put("currency", req.getCurrency());
        checkSignMap.put("amount_type", req.getAmountType());

        String apiPath = req.getHost().concat(req.getPath());
        String json = GsonUtil.getInstance().toJson(checkSignMap);
        String result = HttpClientHandler.postJson(apiPath, json, null);
        DgDzGameResp dgResp = new DgDzGameResp();

        if (hasError(result)) {
            DgDzGameResp resp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<DgDzGameResp>() {
            }.getType());
            dgResp.setError(resp.getError());
            dgResp.setError_detail(resp.getError_detail());

        } else {
            dgResp.setError(0);
            // The withdraw reply is read with the same DgDzDepositResp type as deposit, and its
            // inner result is stored the same way.
            DgDzGameResp<DgDzDepositResp> resp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<DgDzGameResp<DgDzDepositResp>>() {
            }.getType());
            dgResp.setResult(resp.getResult());

        }
        return dgResp;
    }

    /**
     * queryTransfer.
     * <p>
     * 查询转账状态
     *
     * @param req
     * @return
     * @throws Exception
     */
    public DgDzGameResp queryTransfer(DgDzQueryTransferReq req) throws Exception {

        /* 验证 */
        Map<String, Object> checkSignMap = new HashMap<>();
        checkSignMap.put("api_key", req.getMd5Key());
        checkSignMap.put("username", req.getUserName());
        checkSignMap.put("password", req.getPassword());
        // Only transaction_id identifies the transfer being queried; no amount or currency is
        // sent.
        checkSignMap.put("transaction_id", req.getTransactionId());

        String apiPath = req.getHost().concat(req.getPath());
        String json = GsonUtil.getInstance().toJson(checkSignMap);
        String result = HttpClientHandler.postJson(apiPath, json, null);
        DgDzGameResp dgResp = new DgDzGameResp();

        if (hasError(result)) {
            DgDzGameResp resp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<DgDzGameResp>() {
            }.getType());
            dgResp.setError(resp.getError());
            dgResp.setError_detail(resp.getError_detail());

        } else {
            dgResp.setError(0);
            // This reuses DgDzDepositResp and keeps only its status, so the caller's result is
            // that status value alone.
            DgDzGameResp<DgDzDepositResp> resp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<DgDzGameResp<DgDzDepositResp>>() {
            }.getType());
            dgResp.setResult(resp.getResult().getStatus());

        }
        return dgResp;
    }

    /**
     * queryBetRecords
     *
     * @param req
     * @return
     * @throws Exception
     */
    public DgDzGameResp queryBetRecords(DgDzQueryBetRecordsReq req) throws Exception {

        /* 验证 */
        Map<String, Object> checkSignMap = new HashMap<>();
        checkSignMap.put("api_key", req.getMd5Key());
        // Dates go out exactly as the request holds them; no format or ordering check is made
        // here.
        checkSignMap.put("start_date", req.getStartDate());
        checkSignMap.put("end_date", req.getEndDate());
        checkSignMap.put("amount_type", req.getAmountType());

        String apiPath = req.getHost().concat(req.getPath());
        String json = GsonUtil.getInstance().toJson(checkSignMap);
        String result = HttpClientHandler.postJson(apiPath, json, null);
        DgDzGameResp dgResp = new DgDzGameResp();

        if (hasError(result)) {
            DgDzGameResp resp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<DgDzGameResp>() {
            }.getType());
            dgResp.setError(resp.getError());
            dgResp.setError_detail(resp.getError_detail());

        } else {
            // Reaching this branch means hasError already parsed the body as a JSON object, so the
            // raw string stored next is at least a valid object.
            dgResp.setError(0);

            // 注单记录直接返回原始Json
            dgResp.setResult(result);

        }
        return dgResp;
    }

    /**
     * Reads the error field of a reply; any value other than 0 counts as an error.
     */
    private static boolean hasError(String result) {
        // The whole body must be a JSON object. Non-JSON text throws JsonSyntaxException, and a
        // top-level array or primitive throws IllegalStateException, both escaping through the
        // caller's throws Exception.
        JsonElement error = JsonParser.parseString(result).getAsJsonObject().get("error");
        // A missing or JSON-null error counts as success. getAsString compares text, so 0 and "0"
        // both give false, while 2 becomes "2" and gives true, and 0.0 reads as "0.0" and also
        // counts as an error.
        return error != null && !error.isJsonNull() && !"0".equals(error.getAsString());
    }


}
