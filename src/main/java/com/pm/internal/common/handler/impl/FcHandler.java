/*
 * Adapts the common account, wallet and bet-record requests to a remote game API. Every method
 * builds a small JSON object, signs it with an MD5 digest of its text, encrypts the same text with
 * the caller's AES key, and wraps both in a BaseFcReq together with host, currency, merchant code
 * and an endpoint path. Each call goes through a new FcProcessor, and the JSON reply is parsed
 * with Gson. A success result code yields a success response, and a null reply leaves a fixed
 * error response. The only shared state is the static validation and time constants.
 */
package com.pm.internal.common.handler.impl;

import com.google.gson.reflect.TypeToken;
import com.pm.constant.CodeMsgEnum;
import com.pm.internal.common.util.AESUtil;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.Md5Util;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.FcStadardDataRevert;
import com.pm.internal.fc.enums.FcCodeEnum;
import com.pm.internal.fc.enums.FcServiceEnum;
import com.pm.internal.fc.processor.FcProcessor;
import com.pm.internal.fc.req.BaseFcReq;
import com.pm.internal.fc.resp.data.FcAddMemberResp;
import com.pm.internal.fc.resp.data.FcBalanceResp;
import com.pm.internal.fc.resp.data.FcBetRecordResp;
import com.pm.internal.fc.resp.data.FcDepositResp;
import com.pm.internal.fc.resp.data.FcLoginResp;
import com.pm.internal.fc.resp.data.FcTransferResp;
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
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class FcHandler extends DefaultHandler {

    /**
     * Login names may contain only ASCII letters, digits and underscores; matches() needs the
     * whole string to fit, so "ab-c" or "ab c" is rejected.
     */
    protected static Pattern compile = Pattern.compile("^[a-zA-Z0-9_]+$");
    /**
     * Exclusive lower bound for the login name length in create: a name of length 2 fails and
     * length 3 passes.
     */
    protected static int minMemberAccount = 2;
    /**
     * Inclusive upper bound for the login name length: 30 characters pass and 31 fail.
     */
    protected static int maxMemberAccount = 30;
    //12小时
    protected static int utcTimeTransfer = 12 * 60 * 60 * 1000;
    /**
     * Two minutes in milliseconds (2 × 60 × 1000 = 120000); queryBetRecords uses it to choose
     * between the history and current report endpoints.
     */
    protected static int betRecordTimeWindow = 120000;

    @Override
    public BaseCommonResp create(CreateReq commonReq) {
        String loginName = commonReq.getLoginName();
        // getLoginName() must not be null, because length() is called on it directly; together
        // with the bounds this accepts lengths 3 to 30.
        if (!(loginName.length() <= maxMemberAccount && loginName.length() > minMemberAccount)) {
            return new BaseCommonResp(FcCodeEnum.VERIFY_MEMBER_ACCOUNT_ERROR.get(), FcCodeEnum.VERIFY_MEMBER_ACCOUNT_ERROR.getMsg());
        }
        // Runs only after the length check, and both failures return the same
        // VERIFY_MEMBER_ACCOUNT_ERROR, so the caller cannot tell which rule failed.
        Matcher matcher = compile.matcher(loginName);
        boolean matches = matcher.matches();
        if (!matches) {
            return new BaseCommonResp(FcCodeEnum.VERIFY_MEMBER_ACCOUNT_ERROR.get(), FcCodeEnum.VERIFY_MEMBER_ACCOUNT_ERROR.getMsg());
        }
        FcProcessor processor = new FcProcessor();

        BaseFcReq baseFcReq = new BaseFcReq();
        baseFcReq.setHost(commonReq.getHost());
        baseFcReq.setCurrency(commonReq.getCurrency());
        baseFcReq.setAgentCode(commonReq.getMerchantCode());
        baseFcReq.setPath(FcServiceEnum.CREATE.getRealPath());

        // The MD5 sign and the AES params are both computed from this exact JSON text, so any
        // field added later must go in before either call or the two will disagree.
        JSONObject jsonSign = new JSONObject();
        jsonSign.put("MemberAccount", commonReq.getLoginName());
        String sign = Md5Util.encryptMd5(jsonSign.toString());
        String aes = AESUtil.encrypt(jsonSign.toString(), commonReq.getAesKey());
        baseFcReq.setSign(sign);
        baseFcReq.setParams(aes);
        String result = null;
        // Only create wraps the remote call and parsing in try/catch: an exception is printed and
        // falls through to CREATE_MEMBER_ACCOUNT_ERROR, the same outcome as a null reply or a
        // non-success code.
        try {
            result = processor.query(baseFcReq);
            if (result != null) {
                FcAddMemberResp addMemberResp = GsonUtil.getInstance().fromJson(result, new TypeToken<FcAddMemberResp>() {
                }.getType());
                // Result is compared as an int code; any value other than SUCCESS falls through to
                // the account-creation error instead of being mapped.
                if (FcCodeEnum.SUCCESS.get() == addMemberResp.getResult()) {
                    return new BaseCommonResp(FcCodeEnum.SUCCESS.get(), FcCodeEnum.SUCCESS.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BaseCommonResp(FcCodeEnum.CREATE_MEMBER_ACCOUNT_ERROR.get(), FcCodeEnum.CREATE_MEMBER_ACCOUNT_ERROR.getMsg());
    }

    @Override
    public LoginResp login(LoginReq commonReq) {
        FcProcessor processor = new FcProcessor();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MemberAccount", commonReq.getLoginName());
        jsonObject.put("GameID", commonReq.getGameId());
        // The caller's language is converted by processor.fcLanguageDeal before it enters the
        // signed payload.
        jsonObject.put("LanguageID", processor.fcLanguageDeal(commonReq.getLang()));
        // HomeUrl is sent only when a back URL is given, so the signed JSON text and therefore the
        // sign differ between the two cases.
        if (!(StringUtil.isEmpty(commonReq.getBackurl()))) {
            jsonObject.put("HomeUrl", commonReq.getBackurl());
        }

        String sign = Md5Util.encryptMd5(jsonObject.toString());
        String aes = AESUtil.encrypt(jsonObject.toString(), commonReq.getAesKey());
        BaseFcReq baseFcReq = new BaseFcReq();
        baseFcReq.setSign(sign);
        baseFcReq.setParams(aes);
        baseFcReq.setHost(commonReq.getHost());
        baseFcReq.setCurrency(commonReq.getCurrency());
        baseFcReq.setPath(FcServiceEnum.LOGIN.getRealPath());
        baseFcReq.setAgentCode(commonReq.getMerchantCode());
        // Unlike create, there is no try/catch here, so an exception from the remote call or from
        // parsing propagates to the caller.
        String result = processor.query(baseFcReq);
        if (result != null) {
            FcLoginResp login = GsonUtil.getInstance().fromJson(result, new TypeToken<FcLoginResp>() {
            }.getType());
            if (FcCodeEnum.SUCCESS.get() == login.getResult()) {
                // The URL is passed as the message argument and also set explicitly on the url
                // field.
                LoginResp loginResp = new LoginResp(FcCodeEnum.SUCCESS.get(), login.getUrl());
                loginResp.setUrl(login.getUrl());
                return loginResp;
            }
        }
        // A null reply or any non-success code collapses to DATA_ERROR; the remote result code is
        // not passed on.
        return new LoginResp(FcCodeEnum.DATA_ERROR.get(), FcCodeEnum.DATA_ERROR.getMsg());
    }

    @Override
    public BaseCommonResp deposit(DepositReq commonReq) {
        JSONObject jsonObject = new JSONObject();
        String loginName = commonReq.getLoginName();
        String transferNo = commonReq.getTransferNo();
        // getAmount() must not be null. The amount is cut to two decimals toward zero, e.g. 10.129
        // becomes 10.12.
        BigDecimal amount = commonReq.getAmount().setScale(2, RoundingMode.DOWN);
        String allCashOutFlag = commonReq.getAllCashOutFlag();
        jsonObject.put("MemberAccount", loginName);
        jsonObject.put("TrsID", transferNo);
        // The all-out flag is sent exactly as the caller supplied it.
        jsonObject.put("AllOut", allCashOutFlag);
        jsonObject.put("Points", amount);
        String sign = Md5Util.encryptMd5(jsonObject.toString());
        String aes = AESUtil.encrypt(jsonObject.toString(), commonReq.getAesKey());
        BaseFcReq baseFcReq = new BaseFcReq();
        baseFcReq.setSign(sign);
        baseFcReq.setParams(aes);
        baseFcReq.setHost(commonReq.getHost());
        baseFcReq.setCurrency(commonReq.getCurrency());
        baseFcReq.setPath(FcServiceEnum.deposit.getRealPath());
        baseFcReq.setAgentCode(commonReq.getMerchantCode());
        FcProcessor processor = new FcProcessor();
        String result = processor.query(baseFcReq);
        // Default response kept when the processor returns null.
        BaseCommonResp depositResp = new BaseCommonResp(FcCodeEnum.UNEXPECTED_ERROR.get(), FcCodeEnum.UNEXPECTED_ERROR.getMsg());
        if (result != null) {
            FcDepositResp loginResp = GsonUtil.getInstance().fromJson(result, new TypeToken<FcDepositResp>() {
            }.getType());
            // On success, the whole parsed reply is serialized back to JSON and kept as detail.
            if (loginResp.getResult()==FcCodeEnum.SUCCESS.get()) {
                depositResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                depositResp.setDetail(JSONObject.valueToString(loginResp));
            } else {
                // The remote result code is looked up in FcCodeEnum and its code and message are
                // returned.
                depositResp = new BaseCommonResp(FcCodeEnum.get(loginResp.getResult()).get(), FcCodeEnum.get(loginResp.getResult()).getMsg());
            }
        }
        return depositResp;
    }

    @Override
    public BaseCommonResp withdraw(WithDrawReq commonReq) {
        // Withdraw reuses the deposit endpoint with a negated amount. The request object itself is
        // changed, so the caller sees the negative amount afterwards. Example: 50.005 becomes
        // -50.005 and then -50.00 after the scale step below, since DOWN truncates toward zero.
        commonReq.setAmount(commonReq.getAmount().multiply(new BigDecimal(-1)));
        JSONObject jsonObject = new JSONObject();
        String loginName = commonReq.getLoginName();
        String transferNo = commonReq.getTransferNo();
        BigDecimal amount = commonReq.getAmount().setScale(2, RoundingMode.DOWN);
        String allCashOutFlag = commonReq.getAllCashOutFlag();
        jsonObject.put("MemberAccount", loginName);
        jsonObject.put("TrsID", transferNo);
        jsonObject.put("AllOut", allCashOutFlag);
        jsonObject.put("Points", amount);
        String sign = Md5Util.encryptMd5(jsonObject.toString());
        String aes = AESUtil.encrypt(jsonObject.toString(), commonReq.getAesKey());
        BaseFcReq baseFcReq = new BaseFcReq();
        baseFcReq.setSign(sign);
        baseFcReq.setParams(aes);
        baseFcReq.setHost(commonReq.getHost());
        baseFcReq.setCurrency(commonReq.getCurrency());
        // Same endpoint as deposit; only the sign of Points tells the remote side this is a
        // withdrawal.
        baseFcReq.setPath(FcServiceEnum.deposit.getRealPath());
        baseFcReq.setAgentCode(commonReq.getMerchantCode());
        FcProcessor processor = new FcProcessor();
        String result = processor.query(baseFcReq);
        BaseCommonResp depositResp = new BaseCommonResp(FcCodeEnum.UNEXPECTED_ERROR.get(), FcCodeEnum.UNEXPECTED_ERROR.getMsg());
        if (result != null) {
            FcDepositResp loginResp = GsonUtil.getInstance().fromJson(result, new TypeToken<FcDepositResp>() {
            }.getType());
            if (loginResp.getResult()==FcCodeEnum.SUCCESS.get()) {
                depositResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                depositResp.setDetail(JSONObject.valueToString(loginResp));
            } else {
                depositResp = new BaseCommonResp(FcCodeEnum.get(loginResp.getResult()).get(), FcCodeEnum.get(loginResp.getResult()).getMsg());
            }
        }
        return depositResp;
    }

    @Override
    public BalanceResp balance(BalanceReq commonReq) {
        JSONObject jsonObject = new JSONObject();
        // Balance is looked up by member account alone.
        jsonObject.put("MemberAccount", commonReq.getLoginName());
        String sign = Md5Util.encryptMd5(jsonObject.toString());
        String aes = AESUtil.encrypt(jsonObject.toString(), commonReq.getAesKey());
        BaseFcReq baseFcReq = new BaseFcReq();
        baseFcReq.setSign(sign);
        baseFcReq.setParams(aes);
        baseFcReq.setHost(commonReq.getHost());
        baseFcReq.setCurrency(commonReq.getCurrency());
        baseFcReq.setPath(FcServiceEnum.BALANCE.getRealPath());
        baseFcReq.setAgentCode(commonReq.getMerchantCode());
        FcProcessor processor = new FcProcessor();
        String result = processor.query(baseFcReq);
        BalanceResp depositResp = new BalanceResp(FcCodeEnum.UNEXPECTED_ERROR.get(), FcCodeEnum.UNEXPECTED_ERROR.getMsg());
        if (result != null) {
            FcBalanceResp balance = GsonUtil.getInstance().fromJson(result, new TypeToken<FcBalanceResp>() {
            }.getType());
            if (balance.getResult()==FcCodeEnum.SUCCESS.get()) {
                depositResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // Balance comes from the reply's Points, while the currency name comes from the
                // request, so getCurrency() must not be null.
                depositResp.setBalance(balance.getPoints());
                depositResp.setCurrency(commonReq.getCurrency().getName());
            } else {
                depositResp = new BalanceResp(FcCodeEnum.get(balance.getResult()).get(), FcCodeEnum.get(balance.getResult()).getMsg());
            }
        }
        return depositResp;
    }

    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {
        JSONObject jsonObject = new JSONObject();
        // The transfer is looked up only by the caller's transfer number.
        jsonObject.put("TrsID", commonReq.getTransferNo());
        String sign = Md5Util.encryptMd5(jsonObject.toString());
        String aes = AESUtil.encrypt(jsonObject.toString(), commonReq.getAesKey());
        BaseFcReq baseFcReq = new BaseFcReq();
        baseFcReq.setSign(sign);
        baseFcReq.setParams(aes);
        baseFcReq.setHost(commonReq.getHost());
        baseFcReq.setCurrency(commonReq.getCurrency());
        baseFcReq.setPath(FcServiceEnum.checkTransfer.getRealPath());
        baseFcReq.setAgentCode(commonReq.getMerchantCode());
        FcProcessor processor = new FcProcessor();
        String result = processor.query(baseFcReq);
        QueryTransferResp depositResp = new QueryTransferResp(FcCodeEnum.UNEXPECTED_ERROR.get(), FcCodeEnum.UNEXPECTED_ERROR.getMsg());
        if (result != null) {
            FcTransferResp transfer = GsonUtil.getInstance().fromJson(result, new TypeToken<FcTransferResp>() {
            }.getType());
            if (transfer.getResult()==FcCodeEnum.SUCCESS.get()) {
                depositResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                depositResp.setTransferNo(transfer.getTrsID());
                depositResp.setPointID(transfer.getBankID());
                // Action "deposit" maps to 1; any other value, including null, maps to 2.
                depositResp.setAction("deposit".equals(transfer.getAction()) ? 1 : 2);
                depositResp.setAmount(transfer.getPoints());
                depositResp.setLoginName(transfer.getAccount());
                // The null check comes before unboxing: status 1 maps to 0, and null or any other
                // status maps to 3.
                depositResp.setTransferStatus(transfer.getStatus()!=null && transfer.getStatus()==1 ? 0 : 3);
                depositResp.setPreviousBalance(transfer.getBeforepoints());
                depositResp.setCurrentBalance(transfer.getAfterpoints());
                // Event time is epoch milliseconds from Cdate; a reply without Cdate would throw
                // here.
                depositResp.setEventTime(transfer.getCdate().getTime());
                depositResp.setCurrency(commonReq.getCurrency().getName());
            } else {
                depositResp = new QueryTransferResp(FcCodeEnum.get(transfer.getResult()).get(), FcCodeEnum.get(transfer.getResult()).getMsg());
            }
        }
        return depositResp;
    }

    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq queryBetRecordReq) {
        JSONObject jsonObject = new JSONObject();
        Long startTime = queryBetRecordReq.getStartTime();
        Long endTime = queryBetRecordReq.getEndTime();
        // Both bounds are moved back 12 hours (43,200,000 ms) before formatting, e.g. a start of
        // 1,000,000,000,000 becomes 999,956,800,000.
        startTime = startTime - utcTimeTransfer;
        endTime = endTime - utcTimeTransfer;
        // Now is read before the remote call and is used only for choosing the endpoint.
        long currentTimeMillis = System.currentTimeMillis();
        // A new formatter is created per call, so no instance is shared between threads; it
        // formats in the JVM default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // DateFormat.format accepts a Number and treats the Long as epoch milliseconds.
        jsonObject.put("StartDate", format.format(startTime));
        jsonObject.put("EndDate", format.format(endTime));
        String sign = Md5Util.encryptMd5(jsonObject.toString());
        String aes = AESUtil.encrypt(jsonObject.toString(), queryBetRecordReq.getAesKey());
        BaseFcReq baseFcReq = new BaseFcReq();
        baseFcReq.setSign(sign);
        baseFcReq.setParams(aes);
        baseFcReq.setHost(queryBetRecordReq.getHost());
        baseFcReq.setCurrency(queryBetRecordReq.getCurrency());
        // endTime here already carries the 12-hour shift. The history path is chosen when that
        // shifted end is at least 2 minutes before the equally shifted now. Otherwise the current
        // report path is used.
        if (endTime <= (currentTimeMillis - utcTimeTransfer - betRecordTimeWindow)) {
            baseFcReq.setPath(FcServiceEnum.getReportHistory.getRealPath());
        } else {
            baseFcReq.setPath(FcServiceEnum.getReport.getRealPath());
        }
        baseFcReq.setAgentCode(queryBetRecordReq.getMerchantCode());
        FcProcessor processor = new FcProcessor();
        String result = processor.query(baseFcReq);
        QueryBetRecordListResp depositResp = new QueryBetRecordListResp(FcCodeEnum.UNEXPECTED_ERROR.get(), FcCodeEnum.UNEXPECTED_ERROR.getMsg());
        if (result != null) {
            FcBetRecordResp betRecord = GsonUtil.getInstance().fromJson(result, new TypeToken<FcBetRecordResp>() {
            }.getType());
            // On a non-success code the record list is left unset and the mapped remote error is
            // returned instead.
            if (betRecord.getResult()==FcCodeEnum.SUCCESS.get()) {
                depositResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                List<FcBetRecordResp.Detail> records = betRecord.getRecords();
                // Remote bet details are converted into the common record format by
                // FcStadardDataRevert.dataRevert.
                depositResp.setRecord(FcStadardDataRevert.dataRevert(records));
            } else {
                depositResp = new QueryBetRecordListResp(FcCodeEnum.get(betRecord.getResult()).get(), FcCodeEnum.get(betRecord.getResult()).getMsg());
            }
        }
        return depositResp;
    }

}
