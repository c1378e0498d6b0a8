/*
 * Adapts the platform's common vendor requests (account creation, login, balance, deposit,
 * withdrawal, transfer lookup, bet records and auth token) to the yy vendor's request objects,
 * sends each through a new YyProcessor, and maps the JSON string it returns back to the common
 * response types. Every method except oauthToken follows the same path: it sets the host, the
 * vendor path from YyServiceEnum and the auth token, calls the processor, and then branches on the
 * reply. An empty reply becomes HTTP_SEND_ERROR, and a parsed reply whose error field is set
 * becomes that error's code and message from YyCodeEnum. Otherwise the result is SUCCESS, with
 * selected fields copied over and the parsed reply serialized back to JSON as the detail. No state
 * is kept between calls, since each call builds its own processor.
 */
package com.pm.internal.common.handler.impl;

import com.google.gson.reflect.TypeToken;
import com.pm.constant.CodeMsgEnum;
import com.pm.constant.LanguageEnum;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.YyStadardDataRevert;
import com.pm.internal.yy.constant.YyConstant;
import com.pm.internal.yy.enums.YyCodeEnum;
import com.pm.internal.yy.enums.YyServiceEnum;
import com.pm.internal.yy.processor.YyProcessor;
import com.pm.internal.yy.req.YyBalanceReq;
import com.pm.internal.yy.req.YyBetRecordReq;
import com.pm.internal.yy.req.YyCreateReq;
import com.pm.internal.yy.req.YyDepositReq;
import com.pm.internal.yy.req.YyLoginReq;
import com.pm.internal.yy.req.YyOauthTokenReq;
import com.pm.internal.yy.req.YyTransferReq;
import com.pm.internal.yy.resp.data.YyBalanceResp;
import com.pm.internal.yy.resp.data.YyBetRecordResp;
import com.pm.internal.yy.resp.data.YyCreateResp;
import com.pm.internal.yy.resp.data.YyDepositResp;
import com.pm.internal.yy.resp.data.YyLoginResp;
import com.pm.internal.yy.resp.data.YyOauthTokenResp;
import com.pm.internal.yy.resp.data.YyTransferResp;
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

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * yy游戏转换器
 *
 * @see DefaultHandler
 */
public class YyHandler extends DefaultHandler {
    private static final Logger log = LoggerFactory.getLogger(YyHandler.class);

    /**
     * Writes the auth-token path onto the caller's own request object, then parses the processor's
     * reply straight into YyOauthTokenResp. It checks neither for an empty result nor for an error
     * field, so the caller gets the vendor object as parsed.
     */
    @Override
    public YyOauthTokenResp oauthToken(YyOauthTokenReq yyOauthTokenReq) {
        YyProcessor yyProcessor = new YyProcessor();
        yyOauthTokenReq.setPath(YyServiceEnum.AUTH_TOKEN.getRealPath());
        String result = yyProcessor.oauthToken(yyOauthTokenReq);
        return GsonUtil.getInstance().fromJson(result, new TypeToken<YyOauthTokenResp>() {
        }.getType());
    }

    @Override
    public BaseCommonResp create(CreateReq commonReq) {
        String username = commonReq.getLoginName();
        String ipaddress = commonReq.getLoginIp();
        LanguageEnum lang = commonReq.getLang();
        commonReq.getCurrency();
        String userid = commonReq.getVendorUserId();
        YyProcessor yyProcessor = new YyProcessor();
        YyCreateReq yyCreateReq = new YyCreateReq();
        yyCreateReq.setUsername(username);
        yyCreateReq.setIpaddress(ipaddress);
        yyCreateReq.setLang(yyProcessor.yyLanguageDeal(lang));
        // The common currency is translated through the YyConstant.curCode map. A null currency
        // and a currency missing from the map both give null here. In either case the check below
        // returns THIS_CURRENCY_IS_NOT_SUPPORTED before any request is sent.
        yyCreateReq.setCur(Optional.ofNullable(commonReq.getCurrency())
                .map(YyConstant.curCode::get).orElse(null));
        if (null == yyCreateReq.getCur()) {
            return new BaseCommonResp(CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getCode(), CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getMsg());
        }
        yyCreateReq.setUserid(userid);
        // A non-empty aesKey is sent as the auth token in place of the plain token. Every later
        // method picks the token by this same rule.
        yyCreateReq.setAuthToken(StringUtil.isEmpty(commonReq.getAesKey()) ? commonReq.getToken() : commonReq.getAesKey());
        yyCreateReq.setHost(commonReq.getHost());
        yyCreateReq.setPath(YyServiceEnum.CREATE.getRealPath());
        String result = yyProcessor.create(yyCreateReq);
        // The success response is built up front and returned only if neither failure branch
        // returns first.
        BaseCommonResp baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (!StringUtil.isEmpty(result)) {
            YyCreateResp create = GsonUtil.getInstance().fromJson(result, new TypeToken<YyCreateResp>() {
            }.getType());
            // The vendor marks a failure by a non-null error field. Both the returned code and its
            // message are looked up in YyCodeEnum from that value, so the vendor's error, not a
            // common code, reaches the caller.
            if (create.getError() != null) {
                return new BaseCommonResp(YyCodeEnum.get(create.getError()).get(), YyCodeEnum.get(create.getError()).getMsg());
            }
            // The detail holds the parsed YyCreateResp serialized back to JSON, not the raw result
            // string.
            baseCommonResp.setDetail(GsonUtil.getInstance().toJson(create));
        } else {
            // An empty result from the processor is reported as a send failure, with no parsing
            // attempted.
            return new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return baseCommonResp;
    }

    @Override
    public LoginResp login(LoginReq commonReq) {
        YyProcessor yyProcessor = new YyProcessor();
        YyLoginReq yyLoginReq = new YyLoginReq();
        yyLoginReq.setAuthToken(StringUtil.isEmpty(commonReq.getAesKey()) ? commonReq.getToken() : commonReq.getAesKey());
        yyLoginReq.setHost(commonReq.getHost());
        yyLoginReq.setPath(YyServiceEnum.LOGIN.getRealPath());
        // The login name travels in the vendor's token field, the merchant code as gpcode and the
        // game type id as gcode. Balance and deposit reuse the token and gpcode mapping.
        yyLoginReq.setToken(commonReq.getLoginName());
        yyLoginReq.setGpcode(commonReq.getMerchantCode());
        yyLoginReq.setGcode(commonReq.getGameTypeId());
        yyLoginReq.setIp(commonReq.getLoginIp());
        // A device type id of exactly 1 is sent as desktop, and any other id as mobile.
        // getDeviceType() must return non-null here or the call fails before any request is made.
        yyLoginReq.setPlatform(commonReq.getDeviceType().getId() == 1 ? "desktop" : "mobile");
        yyLoginReq.setReturnurl(commonReq.getBackurl());
        String result = yyProcessor.login(yyLoginReq);
        LoginResp loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (!StringUtil.isEmpty(result)) {
            YyLoginResp login = GsonUtil.getInstance().fromJson(result, new TypeToken<YyLoginResp>() {
            }.getType());
            if (login.getError() != null) {
                return new LoginResp(YyCodeEnum.get(login.getError()).get(), YyCodeEnum.get(login.getError()).getMsg());
            }
            // The vendor's launch url is copied to the top-level url field, so callers need not
            // read it out of the detail JSON.
            loginResp.setUrl(login.getUrl());
            loginResp.setDetail(GsonUtil.getInstance().toJson(login));
        } else {
            return new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return loginResp;
    }

    @Override
    public BalanceResp balance(BalanceReq commonReq) {
        YyProcessor yyProcessor = new YyProcessor();
        YyBalanceReq yyBalanceReq = new YyBalanceReq();
        yyBalanceReq.setAuthToken(StringUtil.isEmpty(commonReq.getAesKey()) ? commonReq.getToken() : commonReq.getAesKey());
        yyBalanceReq.setHost(commonReq.getHost());
        yyBalanceReq.setPath(YyServiceEnum.BALANCE.getRealPath());
        yyBalanceReq.setToken(commonReq.getLoginName());
        yyBalanceReq.setGpcode(commonReq.getMerchantCode());
        String result = yyProcessor.balance(yyBalanceReq);
        BalanceResp balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (!StringUtil.isEmpty(result)) {
            YyBalanceResp balance = GsonUtil.getInstance().fromJson(result, new TypeToken<YyBalanceResp>() {
            }.getType());
            if (balance.getError() != null) {
                return new BalanceResp(YyCodeEnum.get(balance.getError()).get(), YyCodeEnum.get(balance.getError()).getMsg());
            }
            // Balance, currency and username are copied from the vendor reply as given, with no
            // currency translation back through curCode.
            balanceResp.setBalance(balance.getBalance());
            balanceResp.setCurrency(balance.getCurrency());
            balanceResp.setName(balance.getUsername());
            balanceResp.setDetail(GsonUtil.getInstance().toJson(balance));
        } else {
            return new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return balanceResp;
    }

    @Override
    public BaseCommonResp deposit(DepositReq commonReq) {
        YyProcessor yyProcessor = new YyProcessor();
        YyDepositReq yyDepositReq = new YyDepositReq();
        yyDepositReq.setAuthToken(StringUtil.isEmpty(commonReq.getAesKey()) ? commonReq.getToken() : commonReq.getAesKey());
        yyDepositReq.setHost(commonReq.getHost());
        yyDepositReq.setPath(YyServiceEnum.DEPOSIT.getRealPath());
        yyDepositReq.setToken(commonReq.getLoginName());
        yyDepositReq.setGpcode(commonReq.getMerchantCode());
        // The common transfer number is sent as the vendor txid. queryTransfer later sends the
        // same value to look up this transfer.
        yyDepositReq.setTxid(commonReq.getTransferNo());
        yyDepositReq.setAmount(commonReq.getAmount());
        String result = yyProcessor.deposit(yyDepositReq);
        BaseCommonResp depositResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (!StringUtil.isEmpty(result)) {
            YyDepositResp deposit = GsonUtil.getInstance().fromJson(result, new TypeToken<YyDepositResp>() {
            }.getType());
            if (deposit.getError() != null) {
                return new BaseCommonResp(YyCodeEnum.get(deposit.getError()).get(), YyCodeEnum.get(deposit.getError()).getMsg());
            }
            depositResp.setDetail(GsonUtil.getInstance().toJson(deposit));
        } else {
            return new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return depositResp;
    }

    /**
     * A withdrawal is sent through the deposit service path and deposit request and response
     * types, with the amount negated. For example, withdrawing 50.00 sends a deposit of -50.00
     * under the given transfer number.
     */
    @Override
    public BaseCommonResp withdraw(WithDrawReq commonReq) {
        YyProcessor yyProcessor = new YyProcessor();
        YyDepositReq yyDepositReq = new YyDepositReq();
        yyDepositReq.setAuthToken(StringUtil.isEmpty(commonReq.getAesKey()) ? commonReq.getToken() : commonReq.getAesKey());
        yyDepositReq.setHost(commonReq.getHost());
        yyDepositReq.setPath(YyServiceEnum.DEPOSIT.getRealPath());
        yyDepositReq.setToken(commonReq.getLoginName());
        yyDepositReq.setGpcode(commonReq.getMerchantCode());
        yyDepositReq.setTxid(commonReq.getTransferNo());
        // getAmount() must be non-null, since the negation is applied directly to it.
        yyDepositReq.setAmount(commonReq.getAmount().multiply(new BigDecimal(-1)));
        String result = yyProcessor.deposit(yyDepositReq);
        BaseCommonResp withdrawResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (!StringUtil.isEmpty(result)) {
            YyDepositResp withdraw = GsonUtil.getInstance().fromJson(result, new TypeToken<YyDepositResp>() {
            }.getType());
            // The error and detail handling mirrors deposit, because the vendor answers a
            // withdrawal with the same YyDepositResp shape.
            if (withdraw.getError() != null) {
                return new BaseCommonResp(YyCodeEnum.get(withdraw.getError()).get(), YyCodeEnum.get(withdraw.getError()).getMsg());
            }
            withdrawResp.setDetail(GsonUtil.getInstance().toJson(withdraw));
        } else {
            return new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return withdrawResp;
    }

    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {
        YyProcessor yyProcessor = new YyProcessor();
        YyTransferReq yyTransferReq = new YyTransferReq();
        yyTransferReq.setHost(commonReq.getHost());
        // Only host, path, auth token and txid are sent; login name and merchant code are not part
        // of the lookup.
        yyTransferReq.setPath(YyServiceEnum.CHECKTRANSFER.getRealPath());
        yyTransferReq.setAuthToken(StringUtil.isEmpty(commonReq.getAesKey()) ? commonReq.getToken() : commonReq.getAesKey());
        yyTransferReq.setTxid(commonReq.getTransferNo());
        String result = yyProcessor.queryTransfer(yyTransferReq);
        QueryTransferResp transferResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (!StringUtil.isEmpty(result)) {
            YyTransferResp transfer = GsonUtil.getInstance().fromJson(result, new TypeToken<YyTransferResp>() {
            }.getType());
            if (transfer.getError() != null) {
                return new QueryTransferResp(YyCodeEnum.get(transfer.getError()).get(), YyCodeEnum.get(transfer.getError()).getMsg());
            }
            transferResp.setTransferNo(transfer.getTxid());
            // The vendor's status value is passed through unchanged into the common transfer
            // status, with no mapping step.
            transferResp.setTransferStatus(transfer.getStatus());
            transferResp.setAmount(transfer.getAmount());
            transferResp.setDetail(GsonUtil.getInstance().toJson(transfer));
        } else {
            return new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return transferResp;
    }

    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq commonReq) {
        YyProcessor yyProcessor = new YyProcessor();
        YyBetRecordReq yyBetRecordReq = new YyBetRecordReq();
        yyBetRecordReq.setHost(commonReq.getHost());
        yyBetRecordReq.setPath(YyServiceEnum.GETREPORT.getRealPath());
        yyBetRecordReq.setAuthToken(StringUtil.isEmpty(commonReq.getAesKey()) ? commonReq.getToken() : commonReq.getAesKey());
        // The report is requested as JSON, which the reply parsing below depends on.
        yyBetRecordReq.setType("json");
        yyBetRecordReq.setProductname(commonReq.getMerchantCode());
        // Each filter below is set only when the common field is present; absent fields leave the
        // vendor field unset.
        if (!StringUtil.isEmpty(commonReq.getVendorUserId())) {
            yyBetRecordReq.setUserid(commonReq.getVendorUserId());
        }
        if (commonReq.getSettleStatus() != null) {
            // The settle status is sent as its toString() text.
            yyBetRecordReq.setIssettled(commonReq.getSettleStatus().toString());
        }
        if (commonReq.getCurrency() != null) {
            // A currency missing from curCode gives null here, so the currency filter stays unset
            // instead of failing the way create does.
            yyBetRecordReq.setCurrency(Optional.ofNullable(commonReq.getCurrency())
                    .map(YyConstant.curCode::get).orElse(null));
        }
        if (!StringUtil.isEmpty(commonReq.getLoginName())) {
            yyBetRecordReq.setUsername(commonReq.getLoginName());
        }
        if (commonReq.getStartTime() != null) {
            // Start and end times are read as epoch milliseconds through Date(long) and formatted
            // with PATTERN_TIME_FORMAT_YY.
            Date date = new Date(commonReq.getStartTime());
            yyBetRecordReq.setBetstartdate(StringUtil.getStringFormatTime(date, StringUtil.PATTERN_TIME_FORMAT_YY));
        }
        if (commonReq.getEndTime() != null) {
            Date date = new Date(commonReq.getEndTime());
            yyBetRecordReq.setBetenddate(StringUtil.getStringFormatTime(date, StringUtil.PATTERN_TIME_FORMAT_YY));
        }
        String result = yyProcessor.betRecord(yyBetRecordReq);
        QueryBetRecordListResp queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        if (!StringUtil.isEmpty(result)) {
            YyBetRecordResp transfer = GsonUtil.getInstance().fromJson(result, new TypeToken<YyBetRecordResp>() {
            }.getType());
            // The variable holds the bet report despite its name. Its error field is handled the
            // same way as in the other methods.
            if (transfer.getError() != null) {
                return new QueryBetRecordListResp(YyCodeEnum.get(transfer.getError()).get(), YyCodeEnum.get(transfer.getError()).getMsg());
            }
            List<YyBetRecordResp.YyDetail> data = transfer.getData();
            // The vendor's detail list and the merchant code are handed to YyStadardDataRevert,
            // which builds the common record list set on the response.
            queryBetRecordListResp.setRecord(YyStadardDataRevert.dataRevert(data, commonReq.getMerchantCode()));
        } else {
            return new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return queryBetRecordListResp;
    }
}
