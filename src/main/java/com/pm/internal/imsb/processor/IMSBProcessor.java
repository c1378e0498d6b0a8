/*
 * Sends one call to the remote sports API per public method, and every method follows the same
 * four steps. It first overwrites the request's timeStamp with Md5Util.getEncryption(md5Key,
 * aesKey, original timeStamp). It then serialises the whole request to JSON with Gson and posts it
 * to host concatenated with path. Last, it parses the reply into the method's return type. The
 * class has no fields, so calls share no state, and every failure propagates through throws
 * Exception.
 */
package com.pm.internal.imsb.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.Md5Util;
import com.pm.internal.imsb.req.IMSBFundTransferInReq;
import com.pm.internal.imsb.req.IMSBFundTransferOutReq;
import com.pm.internal.imsb.req.IMSBGetBetDetailsReq;
import com.pm.internal.imsb.req.IMSBGetFundTransferStatusReq;
import com.pm.internal.imsb.req.IMSBGetMemberBalanceReq;
import com.pm.internal.imsb.req.IMSBGetMemberInfoReq;
import com.pm.internal.imsb.req.IMSBLoginReq;
import com.pm.internal.imsb.req.IMSBUpdateMemberReq;
import com.pm.internal.imsb.resp.IMSBGameResp;
import com.pm.internal.imsb.resp.data.IMSBFundTransferInResp;
import com.pm.internal.imsb.resp.data.IMSBFundTransferOutResp;
import com.pm.internal.imsb.resp.data.IMSBGetBetDetailsResp;
import com.pm.internal.imsb.resp.data.IMSBGetFundTransferStatusResp;
import com.pm.internal.imsb.resp.data.IMSBGetMemberBalanceResp;
import com.pm.internal.imsb.resp.data.IMSBGetMemberInfoResp;
import com.pm.internal.imsb.resp.data.IMSBLoginResp;
import com.pm.internal.imsb.resp.data.IMSBUpdateMemberResp;

public class IMSBProcessor {

    /**
     * The caller's request object is changed in place; passing the same object to a second call
     * feeds the value computed here back in as the timestamp input.
     */
    public IMSBLoginResp login(IMSBLoginReq loginReq) throws Exception {
        //通过MD5加密
        loginReq.setTimeStamp(Md5Util.getEncryption(loginReq.getMd5Key(), loginReq.getAesKey(),loginReq.getTimeStamp()));
        // Serialising only after the timeStamp has been replaced means the JSON body carries the
        // computed value rather than the raw timestamp.
        String json = GsonUtil.getInstance().toJson(loginReq);
        // String.concat inserts no separator, so the slash must come from host or path; a null
        // path makes concat throw NullPointerException.
        String apiPath = loginReq.getHost().concat(loginReq.getPath());
        String result = HttpClientHandler.post(apiPath, json);
        // Login's reply is parsed straight into the data type, with no IMSBGameResp wrapper,
        // unlike updateMember and both transfer calls.
        IMSBLoginResp imsbGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<IMSBLoginResp>(){}.getType());
        return imsbGameResp;
    }

    public IMSBGetMemberInfoResp getMemberInfo(IMSBGetMemberInfoReq memberInfoReq) throws Exception {
        //通过MD5加密
        memberInfoReq.setTimeStamp(Md5Util.getEncryption(memberInfoReq.getMd5Key(), memberInfoReq.getAesKey(),memberInfoReq.getTimeStamp()));
        String json = GsonUtil.getInstance().toJson(memberInfoReq);
        String apiPath = memberInfoReq.getHost().concat(memberInfoReq.getPath());
        String result = HttpClientHandler.post(apiPath, json);
        IMSBGetMemberInfoResp imsbGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<IMSBGetMemberInfoResp>(){}.getType());
        return imsbGameResp;
    }

    /**
     * The return type is the generic wrapper, so the TypeToken below must name the full
     * IMSBGameResp<IMSBUpdateMemberResp>; otherwise Gson could not know the inner data type.
     */
    public IMSBGameResp<IMSBUpdateMemberResp> updateMember(IMSBUpdateMemberReq updateMemberReq) throws Exception {
        //通过MD5加密
        updateMemberReq.setTimeStamp(Md5Util.getEncryption(updateMemberReq.getMd5Key(), updateMemberReq.getAesKey(),updateMemberReq.getTimeStamp()));
        String json = GsonUtil.getInstance().toJson(updateMemberReq);
        String apiPath = updateMemberReq.getHost().concat(updateMemberReq.getPath());
        String result = HttpClientHandler.post(apiPath, json);
        // The anonymous TypeToken subclass keeps the generic argument at runtime, which lets Gson
        // build the nested data as IMSBUpdateMemberResp.
        IMSBGameResp<IMSBUpdateMemberResp> imsbGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<IMSBGameResp<IMSBUpdateMemberResp>>(){}.getType());
        return imsbGameResp;
    }

    public IMSBGetMemberBalanceResp getMemberBalance(IMSBGetMemberBalanceReq memberBalanceReq) throws Exception {
        //通过MD5加密
        memberBalanceReq.setTimeStamp(Md5Util.getEncryption(memberBalanceReq.getMd5Key(), memberBalanceReq.getAesKey(),memberBalanceReq.getTimeStamp()));
        String json = GsonUtil.getInstance().toJson(memberBalanceReq);
        String apiPath = memberBalanceReq.getHost().concat(memberBalanceReq.getPath());
        String result = HttpClientHandler.post(apiPath, json);
        IMSBGetMemberBalanceResp imsbGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<IMSBGetMemberBalanceResp>(){}.getType());
        return imsbGameResp;
    }

    /**
     * Moves funds into the remote account and returns the wrapped reply; the request type alone
     * decides what this call sends.
     */
    public IMSBGameResp<IMSBFundTransferInResp> fundTransferIn(IMSBFundTransferInReq fundTransferInReq) throws Exception {
        //通过MD5加密
        fundTransferInReq.setTimeStamp(Md5Util.getEncryption(fundTransferInReq.getMd5Key(), fundTransferInReq.getAesKey(),fundTransferInReq.getTimeStamp()));
        String json = GsonUtil.getInstance().toJson(fundTransferInReq);
        String apiPath = fundTransferInReq.getHost().concat(fundTransferInReq.getPath());
        String result = HttpClientHandler.post(apiPath, json);
        IMSBGameResp<IMSBFundTransferInResp> imsbGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<IMSBGameResp<IMSBFundTransferInResp>>(){}.getType());
        return imsbGameResp;
    }

    /**
     * Mirrors fundTransferIn step for step; only the request and response types differ.
     */
    public IMSBGameResp<IMSBFundTransferOutResp> fundTransferOut(IMSBFundTransferOutReq fundTransferOutReq) throws Exception {
        //通过MD5加密
        fundTransferOutReq.setTimeStamp(Md5Util.getEncryption(fundTransferOutReq.getMd5Key(), fundTransferOutReq.getAesKey(),fundTransferOutReq.getTimeStamp()));
        String json = GsonUtil.getInstance().toJson(fundTransferOutReq);
        String apiPath = fundTransferOutReq.getHost().concat(fundTransferOutReq.getPath());
        String result = HttpClientHandler.post(apiPath, json);
        IMSBGameResp<IMSBFundTransferOutResp> imsbGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<IMSBGameResp<IMSBFundTransferOutResp>>(){}.getType());
        return imsbGameResp;
    }

    /**
     * Queries the outcome of an earlier transfer; like login, its reply is parsed without the
     * IMSBGameResp wrapper.
     */
    public IMSBGetFundTransferStatusResp getFundTransferStatus(IMSBGetFundTransferStatusReq fundTransferStatusReq) throws Exception {
        //通过MD5加密
        fundTransferStatusReq.setTimeStamp(Md5Util.getEncryption(fundTransferStatusReq.getMd5Key(), fundTransferStatusReq.getAesKey(),fundTransferStatusReq.getTimeStamp()));
        String json = GsonUtil.getInstance().toJson(fundTransferStatusReq);
        String apiPath = fundTransferStatusReq.getHost().concat(fundTransferStatusReq.getPath());
        String result = HttpClientHandler.post(apiPath, json);
        IMSBGetFundTransferStatusResp imsbGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<IMSBGetFundTransferStatusResp>(){}.getType());
        return imsbGameResp;
    }

    /**
     * Fetches bet details through the same sign, serialise, post and parse sequence; the reply
     * type is the only difference.
     */
    public IMSBGetBetDetailsResp getBetDetails(IMSBGetBetDetailsReq betDetailsReq) throws Exception {
        //通过MD5加密
        betDetailsReq.setTimeStamp(Md5Util.getEncryption(betDetailsReq.getMd5Key(), betDetailsReq.getAesKey(),betDetailsReq.getTimeStamp()));
        String json = GsonUtil.getInstance().toJson(betDetailsReq);
        String apiPath = betDetailsReq.getHost().concat(betDetailsReq.getPath());
        String result = HttpClientHandler.post(apiPath, json);
        IMSBGetBetDetailsResp imsbGameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<IMSBGetBetDetailsResp>(){}.getType());
        return imsbGameResp;
    }

}
