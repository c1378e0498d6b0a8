/*
 * Adapts the common create, login, transfer, balance, transfer-check and bet-record calls to the
 * DgZr remote API, which returns a JSON body with a numeric codeId. Each public method builds a
 * DgZr request and sets host and path from a DgZrServiceEnum entry. It sends the request through a
 * fresh DgZrProcessor, then maps codeId into the shared CodeMsgEnum codes. Apart from the
 * bet-record query, every request carries a new random nonce plus an MD5 token of merchant code,
 * MD5 key and that nonce. Non-success codes go through getErrorCommonResp, and any exception from
 * sending or parsing becomes HTTP_SEND_ERROR.
 */
package com.pm.internal.common.handler.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pm.constant.CodeMsgEnum;
import com.pm.constant.CurrencyEnum;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.Md5Util;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.DgZrStandardDataRevert;
import com.pm.internal.dgzr.enums.DgZrCodeEnum;
import com.pm.internal.dgzr.enums.DgZrServiceEnum;
import com.pm.internal.dgzr.processor.DgZrProcessor;
import com.pm.internal.dgzr.req.DgZrBalanceReq;
import com.pm.internal.dgzr.req.DgZrCreateReq;
import com.pm.internal.dgzr.req.DgZrLoginReq;
import com.pm.internal.dgzr.req.DgZrQueryReq;
import com.pm.internal.dgzr.req.DgZrQueryTransferReq;
import com.pm.internal.dgzr.req.DgZrTransferReq;
import com.pm.internal.dgzr.req.Member;
import com.pm.internal.dgzr.resp.DgZrResp;
import com.pm.req.BalanceReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.LoginReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferResp;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;

public class DgZrHandler extends DefaultHandler {
    /**
     * One shared generator for every nonce built by newRandom.
     */
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();
    /**
     * 创建会员
     */

    @Override
    public BaseCommonResp create(CreateReq commonReq) {
        BaseCommonResp baseCommonResp = new BaseCommonResp();
        DgZrCreateReq req = new DgZrCreateReq();
        req.setRandom(newRandom());
        // The token is the MD5 of merchantCode + md5Key + random, so the nonce must be set before
        // this line reads it back.
        req.setToken(Md5Util.encryptMd5(commonReq.getMerchantCode() + commonReq.getMd5Key() + req.getRandom()));
        // A missing limit type returns LIMIT_ERROR before any request is sent. The nonce and token
        // built above are then simply dropped.
        if (StringUtil.isEmpty(commonReq.getLimitType())) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.LIMIT_ERROR.getCode(), CodeMsgEnum.LIMIT_ERROR.getMsg());
            return baseCommonResp;
        }
        // The limit type travels in the request's data field, not on the member.
        req.setData(commonReq.getLimitType());
        Member member = new Member();
        member.setUsername(commonReq.getLoginName());
        // The member password is sent only as its MD5 hash, and login hashes it the same way, so
        // both calls must keep using the same digest.
        member.setPassword(Md5Util.encryptMd5(commonReq.getPassword()));
        member.setCurrencyName(commonReq.getCurrency().getName());
        // VND1000 replaces the enum's own name with the currency name "VND2". Every other currency
        // is sent under its enum name unchanged.
        if (commonReq.getCurrency().equals(CurrencyEnum.VND1000)) {
            member.setCurrencyName("VND2");
        }
        // A missing maxWin is sent as a win limit of 0 rather than left unset.
        if (commonReq.getMaxWin() == null) {
            member.setWinLimit(0);
        } else {
            member.setWinLimit(commonReq.getMaxWin());
        }
        req.setMember(member);
        DgZrServiceEnum serviceEnum = DgZrServiceEnum.CREATE;
        req.setHost(commonReq.getHost());
        req.setPath(serviceEnum.getRealPath());
        DgZrProcessor dgZrProcessor = new DgZrProcessor();
        try {
            String result = dgZrProcessor.create(req, commonReq.getMerchantCode());
            JsonParser jp = new JsonParser();
            // A body that is not a JSON object, or lacks codeId, throws here and is reported as
            // HTTP_SEND_ERROR, the same as a failed send.
            JsonObject jo = jp.parse(result).getAsJsonObject();
            Integer code = jo.get("codeId").getAsInt();
            if (code == DgZrCodeEnum.SUCCESS.get()) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                baseCommonResp = getErrorCommonResp(code, new BaseCommonResp(), code);
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return baseCommonResp;
    }


    @Override
    public LoginResp login(LoginReq commonReq) {
        LoginResp loginResp = new LoginResp();
        DgZrLoginReq req = new DgZrLoginReq();
        req.setRandom(newRandom());
        req.setToken(Md5Util.encryptMd5(commonReq.getMerchantCode() + commonReq.getMd5Key() + req.getRandom()));
        req.setLang(commonReq.getLang().getName());
        Member member = new Member();
        member.setUsername(commonReq.getLoginName());
        member.setPassword(Md5Util.encryptMd5(commonReq.getPassword()));
        req.setMember(member);
        DgZrServiceEnum serviceEnum = DgZrServiceEnum.LOGIN;
        req.setHost(commonReq.getHost());
        req.setPath(serviceEnum.getRealPath());
        DgZrProcessor dgZrProcessor = new DgZrProcessor();
        try {
            String result = dgZrProcessor.login(req, commonReq.getMerchantCode());
            JsonParser jp = new JsonParser();
            JsonObject jo = jp.parse(result).getAsJsonObject();
            Integer code = jo.get("codeId").getAsInt();
            if (code == DgZrCodeEnum.SUCCESS.get()) {
                loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // The entry URL is taken from the first element of the list array, so an empty
                // list throws and falls into the catch.
                JsonArray list = jo.get("list").getAsJsonArray();
                // JsonElement.toString keeps the JSON quotes around a string element, so those
                // quotes are stripped before the token is appended. For example, the element text
                // "abc" with its quotes becomes abc.
                String s = "\"";
                String lang = "";
                // Only ZH_TW, EN_US, KO, TH and VI get their own codes; any other language falls
                // back to "cn".
                switch (commonReq.getLang()) {
                    case ZH_TW:
                        lang = "tw";
                        break;
                    case EN_US:
                        lang = "en";
                        break;
                    case KO:
                        lang = "kr";
                        break;
                    case TH:
                        lang = "th";
                        break;
                    case VI:
                        lang = "vi";
                        break;
                    default:
                        lang = "cn";
                        break;
                }
                // The URL is the stripped list entry with the returned token appended directly,
                // followed by "&lang=" and the code chosen above.
                loginResp.setUrl(list.get(0).toString().replace(s, "") + jo.get("token").getAsString() + "&lang=" + lang);
                loginResp.setLoginName(commonReq.getLoginName());
                loginResp.setToken(jo.get("token").getAsString());
            } else {
                loginResp = getErrorCommonResp(code, new LoginResp(), code);
            }
        } catch (Exception e) {
            loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }


        return loginResp;
    }

    @Override
    public BaseCommonResp deposit(DepositReq commonReq) {
        BaseCommonResp balanceResp = new BaseCommonResp();
        DgZrTransferReq req = new DgZrTransferReq();
        req.setRandom(newRandom());
        req.setToken(Md5Util.encryptMd5(commonReq.getMerchantCode() + commonReq.getMd5Key() + req.getRandom()));
        // The transfer number goes in the data field, which lets queryTransfer later look up this
        // transfer by the same value.
        req.setData(commonReq.getTransferNo());
        Member member = new Member();
        member.setUsername(commonReq.getLoginName());
        // A deposit sends the amount as given. withdraw uses the same TRANSFER service with the
        // sign flipped.
        member.setAmount(commonReq.getAmount());
        req.setMember(member);
        DgZrServiceEnum serviceEnum = DgZrServiceEnum.TRANSFER;
        req.setHost(commonReq.getHost());
        req.setPath(serviceEnum.getRealPath());
        DgZrProcessor dgZrProcessor = new DgZrProcessor();
        try {
            String result = dgZrProcessor.deposit(req, commonReq.getMerchantCode());
            JsonParser jp = new JsonParser();
            JsonObject jo = jp.parse(result).getAsJsonObject();
            Integer code = jo.get("codeId").getAsInt();
            if (code == DgZrCodeEnum.SUCCESS.get()) {
                balanceResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                // A BalanceResp is passed in only as a container for the error code and message;
                // it is returned as a plain BaseCommonResp.
                balanceResp = getErrorCommonResp(code, new BalanceResp(), code);
            }
        } catch (Exception e) {
            balanceResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return balanceResp;
    }

    @Override
    public BalanceResp balance(BalanceReq commonReq) {
        BalanceResp balanceResp = new BalanceResp();
        DgZrBalanceReq req = new DgZrBalanceReq();
        req.setRandom(newRandom());
        req.setToken(Md5Util.encryptMd5(commonReq.getMerchantCode() + commonReq.getMd5Key() + req.getRandom()));
        Member member = new Member();
        member.setUsername(commonReq.getLoginName());
        req.setMember(member);
        DgZrServiceEnum serviceEnum = DgZrServiceEnum.BALANCE;
        req.setHost(commonReq.getHost());
        req.setPath(serviceEnum.getRealPath());
        DgZrProcessor dgZrProcessor = new DgZrProcessor();
        try {
            String result = dgZrProcessor.balance(req, commonReq.getMerchantCode());
            JsonParser jp = new JsonParser();
            JsonObject jo = jp.parse(result).getAsJsonObject();
            Integer code = jo.get("codeId").getAsInt();
            if (code == DgZrCodeEnum.SUCCESS.get()) {
                balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // The balance is read from member.balance in the reply. A missing member object
                // throws and is reported as HTTP_SEND_ERROR.
                balanceResp.setBalance(jo.get("member").getAsJsonObject().get("balance").getAsBigDecimal());
            } else {
                balanceResp = getErrorCommonResp(code, new BalanceResp(), code);
            }
        } catch (Exception e) {
            balanceResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return balanceResp;
    }

    @Override
    public BaseCommonResp withdraw(WithDrawReq commonReq) {
        BaseCommonResp balanceResp = new BaseCommonResp();
        DgZrTransferReq req = new DgZrTransferReq();
        req.setRandom(newRandom());
        req.setToken(Md5Util.encryptMd5(commonReq.getMerchantCode() + commonReq.getMd5Key() + req.getRandom()));
        req.setData(commonReq.getTransferNo());
        Member member = new Member();
        member.setUsername(commonReq.getLoginName());
        // A withdrawal is a transfer with a negative amount, for example an amount of 100 is sent
        // as -100. The amount must be non-null, because this line runs outside the try.
        member.setAmount(commonReq.getAmount().multiply(new BigDecimal("-1")));
        req.setMember(member);
        DgZrServiceEnum serviceEnum = DgZrServiceEnum.TRANSFER;
        req.setHost(commonReq.getHost());
        req.setPath(serviceEnum.getRealPath());
        DgZrProcessor dgZrProcessor = new DgZrProcessor();
        try {
            // The call goes through processor.deposit because both directions use the TRANSFER
            // path; only the sign of the amount differs.
            String result = dgZrProcessor.deposit(req, commonReq.getMerchantCode());
            JsonParser jp = new JsonParser();
            JsonObject jo = jp.parse(result).getAsJsonObject();
            Integer code = jo.get("codeId").getAsInt();
            if (code == DgZrCodeEnum.SUCCESS.get()) {
                balanceResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                balanceResp = getErrorCommonResp(code, new BalanceResp(), code);
            }
        } catch (Exception e) {
            balanceResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return balanceResp;
    }

    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {
        QueryTransferResp balanceResp = new QueryTransferResp();
        DgZrQueryTransferReq req = new DgZrQueryTransferReq();
        req.setRandom(newRandom());
        req.setToken(Md5Util.encryptMd5(commonReq.getMerchantCode() + commonReq.getMd5Key() + req.getRandom()));
        // Only the transfer number is sent; no member is attached for this check.
        req.setData(commonReq.getTransferNo());
        DgZrServiceEnum serviceEnum = DgZrServiceEnum.CHECK_TRANSFER;
        req.setHost(commonReq.getHost());
        req.setPath(serviceEnum.getRealPath());
        DgZrProcessor dgZrProcessor = new DgZrProcessor();
        try {
            String result = dgZrProcessor.queryTransfer(req, commonReq.getMerchantCode());
            JsonParser jp = new JsonParser();
            JsonObject jo = jp.parse(result).getAsJsonObject();
            Integer code = jo.get("codeId").getAsInt();
            if (code == DgZrCodeEnum.SUCCESS.get()) {
                balanceResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                balanceResp.setTransferNo(commonReq.getTransferNo());
                // Success marks the transfer with status 0.
                balanceResp.setTransferStatus(0);
            } else {
                // Any non-success code marks the transfer as status 1, with the mapped error code
                // kept on the response. An exception instead leaves transferNo and status unset.
                balanceResp = getErrorCommonResp(code, new QueryTransferResp(), code);
                balanceResp.setTransferNo(commonReq.getTransferNo());
                balanceResp.setTransferStatus(1);
            }
        } catch (Exception e) {
            balanceResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return balanceResp;
    }


    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq commonReq) {
        QueryBetRecordListResp balanceResp = new QueryBetRecordListResp();
        DgZrQueryReq req = new DgZrQueryReq();
        // Each call creates its own SimpleDateFormat, because that class keeps mutable state and
        // must not be shared across threads.
        req.setBeginTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(commonReq.getStartTime()));
        req.setEndTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(commonReq.getEndTime()));
        // The caller's pageIndex counts from 1 and the remote pageNow counts from 0, so page 1 is
        // sent as 0 and the reply's pageNow is shifted back by one below.
        req.setPageNow(commonReq.getPageIndex()-1);
        req.setAgentName(commonReq.getMerchantCode());
        req.setPageSize(commonReq.getPageSize());
        // Unlike the other calls, this token is the MD5 of merchantCode + md5Key with no nonce,
        // and no random is set on this request.
        req.setToken(Md5Util.encryptMd5(commonReq.getMerchantCode() + commonReq.getMd5Key()));
        DgZrServiceEnum serviceEnum = DgZrServiceEnum.QUERY;
        req.setHost(commonReq.getHost());
        req.setPath(serviceEnum.getRealPath());
        DgZrProcessor dgZrProcessor = new DgZrProcessor();
        try {
            // This call takes no merchant code argument; the merchant goes in agentName instead.
            String result = dgZrProcessor.query(req);
            JsonParser jp = new JsonParser();
            JsonObject jo = jp.parse(result).getAsJsonObject();
            Integer code = jo.get("codeId").getAsInt();
            if (code == DgZrCodeEnum.SUCCESS.get()) {
                balanceResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // The already-parsed body is decoded a second time into the typed DgZrResp to read
                // its paging data and records.
                DgZrResp dgZrResp = GsonUtil.getInstance().fromJson(result, DgZrResp.class);
                // A page count of 0 means no matching records, so the else branch fills zeros and
                // leaves the record list and total pages unset.
                if (dgZrResp.getData().getPageCount() != 0) {
                    // Remote records are converted into the common bet-record format only when at
                    // least one page exists.
                    balanceResp.setRecord(DgZrStandardDataRevert.dataRevert(dgZrResp.getData().getRecords()));
                    balanceResp.setPageSize(dgZrResp.getData().getPageSize());
                    // For example, a reply with pageNow 0 is reported back as page 1.
                    balanceResp.setPageIndex(dgZrResp.getData().getPageNow() + 1);
                    balanceResp.setTotalPage(dgZrResp.getData().getPageCount());
                    balanceResp.setTotalRecord(dgZrResp.getData().getRowCount());
                } else {
                    balanceResp.setTotalRecord(0);
                    balanceResp.setPageIndex(0);
                    balanceResp.setPageSize(0);
                }

            } else {
                balanceResp = getErrorCommonResp(code, new QueryBetRecordListResp(), code);
            }
        } catch (Exception e) {
            balanceResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return balanceResp;
    }

    /**
     * Builds a nonce from 16 secure random bytes, read as a non-negative number so the hex form
     * never starts with a minus sign, then MD5-hashed. Leading zero bytes are dropped from the hex
     * text before hashing.
     */
    private static String newRandom() {
        byte[] bytes = new byte[16];
        SECURE_RANDOM.nextBytes(bytes);
        return Md5Util.encryptMd5(new BigInteger(1, bytes).toString(16));
    }

    /**
     * Maps a remote code to the common code and message through DgZrCodeEnum and
     * ResponseCodeParser, and keeps the raw code as a string in originCode. Being generic, it
     * hands back the same response type the caller passed in.
     */
    private <T extends BaseCommonResp> T getErrorCommonResp(Integer code, T entity, Integer originCode) {
        DgZrCodeEnum dg = DgZrCodeEnum.get(code);
        CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(dg);
        entity.setCode(codeMsgEnum.getCode());
        entity.setMessage(codeMsgEnum.getMsg());
        entity.setOriginCode(originCode.toString());
        return entity;
    }
}
