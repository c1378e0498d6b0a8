/*
 * Client for a remote game service's HTTP interface. Each account and transfer call fills a map of
 * fields, joins them with getParams, DES-encrypts the text with the request's aesKey and signs the
 * ciphertext with MD5 over the ciphertext plus md5Key. It then sends a GET to /doBusiness.do and
 * maps the XML reply through org.json into an AGResp with Gson. deposit and withdraw send a
 * second, confirming call after the first; login only builds a signed URL and sends nothing. The
 * two bet-record queries instead use a plain, MD5-signed query string and wrap a lone returned row
 * into a one-item list.
 */
package com.pm.internal.agcasnion.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.agcasnion.req.AGBalanceReq;
import com.pm.internal.agcasnion.req.AGCreateReq;
import com.pm.internal.agcasnion.req.AGDepositReq;
import com.pm.internal.agcasnion.req.AGLoginReq;
import com.pm.internal.agcasnion.req.AGQueryBetRecordsReq;
import com.pm.internal.agcasnion.req.AGQueryTransferReq;
import com.pm.internal.agcasnion.req.AGWithdrawReq;
import com.pm.internal.agcasnion.resp.AGResp;
import com.pm.internal.agcasnion.resp.data.AGBYRow;
import com.pm.internal.agcasnion.resp.data.AGBalanceResp;
import com.pm.internal.agcasnion.resp.data.AGCreateResp;
import com.pm.internal.agcasnion.resp.data.AGDepositResp;
import com.pm.internal.agcasnion.resp.data.AGLoginResp;
import com.pm.internal.agcasnion.resp.data.AGQueryBetRecordsByResp;
import com.pm.internal.agcasnion.resp.data.AGQueryBetRecordsResp;
import com.pm.internal.agcasnion.resp.data.AGQueryTransferResp;
import com.pm.internal.agcasnion.resp.data.AGZRRow;
import com.pm.internal.agcasnion.resp.data.Addition;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.DesECBUtil;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.Md5Util;
import com.pm.internal.common.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import org.json.XML;

/**
 * Has no fields. Every call builds its own map, headers and signature from the request it
 * receives, so calls share no state.
 */
public class AGProcessor {

    /**
     * Sends method "lg" with the account fields and returns the parsed reply as is, without
     * checking its message.
     */
    public AGResp<AGCreateResp> create(AGCreateReq agCreateReq) throws Exception {
        // ConcurrentHashMap refuses null values, so a required getter that returns null throws
        // NullPointerException here, before anything is sent. getParams later walks this map in
        // its own iteration order, not in the order of these puts.
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("cagent", agCreateReq.getCagent());
        checkSignMap.put("loginname", agCreateReq.getLoginname());
        checkSignMap.put("method", "lg");
        checkSignMap.put("actype", agCreateReq.getActype());
        checkSignMap.put("password", agCreateReq.getPassword());
        checkSignMap.put("oddtype", agCreateReq.getOddtype());
        checkSignMap.put("cur", agCreateReq.getCur());
        Map<String, String> headers = new HashMap<>();
        // Every doBusiness call sends this header, built from cagent.
        headers.put("User-Agent", "WEB_LIB_GI_" + agCreateReq.getCagent());
        String params = getParams(checkSignMap).toString();
        // Removes the trailing separator. "method" is always set, so at least one pair exists and
        // the length never drops below 6. For example, "method=lg" plus the 6-character separator
        // (15 characters) is cut back to the 9-character "method=lg".
        params = params.substring(0, params.length() - 6);
        // Encrypt first, then sign. The key is the MD5 of the ciphertext followed by md5Key, so it
        // must be recomputed whenever params change.
        String targetParams = DesECBUtil.encryptDES(params, agCreateReq.getAesKey());
        String key = Md5Util.encryptMd5(targetParams + agCreateReq.getMd5Key());
        String result = HttpClientHandler.get(agCreateReq.getHost() + "/doBusiness.do?params=" + targetParams + "&key=" + key, headers, null);
        // The XML reply is turned into a JSONObject so that Gson can map its JSON text onto the
        // generic AGResp type captured by TypeToken.
        JSONObject jsonObject = XML.toJSONObject(result);
        AGResp<AGCreateResp> agResp = GsonUtil.getInstance().fromJson(jsonObject.toString(), new TypeToken<AGResp<AGCreateResp>>() {
        }.getType());
        return agResp;
    }

    /**
     * Same flow as create, with method "gb" and no oddtype.
     */
    public AGResp<AGBalanceResp> balance(AGBalanceReq agBalanceReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("cagent", agBalanceReq.getCagent());
        checkSignMap.put("loginname", agBalanceReq.getLoginname());
        checkSignMap.put("method", "gb");
        checkSignMap.put("actype", agBalanceReq.getActype());
        checkSignMap.put("password", agBalanceReq.getPassword());
        checkSignMap.put("cur", agBalanceReq.getCur());
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "WEB_LIB_GI_" + agBalanceReq.getCagent());
        String params = getParams(checkSignMap).toString();
        params = params.substring(0, params.length() - 6);
        String targetParams = DesECBUtil.encryptDES(params, agBalanceReq.getAesKey());
        String key = Md5Util.encryptMd5(targetParams + agBalanceReq.getMd5Key());
        String result = HttpClientHandler.get(agBalanceReq.getHost() + "/doBusiness.do?params=" + targetParams + "&key=" + key, headers, null);
        JSONObject jsonObject = XML.toJSONObject(result);
        AGResp<AGBalanceResp> agResp = GsonUtil.getInstance().fromJson(jsonObject.toString(), new TypeToken<AGResp<AGBalanceResp>>() {
        }.getType());
        return agResp;
    }

    /**
     * Two-step transfer. It first sends method "tc" with type "IN", and only if that reply's
     * message is empty does it confirm with "tcc".
     */
    public AGResp<AGDepositResp> deposit(AGDepositReq agDepositReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("cagent", agDepositReq.getCagent());
        checkSignMap.put("loginname", agDepositReq.getLoginname());
        checkSignMap.put("method", "tc");
        checkSignMap.put("billno", agDepositReq.getBillno());
        checkSignMap.put("type", "IN");
        checkSignMap.put("actype", agDepositReq.getActype());
        checkSignMap.put("credit", agDepositReq.getCredit());
        // Optional fields are added only when non-empty, which keeps them out of the signed text
        // entirely instead of sending empty values.
        if (!StringUtil.isEmpty(agDepositReq.getFixcredit())) {
            checkSignMap.put("fixcredit", agDepositReq.getFixcredit());
        }
        if (!StringUtil.isEmpty(agDepositReq.getGameCategory())) {
            checkSignMap.put("gameCategory", agDepositReq.getGameCategory());
        }
        if (!StringUtil.isEmpty(agDepositReq.getCur())) {
            checkSignMap.put("cur", agDepositReq.getCur());
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "WEB_LIB_GI_" + agDepositReq.getCagent());
        String params = getParams(checkSignMap).toString();
        params = params.substring(0, params.length() - 6);
        String targetParams = DesECBUtil.encryptDES(params, agDepositReq.getAesKey());
        String key = Md5Util.encryptMd5(targetParams + agDepositReq.getMd5Key());
        String url = agDepositReq.getHost() + "/doBusiness.do?params=" + targetParams + "&key=" + key;
        String result = HttpClientHandler.get(url, headers, null);
        JSONObject jsonObject = XML.toJSONObject(result);
        AGResp<AGDepositResp> agResp = GsonUtil.getInstance().fromJson(jsonObject.toString(), new TypeToken<AGResp<AGDepositResp>>() {
        }.getType());
        // Any non-empty message returns the first reply without a confirmation call; an empty
        // message leads to the second request.
        if (agResp.getResult().getMsg().equals("")) {
            // Reuses the same map, so the confirmation carries the identical billno, type, credit
            // and optional fields. Only method changes and flag is added, so params, ciphertext
            // and key are all rebuilt below.
            checkSignMap.put("method", "tcc");
            checkSignMap.put("flag", "1");
            params = getParams(checkSignMap).toString();
            params = params.substring(0, params.length() - 6);
            targetParams = DesECBUtil.encryptDES(params, agDepositReq.getAesKey());
            key = Md5Util.encryptMd5(targetParams + agDepositReq.getMd5Key());
            result = HttpClientHandler.get(agDepositReq.getHost() + "/doBusiness.do?params=" + targetParams + "&key=" + key, headers, null);
            jsonObject = XML.toJSONObject(result);
            agResp = GsonUtil.getInstance().fromJson(jsonObject.toString(), new TypeToken<AGResp<AGDepositResp>>() {
            }.getType());
            // Only the confirmation reply is returned; the first reply is dropped.
            return agResp;
        } else {
            return agResp;
        }
    }

    /**
     * Mirrors deposit with type "OUT", including the "tcc" confirmation step, and reuses
     * AGDepositResp for its reply.
     */
    public AGResp<AGDepositResp> withdraw(AGWithdrawReq agWithdrawReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("cagent", agWithdrawReq.getCagent());
        checkSignMap.put("loginname", agWithdrawReq.getLoginname());
        checkSignMap.put("method", "tc");
        checkSignMap.put("billno", agWithdrawReq.getBillno());
        checkSignMap.put("type", "OUT");
        checkSignMap.put("actype", agWithdrawReq.getActype());
        checkSignMap.put("credit", agWithdrawReq.getCredit());
        if (!StringUtil.isEmpty(agWithdrawReq.getFixcredit())) {
            checkSignMap.put("fixcredit", agWithdrawReq.getFixcredit());
        }
        if (!StringUtil.isEmpty(agWithdrawReq.getGameCategory())) {
            checkSignMap.put("gameCategory", agWithdrawReq.getGameCategory());
        }
        if (!StringUtil.isEmpty(agWithdrawReq.getCur())) {
            checkSignMap.put("cur", agWithdrawReq.getCur());
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "WEB_LIB_GI_" + agWithdrawReq.getCagent());
        String params = getParams(checkSignMap).toString();
        params = params.substring(0, params.length() - 6);
        String targetParams = DesECBUtil.encryptDES(params, agWithdrawReq.getAesKey());
        String key = Md5Util.encryptMd5(targetParams + agWithdrawReq.getMd5Key());
        String result = HttpClientHandler.get(agWithdrawReq.getHost() + "/doBusiness.do?params=" + targetParams + "&key=" + key, headers, null);
        JSONObject jsonObject = XML.toJSONObject(result);
        AGResp<AGDepositResp> agResp = GsonUtil.getInstance().fromJson(jsonObject.toString(), new TypeToken<AGResp<AGDepositResp>>() {
        }.getType());
        // As in deposit, only an empty message from the first call leads to the confirmation
        // request.
        if (agResp.getResult().getMsg().equals("")) {
            checkSignMap.put("method", "tcc");
            checkSignMap.put("flag", "1");
            params = getParams(checkSignMap).toString();
            params = params.substring(0, params.length() - 6);
            targetParams = DesECBUtil.encryptDES(params, agWithdrawReq.getAesKey());
            key = Md5Util.encryptMd5(targetParams + agWithdrawReq.getMd5Key());
            result = HttpClientHandler.get(agWithdrawReq.getHost() + "/doBusiness.do?params=" + targetParams + "&key=" + key, headers, null);
            jsonObject = XML.toJSONObject(result);
            agResp = GsonUtil.getInstance().fromJson(jsonObject.toString(), new TypeToken<AGResp<AGDepositResp>>() {
            }.getType());
            return agResp;
        } else {
            return agResp;
        }
    }

    /**
     * Looks up a transfer by billno with method "qos". Unlike the transfer calls, it sends no
     * loginname, and cur is optional.
     */
    public AGResp<AGQueryTransferResp> queryTransfer(AGQueryTransferReq queryTransferReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("cagent", queryTransferReq.getCagent());
        checkSignMap.put("billno", queryTransferReq.getBillno());
        checkSignMap.put("actype", queryTransferReq.getActype());
        checkSignMap.put("method", "qos");
        if (!StringUtil.isEmpty(queryTransferReq.getCur())) {
            checkSignMap.put("cur", queryTransferReq.getCur());
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "WEB_LIB_GI_" + queryTransferReq.getCagent());
        String params = getParams(checkSignMap).toString();
        params = params.substring(0, params.length() - 6);
        String targetParams = DesECBUtil.encryptDES(params, queryTransferReq.getAesKey());
        String key = Md5Util.encryptMd5(targetParams + queryTransferReq.getMd5Key());
        String result = HttpClientHandler.get(queryTransferReq.getHost() + "/doBusiness.do?params=" + targetParams + "&key=" + key, headers, null);
        JSONObject jsonObject = XML.toJSONObject(result);
        AGResp<AGQueryTransferResp> agResp = GsonUtil.getInstance().fromJson(jsonObject.toString(), new TypeToken<AGResp<AGQueryTransferResp>>() {
        }.getType());
        return agResp;
    }

    /**
     * Makes no HTTP call. It encrypts and signs the fields like the other methods and returns a
     * /forwardGame.do URL in info, with msg set to an empty string.
     */
    public AGResp<AGLoginResp> login(AGLoginReq agLoginReq) throws Exception {
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("cagent", agLoginReq.getCagent());
        checkSignMap.put("loginname", agLoginReq.getLoginname());
        checkSignMap.put("password", agLoginReq.getPassword());
        // dm and mh5 are optional and added only when non-empty. sid, lang, gameType, oddtype and
        // cur are put unconditionally, so a null in any of them throws.
        if (!StringUtil.isEmpty(agLoginReq.getDm())) {
            checkSignMap.put("dm", agLoginReq.getDm());
        }
        checkSignMap.put("sid", agLoginReq.getSid());
        checkSignMap.put("actype", agLoginReq.getActype());
        checkSignMap.put("lang", agLoginReq.getLang());
        checkSignMap.put("gameType", agLoginReq.getGameType());
        checkSignMap.put("oddtype", agLoginReq.getOddtype());
        checkSignMap.put("cur", agLoginReq.getCur());
        if (!StringUtil.isEmpty(agLoginReq.getMh5())) {
            checkSignMap.put("mh5", agLoginReq.getMh5());
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "WEB_LIB_GI_" + agLoginReq.getCagent());
        String params = getParams(checkSignMap).toString();
        params = params.substring(0, params.length() - 6);
        String targetParams = DesECBUtil.encryptDES(params, agLoginReq.getAesKey());
        String key = Md5Util.encryptMd5(targetParams + agLoginReq.getMd5Key());
        AGResp<AGLoginResp> agResp = new AGResp<>();
        AGLoginResp agLoginResp = new AGLoginResp();
        // The URL embeds both the ciphertext and the key, so changing any login field changes both
        // parts.
        agLoginResp.setInfo(agLoginReq.getHost() + "/forwardGame.do?params=" + targetParams + "&key=" + key);
        agLoginResp.setMsg("");
        agResp.setResult(agLoginResp);
        return agResp;
    }

    /**
     * Fetches one page of records from /getorders.xml. The parameters travel in clear text and are
     * signed by MD5 over cagent, startdate, enddate, page, perpage and md5Key, concatenated in
     * that order.
     */
    public AGResp<AGQueryBetRecordsResp> queryBetRecords(AGQueryBetRecordsReq agQueryBetRecordsReq) throws Exception {
        String key = Md5Util.encryptMd5(agQueryBetRecordsReq.getCagent() + agQueryBetRecordsReq.getStartdate() + agQueryBetRecordsReq.getEnddate() +
                agQueryBetRecordsReq.getPage() + agQueryBetRecordsReq.getPerpage() + agQueryBetRecordsReq.getMd5Key());
        // Runs after the key is computed, so the signature covers the dates with spaces while the
        // URL carries %20. It overwrites the caller's request, so reusing the same object for
        // another query signs the already-encoded dates.
        agQueryBetRecordsReq.setStartdate(agQueryBetRecordsReq.getStartdate().replace(" ", "%20"));
        agQueryBetRecordsReq.setEnddate(agQueryBetRecordsReq.getEnddate().replace(" ", "%20"));
        String url = agQueryBetRecordsReq.getHost() + "/getorders.xml?cagent=" + agQueryBetRecordsReq.getCagent() + "&startdate=" +
                agQueryBetRecordsReq.getStartdate() + "&enddate=" + agQueryBetRecordsReq.getEnddate() + "&page=" + agQueryBetRecordsReq.getPage() +
                "&perpage=" + agQueryBetRecordsReq.getPerpage() + "&key=" + key;
        String result = HttpClientHandler.get(url, null);

        JSONObject jsonObject = XML.toJSONObject(result);
        JSONObject resultObject = jsonObject.getJSONObject("result");
        AGQueryBetRecordsResp agQueryBetRecordsResp = new AGQueryBetRecordsResp();
        AGResp<AGQueryBetRecordsResp> agResp = new AGResp<>();
        // The single-row branch needs a result holding an addition object and a row given as an
        // object. Otherwise control falls through to the generic parse at the end.
        if (resultObject != null) {
            Addition addition = GsonUtil.getInstance().fromJson(resultObject.getJSONObject("addition").toString(), Addition.class);
            // a single record comes back as an object instead of a list
            if (addition != null && resultObject.optJSONObject("row") != null) {
                AGZRRow row = GsonUtil.getInstance().fromJson(resultObject.getJSONObject("row").toString(), AGZRRow.class);
                if (row != null) {
                    List<AGZRRow> list = new ArrayList<>();
                    list.add(row);
                    agQueryBetRecordsResp.setRow(list);
                    agQueryBetRecordsResp.setAddition(addition);
                    // This path builds the response by hand, so info is set here instead of being
                    // read from the reply.
                    agQueryBetRecordsResp.setInfo("0");
                    agResp.setResult(agQueryBetRecordsResp);
                    return agResp;
                }
            }
        }
        // Generic path: Gson maps the whole converted document, which fits when row is a JSON
        // array.
        AGResp<AGQueryBetRecordsResp> resp = GsonUtil.getInstance().fromJson(jsonObject.toString(), new TypeToken<AGResp<AGQueryBetRecordsResp>>() {
        }.getType());
        return resp;
    }

    /**
     * Same as queryBetRecords, but reads /gethunterscene.xml and maps rows to AGBYRow. The
     * signature fields and their order are identical, and the dates on the request are rewritten
     * the same way, after signing.
     */
    public AGResp<AGQueryBetRecordsByResp> queryBetRecordsBy(AGQueryBetRecordsReq agQueryBetRecordsReq) throws Exception {
        String key = Md5Util.encryptMd5(agQueryBetRecordsReq.getCagent() + agQueryBetRecordsReq.getStartdate() + agQueryBetRecordsReq.getEnddate() +
                agQueryBetRecordsReq.getPage() + agQueryBetRecordsReq.getPerpage() + agQueryBetRecordsReq.getMd5Key());
        agQueryBetRecordsReq.setStartdate(agQueryBetRecordsReq.getStartdate().replace(" ", "%20"));
        agQueryBetRecordsReq.setEnddate(agQueryBetRecordsReq.getEnddate().replace(" ", "%20"));
        String url = agQueryBetRecordsReq.getHost() + "/gethunterscene.xml?cagent=" + agQueryBetRecordsReq.getCagent() + "&startdate=" +
                agQueryBetRecordsReq.getStartdate() + "&enddate=" + agQueryBetRecordsReq.getEnddate() + "&page=" + agQueryBetRecordsReq.getPage() +
                "&perpage=" + agQueryBetRecordsReq.getPerpage() + "&key=" + key;
        String result = HttpClientHandler.get(url, null);
        JSONObject jsonObject = XML.toJSONObject(result);
        JSONObject resultObject = jsonObject.getJSONObject("result");
        AGQueryBetRecordsByResp agQueryBetRecordsResp = new AGQueryBetRecordsByResp();
        AGResp<AGQueryBetRecordsByResp> agResp = new AGResp<>();
        if (resultObject != null) {
            Addition addition = GsonUtil.getInstance().fromJson(resultObject.getJSONObject("addition").toString(), Addition.class);
            // a single record comes back as an object instead of a list
            if (addition != null && resultObject.optJSONObject("row") != null) {
                AGBYRow row = GsonUtil.getInstance().fromJson(resultObject.getJSONObject("row").toString(), AGBYRow.class);
                if (row != null) {
                    List<AGBYRow> list = new ArrayList<>();
                    list.add(row);
                    agQueryBetRecordsResp.setRow(list);
                    agQueryBetRecordsResp.setAddition(addition);
                    agQueryBetRecordsResp.setInfo("0");
                    agResp.setResult(agQueryBetRecordsResp);
                    return agResp;
                }
            }
        }
        // Reached whenever the hand-built single-row response was not returned.
        AGResp<AGQueryBetRecordsByResp> resp = GsonUtil.getInstance().fromJson(jsonObject.toString(), new TypeToken<AGResp<AGQueryBetRecordsByResp>>() {
        }.getType());
        return resp;
    }

    // each pair ends with a 6-character separator; callers cut the last one off
    public StringBuilder getParams(Map<String, String> checkSignMap) {
        // Builds key=value pairs, each followed by the separator, in the map's iteration order.
        // With ConcurrentHashMap that order comes from hashing, not from insertion.
        StringBuilder params = new StringBuilder();
        for (String key : checkSignMap.keySet()) {
            // Skips values that StringUtil.isEmpty treats as empty, so a field set to an empty
            // string adds no pair at all.
            if (!StringUtil.isEmpty(checkSignMap.get(key))) {
                // With two entries the result reads pair, separator, pair, separator; only the
                // final separator is removed later, so the inner one stays between the pairs.
                params.append(key).append("=").append(checkSignMap.get(key)).append("/\\\\\\\\/");
            }
        }
        return params;
    }
}
