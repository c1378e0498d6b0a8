/*
 * Sends requests to a remote game service over HTTP and parses the JSON replies. Each public
 * method serializes its request object to JSON and encodes it with the request's MD5 and AES keys
 * through AESUtil.aesEncode. It then builds a URL from the request's host and path, adding the
 * agent, a timestamp in whole seconds, a random ten-digit randno and a padded MD5 sign. Finally it
 * posts the encoded body as plain text and parses the reply into QpGameResp with the data type
 * that call expects. login builds its URL and sign through generateApiPath and generateSign, while
 * every other method repeats the same steps inline, and all of them take filler characters from
 * getCharAndNumber. The class has no fields, so calls share no state.
 */
package com.pm.internal.qp.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.AESUtil;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.Md5Util;
import com.pm.internal.qp.req.QpGameConfigReq;
import com.pm.internal.qp.req.QpGameListReq;
import com.pm.internal.qp.req.QpLoginByIdReq;
import com.pm.internal.qp.req.QpLoginReq;
import com.pm.internal.qp.req.QpQueryBalanceReq;
import com.pm.internal.qp.req.QpQueryGameOrdersReq;
import com.pm.internal.qp.req.QpQueryOrderStatusReq;
import com.pm.internal.qp.req.QpTransferInReq;
import com.pm.internal.qp.req.QpTransferOutReq;
import com.pm.internal.qp.req.QpUpdateMemberPwdReq;
import com.pm.internal.qp.req.QpUserInfoReq;
import com.pm.internal.qp.resp.QpGameResp;
import com.pm.internal.qp.resp.data.QpGameConfigResp;
import com.pm.internal.qp.resp.data.QpQueryBalanceResp;
import com.pm.internal.qp.resp.data.QpQueryGameOrdersResp;
import com.pm.internal.qp.resp.data.QpQueryOrderStatusResp;
import com.pm.internal.qp.resp.data.QpTransferInResp;
import com.pm.internal.qp.resp.data.QpTransferOutResp;
import com.pm.internal.qp.resp.data.QpUserInfoResp;
import com.pm.resp.Game;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Has no fields, so one instance can be reused for any number of calls; each call reads its host,
 * path, agent, keys and timestamp from its own request object.
 */
public class QpProcessor {

    /**
     * Login call whose reply data stays a raw String. It encodes the body first, then builds the
     * URL through generateApiPath, which both hashes and sends the same seconds value taken from
     * getTimestamp().
     */
    public QpGameResp<String> login(QpLoginReq loginReq) throws Exception {
        String json = GsonUtil.getInstance().toJson(loginReq);
        // The posted body is this encoded string, not the plain JSON, and encoding happens before
        // any URL work; the request must carry both an MD5 key and an AES key.
        String textPlain = AESUtil.aesEncode(json, loginReq.getMd5Key(), loginReq.getAesKey());
        // getTimestamp() is passed undivided because generateApiPath divides it by 1000 itself;
        // dividing here as well would shrink it twice.
        String apiPath = generateApiPath(loginReq, loginReq.getTimestamp());
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);
        // An anonymous TypeToken subclass keeps the generic argument at run time, so Gson fills
        // the data part of QpGameResp as a String instead of an untyped value.
        Type type = new TypeToken<QpGameResp<String>>() {}.getType();
        // Gson parsing errors propagate out of the method, together with any exception thrown by
        // the encoding or the HTTP post.
        QpGameResp<String> qpGameResp = GsonUtil.getInstance().fromJson(result, type);
        return qpGameResp;
    }

    /**
     * Same flow as login, but the sign and URL are built inline because generateSign and
     * generateApiPath accept only a QpLoginReq. The reply data is again a raw String.
     */
    public QpGameResp<String> launchGameById(QpLoginByIdReq qpLoginByIdReq) throws Exception {
        String json = GsonUtil.getInstance().toJson(qpLoginByIdReq);
        String textPlain = AESUtil.aesEncode(json, qpLoginByIdReq.getMd5Key(), qpLoginByIdReq.getAesKey());
        // ThreadLocalRandom.current() returns the calling thread's own generator, so concurrent
        // calls do not share one random source.
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        // Lower bound inclusive and upper bound exclusive, so randno is always ten digits, from
        // 1000000000 to 9999999999. It goes only into the query string and is not part of the
        // hash.
        long randno = threadLocalRandom.nextLong(1000000000L, 10000000000L);
        // Hash input is agent, then the timestamp divided by 1000, then the MD5 key, joined with
        // no separator. For agent "a1", timestamp 12345678 and key "k" the input is "a112345k".
        String md5Sign = Md5Util.encryptMd5(
                qpLoginByIdReq.getAgent()
                        .concat(String.valueOf(qpLoginByIdReq.getTimestamp() / 1000))
                        .concat(qpLoginByIdReq.getMd5Key()));
        // Splits the digest at fixed offsets: characters 0 to 8, 9 to 16, and 17 to the end. The
        // digest must be at least 17 characters or substring throws; a 32-character digest gives
        // pieces of 9, 8 and 15.
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        // Four separate two-character fillers are drawn fresh on each call, so the sign string
        // changes on every call even when agent, timestamp and key are the same.
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        // Layout is filler, first piece, filler, middle piece, filler, end piece, filler. With a
        // 32-character digest the sign is 2+9+2+8+2+15+2 = 40 characters, and the fillers sit at
        // fixed places, so dropping them gives back the digest.
        String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);
        StringBuffer bufferApiPath = new StringBuffer();
        // Host and path are joined with no separator, so one of them must supply the slash. The
        // agent value is appended unescaped, and the parameters always appear in the order agent,
        // timestamp, randno, sign.
        bufferApiPath.append(qpLoginByIdReq.getHost()).append(qpLoginByIdReq.getPath());
        bufferApiPath.append("?agent=").append(qpLoginByIdReq.getAgent());
        // Integer division by 1000 gives the same seconds value that went into the hash, so the
        // query timestamp and the signed timestamp agree.
        bufferApiPath.append("&timestamp=").append(qpLoginByIdReq.getTimestamp() / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);
        String apiPath = bufferApiPath.toString();
        // Posts the encoded body as plain text to the full URL built above, with the sign in the
        // query and not in the body.
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);
        Type type = new TypeToken<QpGameResp<String>>() {}.getType();
        QpGameResp<String> qpGameResp = GsonUtil.getInstance().fromJson(result, type);
        return qpGameResp;
    }

    /**
     * Transfer-in call using the same inline encode, sign and URL steps as launchGameById; only
     * the request type and the QpTransferInResp data type differ.
     */
    public QpGameResp<QpTransferInResp> transferIn(QpTransferInReq transferInReq) throws Exception {
        String json = GsonUtil.getInstance().toJson(transferInReq);
        String textPlain = AESUtil.aesEncode(json, transferInReq.getMd5Key(), transferInReq.getAesKey());
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        long randno = threadLocalRandom.nextLong(1000000000L, 10000000000L);
        String md5Sign = Md5Util.encryptMd5(
                transferInReq.getAgent()
                        .concat(String.valueOf(transferInReq.getTimestamp() / 1000))
                        .concat(transferInReq.getMd5Key()));
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);
        StringBuffer bufferApiPath = new StringBuffer();
        bufferApiPath.append(transferInReq.getHost()).append(transferInReq.getPath());
        bufferApiPath.append("?agent=").append(transferInReq.getAgent());
        bufferApiPath.append("&timestamp=").append(transferInReq.getTimestamp() / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);
        String apiPath = bufferApiPath.toString();
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);
        // The TypeToken names QpTransferInResp, so Gson builds that object for the data part of
        // the reply.
        Type type = new TypeToken<QpGameResp<QpTransferInResp>>() {}.getType();
        QpGameResp<QpTransferInResp> qpGameResp = GsonUtil.getInstance().fromJson(result, type);
        return qpGameResp;
    }

    /**
     * Transfer-out call; its steps match transferIn exactly, and the reply data is parsed as
     * QpTransferOutResp.
     */
    public QpGameResp<QpTransferOutResp> transferOut(QpTransferOutReq transferOutReq) throws Exception {
        String json = GsonUtil.getInstance().toJson(transferOutReq);
        String textPlain = AESUtil.aesEncode(json, transferOutReq.getMd5Key(), transferOutReq.getAesKey());
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        long randno = threadLocalRandom.nextLong(1000000000L, 10000000000L);
        String md5Sign = Md5Util.encryptMd5(
                transferOutReq.getAgent()
                        .concat(String.valueOf(transferOutReq.getTimestamp() / 1000))
                        .concat(transferOutReq.getMd5Key()));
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
        // Division drops any fraction of a second, so a timestamp of 12345999 is sent as 12345,
        // the same value hashed above.
        bufferApiPath.append("&timestamp=").append(transferOutReq.getTimestamp() / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);
        String apiPath = bufferApiPath.toString();
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);
        Type type = new TypeToken<QpGameResp<QpTransferOutResp>>() {}.getType();
        QpGameResp<QpTransferOutResp> qpGameResp = GsonUtil.getInstance().fromJson(result, type);
        return qpGameResp;
    }

    /**
     * Order status query; encoding, signing, URL building and posting follow the shared inline
     * pattern, and the data part is parsed as QpQueryOrderStatusResp.
     */
    public QpGameResp<QpQueryOrderStatusResp> queryOrderStatus(QpQueryOrderStatusReq queryOrderStatusReq) throws Exception {
        String json = GsonUtil.getInstance().toJson(queryOrderStatusReq);
        String textPlain = AESUtil.aesEncode(json, queryOrderStatusReq.getMd5Key(), queryOrderStatusReq.getAesKey());
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        long randno = threadLocalRandom.nextLong(1000000000L, 10000000000L);
        String md5Sign = Md5Util.encryptMd5(
                queryOrderStatusReq.getAgent()
                        .concat(String.valueOf(queryOrderStatusReq.getTimestamp() / 1000))
                        .concat(queryOrderStatusReq.getMd5Key()));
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
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);
        // The data type here decides how Gson maps the reply; a reply whose data does not match
        // QpQueryOrderStatusResp ends in a parsing exception or unset fields.
        Type type = new TypeToken<QpGameResp<QpQueryOrderStatusResp>>() {}.getType();
        QpGameResp<QpQueryOrderStatusResp> qpGameResp = GsonUtil.getInstance().fromJson(result, type);
        return qpGameResp;
    }

    /**
     * Balance query; the same inline steps, with the reply data parsed as QpQueryBalanceResp.
     */
    public QpGameResp<QpQueryBalanceResp> queryBalance(QpQueryBalanceReq qpQueryBalanceReq) throws Exception {
        String json = GsonUtil.getInstance().toJson(qpQueryBalanceReq);
        String textPlain = AESUtil.aesEncode(json, qpQueryBalanceReq.getMd5Key(), qpQueryBalanceReq.getAesKey());
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        // A new randno is drawn on each call, independent of the four filler strings drawn below.
        long randno = threadLocalRandom.nextLong(1000000000L, 10000000000L);
        String md5Sign = Md5Util.encryptMd5(
                qpQueryBalanceReq.getAgent()
                        .concat(String.valueOf(qpQueryBalanceReq.getTimestamp() / 1000))
                        .concat(qpQueryBalanceReq.getMd5Key()));
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);
        StringBuffer bufferApiPath = new StringBuffer();
        bufferApiPath.append(qpQueryBalanceReq.getHost()).append(qpQueryBalanceReq.getPath());
        bufferApiPath.append("?agent=").append(qpQueryBalanceReq.getAgent());
        bufferApiPath.append("&timestamp=").append(qpQueryBalanceReq.getTimestamp() / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);
        String apiPath = bufferApiPath.toString();
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);
        Type type = new TypeToken<QpGameResp<QpQueryBalanceResp>>() {}.getType();
        QpGameResp<QpQueryBalanceResp> qpGameResp = GsonUtil.getInstance().fromJson(result, type);
        return qpGameResp;
    }

    /**
     * Member password update. It follows the shared inline steps, and like login and
     * launchGameById it leaves the reply data as a raw String.
     */
    public QpGameResp<String> updateMemberPwd(QpUpdateMemberPwdReq qpUpdateMemberPwdReq) throws Exception {
        String json = GsonUtil.getInstance().toJson(qpUpdateMemberPwdReq);
        // The whole request object, whatever fields Gson serializes from it, is what gets encoded
        // and sent in the body.
        String textPlain = AESUtil.aesEncode(json, qpUpdateMemberPwdReq.getMd5Key(), qpUpdateMemberPwdReq.getAesKey());
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        long randno = threadLocalRandom.nextLong(1000000000L, 10000000000L);
        String md5Sign = Md5Util.encryptMd5(
                qpUpdateMemberPwdReq.getAgent()
                        .concat(String.valueOf(qpUpdateMemberPwdReq.getTimestamp() / 1000))
                        .concat(qpUpdateMemberPwdReq.getMd5Key()));
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);
        StringBuffer bufferApiPath = new StringBuffer();
        bufferApiPath.append(qpUpdateMemberPwdReq.getHost()).append(qpUpdateMemberPwdReq.getPath());
        bufferApiPath.append("?agent=").append(qpUpdateMemberPwdReq.getAgent());
        bufferApiPath.append("&timestamp=").append(qpUpdateMemberPwdReq.getTimestamp() / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);
        String apiPath = bufferApiPath.toString();
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);
        Type type = new TypeToken<QpGameResp<String>>() {}.getType();
        QpGameResp<String> qpGameResp = GsonUtil.getInstance().fromJson(result, type);
        return qpGameResp;
    }

    /**
     * Game order query; the same inline steps, with the reply data parsed as
     * QpQueryGameOrdersResp.
     */
    public QpGameResp<QpQueryGameOrdersResp> queryGameOrders(QpQueryGameOrdersReq qpQueryGameOrdersReq) throws Exception {
        String json = GsonUtil.getInstance().toJson(qpQueryGameOrdersReq);
        String textPlain = AESUtil.aesEncode(json, qpQueryGameOrdersReq.getMd5Key(), qpQueryGameOrdersReq.getAesKey());
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        long randno = threadLocalRandom.nextLong(1000000000L, 10000000000L);
        String md5Sign = Md5Util.encryptMd5(
                qpQueryGameOrdersReq.getAgent()
                        .concat(String.valueOf(qpQueryGameOrdersReq.getTimestamp() / 1000))
                        .concat(qpQueryGameOrdersReq.getMd5Key()));
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);
        StringBuffer bufferApiPath = new StringBuffer();
        bufferApiPath.append(qpQueryGameOrdersReq.getHost()).append(qpQueryGameOrdersReq.getPath());
        bufferApiPath.append("?agent=").append(qpQueryGameOrdersReq.getAgent());
        bufferApiPath.append("&timestamp=").append(qpQueryGameOrdersReq.getTimestamp() / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);
        String apiPath = bufferApiPath.toString();
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);
        Type type = new TypeToken<QpGameResp<QpQueryGameOrdersResp>>() {}.getType();
        QpGameResp<QpQueryGameOrdersResp> qpGameResp = GsonUtil.getInstance().fromJson(result, type);
        return qpGameResp;
    }

    /**
     * Game list query; the same inline steps, with the reply data parsed as a list of Game
     * objects.
     */
    public QpGameResp<List<Game>> gameList(QpGameListReq qpGameListReq) throws Exception {
        String json = GsonUtil.getInstance().toJson(qpGameListReq);
        String textPlain = AESUtil.aesEncode(json, qpGameListReq.getMd5Key(), qpGameListReq.getAesKey());
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        long randno = threadLocalRandom.nextLong(1000000000L, 10000000000L);
        String md5Sign = Md5Util.encryptMd5(
                qpGameListReq.getAgent()
                        .concat(String.valueOf(qpGameListReq.getTimestamp() / 1000))
                        .concat(qpGameListReq.getMd5Key()));
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);
        StringBuffer bufferApiPath = new StringBuffer();
        bufferApiPath.append(qpGameListReq.getHost()).append(qpGameListReq.getPath());
        bufferApiPath.append("?agent=").append(qpGameListReq.getAgent());
        bufferApiPath.append("&timestamp=").append(qpGameListReq.getTimestamp() / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);
        String apiPath = bufferApiPath.toString();
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);
        // The nested TypeToken carries List<Game>, so Gson builds a Game for each element instead
        // of generic maps.
        Type type = new TypeToken<QpGameResp<List<Game>>>() {}.getType();
        QpGameResp<List<Game>> qpGameResp = GsonUtil.getInstance().fromJson(result, type);
        return qpGameResp;
    }

    /**
     * User info query; the same inline steps, with the reply data parsed as QpUserInfoResp.
     */
    public QpGameResp<QpUserInfoResp> userInfo(QpUserInfoReq qpUserInfoReq) throws Exception {
        String json = GsonUtil.getInstance().toJson(qpUserInfoReq);
        String textPlain = AESUtil.aesEncode(json, qpUserInfoReq.getMd5Key(), qpUserInfoReq.getAesKey());
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        long randno = threadLocalRandom.nextLong(1000000000L, 10000000000L);
        String md5Sign = Md5Util.encryptMd5(
                qpUserInfoReq.getAgent()
                        .concat(String.valueOf(qpUserInfoReq.getTimestamp() / 1000))
                        .concat(qpUserInfoReq.getMd5Key()));
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);
        StringBuffer bufferApiPath = new StringBuffer();
        bufferApiPath.append(qpUserInfoReq.getHost()).append(qpUserInfoReq.getPath());
        bufferApiPath.append("?agent=").append(qpUserInfoReq.getAgent());
        bufferApiPath.append("&timestamp=").append(qpUserInfoReq.getTimestamp() / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);
        String apiPath = bufferApiPath.toString();
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);
        Type type = new TypeToken<QpGameResp<QpUserInfoResp>>() {}.getType();
        QpGameResp<QpUserInfoResp> qpGameResp = GsonUtil.getInstance().fromJson(result, type);
        return qpGameResp;
    }

    /**
     * Takes the same request type and returns the same response type as userInfo, with identical
     * steps. Which server operation runs depends only on the host and path the request carries.
     */
    public QpGameResp<QpUserInfoResp> updateUserInfo(QpUserInfoReq qpUserInfoReq) throws Exception {
        String json = GsonUtil.getInstance().toJson(qpUserInfoReq);
        String textPlain = AESUtil.aesEncode(json, qpUserInfoReq.getMd5Key(), qpUserInfoReq.getAesKey());
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        long randno = threadLocalRandom.nextLong(1000000000L, 10000000000L);
        String md5Sign = Md5Util.encryptMd5(
                qpUserInfoReq.getAgent()
                        .concat(String.valueOf(qpUserInfoReq.getTimestamp() / 1000))
                        .concat(qpUserInfoReq.getMd5Key()));
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        String sign = beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);
        StringBuffer bufferApiPath = new StringBuffer();
        bufferApiPath.append(qpUserInfoReq.getHost()).append(qpUserInfoReq.getPath());
        bufferApiPath.append("?agent=").append(qpUserInfoReq.getAgent());
        bufferApiPath.append("&timestamp=").append(qpUserInfoReq.getTimestamp() / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);
        String apiPath = bufferApiPath.toString();
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);
        Type type = new TypeToken<QpGameResp<QpUserInfoResp>>() {}.getType();
        QpGameResp<QpUserInfoResp> qpGameResp = GsonUtil.getInstance().fromJson(result, type);
        return qpGameResp;
    }

    /**
     * Game config query; the same inline steps, with the reply data parsed as QpGameConfigResp.
     */
    public QpGameResp<QpGameConfigResp> gameConfig(QpGameConfigReq gameConfigReq) throws Exception {
        String json = GsonUtil.getInstance().toJson(gameConfigReq);
        String textPlain = AESUtil.aesEncode(json, gameConfigReq.getMd5Key(), gameConfigReq.getAesKey());
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        long randno = threadLocalRandom.nextLong(1000000000L, 10000000000L);
        String md5Sign = Md5Util.encryptMd5(
                gameConfigReq.getAgent()
                        .concat(String.valueOf(gameConfigReq.getTimestamp() / 1000))
                        .concat(gameConfigReq.getMd5Key()));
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
        String result = HttpClientHandler.postTextPlain(apiPath, textPlain);
        Type type = new TypeToken<QpGameResp<QpGameConfigResp>>() {}.getType();
        QpGameResp<QpGameConfigResp> qpGameResp = GsonUtil.getInstance().fromJson(result, type);
        return qpGameResp;
    }

    /**
     * Builds the login URL: host plus path, then agent, timestamp divided by 1000, a ten-digit
     * randno and the sign. The divided value is computed once for the sign and once for the query,
     * from the same argument, so both match.
     */
    private String generateApiPath(QpLoginReq loginReq, long timeStamp) {
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        long randno = threadLocalRandom.nextLong(1000000000L, 10000000000L);
        // generateSign receives the already divided timestamp and hashes it as given, so it must
        // not divide again.
        String sign = generateSign(loginReq, timeStamp / 1000);
        StringBuffer bufferApiPath = new StringBuffer();
        bufferApiPath.append(loginReq.getHost()).append(loginReq.getPath());
        bufferApiPath.append("?agent=").append(loginReq.getAgent());
        bufferApiPath.append("&timestamp=").append(timeStamp / 1000);
        bufferApiPath.append("&randno=").append(randno);
        bufferApiPath.append("&sign=").append(sign);
        return bufferApiPath.toString();
    }

    /**
     * Uses the same split-and-pad scheme as the inline methods. It takes the MD5 of agent,
     * timestamp and MD5 key joined directly, cuts the digest at offsets 9 and 17, and puts a
     * random two-character filler before, between and after the pieces.
     */
    private String generateSign(QpLoginReq loginReq, long timestamp) {
        String md5Sign = Md5Util.encryptMd5(
                loginReq.getAgent()
                        .concat(String.valueOf(timestamp))
                        .concat(loginReq.getMd5Key()));
        // As in the inline code, the digest must be at least 17 characters long, or the substring
        // calls throw.
        String beginSign = md5Sign.substring(0, 9);
        String middleSign = md5Sign.substring(9, 17);
        String endSign = md5Sign.substring(17);
        String beginStr = getCharAndNumber(2);
        String bmStr = getCharAndNumber(2);
        String meStr = getCharAndNumber(2);
        String endStr = getCharAndNumber(2);
        return beginStr.concat(beginSign).concat(bmStr).concat(middleSign).concat(meStr).concat(endSign).concat(endStr);
    }

    // 生成随机混合字符
    private String getCharAndNumber(int length){
        // Builds the result by repeated String concatenation, one character per pass. A length of
        // zero or less skips the loop, and the method returns with no characters.
        String val = "";
        ThreadLocalRandom random = ThreadLocalRandom.current();
        for(int i = 0; i < length; i++){
            // Half of the draws give a letter and half a digit; nextInt(2) already yields 0 or 1,
            // so the % 2 leaves it unchanged.
            if(random.nextInt(2) % 2 == 0){ //先判断得到的是字符还是数字
                // write ascii code
                int choice = random.nextInt(2) % 2 == 0 ? 65 : 97; //大写或小写字母
                val += (char)(choice + random.nextInt(26));
            }else{ // number
                // nextInt(10) is a single digit from 0 to 9, so each pass adds exactly one
                // character and the result always holds length characters.
                val += String.valueOf(random.nextInt(10));
            }
        }
        return val;
    }
}
