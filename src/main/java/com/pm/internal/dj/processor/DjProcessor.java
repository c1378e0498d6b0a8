/*
 * Sends signed GET or POST requests to a remote game API to log in, register or modify an account,
 * read a balance, make and look up transfers, page through orders and create or update agents,
 * then parses the JSON reply with Gson. Each public method follows the same path. It puts the
 * request fields and the md5Key (under "key") into a ConcurrentHashMap and passes the map to
 * RuleSortUtil with "=" and "&" to get one string. It hashes that string with Md5Util, then
 * replaces "key" with "sign", so the secret shapes the digest but is never sent. The two order
 * queries also hide the digest inside random padding made by getCharAndNumber.
 */
package com.pm.internal.dj.processor;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.Md5Util;
import com.pm.internal.common.util.RuleSortUtil;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.dj.req.DjAgentReq;
import com.pm.internal.dj.req.DjGetBalanceReq;
import com.pm.internal.dj.req.DjLoginReq;
import com.pm.internal.dj.req.DjModifyReq;
import com.pm.internal.dj.req.DjQueryReq;
import com.pm.internal.dj.req.DjRegisterReq;
import com.pm.internal.dj.req.DjTransferQueryReq;
import com.pm.internal.dj.req.DjTransferReq;
import com.pm.internal.dj.resp.DjGameResp;
import com.pm.internal.dj.resp.data.DjAgentResp;
import com.pm.internal.dj.resp.data.DjGameResp2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Holds no fields; every call builds and discards its own parameter map, and host and path come
 * from each request object.
 */
public class DjProcessor {
    
  /**
   * Signs username, password, time and merchant and returns Gson's reading of the whole reply.
   * ConcurrentHashMap rejects null values, so a null username, password or md5Key throws
   * NullPointerException before any request goes out. Time and merchant pass through
   * String.valueOf and never become null.
   */
  public DjGameResp login(DjLoginReq loginReq) throws Exception {
    Map<String, String> checkSignMap = new ConcurrentHashMap<>();
    checkSignMap.put("username", loginReq.getUsername());
    checkSignMap.put("password", loginReq.getPassword());
    checkSignMap.put("time", String.valueOf(loginReq.getTime()));
    checkSignMap.put("merchant", String.valueOf(loginReq.getMerchant()));
    checkSignMap.put("key", loginReq.getMd5Key());
    String receive = RuleSortUtil.getRuleSingStr(checkSignMap,"=", "&", "",true);
    receive = Md5Util.encryptMd5(receive);
    // The key has to leave the map after hashing and before the request, or the secret would go
    // out as a query parameter; sign is added afterwards so it never feeds its own digest.
    checkSignMap.remove("key");
    checkSignMap.put("sign", receive);
    // Host and path are joined with no separator in between, so one of them must supply the slash.
    String apiPath = loginReq.getHost().concat(loginReq.getPath());
    String result = HttpClientHandler.get(apiPath, checkSignMap);
    DjGameResp djGameResp = (DjGameResp) GsonUtil.getInstance().fromJson(result, new TypeToken<DjGameResp>() {}.getType());
    return djGameResp;
  }
  
  /**
   * Signs like login plus an optional c_agent_id. On success it returns only the game URL for the
   * device and the token, not the server's whole data object.
   */
  public DjGameResp loginV2(DjLoginReq loginReq, String deviceType) throws Exception {
    Map<String, String> checkSignMap = new ConcurrentHashMap<>();
    checkSignMap.put("username", loginReq.getUsername());
    checkSignMap.put("password", loginReq.getPassword());
    checkSignMap.put("time", String.valueOf(loginReq.getTime()));
    checkSignMap.put("merchant", String.valueOf(loginReq.getMerchant()));
    // Only a non-empty cid joins the digest and the query, so the server sees c_agent_id only when
    // one is set.
    if(!StringUtil.isEmpty(loginReq.getCid())){
      checkSignMap.put("c_agent_id", loginReq.getCid());
    }
    checkSignMap.put("key", loginReq.getMd5Key());
    String receive = RuleSortUtil.getRuleSingStr(checkSignMap,"=", "&", "",true);
    receive = Md5Util.encryptMd5(receive);
    checkSignMap.remove("key");
    checkSignMap.put("sign", receive);
    String apiPath = loginReq.getHost().concat(loginReq.getPath());
    String result = HttpClientHandler.get(apiPath, checkSignMap);
    DjGameResp djGameResp = new DjGameResp<>();
    // Success is detected by the text "true" appearing anywhere in the raw reply, not by a parsed
    // field. The JSON must then hold a data object with string fields h5, pc and token, or the
    // chained get calls throw.
    if(result.contains("true")) {
      JsonParser jp = new JsonParser();
      JsonObject jo = jp.parse(result).getAsJsonObject();
      String h5 = jo.get("data").getAsJsonObject().get("h5").getAsString();
      String pc = jo.get("data").getAsJsonObject().get("pc").getAsString();
      String token = jo.get("data").getAsJsonObject().get("token").getAsString();
      // deviceType must be non-null, and the match is case-sensitive: "H5" or "IOS_H5" picks the
      // h5 URL, while "PC" or "h5" gets the pc URL.
      if(deviceType.contains("H5")) {
        //返回 h5 的url
        djGameResp.setStatus("true");
        djGameResp.setData(h5);
        djGameResp.setToken(token);
      }else {
        //返回 pc 的url
        djGameResp.setStatus("true");
        djGameResp.setData(pc);
        djGameResp.setToken(token);
      }
      return djGameResp;
    }else {
      // On any reply without "true", the raw JSON is parsed as is, so callers get whatever status
      // and data the server sent.
      djGameResp = (DjGameResp) GsonUtil.getInstance().fromJson(result, new TypeToken<DjGameResp>() {}.getType());
      return djGameResp;
    }
  }

  /**
   * Adds tester to the signed fields, plus c_agent_id and currency_code when present. The null
   * check on the currency code is needed because toString on null would throw and the map takes no
   * null values.
   */
  public DjGameResp register(DjRegisterReq djRegisterReq) throws Exception{
    Map<String, String> checkSignMap = new ConcurrentHashMap<>();
    checkSignMap.put("username", djRegisterReq.getUsername());
    checkSignMap.put("password",  djRegisterReq.getPassword());
    checkSignMap.put("time", String.valueOf(djRegisterReq.getTime()));
    checkSignMap.put("merchant", String.valueOf(djRegisterReq.getMerchant()));
    checkSignMap.put("tester", String.valueOf(djRegisterReq.getTester()));
    if(!StringUtil.isEmpty(djRegisterReq.getCid())){
      checkSignMap.put("c_agent_id", djRegisterReq.getCid());
    }
    checkSignMap.put("key", djRegisterReq.getMd5Key());
    if(djRegisterReq.getCurrencyCode() != null) {
      checkSignMap.put("currency_code", djRegisterReq.getCurrencyCode().toString());
    }
    String receive = RuleSortUtil.getRuleSingStr(checkSignMap,"=", "&", "",true);
    receive = Md5Util.encryptMd5(receive);
    checkSignMap.remove("key");
    checkSignMap.put("sign", receive);
    String apiPath = djRegisterReq.getHost().concat(djRegisterReq.getPath());
    String result = HttpClientHandler.get(apiPath, checkSignMap);
    DjGameResp djGameResp = (DjGameResp) GsonUtil.getInstance().fromJson(result, new TypeToken<DjGameResp>() {}.getType());
    return djGameResp;
  }

  /**
   * Signs the same four fields as login and follows the same flow; only the path on the request
   * tells the two calls apart.
   */
  public DjGameResp modify(DjModifyReq djModifyReq) throws Exception {
    Map<String, String> checkSignMap = new ConcurrentHashMap<>();
    checkSignMap.put("username", djModifyReq.getUsername());
    checkSignMap.put("password", djModifyReq.getPassword());
    checkSignMap.put("time", String.valueOf(djModifyReq.getTime()));
    checkSignMap.put("merchant", String.valueOf(djModifyReq.getMerchant()));
    checkSignMap.put("key", djModifyReq.getMd5Key());
    String receive = RuleSortUtil.getRuleSingStr(checkSignMap,"=", "&", "",true);
    receive = Md5Util.encryptMd5(receive);
    checkSignMap.remove("key");
    checkSignMap.put("sign", receive);
    String apiPath = djModifyReq.getHost().concat(djModifyReq.getPath());
    String result = HttpClientHandler.get(apiPath, checkSignMap);
    DjGameResp djGameResp = (DjGameResp) GsonUtil.getInstance().fromJson(result, new TypeToken<DjGameResp>() {}.getType());
    return djGameResp;
  }

  /**
   * Signs only username, merchant and time; no password is part of this call.
   */
  public DjGameResp getBalance(DjGetBalanceReq djGetBalanceReq) throws Exception {
    Map<String, String> checkSignMap = new ConcurrentHashMap<>();
    checkSignMap.put("username", djGetBalanceReq.getUsername());
    checkSignMap.put("merchant", String.valueOf(djGetBalanceReq.getMerchant()));
    checkSignMap.put("time", String.valueOf(djGetBalanceReq.getTime()));
    checkSignMap.put("key", djGetBalanceReq.getMd5Key());
    String receive = RuleSortUtil.getRuleSingStr(checkSignMap,"=", "&", "",true);
    receive = Md5Util.encryptMd5(receive);
    checkSignMap.remove("key");
    checkSignMap.put("sign", receive);
    String apiPath = djGetBalanceReq.getHost().concat(djGetBalanceReq.getPath());
    String result = HttpClientHandler.get(apiPath, checkSignMap);
    DjGameResp djGameResp = (DjGameResp) GsonUtil.getInstance().fromJson(result, new TypeToken<DjGameResp>() {}.getType());
    return djGameResp;
  }

  /**
   * The amount is signed as String.valueOf's text of whatever type the getter returns, and the
   * server checks that exact text, so changing the amount's type changes the sign. merOrderId is
   * put directly and must be non-null.
   */
  public DjGameResp transfer(DjTransferReq djTransferReq) throws Exception {
    Map<String, String> checkSignMap = new ConcurrentHashMap<>();
    checkSignMap.put("username", djTransferReq.getUsername());
    checkSignMap.put("merchant", String.valueOf(djTransferReq.getMerchant()));
    checkSignMap.put("type", String.valueOf(djTransferReq.getType()));
    checkSignMap.put("amount", String.valueOf(djTransferReq.getAmount()));
    checkSignMap.put("merOrderId", djTransferReq.getMerOrderId());
    checkSignMap.put("time", String.valueOf(djTransferReq.getTime()));
     if(djTransferReq.getCurrencyCode() != null) {
      checkSignMap.put("currency_code", djTransferReq.getCurrencyCode().toString());
    }
    checkSignMap.put("key", djTransferReq.getMd5Key());
    String receive = RuleSortUtil.getRuleSingStr(checkSignMap,"=", "&", "",true);
    receive = Md5Util.encryptMd5(receive);
    checkSignMap.remove("key");
    checkSignMap.put("sign", receive);
    String apiPath = djTransferReq.getHost().concat(djTransferReq.getPath());
    String result = HttpClientHandler.get(apiPath, checkSignMap);
    DjGameResp djGameResp = (DjGameResp) GsonUtil.getInstance().fromJson(result, new TypeToken<DjGameResp>() {}.getType());
    return djGameResp;
  }

  /**
   * Looks a transfer up by merOrderId without a username. If the id is an object, a null one is
   * signed and sent as the text "null" rather than throwing.
   */
  public DjGameResp transferQuery(DjTransferQueryReq djTransferQueryReq) throws Exception {
    Map<String, String> checkSignMap = new ConcurrentHashMap<>();
    checkSignMap.put("merchant", String.valueOf(djTransferQueryReq.getMerchant()));
    checkSignMap.put("merOrderId", String.valueOf(djTransferQueryReq.getMerOrderId()));
    checkSignMap.put("time", String.valueOf(djTransferQueryReq.getTime()));
    checkSignMap.put("key", djTransferQueryReq.getMd5Key());
    String receive = RuleSortUtil.getRuleSingStr(checkSignMap,"=", "&", "",true);
    receive = Md5Util.encryptMd5(receive);
    checkSignMap.remove("key");
    checkSignMap.put("sign", receive);
    String apiPath = djTransferQueryReq.getHost().concat(djTransferQueryReq.getPath());
    String result = HttpClientHandler.get(apiPath, checkSignMap);
    DjGameResp djQueryResp = (DjGameResp) GsonUtil.getInstance().fromJson(result, new TypeToken<DjGameResp>() {}.getType());
    return djQueryResp;
  }

  /**
   * Pages through orders with page_size as the page length and last_order_id as the cursor,
   * sending the digest in a padded, scrambled form instead of as is.
   */
  public DjGameResp2 queryOrders(DjQueryReq djQueryReq) throws Exception {
    Map<String, String> checkSignMap = new ConcurrentHashMap<>();
    checkSignMap.put("merchant", String.valueOf(djQueryReq.getMerchant()));
    checkSignMap.put("start_time", String.valueOf(djQueryReq.getStartTime()));
    checkSignMap.put("end_time", String.valueOf(djQueryReq.getEndTime()));
    checkSignMap.put("page_size", String.valueOf(djQueryReq.getPageSize()));
    checkSignMap.put("agency", String.valueOf(djQueryReq.getAgency()));
    checkSignMap.put("key", djQueryReq.getMd5Key());
    checkSignMap.put("last_order_id", String.valueOf(djQueryReq.getLastOrderId()));
    String receive = RuleSortUtil.getRuleSingStr(checkSignMap,"=", "&", "",true);
    receive = Md5Util.encryptMd5(receive);
    // Cutting at 9 and 17 splits the digest into pieces of 9, 8 and the rest: 9, 8 and 15 for a
    // 32-character digest. A digest shorter than 17 characters throws
    // StringIndexOutOfBoundsException.
    String beginSign = receive.substring(0,9);
    String middleSign = receive.substring(9,17);
    String endSign = receive.substring(17);

    String beginStr = getCharAndNumber(2);
    String bmStr = getCharAndNumber(2);
    String meStr = getCharAndNumber(2);
    String endStr = getCharAndNumber(2);
    // The layout is pad, first piece, pad, middle piece, pad, last piece, pad, with 2 characters
    // per pad, so a 32-character digest becomes 40. Dropping positions 0-1, 11-12, 21-22 and 38-39
    // recovers the digest.
    String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);

    checkSignMap.remove("key");
    checkSignMap.put("sign", sign);
    String apiPath = djQueryReq.getHost().concat(djQueryReq.getPath());
    String result = HttpClientHandler.get(apiPath, checkSignMap);
    DjGameResp2 djGameResp = (DjGameResp2) GsonUtil.getInstance().fromJson(result, new TypeToken<DjGameResp2>() {}.getType());
    return djGameResp;
  }
  
  /**
   * Draws length characters one at a time. A coin flip picks letter or digit, and for a letter a
   * second flip picks uppercase (from 65) or lowercase (from 97), then an offset 0-25 picks the
   * letter. Each slot is a digit half the time, and each single letter has odds of 1 in 104. A
   * length of 0 or less returns an empty string.
   */
  private String getCharAndNumber(int length) {
    String val = "";
    // ThreadLocalRandom.current() gives the calling thread its own generator, so concurrent
    // queries do not share one Random.
    ThreadLocalRandom random = ThreadLocalRandom.current();
    for (int i = 0; i < length; i++) {
      if( random.nextInt(2) % 2 == 0){
        // 输出字母还是数字
        // 输出是大写字母还是小写字母
        int choice = random.nextInt(2) % 2 == 0 ? 65 : 97;
        val += (char) (choice + random.nextInt(26));
      }else {
        val += String.valueOf(random.nextInt(10));
      }
    }
    return val;
  }
  
  /**
   * Builds the same fields and the same padded sign as queryOrders; the two differ only in the
   * host and path the request supplies.
   */
  public DjGameResp2 queryOrdersV2(DjQueryReq djQueryReq) throws Exception {
    Map<String, String> checkSignMap = new ConcurrentHashMap<>();
    checkSignMap.put("merchant", String.valueOf(djQueryReq.getMerchant()));
    checkSignMap.put("start_time", String.valueOf(djQueryReq.getStartTime()));
    checkSignMap.put("end_time", String.valueOf(djQueryReq.getEndTime()));
    checkSignMap.put("page_size", String.valueOf(djQueryReq.getPageSize()));
    checkSignMap.put("agency", String.valueOf(djQueryReq.getAgency()));
    checkSignMap.put("key", djQueryReq.getMd5Key());
    checkSignMap.put("last_order_id", String.valueOf(djQueryReq.getLastOrderId()));
    String receive = RuleSortUtil.getRuleSingStr(checkSignMap,"=", "&", "",true);
    receive = Md5Util.encryptMd5(receive);
    String beginSign = receive.substring(0,9);
    String middleSign = receive.substring(9,17);
    String endSign = receive.substring(17);
    
    String beginStr = getCharAndNumber(2);
    String bmStr = getCharAndNumber(2);
    String meStr = getCharAndNumber(2);
    String endStr = getCharAndNumber(2);
    String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);
    
    checkSignMap.remove("key");
    checkSignMap.put("sign", sign);
    String apiPath = djQueryReq.getHost().concat(djQueryReq.getPath());
    String result = HttpClientHandler.get(apiPath, checkSignMap);
    DjGameResp2 djGameResp = (DjGameResp2) GsonUtil.getInstance().fromJson(result, new TypeToken<DjGameResp2>() {}.getType());
    return djGameResp;
  }
  
  /**
   * Creates an agent record under parent_cid. Unlike the calls above, it sends the map by POST and
   * signs no time field. All five values come straight from getters, so any null among them throws
   * NullPointerException.
   */
  public DjGameResp<DjAgentResp> agentInsert(DjAgentReq djAgentReq) throws Exception {
    Map<String, String> checkSignMap = new ConcurrentHashMap<>();
    checkSignMap.put("account", djAgentReq.getAccount());
    checkSignMap.put("cid", djAgentReq.getCid());
    checkSignMap.put("parent_cid", djAgentReq.getParent_cid());
    checkSignMap.put("merchant", djAgentReq.getMerchant());
    checkSignMap.put("key", djAgentReq.getMd5Key());
    String receive = RuleSortUtil.getRuleSingStr(checkSignMap,"=", "&", "",true);
    receive = Md5Util.encryptMd5(receive);
    checkSignMap.remove("key");
    checkSignMap.put("sign", receive);
    String apiPath = djAgentReq.getHost().concat(djAgentReq.getPath());
    String result = HttpClientHandler.post(apiPath, checkSignMap);
    // The TypeToken keeps the DjAgentResp type argument, so Gson builds typed data instead of a
    // generic map.
    DjGameResp<DjAgentResp> dgr = (DjGameResp<DjAgentResp>) GsonUtil.getInstance().fromJson(result, new TypeToken<DjGameResp<DjAgentResp>>() {}.getType());
    return dgr;
  }
  
  /**
   * Signs status in place of parent_cid and posts the map in the same way as agentInsert, parsing
   * the reply to the same typed response.
   */
  public DjGameResp<DjAgentResp> agentUpdate(DjAgentReq djAgentReq) throws Exception {
    Map<String, String> checkSignMap = new ConcurrentHashMap<>();
    checkSignMap.put("account", djAgentReq.getAccount());
    checkSignMap.put("cid", djAgentReq.getCid());
    checkSignMap.put("merchant", djAgentReq.getMerchant());
    checkSignMap.put("status", djAgentReq.getStatus());
    checkSignMap.put("key", djAgentReq.getMd5Key());
    String receive = RuleSortUtil.getRuleSingStr(checkSignMap,"=", "&", "",true);
    receive = Md5Util.encryptMd5(receive);
    checkSignMap.remove("key");
    checkSignMap.put("sign", receive);
    String apiPath = djAgentReq.getHost().concat(djAgentReq.getPath());
    String result = HttpClientHandler.post(apiPath, checkSignMap);
    DjGameResp<DjAgentResp> dgr = (DjGameResp<DjAgentResp>) GsonUtil.getInstance().fromJson(result, new TypeToken<DjGameResp<DjAgentResp>>() {}.getType());
    return dgr;
  }
}
