/*
 * Wraps a remote game platform's HTTP API. Each public method builds a parameter map (or, for the
 * limit update, a JSON body) from a request object, calls HttpClientHandler, and maps the JSON
 * reply into a response object. Gson parses each reply into a raw map whose values are Strings,
 * Doubles, Booleans, Lists or nested maps, and the private filter helpers turn these into
 * BigDecimal, String or Boolean. All methods except loginUrl read replies the same way: a present
 * "code" marks an error and only the code and joined error text are kept, while an absent "code"
 * means success and the payload fields are copied. The class holds no state besides its logger.
 */
package com.pm.internal.tf.processor;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.JwtUtil;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.tf.enums.TFCodeEnum;
import com.pm.internal.tf.req.data.TFBalanceReq;
import com.pm.internal.tf.req.data.TFBetTransferStatusReq;
import com.pm.internal.tf.req.data.TFDepositReq;
import com.pm.internal.tf.req.data.TFLoginReq;
import com.pm.internal.tf.req.data.TFMemberLimitReq;
import com.pm.internal.tf.req.data.TFMemberOutstandingReq;
import com.pm.internal.tf.req.data.TFMemberReq;
import com.pm.internal.tf.req.data.TFMemberSummaryReq;
import com.pm.internal.tf.req.data.TFPartnerAccountFreezeReq;
import com.pm.internal.tf.req.data.TFPartnerAccountLogoutReq;
import com.pm.internal.tf.req.data.TFTransferStatusReq;
import com.pm.internal.tf.req.data.TFUpdateMemberLimitReq;
import com.pm.internal.tf.req.data.TFWithdrawReq;
import com.pm.internal.tf.resp.TFGameResp;
import com.pm.internal.tf.resp.data.TFBalanceResp;
import com.pm.internal.tf.resp.data.TFBetTransactionResp;
import com.pm.internal.tf.resp.data.TFDepositResp;
import com.pm.internal.tf.resp.data.TFLoginResp;
import com.pm.internal.tf.resp.data.TFMemberOutstandingResp;
import com.pm.internal.tf.resp.data.TFMemberResp;
import com.pm.internal.tf.resp.data.TFMemberSummaryResp;
import com.pm.internal.tf.resp.data.TFMembersLimitResp;
import com.pm.internal.tf.resp.data.TFPartnerAccountFreezeResp;
import com.pm.internal.tf.resp.data.TFPartnerAccountLogoutResp;
import com.pm.internal.tf.resp.data.TFTransferStatusResp;
import com.pm.internal.tf.resp.data.TFWithdrawResp;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TFProcessor {
    private static final Logger log = LoggerFactory.getLogger(TFProcessor.class);

    /**
     * POSTs member_code and, when non-empty, limit_amount_per_event, with the request's token as
     * the Authorization header. On success it copies the reply's member_code, and passes
     * limit_amount_per_event, if present, through filterMapVal. A JSON number such as 500 becomes
     * 500.00, while a quoted "500" keeps scale 0.
     */
    public TFMemberResp create(TFMemberReq memberReq) throws Exception{
        Map<String, String> handleMap = new ConcurrentHashMap<>();
        // ConcurrentHashMap rejects null values, so getToken() must be non-null here or put throws
        // NullPointerException; the same holds for every unconditional put in this class.
        handleMap.put("Authorization", memberReq.getToken());

        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("member_code", memberReq.getMemberCode());
        if (!StringUtil.isEmpty(memberReq.getLimitAmountPerEvent())) {
            checkSignMap.put("limit_amount_per_event", memberReq.getLimitAmountPerEvent());
        }

        // Host and path are joined by plain concatenation, so any separating slash must already be
        // in one of them.
        String apiPath = memberReq.getHost().concat(memberReq.getPath());
        String result = HttpClientHandler.post(apiPath, handleMap, checkSignMap);

        Gson gson = new Gson();
        // A raw Map target makes Gson choose the value types itself, despite the declared String
        // values, which is why codes, amounts and error fields go through the filter helpers.
        Map<String, String> map = gson.fromJson(result, Map.class);
        // code is present only on failure; filterMapVal turns a JSON 400, which Gson gives as a
        // Double, into 400.00, and intValue() then stores 400.
        BigDecimal code = filterMapVal(map.get("code"));
        String errors = filterErrorMsg(map.get("errors"));
        TFMemberResp memberResp = TFMemberResp.builder()
                .code((null != code) ? code.intValue() : null)
                .errors(errors)
                .build();
        // A null code counts as success; only then are payload fields copied, so a failed response
        // carries just code and errors.
        if (null == code) {
            memberResp.setMemberCode(map.get("member_code"));
            if (!Objects.isNull(map.get("limit_amount_per_event"))) {
                BigDecimal amount = filterMapVal(map.get("limit_amount_per_event"));
                memberResp.setLimitAmountPerEvent(amount);
            }
        }

        return memberResp;
    }

    /**
     * Builds a game launch URL without any Authorization header. The public token is sent as the
     * auth query parameter, and the reply's launch_url is extended with that token and a JWT
     * created locally from the member code. No code or errors check is done on this reply.
     */
    public TFLoginResp loginUrl(TFLoginReq tfLoginReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("auth", tfLoginReq.getPublicToken());

        String apiPath = tfLoginReq.getHost();
        String result = HttpClientHandler.get(apiPath, checkSignMap);

        Gson gson = new Gson();
        Map<String, String> map = gson.fromJson(result, Map.class);
        // The returned token is this locally made JWT, not a value from the reply, and it is
        // created even when no game type matches.
        String token = JwtUtil.createToken(tfLoginReq.getMemberCode());
        String launchUrl = "";
        // For DJ, a reply launch_url of L with public token P and JWT T yields L?auth=P&token=T.
        // TH appends &esports=false&lootbox=true to that same string, and any other game type
        // leaves launchUrl empty.
        if (tfLoginReq.getGameType().equals(TFCodeEnum.DJ.getName())) {
            launchUrl = map.get("launch_url").concat("?auth=").concat(tfLoginReq.getPublicToken().concat("&token=").concat(token));
        }
        if (tfLoginReq.getGameType().equals(TFCodeEnum.TH.getName())) {
            launchUrl = map.get("launch_url").concat("?auth=").concat(tfLoginReq.getPublicToken().concat("&token=").concat(token).concat("&esports=false&lootbox=true"));
        }
        TFLoginResp resp = TFLoginResp.builder()
                .launchUrl(launchUrl)
                .token(token)
                .build();

        return resp;
    }

    /**
     * GETs balances for one login name and returns the paginated wrapper of count, next, previous
     * and typed results.
     */
    public TFGameResp<TFBalanceResp> balance(TFBalanceReq tfBalanceReq) throws Exception {
        Map<String, String> handleMap = new ConcurrentHashMap<>();
        handleMap.put("Authorization", tfBalanceReq.getToken());

        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        // The key is spelled LoginName here and in buildCheckSignMap, unlike the snake_case keys
        // of the other calls.
        checkSignMap.put("LoginName", tfBalanceReq.getLoginName());

        String apiPath = tfBalanceReq.getHost().concat(tfBalanceReq.getPath());
        String result = HttpClientHandler.get(apiPath, handleMap, checkSignMap);

        Gson gson = new Gson();
        Map<String, String> map = gson.fromJson(result, Map.class);
        BigDecimal code = filterMapVal(map.get("code"));
        String errors = filterErrorMsg(map.get("errors"));
        TFGameResp<TFBalanceResp> balanceResp = new TFGameResp<>();
        balanceResp.setCode((null != code) ? code.intValue() : null);
        balanceResp.setErrors(errors);
        if (null == code) {
            // On success the reply must include count, since intValue() is called on the filtered
            // value directly. A count of 3 arrives as 3.0, becomes 3.00, and is stored as 3.
            BigDecimal count = filterMapVal(map.get("count"));
            // next and previous become empty strings when absent or null, so callers test for ""
            // rather than null.
            String next = filterNext(map.get("next"));
            String previous = filterNext(map.get("previous"));
            balanceResp.setCount(count.intValue());
            balanceResp.setNext(next);
            balanceResp.setPrevious(previous);

            // results sits in the raw map as Gson's generic lists and maps, so it is serialized
            // back to JSON and re-parsed with a TypeToken to get typed elements. If results is
            // absent, toJson gives "null" and the stored list is null.
            String resultsJson = gson.toJson(map.get("results"));
            java.lang.reflect.Type type = new TypeToken<List<TFBalanceResp>>() {
            }.getType();
            List<TFBalanceResp> entityList = gson.fromJson(resultsJson, type);
            balanceResp.setResults(entityList);
        }

        return balanceResp;
    }

    /**
     * POSTs an amount for a member under operator_id with reference_no. On success it copies the
     * echoed transfer fields plus balance_amount.
     */
    public TFDepositResp deposit(TFDepositReq depositReq) throws Exception{
        Map<String, String> handleMap = new ConcurrentHashMap<>();
        handleMap.put("Authorization", depositReq.getToken());

        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("member", depositReq.getMember());
        checkSignMap.put("operator_id", depositReq.getOperatorId());
        // amount is sent as its String.valueOf text.
        checkSignMap.put("amount", String.valueOf(depositReq.getAmount()));
        checkSignMap.put("reference_no", depositReq.getReferenceNo());

        String apiPath = depositReq.getHost().concat(depositReq.getPath());
        String result = HttpClientHandler.post(apiPath, handleMap, checkSignMap);

        Gson gson = new Gson();
        Map<String, String> map = gson.fromJson(result, Map.class);
        BigDecimal code = filterMapVal(map.get("code"));
        String errors = filterErrorMsg(map.get("errors"));
        TFDepositResp depositResp = TFDepositResp.builder()
                .code((null != code) ? code.intValue() : null)
                .errors(errors)
                .build();
        if (null == code) {

            String operatorId = filterOperatorId(map.get("operator_id"));
            // Numeric amounts come back rounded to two places, for example 100.5 becomes 100.50
            // and 20 becomes 20.00; a quoted amount keeps its own scale.
            BigDecimal amount = filterMapVal(map.get("amount"));
            BigDecimal balanceAmount = filterMapVal(map.get("balance_amount"));
            depositResp.setMember(map.get("member"));
            // operator_id arrives as a JSON number and is rendered without a fractional part.
            // An id of 5 is stored as "5", and if the field is absent it stays null.
            depositResp.setOperatorId(operatorId);
            depositResp.setAmount(amount);
            depositResp.setReferenceNo(map.get("reference_no"));
            depositResp.setCurrency(map.get("currency"));
            depositResp.setTransactionType(map.get("transaction_type"));
            depositResp.setBalanceAmount(balanceAmount);
        }

        return depositResp;
    }

    /**
     * Sends the same four parameters as deposit to the request's own host and path, and copies the
     * same reply fields on success.
     */
    public TFWithdrawResp withdraw(TFWithdrawReq tfWithdrawReq) throws Exception{
        Map<String, String> handleMap = new ConcurrentHashMap<>();
        handleMap.put("Authorization", tfWithdrawReq.getToken());

        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("member", tfWithdrawReq.getMember());
        checkSignMap.put("operator_id", tfWithdrawReq.getOperatorId());
        checkSignMap.put("amount", String.valueOf(tfWithdrawReq.getAmount()));
        checkSignMap.put("reference_no", tfWithdrawReq.getReferenceNo());

        String apiPath = tfWithdrawReq.getHost().concat(tfWithdrawReq.getPath());
        String result = HttpClientHandler.post(apiPath, handleMap, checkSignMap);

        Gson gson = new Gson();
        Map<String, String> map = gson.fromJson(result, Map.class);
        BigDecimal code = filterMapVal(map.get("code"));
        String errors = filterErrorMsg(map.get("errors"));
        TFWithdrawResp tfWithdrawResp = TFWithdrawResp.builder()
                .code((null != code) ? code.intValue() : null)
                .errors(errors)
                .build();
        if (null == code) {
            // operator_id gets the same fraction-free rendering as in deposit.
            String operatorId = filterOperatorId(map.get("operator_id"));
            BigDecimal amount = filterMapVal(map.get("amount"));
            BigDecimal balanceAmount = filterMapVal(map.get("balance_amount"));
            tfWithdrawResp.setMember(map.get("member"));
            tfWithdrawResp.setOperatorId(operatorId);
            tfWithdrawResp.setAmount(amount);
            tfWithdrawResp.setReferenceNo(map.get("reference_no"));
            tfWithdrawResp.setCurrency(map.get("currency"));
            tfWithdrawResp.setTransactionType(map.get("transaction_type"));
            tfWithdrawResp.setBalanceAmount(balanceAmount);
        }

        return tfWithdrawResp;
    }

    /**
     * Queries transfer records using only the filters that are non-empty, and logs the filters,
     * the raw reply and the mapped result.
     */
    public TFGameResp<TFTransferStatusResp> transferStatus(TFTransferStatusReq tfTransferStatusReq) throws Exception {
        log.info("轉帳狀態查詢");
        Map<String, String> handleMap = new ConcurrentHashMap<>();
        handleMap.put("Authorization", tfTransferStatusReq.getToken());

        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        if (!StringUtil.isEmpty(tfTransferStatusReq.getLoginName())) {
            // The login name is sent under member_code here, whereas balance and betTransaction
            // send it as LoginName.
            checkSignMap.put("member_code", tfTransferStatusReq.getLoginName());
        }
        if (!StringUtil.isEmpty(tfTransferStatusReq.getReferenceNo())) {
            checkSignMap.put("reference_no", tfTransferStatusReq.getReferenceNo());
        }
        if (!StringUtil.isEmpty(tfTransferStatusReq.getFromDatetime())) {
            checkSignMap.put("from_datetime", tfTransferStatusReq.getFromDatetime());
        }
        if (!StringUtil.isEmpty(tfTransferStatusReq.getToDatetime())) {
            checkSignMap.put("to_datetime", tfTransferStatusReq.getToDatetime());
        }
        if (!StringUtil.isEmpty(tfTransferStatusReq.getPage())) {
            checkSignMap.put("page", tfTransferStatusReq.getPage());
        }
        if (!StringUtil.isEmpty(tfTransferStatusReq.getPageSize())) {
            checkSignMap.put("page_size", tfTransferStatusReq.getPageSize());
        }
        log.info("轉帳狀態查詢條件 : {}", checkSignMap);
        String apiPath = tfTransferStatusReq.getHost().concat(tfTransferStatusReq.getPath());
        String result = HttpClientHandler.get(apiPath, handleMap, checkSignMap);
        log.info("轉帳狀態查詢結果 : {}", result);
        Gson gson = new Gson();
        Map<String, String> map = gson.fromJson(result, Map.class);
        BigDecimal code = filterMapVal(map.get("code"));
        String errors = filterErrorMsg(map.get("errors"));
        TFGameResp<TFTransferStatusResp> tfTransferStatusResp = new TFGameResp<>();
        tfTransferStatusResp.setCode((null != code) ? code.intValue() : null);
        tfTransferStatusResp.setErrors(errors);
        if (null == code) {
            BigDecimal count = filterMapVal(map.get("count"));
            String next = filterNext(map.get("next"));
            String previous = filterNext(map.get("previous"));
            // As in balance, a successful reply must carry count or intValue() throws.
            tfTransferStatusResp.setCount(count.intValue());
            tfTransferStatusResp.setNext(next);
            tfTransferStatusResp.setPrevious(previous);

            String resultsJson = gson.toJson(map.get("results"));
            java.lang.reflect.Type type = new TypeToken<List<TFTransferStatusResp>>() {
            }.getType();
            List<TFTransferStatusResp> entityList = gson.fromJson(resultsJson, type);
            tfTransferStatusResp.setResults(entityList);
        }
        log.info("轉帳狀態查詢結束 : {}", tfTransferStatusResp);
        return tfTransferStatusResp;
    }

    /**
     * POSTs member, operator_id and the freeze flag as text, and on success returns the member and
     * freeze state from the reply.
     */
    public TFPartnerAccountFreezeResp freeze(TFPartnerAccountFreezeReq tfPartnerAccountFreezeReq) throws Exception{
        Map<String, String> handleMap = new ConcurrentHashMap<>();
        handleMap.put("Authorization", tfPartnerAccountFreezeReq.getToken());

        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("member", tfPartnerAccountFreezeReq.getMember());
        checkSignMap.put("operator_id", tfPartnerAccountFreezeReq.getOperatorId());
        checkSignMap.put("freeze", String.valueOf(tfPartnerAccountFreezeReq.getFreeze()));
        String apiPath = tfPartnerAccountFreezeReq.getHost().concat(tfPartnerAccountFreezeReq.getPath());
        String result = HttpClientHandler.post(apiPath, handleMap, checkSignMap);

        Gson gson = new Gson();
        Map<String, String> map = gson.fromJson(result, Map.class);

        BigDecimal code = filterMapVal(map.get("code"));
        String errors = filterErrorMsg(map.get("errors"));
        // freeze is parsed before the code check but is kept only on success. A quoted "true" or a
        // missing field gives null rather than false.
        Boolean freeze = filterMapBoolean(map.get("freeze"));
        TFPartnerAccountFreezeResp resp = new TFPartnerAccountFreezeResp();
        resp.setCode((null != code) ? code.intValue() : null);
        resp.setErrors(errors);
        if (null == code) {
            resp.setMember(map.get("member"));
            resp.setFreeze(freeze);
        }

        return resp;
    }

    /**
     * POSTs member and operator_id and, on success, returns only the echoed member.
     */
    public TFPartnerAccountLogoutResp logout(TFPartnerAccountLogoutReq req) throws Exception{
        Map<String, String> handleMap = new ConcurrentHashMap<>();
        handleMap.put("Authorization", req.getToken());

        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("member", req.getMember());
        checkSignMap.put("operator_id", req.getOperatorId());
        String apiPath = req.getHost().concat(req.getPath());
        String result = HttpClientHandler.post(apiPath, handleMap, checkSignMap);

        Gson gson = new Gson();
        Map<String, String> map = gson.fromJson(result, Map.class);

        BigDecimal code = filterMapVal(map.get("code"));
        String errors = filterErrorMsg(map.get("errors"));
        TFPartnerAccountLogoutResp resp = new TFPartnerAccountLogoutResp();
        resp.setCode((null != code) ? code.intValue() : null);
        resp.setErrors(errors);
        if (null == code) {
            resp.setMember(map.get("member"));
        }

        return resp;
    }

    /**
     * Lists bet records. buildCheckSignMap adds each non-empty filter, the paginated reply is
     * mapped as in balance, and the filters, raw reply and result are logged.
     */
    public TFGameResp<TFBetTransactionResp> betTransaction(TFBetTransferStatusReq req) throws Exception{
        log.info("會員注單查詢開始");
        Map<String, String> handleMap = new ConcurrentHashMap<>();
        handleMap.put("Authorization", req.getToken());

        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        buildCheckSignMap(checkSignMap, req);
        String apiPath = req.getHost().concat(req.getPath());
        log.info("查詢條件 : {}", checkSignMap);
        String result = HttpClientHandler.get(apiPath, handleMap, checkSignMap);
        log.info("查詢結果 : {}", result);
        Gson gson = new Gson();
        Map<String, String> map = gson.fromJson(result, Map.class);

        BigDecimal code = filterMapVal(map.get("code"));
        String errors = filterErrorMsg(map.get("errors"));
        TFGameResp<TFBetTransactionResp> resp = new TFGameResp<>();
        resp.setCode((null != code) ? code.intValue() : null);
        resp.setErrors(errors);
        if (null == code) {
            BigDecimal count = filterMapVal(map.get("count"));
            String next = filterNext(map.get("next"));
            String previous = filterNext(map.get("previous"));
            resp.setCount(count.intValue());
            resp.setNext(next);
            resp.setPrevious(previous);

            String resultsJson = gson.toJson(map.get("results"));
            java.lang.reflect.Type type = new TypeToken<List<TFBetTransactionResp>>() {
            }.getType();
            List<TFBetTransactionResp> entityList = gson.fromJson(resultsJson, type);
            resp.setResults(entityList);
        }
        log.info("會員注單查詢結束 : {}", resp);
        return resp;
    }

    /**
     * GETs member summaries over an optional settlement window and maps the paginated reply.
     */
    public TFGameResp<TFMemberSummaryResp> memberSummary(TFMemberSummaryReq req) throws Exception{
        Map<String, String> handleMap = new ConcurrentHashMap<>();
        handleMap.put("Authorization", req.getToken());

        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        String apiPath = req.getHost().concat(req.getPath());
        // These checks are null-only, unlike the StringUtil.isEmpty checks elsewhere, so an empty
        // string is still put into the map.
        if (null != req.getFromSettlementDateTime()) {
            checkSignMap.put("from_settlement_datetime", req.getFromSettlementDateTime());
        }
        if (null != req.getToSettlementDateTime()) {
            checkSignMap.put("to_settlement_datetime", req.getToSettlementDateTime());
        }

        String result = HttpClientHandler.get(apiPath, handleMap, checkSignMap);

        Gson gson = new Gson();
        Map<String, String> map = gson.fromJson(result, Map.class);

        BigDecimal code = filterMapVal(map.get("code"));
        String errors = filterErrorMsg(map.get("errors"));
        TFGameResp<TFMemberSummaryResp> resp = new TFGameResp<>();
        resp.setCode((null != code) ? code.intValue() : null);
        resp.setErrors(errors);
        if (null == code) {
            BigDecimal count = filterMapVal(map.get("count"));
            String next = filterNext(map.get("next"));
            String previous = filterNext(map.get("previous"));
            resp.setCount(count.intValue());
            resp.setNext(next);
            resp.setPrevious(previous);

            String resultsJson = gson.toJson(map.get("results"));
            java.lang.reflect.Type type = new TypeToken<List<TFMemberSummaryResp>>() {
            }.getType();
            List<TFMemberSummaryResp> entityList = gson.fromJson(resultsJson, type);
            resp.setResults(entityList);
        }

        return resp;
    }

    /**
     * Sends no query parameters; the empty map still goes to HttpClientHandler.get along with the
     * Authorization header.
     */
    public TFGameResp<TFMemberOutstandingResp> memberOutstanding(TFMemberOutstandingReq req) throws Exception{
        Map<String, String> handleMap = new ConcurrentHashMap<>();
        handleMap.put("Authorization", req.getToken());

        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        String apiPath = req.getHost().concat(req.getPath());

        String result = HttpClientHandler.get(apiPath, handleMap, checkSignMap);

        Gson gson = new Gson();
        Map<String, String> map = gson.fromJson(result, Map.class);

        BigDecimal code = filterMapVal(map.get("code"));
        String errors = filterErrorMsg(map.get("errors"));
        TFGameResp<TFMemberOutstandingResp> resp = new TFGameResp<>();
        resp.setCode((null != code) ? code.intValue() : null);
        resp.setErrors(errors);
        if (null == code) {
            BigDecimal count = filterMapVal(map.get("count"));
            String next = filterNext(map.get("next"));
            String previous = filterNext(map.get("previous"));
            resp.setCount(count.intValue());
            resp.setNext(next);
            resp.setPrevious(previous);

            String resultsJson = gson.toJson(map.get("results"));
            java.lang.reflect.Type type = new TypeToken<List<TFMemberOutstandingResp>>() {
            }.getType();
            List<TFMemberOutstandingResp> entityList = gson.fromJson(resultsJson, type);
            resp.setResults(entityList);
        }

        return resp;
    }

    /**
     * Reads one member's per-event limit from a URL that ends in the member code and a slash: host
     * H, path P and code M give HPM/.
     */
    public TFMembersLimitResp membersLimit(TFMemberLimitReq tfMemberLimitReq) throws Exception {
        Map<String, String> handleMap = new ConcurrentHashMap<>();
        handleMap.put("Authorization", tfMemberLimitReq.getToken());
        // A JSON Content-Type header is added only here and in updateMembersLimit.
        handleMap.put("Content-Type", "application/json");

        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        String apiPath = tfMemberLimitReq.getHost().concat(tfMemberLimitReq.getPath()).concat(tfMemberLimitReq.getMemberCode() + "/");

        String result = HttpClientHandler.get(apiPath, handleMap, checkSignMap);

        Gson gson = new Gson();
        Map<String, String> map = gson.fromJson(result, Map.class);

        BigDecimal code = filterMapVal(map.get("code"));
        String errors = filterErrorMsg(map.get("errors"));
        TFMembersLimitResp tfMembersLimitResp = TFMembersLimitResp.builder()
                .code((null != code) ? code.intValue() : null)
                .errors(errors)
                .build();
        if (null == code) {
            BigDecimal limitAmount = filterMapVal(map.get("limit_amount_per_event"));
            tfMembersLimitResp.setMemberCode(map.get("member_code"));
            // A missing limit is reported as 0 here, whereas updateMembersLimit leaves it null.
            tfMembersLimitResp.setLimitAmountPerEvent(null != limitAmount ? limitAmount : new BigDecimal(0));
        }

        return tfMembersLimitResp;
    }

    /**
     * PATCHes the new limit as a JSON body through HttpClientHandler.tfPatch; no query map is
     * built.
     */
    public TFMembersLimitResp updateMembersLimit(TFUpdateMemberLimitReq tfUpdateMemberLimitReq) throws Exception{
        Map<String, String> handleMap = new ConcurrentHashMap<>();
        handleMap.put("Authorization", tfUpdateMemberLimitReq.getToken());
        handleMap.put("Content-Type", "application/json");

        JsonObject jsonObject = new JsonObject();
        // toPlainString keeps the value out of exponent form, and it is sent as a JSON string. A
        // limit of 1E+3 goes out as {"limit_amount_per_event":"1000"}.
        jsonObject.addProperty("limit_amount_per_event", tfUpdateMemberLimitReq.getLimitAmountPreEvent().toPlainString());


        // Uses the same member-scoped URL shape as membersLimit.
        String apiPath = tfUpdateMemberLimitReq.getHost().concat(tfUpdateMemberLimitReq.getPath()).concat(tfUpdateMemberLimitReq.getMemberCode() + "/");
        String result = HttpClientHandler.tfPatch(apiPath, jsonObject.toString(), handleMap);
        Gson gson = new Gson();
        Map<String, String> map = gson.fromJson(result, Map.class);
        BigDecimal code = filterMapVal(map.get("code"));
        String errors = filterErrorMsg(map.get("errors"));
        TFMembersLimitResp tfMembersLimitResp = TFMembersLimitResp.builder()
                .code((null != code) ? code.intValue() : null)
                .errors(errors)
                .build();
        if (null == code) {
            BigDecimal limitAmount = filterMapVal(map.get("limit_amount_per_event"));
            tfMembersLimitResp.setMemberCode(map.get("member_code"));
            tfMembersLimitResp.setLimitAmountPerEvent(limitAmount);
        }
        return tfMembersLimitResp;
    }
    /**
     * Turns a raw Gson value into a BigDecimal. A string parses exactly with its own scale, a
     * number is rounded half-up to two decimals, and null or any other type gives null. For a
     * Double, 0.125 becomes 0.13 and 7 becomes 7.00. A non-numeric string makes the constructor
     * throw NumberFormatException.
     */
    private BigDecimal filterMapVal(Object val) {
        BigDecimal code = null;
        if (val != null) {
            if (val instanceof String) {
                code = new BigDecimal((String) val);
            } else if (val instanceof Number) {
                // new BigDecimal(double) carries the exact binary expansion, so 0.1 becomes
                // 0.1000000000000000055…, and setScale(2) trims it to 0.10.
                code = new BigDecimal(((Number) val).doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP);
            }
        }
        return code;
    }

    /**
     * Renders a raw JSON id as text without a fractional part. An absent or JSON null value gives
     * null.
     */
    private String filterOperatorId(Object val) {
        if (val == null) {
            return null;
        }
        if (val instanceof Number) {
            // Parsing toString() rather than the double avoids binary noise. A Double of 1.0E7
            // parses as 1.0E+7, strips to 1E+7, and prints as 10000000, while 12.5 stays 12.5.
            return new BigDecimal(val.toString()).stripTrailingZeros().toPlainString();
        }
        // A non-numeric id, such as a quoted string, passes through unchanged.
        return val.toString();
    }

    /**
     * Only a JSON true or false yields a value; strings, numbers and null give null.
     */
    private Boolean filterMapBoolean(Object val) {
        Boolean code = null;
        if (val != null && val instanceof Boolean) {
            code = (Boolean) val;
        }
        return code;
    }

    /**
     * Turns a pagination link into text. Null gives "", a string is returned as is, a list is
     * joined with ", ", and anything else uses toString().
     */
    private String filterNext(Object val) {
        String next;
        if (val != null) {
            if (val instanceof String) {
                next = (String) val;
            } else if (val instanceof List) {
                List<String> errorsList = (List<String>) val;
                next = String.join(", ", errorsList);
            } else {
                next = val.toString();
            }
        } else {
            next = "";
        }
        return next;
    }

    /**
     * Flattens the errors field the same way as filterNext. An array such as ["a","b"] becomes "a,
     * b", an absent field becomes "", and an object falls back to its map toString(), for example
     * {member=[x]}.
     */
    private String filterErrorMsg(Object val) {
        String errors;
        if (val != null) {
            if (val instanceof String) {
                errors = (String) val;
            } else if (val instanceof List) {
                List<String> errorsList = (List<String>) val;
                errors = String.join(", ", errorsList);
            } else {
                errors = val.toString();
            }
        } else {
            errors = "";
        }
        return errors;
    }

    /**
     * Puts each of the twelve bet filters into the caller's map only when StringUtil.isEmpty
     * reports it as non-empty, so unset filters are left out of the query. All keys are lower case
     * except LoginName.
     */
    private void buildCheckSignMap(Map checkSignMap, TFBetTransferStatusReq req) {
        if (!StringUtil.isEmpty(req.getId())) {
            checkSignMap.put("id", req.getId());
        }
        if (!StringUtil.isEmpty(req.getLoginName())) {
            checkSignMap.put("LoginName", req.getLoginName());
        }
        if (!StringUtil.isEmpty(req.getBetType())) {
            checkSignMap.put("bet_type", req.getBetType());
        }
        if (!StringUtil.isEmpty(req.getFromDatetime())) {
            checkSignMap.put("from_datetime", req.getFromDatetime());
        }
        if (!StringUtil.isEmpty(req.getToDatetime())) {
            checkSignMap.put("to_datetime", req.getToDatetime());
        }
        if (!StringUtil.isEmpty(req.getFromSettlementDatetime())) {
            checkSignMap.put("from_settlement_datetime", req.getFromSettlementDatetime());
        }
        if (!StringUtil.isEmpty(req.getToSettlementDatetime())) {
            checkSignMap.put("to_settlement_datetime", req.getToSettlementDatetime());
        }
        if (!StringUtil.isEmpty(req.getSettlementStatus())) {
            checkSignMap.put("settlement_status", req.getSettlementStatus());
        }
        if (!StringUtil.isEmpty(req.getFromModifiedDatetime())) {
            checkSignMap.put("from_modified_datetime", req.getFromModifiedDatetime());
        }
        if (!StringUtil.isEmpty(req.getToModifiedDatetime())) {
            checkSignMap.put("to_modified_datetime", req.getToModifiedDatetime());
        }
        if (!StringUtil.isEmpty(req.getPage())) {
            checkSignMap.put("page", req.getPage());
        }
        if (!StringUtil.isEmpty(req.getPageSize())) {
            checkSignMap.put("page_size", req.getPageSize());
        }
    }

}
