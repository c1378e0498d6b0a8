/*
 * Sends encrypted requests to a remote game API and turns its JSON replies into typed DyGameResp
 * wrappers. Each public method follows the same path. It serializes the request with Gson,
 * AES-encodes it with the request's md5Key and aesKey, and POSTs it as plain text. The target URL
 * is the request's host and path plus agent, the timestamp in seconds, a random randno and a sign.
 * The sign is an MD5 of agent, seconds and md5Key, cut into three pieces with random two-character
 * fillers around them. login builds its URL through generateApiPath and generateSign, but the
 * other methods repeat those steps inline, so a format change must be made in every method.
 */
package com.pm.internal.dy.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.AESUtil;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.Md5Util;
import com.pm.internal.dy.req.DyGameConfigReq;
import com.pm.internal.dy.req.DyLoginByIdReq;
import com.pm.internal.dy.req.DyLoginReq;
import com.pm.internal.dy.req.DyQueryBalanceReq;
import com.pm.internal.dy.req.DyQueryGameOrdersReq;
import com.pm.internal.dy.req.DyQueryOrderStatusReq;
import com.pm.internal.dy.req.DyTransferInReq;
import com.pm.internal.dy.req.DyTransferOutReq;
import com.pm.internal.dy.req.DyUpdateMemberPwdReq;
import com.pm.internal.dy.req.DyUserInfoReq;
import com.pm.internal.dy.resp.DyGameResp;
import com.pm.internal.dy.resp.data.DyGameConfigResp;
import com.pm.internal.dy.resp.data.DyQueryBalanceResp;
import com.pm.internal.dy.resp.data.DyQueryGameOrdersResp;
import com.pm.internal.dy.resp.data.DyQueryOrderStatusResp;
import com.pm.internal.dy.resp.data.DyTransferInResp;
import com.pm.internal.dy.resp.data.DyTransferOutResp;
import com.pm.internal.dy.resp.data.DyUserInfoResp;

import java.lang.reflect.Type;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Holds no fields and builds each request from its argument alone, so calls share no state and
 * need no set order. No method has a try/catch, so any exception from JSON, AES, HTTP or parsing
 * reaches the caller unchanged.
 */
public class DyProcessor {
    /**
     * The only method that delegates URL building to generateApiPath. The request's timestamp is
     * passed in milliseconds and divided to seconds there, so callers must not convert it to
     * seconds first.
     */
    public DyGameResp<String> login(DyLoginReq loginReq) throws Exception {
        //加密
        String json = GsonUtil.getInstance().toJson(loginReq);
        // The body is encrypted before the URL is built. md5Key is read again for the sign, where
        // a null value makes String.concat throw NullPointerException before any request is sent.
        String textPlain = AESUtil.aesEncode(json, loginReq.getMd5Key(), loginReq.getAesKey());
        // 生成访问路径
        String apiPath = generateApiPath(loginReq, loginReq.getTimestamp());
        // 请求api
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);

        // The anonymous TypeToken subclass keeps the generic argument at run time, so Gson fills
        // data as a String instead of an untyped structure. Each method uses the same pattern to
        // pick its own data class.
        DyGameResp<String> dyGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<DyGameResp<String>>() {
        }.getType());

        return dyGameResp;
    }

    /**
     * Same steps as login, but the URL and sign are built inline here rather than through
     * generateApiPath. The reply's data is read as a plain String.
     */
    public DyGameResp<String> launchGameById(DyLoginByIdReq dyLoginByIdReq) throws Exception {
         //转成json
        String json = GsonUtil.getInstance().toJson(dyLoginByIdReq);
        //加密
        String textPlain = AESUtil.aesEncode(json, dyLoginByIdReq.getMd5Key(), dyLoginByIdReq.getAesKey());
        //生成访问路径
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        // randno is a fresh 10-digit value drawn from [1000000000, 10000000000), e.g. 4821930017.
        // It goes only into the query string and takes no part in the sign.
        long randno = threadLocalRandom.nextLong(1000000000, 10000000000L);
        // The sign input is agent, then the timestamp cut to whole seconds by integer division,
        // then md5Key. For example, agent "a1", 12345678 ms and key "k" hash the string
        // "a112345k".
        String md5Sign = Md5Util.encryptMd5(dyLoginByIdReq.getAgent().concat(String.valueOf(dyLoginByIdReq.getTimestamp() / 1000)).concat(dyLoginByIdReq.getMd5Key()));
        // The digest is split at offsets 9 and 17 into pieces of 9, 8 and the remaining
        // characters. A digest shorter than 17 characters would make substring throw
        // StringIndexOutOfBoundsException.
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        // These are four separate 2-character random fillers. Because they change on every call,
        // two requests with identical inputs still send different sign strings.
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        // The layout is filler, digest[0..9), filler, digest[9..17), filler, digest[17..), filler.
        // The sign is therefore the digest length plus 8: a 32-character digest gives 40
        // characters.
        String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);
        // The URL is built by plain concatenation. Host and path are joined with no separator
        // added, so one of them must carry the slash, and query values are appended without
        // encoding.
        StringBuffer bufferApiPath = new StringBuffer();
        bufferApiPath.append(dyLoginByIdReq.getHost()).append(dyLoginByIdReq.getPath());
        bufferApiPath.append("?agent=").append(dyLoginByIdReq.getAgent());
        // Divides the same getTimestamp value the sign used, so the seconds in the query always
        // match the seconds hashed into the sign.
        bufferApiPath.append("&timestamp=").append(dyLoginByIdReq.getTimestamp() / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);

        // The finished URL carries only agent, timestamp, randno and sign; every request field
        // travels inside the encrypted body.
        String apiPath = bufferApiPath.toString();

        //请求api
        String result = HttpClientHandler.postTextPlain(apiPath,textPlain);

        // data is parsed as a String, matching login's reply type.
        DyGameResp<String> dyGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<DyGameResp<String>>() {
        }.getType());

        return dyGameResp;
    }

    /**
     * Returns the reply with data typed as DyTransferInResp. The URL and sign steps are the same
     * inline copy as in launchGameById.
     */
    public DyGameResp<DyTransferInResp> transferIn(DyTransferInReq transferInReq) throws Exception {
        //转成json
        String json = GsonUtil.getInstance().toJson(transferInReq);
        //加密
        String textPlain = AESUtil.aesEncode(json, transferInReq.getMd5Key(), transferInReq.getAesKey());
        //生成访问路径
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        // Each call draws its own randno, so a repeated transfer sends a different value even with
        // the same timestamp.
        long randno = threadLocalRandom.nextLong(1000000000, 10000000000L);
        String md5Sign = Md5Util.encryptMd5(transferInReq.getAgent().concat(String.valueOf(transferInReq.getTimestamp() / 1000)).concat(transferInReq.getMd5Key()));
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        // Uses the same four-filler layout. A change to the sign format has to be mirrored here
        // and in every other public method.
        String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);
        StringBuffer bufferApiPath = new StringBuffer();
        bufferApiPath.append(transferInReq.getHost()).append(transferInReq.getPath());
        bufferApiPath.append("?agent=").append(transferInReq.getAgent());
        bufferApiPath.append("&timestamp=").append(transferInReq.getTimestamp() / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);

        String apiPath = bufferApiPath.toString();

        //请求api
        String result = HttpClientHandler.postTextPlain(apiPath,textPlain);

        // Gson maps the reply's data into DyTransferInResp through the captured generic type.
        DyGameResp<DyTransferInResp> dyGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<DyGameResp<DyTransferInResp>>() {
        }.getType());

        return dyGameResp;
    }

    /**
     * Identical to transferIn apart from the request and response types; data is read as
     * DyTransferOutResp.
     */
    public DyGameResp<DyTransferOutResp> transferOut(DyTransferOutReq transferOutReq) throws Exception {
        //转成json
        String json = GsonUtil.getInstance().toJson(transferOutReq);
        //加密
        String textPlain = AESUtil.aesEncode(json, transferOutReq.getMd5Key(), transferOutReq.getAesKey());
        //生成访问路径
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        long randno = threadLocalRandom.nextLong(1000000000, 10000000000L);
        String md5Sign = Md5Util.encryptMd5(transferOutReq.getAgent().concat(String.valueOf(transferOutReq.getTimestamp() / 1000)).concat(transferOutReq.getMd5Key()));
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);
        StringBuffer bufferApiPath = new StringBuffer();
        bufferApiPath.append(transferOutReq.getHost()).append(transferOutReq.getPath());
        bufferApiPath.append("?agent=").append(transferOutReq.getAgent());
        bufferApiPath.append("&timestamp=").append(transferOutReq.getTimestamp() / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);

        String apiPath = bufferApiPath.toString();

        //请求api
        String result = HttpClientHandler.postTextPlain(apiPath,textPlain);

        // Gson maps the reply's data into DyTransferOutResp.
        DyGameResp<DyTransferOutResp> dyGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<DyGameResp<DyTransferOutResp>>() {
        }.getType());

        return dyGameResp;
    }

    /**
     * Sends the encrypted query and reads data as DyQueryOrderStatusResp, using the shared inline
     * sign and URL steps.
     */
    public DyGameResp<DyQueryOrderStatusResp> queryOrderStatus(DyQueryOrderStatusReq queryOrderStatusReq) throws Exception {
        //转成json
        String json = GsonUtil.getInstance().toJson(queryOrderStatusReq);
        //加密
        String textPlain = AESUtil.aesEncode(json, queryOrderStatusReq.getMd5Key(), queryOrderStatusReq.getAesKey());
        //生成访问路径
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        long randno = threadLocalRandom.nextLong(1000000000, 10000000000L);
        String md5Sign = Md5Util.encryptMd5(queryOrderStatusReq.getAgent().concat(String.valueOf(queryOrderStatusReq.getTimestamp() / 1000)).concat(queryOrderStatusReq.getMd5Key()));
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);
        StringBuffer bufferApiPath = new StringBuffer();
        bufferApiPath.append(queryOrderStatusReq.getHost()).append(queryOrderStatusReq.getPath());
        bufferApiPath.append("?agent=").append(queryOrderStatusReq.getAgent());
        bufferApiPath.append("&timestamp=").append(queryOrderStatusReq.getTimestamp() / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);

        String apiPath = bufferApiPath.toString();

        //请求api
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);

        DyGameResp<DyQueryOrderStatusResp> dyGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<DyGameResp<DyQueryOrderStatusResp>>() {
        }.getType());

        return dyGameResp;
    }

    /**
     * Reads data as DyQueryBalanceResp. As elsewhere, there is no try/catch, so encryption, HTTP
     * or parse errors reach the caller instead of producing a failed wrapper.
     */
    public DyGameResp<DyQueryBalanceResp> queryBalance(DyQueryBalanceReq queryBalanceReq) throws Exception {
        //转成json
        String json = GsonUtil.getInstance().toJson(queryBalanceReq);
        //加密
        String textPlain = AESUtil.aesEncode(json, queryBalanceReq.getMd5Key(), queryBalanceReq.getAesKey());
        //生成访问路径
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        long randno = threadLocalRandom.nextLong(1000000000, 10000000000L);
        String md5Sign = Md5Util.encryptMd5(queryBalanceReq.getAgent().concat(String.valueOf(queryBalanceReq.getTimestamp() / 1000)).concat(queryBalanceReq.getMd5Key()));
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);
        StringBuffer bufferApiPath = new StringBuffer();
        bufferApiPath.append(queryBalanceReq.getHost()).append(queryBalanceReq.getPath());
        bufferApiPath.append("?agent=").append(queryBalanceReq.getAgent());
        bufferApiPath.append("&timestamp=").append(queryBalanceReq.getTimestamp() / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);

        String apiPath = bufferApiPath.toString();

        //请求api
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);

        DyGameResp<DyQueryBalanceResp> dyGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<DyGameResp<DyQueryBalanceResp>>() {
        }.getType());

        return dyGameResp;
    }

    /**
     * Whatever the request carries goes only inside the encrypted body, since the URL holds just
     * agent, timestamp, randno and sign. The reply's data is read as a String.
     */
    public DyGameResp<String> updateMemberPwd(DyUpdateMemberPwdReq updateMemberPwdReq) throws Exception {
        //转json
        String json = GsonUtil.getInstance().toJson(updateMemberPwdReq);
        //加密
        String textPlain = AESUtil.aesEncode(json, updateMemberPwdReq.getMd5Key(), updateMemberPwdReq.getAesKey());
        //生成访问路径
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        long randno = threadLocalRandom.nextLong(1000000000, 10000000000L);
        String md5Sign = Md5Util.encryptMd5(updateMemberPwdReq.getAgent().concat(String.valueOf(updateMemberPwdReq.getTimestamp() / 1000)).concat(updateMemberPwdReq.getMd5Key()));
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);
        StringBuffer bufferApiPath = new StringBuffer();
        bufferApiPath.append(updateMemberPwdReq.getHost()).append(updateMemberPwdReq.getPath());
        bufferApiPath.append("?agent=").append(updateMemberPwdReq.getAgent());
        bufferApiPath.append("&timestamp=").append(updateMemberPwdReq.getTimestamp() / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);

        String apiPath = bufferApiPath.toString();

        //请求api
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);

        // data is parsed as a plain String, like login and launchGameById.
        DyGameResp<String> dyGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<DyGameResp<String>>() {
        }.getType());

        return dyGameResp;
    }

    /**
     * Reads data as DyQueryGameOrdersResp. The query fields live in the encrypted body, not in the
     * URL.
     */
    public DyGameResp<DyQueryGameOrdersResp> queryGameOrders(DyQueryGameOrdersReq queryGameOrdersReq) throws Exception {
        //转json
        String json = GsonUtil.getInstance().toJson(queryGameOrdersReq);
        //加密
        String textPlain = AESUtil.aesEncode(json, queryGameOrdersReq.getMd5Key(), queryGameOrdersReq.getAesKey());
        //生成访问路径
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        long randno = threadLocalRandom.nextLong(1000000000, 10000000000L);
        String md5Sign = Md5Util.encryptMd5(queryGameOrdersReq.getAgent().concat(String.valueOf(queryGameOrdersReq.getTimestamp() / 1000)).concat(queryGameOrdersReq.getMd5Key()));
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);
        StringBuffer bufferApiPath = new StringBuffer();
        bufferApiPath.append(queryGameOrdersReq.getHost()).append(queryGameOrdersReq.getPath());
        bufferApiPath.append("?agent=").append(queryGameOrdersReq.getAgent());
        bufferApiPath.append("&timestamp=").append(queryGameOrdersReq.getTimestamp() / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);

        String apiPath = bufferApiPath.toString();

        //请求api
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);

        DyGameResp<DyQueryGameOrdersResp> dyGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<DyGameResp<DyQueryGameOrdersResp>>() {
        }.getType());

        return dyGameResp;
    }

    /**
     * Reads data as DyUserInfoResp, with the same body encryption and inline URL steps as the
     * other calls.
     */
    public DyGameResp<DyUserInfoResp> userInfo(DyUserInfoReq userInfoReq) throws Exception {
        //转json
        String json = GsonUtil.getInstance().toJson(userInfoReq);
        //加密
        String textPlain = AESUtil.aesEncode(json, userInfoReq.getMd5Key(), userInfoReq.getAesKey());
        //生成访问路径
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        long randno = threadLocalRandom.nextLong(1000000000, 10000000000L);
        String md5Sign = Md5Util.encryptMd5(userInfoReq.getAgent().concat(String.valueOf(userInfoReq.getTimestamp() / 1000)).concat(userInfoReq.getMd5Key()));
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);
        StringBuffer bufferApiPath = new StringBuffer();
        bufferApiPath.append(userInfoReq.getHost()).append(userInfoReq.getPath());
        bufferApiPath.append("?agent=").append(userInfoReq.getAgent());
        bufferApiPath.append("&timestamp=").append(userInfoReq.getTimestamp() / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);

        String apiPath = bufferApiPath.toString();

        //请求api
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);

        DyGameResp<DyUserInfoResp> dyGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<DyGameResp<DyUserInfoResp>>() {
        }.getType());

        return dyGameResp;
    }

    /**
     * Same code as userInfo, with the same request and response types. Any difference between the
     * two calls comes only from the host and path the request carries.
     */
    public DyGameResp<DyUserInfoResp> updateUserInfo(DyUserInfoReq userInfoReq) throws Exception {
        //转json
        String json = GsonUtil.getInstance().toJson(userInfoReq);
        //加密
        String textPlain = AESUtil.aesEncode(json, userInfoReq.getMd5Key(), userInfoReq.getAesKey());
        //生成访问路径
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        long randno = threadLocalRandom.nextLong(1000000000, 10000000000L);
        String md5Sign = Md5Util.encryptMd5(userInfoReq.getAgent().concat(String.valueOf(userInfoReq.getTimestamp() / 1000)).concat(userInfoReq.getMd5Key()));
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);

        StringBuffer bufferApiPath = new StringBuffer();
        bufferApiPath.append(userInfoReq.getHost()).append(userInfoReq.getPath());
        bufferApiPath.append("?agent=").append(userInfoReq.getAgent());
        bufferApiPath.append("&timestamp=").append(userInfoReq.getTimestamp() / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);

        String apiPath = bufferApiPath.toString();

        //请求api
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);

        DyGameResp<DyUserInfoResp> dyGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<DyGameResp<DyUserInfoResp>>() {
        }.getType());

        return dyGameResp;
    }

    /**
     * Reads data as DyGameConfigResp, with the same body encryption and inline URL steps as the
     * other calls.
     */
    public DyGameResp<DyGameConfigResp> gameConfig(DyGameConfigReq gameConfigReq) throws Exception {
        //转json
        String json = GsonUtil.getInstance().toJson(gameConfigReq);
        //加密
        String textPlain = AESUtil.aesEncode(json, gameConfigReq.getMd5Key(), gameConfigReq.getAesKey());
        //生成访问路径
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        long randno = threadLocalRandom.nextLong(1000000000, 10000000000L);
        String md5Sign = Md5Util.encryptMd5(gameConfigReq.getAgent().concat(String.valueOf(gameConfigReq.getTimestamp() / 1000)).concat(gameConfigReq.getMd5Key()));
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);
        StringBuffer bufferApiPath = new StringBuffer();
        bufferApiPath.append(gameConfigReq.getHost()).append(gameConfigReq.getPath());
        bufferApiPath.append("?agent=").append(gameConfigReq.getAgent());
        bufferApiPath.append("&timestamp=").append(gameConfigReq.getTimestamp() / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);

        String apiPath = bufferApiPath.toString();

        //请求api
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);

        DyGameResp<DyGameConfigResp> dyGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<DyGameResp<DyGameConfigResp>>() {
        }.getType());

        return dyGameResp;
    }

    /**
     * Builds host+path?agent=&timestamp=&randno=&sign=. The millisecond timestamp is converted to
     * seconds once for the sign and once for the query, and both must stay in step.
     */
    private String generateApiPath(DyLoginReq loginReq, long timeStamp) {
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        // A new randno for each login URL, in the same 10-digit range as the inline copies, and
        // kept out of the sign.
        long randno = threadLocalRandom.nextLong(1000000000, 10000000000L);
        // 生成sign
        String sign = generateSign(loginReq, timeStamp / 1000);

        // 生成路径
        StringBuffer bufferApiPath = new StringBuffer();
        // Host and path are joined directly, as in the inline copies, so one of them must supply
        // the slash.
        bufferApiPath.append(loginReq.getHost()).append(loginReq.getPath());
        bufferApiPath.append("?agent=").append(loginReq.getAgent());
        bufferApiPath.append("&timestamp=").append(timeStamp / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);
        return bufferApiPath.toString();
    }

    /**
     * Expects timeStamp already in seconds. generateApiPath passes timeStamp / 1000, so 12345678
     * ms arrives here as 12345.
     */
    private String generateSign(DyLoginReq loginReq, long timeStamp) {
        // A null agent makes concat throw NullPointerException on the receiver, and a null md5Key
        // makes it throw as the argument.
        String md5Sign = Md5Util.encryptMd5(loginReq.getAgent().concat(String.valueOf(timeStamp)).concat(loginReq.getMd5Key()));
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        // Same layout as the inline copies: four random 2-character fillers around digest pieces
        // of 9, 8 and the rest.
        String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);

        return sign;
    }

    /**
     * Returns length random characters, each a letter or a digit with even odds. A length of 0 or
     * less skips the loop and returns an empty string.
     */
    private String getCharAndNumber(int length) {
        String val = "";
        ThreadLocalRandom random = ThreadLocalRandom.current();
        for (int i = 0; i < length; i++) {
            // 输出字母还是数字
            if (random.nextInt(2) % 2 == 0) {
                // 字符串
                // 取得大写字母还是小写字母
                int choice = random.nextInt(2) % 2 == 0 ? 65 : 97;
                // Adds 0 to 25 to 65 or 97, giving a letter from A–Z or a–z. For example, choice
                // 97 and nextInt result 3 give 'd'.
                val += (char) (choice + random.nextInt(26));
            } else {
                // 数字
                val += String.valueOf(random.nextInt(10));
            }
        }
        // Each position is a letter half the time, with either case equally likely, and otherwise
        // a digit, so any single digit value appears 1 time in 20.
        return val;
    }
}
