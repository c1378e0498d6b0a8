/*
 * Wraps each remote call in one method that copies selected request fields into a string map under
 * the exact parameter names that endpoint expects, joins the request's host and path into a URL,
 * and posts the map through HttpClientHandler. Each method then parses the reply text with Gson
 * into that endpoint's response type and returns it. The class has no fields, so calls share no
 * state and the code imposes no order between them. Any failure in building, sending or parsing
 * reaches the caller as a checked exception.
 */
package com.pm.internal.sbty.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.sbty.req.SbTyBetSettingReq;
import com.pm.internal.sbty.req.SbTyCheckFundTransferReq;
import com.pm.internal.sbty.req.SbTyCreateReq;
import com.pm.internal.sbty.req.SbTyFundTransferReq;
import com.pm.internal.sbty.req.SbTyGetBalanceReq;
import com.pm.internal.sbty.req.SbTyLoginReq;
import com.pm.internal.sbty.req.SbTyLogoutReq;
import com.pm.internal.sbty.req.SbTyQueryBetListReq;
import com.pm.internal.sbty.req.SbTyUpdateMemberReq;
import com.pm.internal.sbty.resp.SbTyCheckFundTransferResp;
import com.pm.internal.sbty.resp.SbTyFundTransferResp;
import com.pm.internal.sbty.resp.SbTyGameResp;
import com.pm.internal.sbty.resp.SbTyGetBalanceResp;
import com.pm.internal.sbty.resp.SbTyLoginResp;
import com.pm.internal.sbty.resp.SbTyQueryBetListResp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SbTyProcessor {

    public SbTyGameResp create(SbTyCreateReq sbTyCreateReq) throws Exception {
        // ConcurrentHashMap rejects null keys and values, so any getter here that returns null
        // throws NullPointerException before a request is sent; a field that may be absent has to
        // be guarded, as token and getSabaUrl do.
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("vendor_id", sbTyCreateReq.getVendor_id());
        checkSignMap.put("Vendor_Member_ID", sbTyCreateReq.getVendor_Member_ID());
        checkSignMap.put("OperatorId", sbTyCreateReq.getOperatorId());
        checkSignMap.put("UserName", sbTyCreateReq.getUserName());
        checkSignMap.put("OddsType", sbTyCreateReq.getOddsType());
        checkSignMap.put("Currency", sbTyCreateReq.getCurrency());
        // String.valueOf turns a boxed null into the text "null" instead of failing, so if these
        // getters return a null wrapper, that literal string is what gets posted.
        checkSignMap.put("MaxTransfer", String.valueOf(sbTyCreateReq.getMaxTransfer()));
        checkSignMap.put("MinTransfer", String.valueOf(sbTyCreateReq.getMinTransfer()));
        // concat adds no separator, so the slash between host and path must already be in one of
        // them; a null host or path throws NullPointerException here.
        String apiPath = sbTyCreateReq.getHost().concat(sbTyCreateReq.getPath());
        String result = HttpClientHandler.post(apiPath, null, checkSignMap);
        // The anonymous TypeToken subclass supplies the target type to Gson; for a non-generic
        // response class this has the same effect as passing the class itself.
        SbTyGameResp sbTyGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<SbTyGameResp>(){}.getType());
        return sbTyGameResp;
    }

    public SbTyLoginResp token(SbTyLoginReq sbTyLoginReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("vendor_id", sbTyLoginReq.getVendor_id());
        checkSignMap.put("Vendor_Member_ID", sbTyLoginReq.getVendor_Member_ID());
        // domain is optional and is left out of the form entirely when null, since the map cannot
        // hold a null value.
        if(null != sbTyLoginReq.getDomain()){
            checkSignMap.put("domain", sbTyLoginReq.getDomain());
        }
        String apiPath = sbTyLoginReq.getHost().concat(sbTyLoginReq.getPath());
        String result = HttpClientHandler.post(apiPath, null, checkSignMap);
        SbTyLoginResp sbTyLoginResp = GsonUtil.getInstance().fromJson(result, new TypeToken<SbTyLoginResp>(){}.getType());
        return sbTyLoginResp;
    }

    /**
     * Uses the same request and response types as token but sends different fields: the member ID
     * is the optional one here, while platform must be non-null or the put throws.
     */
    public SbTyLoginResp getSabaUrl(SbTyLoginReq sbTyLoginReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("vendor_id", sbTyLoginReq.getVendor_id());
        if(null != sbTyLoginReq.getVendor_Member_ID()){
            checkSignMap.put("Vendor_Member_ID", sbTyLoginReq.getVendor_Member_ID());
        }
        checkSignMap.put("platform", sbTyLoginReq.getPlatform());
        String apiPath = sbTyLoginReq.getHost().concat(sbTyLoginReq.getPath());
        String result = HttpClientHandler.post(apiPath, null, checkSignMap);
        SbTyLoginResp sbTyLoginResp = GsonUtil.getInstance().fromJson(result, new TypeToken<SbTyLoginResp>(){}.getType());
        return sbTyLoginResp;
    }

    public SbTyGameResp kickUser(SbTyLogoutReq sbTyLogoutReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("vendor_id", sbTyLogoutReq.getVendor_id());
        checkSignMap.put("Vendor_Member_ID", sbTyLogoutReq.getVendor_Member_ID());
        // Posts only the vendor and member IDs; the response is parsed into the same generic type
        // as create.
        String apiPath = sbTyLogoutReq.getHost().concat(sbTyLogoutReq.getPath());
        String result = HttpClientHandler.post(apiPath, null, checkSignMap);
        SbTyGameResp sbTyGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<SbTyGameResp>(){}.getType());
        return sbTyGameResp;
    }

    public SbTyGameResp updateMember(SbTyUpdateMemberReq sbTyUpdateMemberReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("vendor_id", sbTyUpdateMemberReq.getVendor_id());
        checkSignMap.put("Vendor_Member_ID", sbTyUpdateMemberReq.getVendor_Member_ID());
        checkSignMap.put("MaxTransfer", String.valueOf(sbTyUpdateMemberReq.getMaxTransfer()));
        checkSignMap.put("MinTransfer", String.valueOf(sbTyUpdateMemberReq.getMinTransfer()));
        // Keys are sent exactly as written and their casing differs between endpoints ("oddstype"
        // here, "OddsType" in create), so each key must match what its own endpoint expects.
        checkSignMap.put("oddstype", sbTyUpdateMemberReq.getOddsType());

        String apiPath = sbTyUpdateMemberReq.getHost().concat(sbTyUpdateMemberReq.getPath());
        String result = HttpClientHandler.post(apiPath, null, checkSignMap);
        SbTyGameResp sbTyGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<SbTyGameResp>(){}.getType());
        return sbTyGameResp;
    }

    public SbTyGetBalanceResp getBalance(SbTyGetBalanceReq sbTyGetBalanceReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("vendor_id", sbTyGetBalanceReq.getVendor_id());
        // The key is plural but takes a single string, which is passed through unchanged.
        checkSignMap.put("vendor_member_ids", sbTyGetBalanceReq.getVendor_member_ids());
        checkSignMap.put("wallet_id", String.valueOf(sbTyGetBalanceReq.getWallet_id()));

        String apiPath = sbTyGetBalanceReq.getHost().concat(sbTyGetBalanceReq.getPath());
        String result = HttpClientHandler.post(apiPath, null, checkSignMap);
        SbTyGetBalanceResp sbTyGetBalanceResp = GsonUtil.getInstance().fromJson(result, new TypeToken<SbTyGetBalanceResp>(){}.getType());
        return sbTyGetBalanceResp;
    }

    public SbTyFundTransferResp fundTransfer(SbTyFundTransferReq sbTyFundTransferReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("vendor_id", sbTyFundTransferReq.getVendor_id());
        // This endpoint uses all-lowercase keys, including "vendor_member_id", unlike the
        // mixed-case member key sent by create and kickUser.
        checkSignMap.put("vendor_member_id", sbTyFundTransferReq.getVendor_member_id());
        // checkFundTransfer sends a value under this same vendor_trans_id key, together with
        // vendor_id and wallet_id.
        checkSignMap.put("vendor_trans_id", sbTyFundTransferReq.getVendor_trans_id());
        checkSignMap.put("amount", String.valueOf(sbTyFundTransferReq.getAmount()));
        // currency and direction go through String.valueOf, so they need not be Strings; a boxed
        // null is sent as "null" rather than throwing.
        checkSignMap.put("currency", String.valueOf(sbTyFundTransferReq.getCurrency()));
        checkSignMap.put("direction", String.valueOf(sbTyFundTransferReq.getDirection()));
        checkSignMap.put("wallet_id", String.valueOf(sbTyFundTransferReq.getWallet_id()));

        String apiPath = sbTyFundTransferReq.getHost().concat(sbTyFundTransferReq.getPath());
        String result = HttpClientHandler.post(apiPath, null, checkSignMap);
        SbTyFundTransferResp sbTyFundTransferResp = GsonUtil.getInstance().fromJson(result, new TypeToken<SbTyFundTransferResp>(){}.getType());
        return sbTyFundTransferResp;
    }

    public SbTyCheckFundTransferResp checkFundTransfer(SbTyCheckFundTransferReq sbTyCheckFundTransferReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("vendor_id", sbTyCheckFundTransferReq.getVendor_id());
        checkSignMap.put("vendor_trans_id", sbTyCheckFundTransferReq.getVendor_trans_id());
        checkSignMap.put("wallet_id", String.valueOf(sbTyCheckFundTransferReq.getWallet_id()));

        String apiPath = sbTyCheckFundTransferReq.getHost().concat(sbTyCheckFundTransferReq.getPath());
        String result = HttpClientHandler.post(apiPath, null, checkSignMap);
        SbTyCheckFundTransferResp sbTyCheckFundTransferResp = GsonUtil.getInstance().fromJson(result, new TypeToken<SbTyCheckFundTransferResp>(){}.getType());
        return sbTyCheckFundTransferResp;
    }

    public SbTyQueryBetListResp getBetDetail(SbTyQueryBetListReq sbTyQueryBetListReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("vendor_id", sbTyQueryBetListReq.getVendor_id());
        // Besides vendor_id this is the only parameter sent; because it is stringified, a null
        // wrapper would be posted as the text "null".
        checkSignMap.put("version_key", String.valueOf(sbTyQueryBetListReq.getVersion_key()));
        String apiPath = sbTyQueryBetListReq.getHost().concat(sbTyQueryBetListReq.getPath());
        String result = HttpClientHandler.post(apiPath, null, checkSignMap);
        SbTyQueryBetListResp SbTyQueryBetListResp = GsonUtil.getInstance().fromJson(result, new TypeToken<SbTyQueryBetListResp>(){}.getType());
        return SbTyQueryBetListResp;
    }

    public SbTyGameResp modifyBetLimit(SbTyBetSettingReq sbTyBetSettingReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("vendor_id", sbTyBetSettingReq.getVendor_id());
        // The value comes from the mixed-case Vendor_Member_ID getter but is sent under the
        // lowercase key.
        checkSignMap.put("vendor_member_id", sbTyBetSettingReq.getVendor_Member_ID());
        // The whole bet_setting list becomes one JSON array string sent as a single form value;
        // for example, one entry with sport_type "1" and min_bet 10 becomes a one-element array
        // holding those fields.
        checkSignMap.put("bet_setting", GsonUtil.getInstance().toJson(sbTyBetSettingReq.getBet_setting()));
        String apiPath = sbTyBetSettingReq.getHost().concat(sbTyBetSettingReq.getPath());
        String result = HttpClientHandler.post(apiPath, null, checkSignMap);
        SbTyGameResp sbTyGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<SbTyGameResp>(){}.getType());
        return sbTyGameResp;
    }
}
