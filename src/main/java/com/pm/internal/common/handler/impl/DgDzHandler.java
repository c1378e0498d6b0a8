/*
 * Connects the platform-neutral request and response types to the DG electronic-games API,
 * covering user creation, login, balance, deposit, withdrawal, transfer status and bet history.
 * The methods are independent of one another: each builds its own DG request, creates a new
 * DgDzProcessor, and maps the reply back. The only shared state is the static logger. Money
 * crosses the boundary in cents in both directions: transfers multiply by 100 before sending,
 * while balances and bet amounts divide by 100 on the way back. Bet history also shifts the query
 * window, parses a positional JSON table and hands the rows to DgDzStandardDataRevert.
 */
package com.pm.internal.common.handler.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pm.constant.CodeMsgEnum;
import com.pm.constant.DeviceTypeEnum;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.betrecord.DgDzStandardDataRevert;
import com.pm.internal.dgdz.enums.DgDzServiceEnum;
import com.pm.internal.dgdz.processor.DgDzProcessor;
import com.pm.internal.dgdz.req.DgDzBalanceReq;
import com.pm.internal.dgdz.req.DgDzCreateReq;
import com.pm.internal.dgdz.req.DgDzDepositReq;
import com.pm.internal.dgdz.req.DgDzLoginReq;
import com.pm.internal.dgdz.req.DgDzQueryBetRecordsReq;
import com.pm.internal.dgdz.req.DgDzQueryTransferReq;
import com.pm.internal.dgdz.req.DgDzWithdrawReq;
import com.pm.internal.dgdz.resp.DgDzGameResp;
import com.pm.internal.dgdz.resp.data.DgDzBalanceResp;
import com.pm.internal.dgdz.resp.data.Headers;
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
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DG电子接口处理类
 */
public class DgDzHandler extends DefaultHandler {

    /**
     * Every operation follows one pattern. It builds a DG request with the path from
     * DgDzServiceEnum, calls a new DgDzProcessor, and maps the reply. An error flag other than 0
     * copies the remote message and code, and 0 counts as success. Any exception,
     * whether from the network or from mapping, becomes HTTP_SEND_ERROR.
     */
    private final static Logger log = LoggerFactory.getLogger(DgDzHandler.class);

    //创建用户
    @Override
    public BaseCommonResp create(CreateReq createReq) {
        // The DG request is built before the try block, so a null currency or country here throws
        // to the caller instead of becoming HTTP_SEND_ERROR.
        DgDzServiceEnum dgServiceEnum = DgDzServiceEnum.CREATE;
        DgDzCreateReq dgReq = new DgDzCreateReq();
        dgReq.setHost(createReq.getHost());
        dgReq.setPath(dgServiceEnum.getRealPath());
        dgReq.setVersionEnum(createReq.getVersionEnum());
        dgReq.setUserName(createReq.getLoginName());
        dgReq.setMd5Key(createReq.getMd5Key());
        dgReq.setPassword(createReq.getPassword());
        dgReq.setCurrency(createReq.getCurrency().getName());
        dgReq.setCountry(createReq.getCountry().getCode());

        // Starts empty and is filled by exactly one of the two branches below, or replaced in the
        // catch block.
        BaseCommonResp createResp = new BaseCommonResp();

        try {
            DgDzProcessor dgDzProcessor = new DgDzProcessor();
            DgDzGameResp resp = dgDzProcessor.create(dgReq);
            // If getError_detail() returns null, the NullPointerException is caught below, and the
            // caller gets HTTP_SEND_ERROR in place of the remote error code.
            if (resp.getError() != 0) {
                createResp.setCode(resp.getError());
                createResp.setMessage(resp.getError_detail().getMessage());
                createResp.setDetail(resp.getError_detail().getCode());
            } else {
                createResp.setCode(CodeMsgEnum.SUCCESS.getCode());
                createResp.setMessage(CodeMsgEnum.SUCCESS.getMsg());
            }
        } catch (Exception e) {
            // A fresh object replaces the partly filled one, so no remote code or detail survives
            // an exception. Only the exception message is logged, not the stack trace.
            createResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("DG电子创建用户发生异常.merchantCode:{},userName:{},error:{}", createReq.getMerchantCode(), createReq.getLoginName(), e.getMessage());
        }
        return createResp;
    }

    //登录
    @Override
    public LoginResp login(LoginReq commonReq) {
        DgDzServiceEnum dgServiceEnum = DgDzServiceEnum.LOGIN;
        DgDzLoginReq dgReq = new DgDzLoginReq();
        dgReq.setHost(commonReq.getHost());
        dgReq.setMd5Key(commonReq.getMd5Key());
        dgReq.setPath(dgServiceEnum.getRealPath());
        dgReq.setUserName(commonReq.getLoginName());
        // Login always asks for a real-money slots session; amountType and gameType are constants,
        // and only the game id comes from the caller.
        dgReq.setAmountType("real");
        dgReq.setGameId(commonReq.getGameTypeId());
        dgReq.setGameType("slots");
        // PC maps to "desktop" and any other device type maps to "H5". A null device type throws
        // here, outside the try block.
        if (commonReq.getDeviceType().equals(DeviceTypeEnum.PC)) {
            dgReq.setPlatform("desktop");
        } else {
            dgReq.setPlatform("H5");
        }
        // The null check is needed because a switch on a null enum throws NullPointerException; a
        // missing language falls back to "ch".
        if (commonReq.getLang() == null) {
            dgReq.setLanguage("ch");
        } else {
            // A language constant with no case here leaves setLanguage uncalled, so no language
            // value is set on the DG request.
            switch (commonReq.getLang()) {
                case ID:
                    dgReq.setLanguage("id");
                    break;
                case EN_US:
                    dgReq.setLanguage("en");
                    break;
                case ZH_CN:
                    dgReq.setLanguage("ch");
                    break;
                case EUC_JP:
                    dgReq.setLanguage("jp");
                    break;
                case VI:
                    dgReq.setLanguage("vn");
                    break;
                case KO:
                    dgReq.setLanguage("ko");
                    break;
                case TH:
                    dgReq.setLanguage("th");
                    break;
                case ES:
                    dgReq.setLanguage("es");
                    break;
                case PT:
                    dgReq.setLanguage("pt");
                    break;
            }
        }
        dgReq.setPassword(commonReq.getPassword());

        DgDzProcessor dgDzProcessor = new DgDzProcessor();
        LoginResp loginResp = new LoginResp();
        try {
            DgDzGameResp resp = dgDzProcessor.login(dgReq);
            if (resp.getError() != 0) {
                loginResp.setCode(resp.getError());
                loginResp.setMessage(resp.getError_detail().getMessage());
                loginResp.setDetail(resp.getError_detail().getCode());
            } else {
                // On success the result object's string form is passed through unchanged as the
                // game launch URL.
                loginResp.setUrl(resp.getResult().toString());
                loginResp.setCode(CodeMsgEnum.SUCCESS.getCode());
                loginResp.setMessage(CodeMsgEnum.SUCCESS.getMsg());
            }
        } catch (Exception e) {
            loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("DG电子登录游戏生异常:" + e.getMessage());
        }

        return loginResp;
    }

    //余额查询
    @Override
    public BalanceResp balance(BalanceReq commonReq) {
        DgDzServiceEnum dgServiceEnum = DgDzServiceEnum.BALANCE;
        DgDzBalanceReq dgReq = new DgDzBalanceReq();
        dgReq.setHost(commonReq.getHost());
        dgReq.setPath(dgServiceEnum.getRealPath());
        dgReq.setMd5Key(commonReq.getMd5Key());
        dgReq.setUserName(commonReq.getLoginName());
        dgReq.setPassword(commonReq.getPassword());
        // Balance is requested for the real-money account only, matching the amount type used by
        // login and transfers.
        dgReq.setAmountType("real");


        BalanceResp balanceResp = new BalanceResp();
        DgDzProcessor dgDzProcessor = new DgDzProcessor();
        try {
            DgDzGameResp resp = dgDzProcessor.balance(dgReq);
            if (resp.getError() != 0) {

                balanceResp.setCode(resp.getError());
                balanceResp.setMessage(resp.getError_detail().getMessage());
                balanceResp.setDetail(resp.getError_detail().getCode());
            } else {
                // The cast relies on the processor having put a DgDzBalanceResp into the result
                // for this call; any other type throws ClassCastException, which the catch block
                // turns into HTTP_SEND_ERROR.
                DgDzBalanceResp balanceResp1 = (DgDzBalanceResp) resp.getResult();
                // DG reports cents, so 12345 becomes 123.45. setScale(2) has no rounding mode, so
                // it throws ArithmeticException if the quotient needs more than two decimals; that
                // also ends in HTTP_SEND_ERROR.
                balanceResp.setBalance(balanceResp1.getAmount().divide(new BigDecimal("100")).setScale(2));
                balanceResp.setCurrency(balanceResp1.getCurrency());
                balanceResp.setCode(CodeMsgEnum.SUCCESS.getCode());
                balanceResp.setMessage(CodeMsgEnum.SUCCESS.getMsg());
            }
        } catch (Exception e) {
            balanceResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("DG电子查询用户余额发生异常:" + e.getMessage());
        }
        return balanceResp;
    }

    //上分
    @Override
    public BaseCommonResp deposit(DepositReq commonReq) {
        DgDzServiceEnum dgServiceEnum = DgDzServiceEnum.DEPOSIT;
        DgDzDepositReq dgReq = new DgDzDepositReq();
        dgReq.setHost(commonReq.getHost());
        dgReq.setPath(dgServiceEnum.getRealPath());
        dgReq.setMd5Key(commonReq.getMd5Key());
        dgReq.setUserName(commonReq.getLoginName());
        dgReq.setPassword(commonReq.getPassword());

        // Amounts go out as whole cents: the value is floored to 2 decimals, then scaled by 100,
        // so 12.349 becomes 12.34 and then 1234. intValueExact throws for anything
        // above 21,474,836.47 instead of wrapping to a different number.
        dgReq.setAmount(commonReq.getAmount().setScale(2, RoundingMode.FLOOR).multiply(new BigDecimal(100)).intValueExact());
        // queryTransfer later parses this same transfer number with Integer.parseInt, so a status
        // lookup works only for numeric transfer numbers.
        dgReq.setTransactionId(commonReq.getTransferNo());
        dgReq.setAmountType("real");
        dgReq.setCurrency(commonReq.getCurrency().getName());

        BaseCommonResp baseCommonResp = new BaseCommonResp();
        DgDzProcessor dgDzProcessor = new DgDzProcessor();
        try {
            DgDzGameResp resp = dgDzProcessor.deposit(dgReq);
            if (resp.getError() != 0) {
                baseCommonResp.setCode(resp.getError());
                baseCommonResp.setMessage(resp.getError_detail().getMessage());
                baseCommonResp.setDetail(resp.getError_detail().getCode());
            } else {
                baseCommonResp.setCode(CodeMsgEnum.SUCCESS.getCode());
                baseCommonResp.setMessage(CodeMsgEnum.SUCCESS.getMsg());
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("DG电子上分发生异常:" + e.getMessage());
        }

        return baseCommonResp;
    }

    //下分
    @Override
    public BaseCommonResp withdraw(WithDrawReq commonReq) {
        // Withdraw builds the same fields as deposit and differs only in the service path and the
        // processor method it calls.
        DgDzServiceEnum dgServiceEnum = DgDzServiceEnum.withdraw;
        DgDzWithdrawReq dgReq = new DgDzWithdrawReq();
        dgReq.setHost(commonReq.getHost());
        dgReq.setPath(dgServiceEnum.getRealPath());
        dgReq.setMd5Key(commonReq.getMd5Key());
        dgReq.setUserName(commonReq.getLoginName());
        dgReq.setPassword(commonReq.getPassword());

        // Same cents conversion as deposit: 0.019 floors to 0.01 and is sent as 1. Amounts above
        // 21,474,836.47 throw through intValueExact.
        dgReq.setAmount(commonReq.getAmount().setScale(2, RoundingMode.FLOOR).multiply(new BigDecimal(100)).intValueExact());
        dgReq.setTransactionId(commonReq.getTransferNo());
        dgReq.setAmountType("real");
        dgReq.setCurrency(commonReq.getCurrency().getName());

        BaseCommonResp baseCommonResp = new BaseCommonResp();
        DgDzProcessor dgDzProcessor = new DgDzProcessor();
        try {
            DgDzGameResp resp = dgDzProcessor.withdraw(dgReq);
            if (resp.getError() != 0) {
                baseCommonResp.setCode(resp.getError());
                baseCommonResp.setMessage(resp.getError_detail().getMessage());
                baseCommonResp.setDetail(resp.getError_detail().getCode());
            } else {
                baseCommonResp.setCode(CodeMsgEnum.SUCCESS.getCode());
                baseCommonResp.setMessage(CodeMsgEnum.SUCCESS.getMsg());
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("DG电子下分发生异常:" + e.getMessage());
        }

        return baseCommonResp;
    }

    //交易记录状态查询
    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {
        // Transfer status is looked up through the WithdrawStatus path, keyed by the caller's
        // transfer number.
        DgDzServiceEnum dgServiceEnum = DgDzServiceEnum.WithdrawStatus;
        DgDzQueryTransferReq dgReq = new DgDzQueryTransferReq();
        dgReq.setPath(dgServiceEnum.getRealPath());
        dgReq.setHost(commonReq.getHost());
        dgReq.setMd5Key(commonReq.getMd5Key());
        dgReq.setUserName(commonReq.getLoginName());
        dgReq.setPassword(commonReq.getPassword());
        // The parse runs outside the try block. "00123" becomes 123, but a non-numeric value or
        // one above 2147483647 throws NumberFormatException to the caller.
        dgReq.setTransactionId(Integer.parseInt(commonReq.getTransferNo()));

        QueryTransferResp queryTransferResp = new QueryTransferResp();
        DgDzProcessor dgDzProcessor = new DgDzProcessor();
        try {
            DgDzGameResp resp = dgDzProcessor.queryTransfer(dgReq);
            if (resp.getError() != 0) {
                queryTransferResp.setCode(resp.getError());
                queryTransferResp.setMessage(resp.getError_detail().getMessage());
                queryTransferResp.setDetail(resp.getError_detail().getCode());
            } else {
                // Only the exact lowercase string "success" maps to status 0; any other result,
                // such as "failed" or "Success", maps to 1. A remote error never reaches this
                // mapping, because it is reported through the code fields above instead.
                if (resp.getResult().toString().equals("success")) {
                    queryTransferResp.setTransferStatus(0);
                } else {
                    queryTransferResp.setTransferStatus(1);
                }
                queryTransferResp.setCode(CodeMsgEnum.SUCCESS.getCode());
                queryTransferResp.setMessage(CodeMsgEnum.SUCCESS.getMsg());
            }
        } catch (Exception e) {
            queryTransferResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("DG电子查询交易记录状态发生异常:" + e.getMessage());
        }

        return queryTransferResp;

    }

    /**
     * Fetches bet history for all players within a time window, not for a single user, so no user
     * name or password is set on the DG request.
     */
    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq commonReq) {
        DgDzServiceEnum dgServiceEnum = DgDzServiceEnum.GameHistoryAllPlayers;
        DgDzQueryBetRecordsReq dgReq = new DgDzQueryBetRecordsReq();
        dgReq.setHost(commonReq.getHost());
        dgReq.setPath(dgServiceEnum.getRealPath());
        dgReq.setMd5Key(commonReq.getMd5Key());
        dgReq.setAmountType("real");

        // 时间前移8小时
        commonReq.setStartTime(commonReq.getStartTime() - 8 * 60 * 60 * 1000);
        // 8 * 60 * 60 * 1000 is 28,800,000 ms and fits in int arithmetic. The shift is written
        // back into the caller's request object, so passing the same object in twice shifts the
        // window twice.
        commonReq.setEndTime(commonReq.getEndTime() - 8 * 60 * 60 * 1000);

        // SimpleDateFormat formats the long as epoch milliseconds in the JVM default time zone.
        // Fresh instances are used because SimpleDateFormat is not thread-safe.
        dgReq.setStartDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(commonReq.getStartTime()));
        dgReq.setEndDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(commonReq.getEndTime()));

        QueryBetRecordListResp balanceResp = new QueryBetRecordListResp();
        DgDzProcessor dgDzProcessor = new DgDzProcessor();
        try {
            DgDzGameResp resp = dgDzProcessor.queryBetRecords(dgReq);
            if (resp.getError() != 0) {
                balanceResp.setCode(resp.getError());
                balanceResp.setMessage(resp.getError_detail().getMessage());
                balanceResp.setDetail(resp.getError_detail().getCode());
            } else {
                // The result is serialized back to a string and re-parsed, then walked along
                // result → game_history → data. A missing key yields null, and the next call on it
                // throws; that is caught as HTTP_SEND_ERROR.
                JsonElement je = new JsonParser().parse(resp.getResult().toString());
                String data = je.getAsJsonObject().get("result").getAsJsonObject().get("game_history").getAsJsonObject().get("data").toString();
                // Each row is an untyped list whose meaning depends only on its position, so the
                // column indexes below must match DG's column order.
                List<List<Object>> o =
                        GsonUtil.getInstance().fromJson(data, (Type) new TypeToken<List<List<Object>>>() {
                        }.getType());

                List<Headers> headersList = new ArrayList<>();
                // Columns 0 to 11 are read by index. A row with fewer than 12 entries, or a null
                // cell, throws and fails the whole query, not just that row.
                o.forEach(item -> {
                    Headers headers = new Headers();
                    headers.setPlayerID(item.get(0).toString());
                    headers.setGameId(item.get(1).toString());
                    headers.setGameName(item.get(2).toString());
                    headers.setGameCategory(item.get(3).toString());
                    headers.setPlatform(item.get(4).toString());
                    headers.setRoundId(item.get(5).toString());
                    // Bet and win amounts arrive in cents and are divided exactly by 100, so 250
                    // becomes 2.5. Dividing by 100 always terminates, so this exact divide cannot
                    // throw for non-terminating decimals.
                    headers.setBetAmount(new BigDecimal(item.get(6).toString()).divide(new BigDecimal("100")));
                    headers.setWinAmount(new BigDecimal(item.get(7).toString()).divide(new BigDecimal("100")));
                    headers.setAmountType(item.get(8).toString());
                    headers.setPlayType(item.get(9).toString());
                    // The date-time is kept as the raw string DG returned; it is not parsed or
                    // shifted back by the 8 hours applied to the query window.
                    headers.setDateTime(item.get(10).toString());
                    headers.setBetStatus(item.get(11).toString());
                    headersList.add(headers);
                });
                // The standard record list is produced by DgDzStandardDataRevert from the
                // intermediate Headers rows. An empty data array gives an empty headersList, which
                // is passed in unchanged.
                balanceResp.setRecord(DgDzStandardDataRevert.dataRevert(headersList));
                balanceResp.setCode(CodeMsgEnum.SUCCESS.getCode());
                balanceResp.setMessage(CodeMsgEnum.SUCCESS.getMsg());
            }
        } catch (Exception e) {
            // Any failure in the fetch, JSON walk, row mapping or conversion lands here, so one
            // bad row discards every record from the page.
            balanceResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("DG电子查询注单发生异常:" + e.getMessage());
        }
        return balanceResp;

    }
}
