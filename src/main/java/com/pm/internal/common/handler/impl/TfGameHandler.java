/*
 * Adapts the common account, wallet and report requests to the TF service. Each overriding method
 * copies host, md5 key, path, version and token from the incoming request into a TF-specific
 * request, sends it through a new TFProcessor, and turns the reply into the matching common
 * response type. Every reply is read by one rule. A null reply is a generic failure. A non-null
 * code is an error: the raw value is kept as the origin code and mapped to a CodeMsgEnum entry. A
 * null code means success. Apart from one format constant the class keeps no fields, so calls need
 * no particular order. Exceptions raised inside each method's try block become HTTP_SEND_ERROR
 * responses, except in login, which rethrows them.
 */
package com.pm.internal.common.handler.impl;

import com.google.gson.Gson;
import com.pm.constant.CodeMsgEnum;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.TfStadardDataRevert;
import com.pm.internal.tf.enums.TFServiceEnum;
import com.pm.internal.tf.processor.TFProcessor;
import com.pm.internal.tf.req.data.TFBalanceReq;
import com.pm.internal.tf.req.data.TFBetTransferStatusReq;
import com.pm.internal.tf.req.data.TFDepositReq;
import com.pm.internal.tf.req.data.TFLoginReq;
import com.pm.internal.tf.req.data.TFMemberLimitReq;
import com.pm.internal.tf.req.data.TFMemberOutstandingReq;
import com.pm.internal.tf.req.data.TFMemberReq;
import com.pm.internal.tf.req.data.TFMemberSummaryReq;
import com.pm.internal.tf.req.data.TFPartnerAccountFreezeReq;
import com.pm.internal.tf.req.data.TFPartnerAccountLogoutReq;
import com.pm.internal.tf.req.data.TFTransferStatusReq;
import com.pm.internal.tf.req.data.TFUpdateMemberLimitReq;
import com.pm.internal.tf.req.data.TFWithdrawReq;
import com.pm.internal.tf.resp.TFGameResp;
import com.pm.internal.tf.resp.data.TFBalanceResp;
import com.pm.internal.tf.resp.data.TFBetTransactionResp;
import com.pm.internal.tf.resp.data.TFDepositResp;
import com.pm.internal.tf.resp.data.TFLoginResp;
import com.pm.internal.tf.resp.data.TFMemberOutstandingResp;
import com.pm.internal.tf.resp.data.TFMemberResp;
import com.pm.internal.tf.resp.data.TFMemberSummaryResp;
import com.pm.internal.tf.resp.data.TFMembersLimitResp;
import com.pm.internal.tf.resp.data.TFPartnerAccountFreezeResp;
import com.pm.internal.tf.resp.data.TFPartnerAccountLogoutResp;
import com.pm.internal.tf.resp.data.TFTransferStatusResp;
import com.pm.internal.tf.resp.data.TFWithdrawResp;
import com.pm.req.BalanceReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.FreezeReq;
import com.pm.req.LoginReq;
import com.pm.req.LogoutReq;
import com.pm.req.MemberOutstandingReq;
import com.pm.req.MemberSummaryReq;
import com.pm.req.MembersLimitReq;
import com.pm.req.QueryBetRecordReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.UpdateMembersLimitReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.FreezeResp;
import com.pm.resp.LoginResp;
import com.pm.resp.LogoutResp;
import com.pm.resp.MemberOutstandingResp;
import com.pm.resp.MemberSummaryResp;
import com.pm.resp.MembersLimitResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferResp;
import com.pm.resp.UpdateMembersLimitResp;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class TfGameHandler extends DefaultHandler {

    /**
     * Format of the success detail in create. The first %s is the member code and the second is
     * the per-event limit, so member u1 with limit 500 gives "Member : u1 , limit_amount_per_event
     * : 500".
     */
    private static final String MEMBER_FOR = "Member : %s , limit_amount_per_event : %s";

    /**
     * 註冊帳號
     */
    @Override
    public BaseCommonResp create(CreateReq createReq) {
        log.info("註冊帳號 : {}", createReq);
        BaseCommonResp baseCommonResp = null;

        // Request building sits inside the try here, so an exception from the getters, the
        // processor or the error-text parsing yields HTTP_SEND_ERROR instead of reaching the
        // caller.
        try {
            TFServiceEnum serviceEnum = TFServiceEnum.CREATE;
            TFMemberReq memberReq = new TFMemberReq();
            memberReq.setHost(createReq.getHost());
            memberReq.setPath(serviceEnum.getRealPath());
            memberReq.setVersionEnum(createReq.getVersionEnum());
            memberReq.setMemberCode(createReq.getLoginName());
            // The bet limit is sent only when the caller gave a value that StringUtil.isEmpty does
            // not treat as empty; otherwise the TF request leaves the limit unset.
            if (!StringUtil.isEmpty(createReq.getBetLimit())) {
                memberReq.setLimitAmountPerEvent(createReq.getBetLimit());
            }

            memberReq.setToken(createReq.getToken());

            // A new TFProcessor is made for every call and nothing from it is kept on the handler.
            TFProcessor processor = new TFProcessor();
            TFMemberResp gameResp = processor.create(memberReq);

            if (gameResp != null) {

                // A non-null code marks an error reply, and a null code is read as success, so the
                // success branch never checks any other status field.
                if (gameResp.getCode() != null) {

                    switch (gameResp.getCode()) {
                        // Code 1 maps to CREATE_ACCOUNT_ERROR, code 9 to INVALID_TOKEN, and every
                        // other code to CREATE_ERROR.
                        case 1:
                            baseCommonResp = new BaseCommonResp(CodeMsgEnum.CREATE_ACCOUNT_ERROR.getCode(), CodeMsgEnum.CREATE_ACCOUNT_ERROR.getMsg());
                            // The detail keeps only the text between the first '[' and the first
                            // ']', so "exists [abc]" gives "abc". If only '[' is absent, the text
                            // before ']' is kept. If ']' is absent, comes before '[', or the error
                            // text is null, an exception is thrown and the catch returns
                            // HTTP_SEND_ERROR.
                            baseCommonResp.setDetail(gameResp.getErrors().substring(gameResp.getErrors().indexOf("[") + 1, gameResp.getErrors().indexOf("]")));
                            break;
                        case 9:
                            baseCommonResp = new BaseCommonResp(CodeMsgEnum.INVALID_TOKEN.getCode(), CodeMsgEnum.INVALID_TOKEN.getMsg());
                            baseCommonResp.setDetail(gameResp.getErrors());
                            break;
                        default:
                            baseCommonResp = new BaseCommonResp(CodeMsgEnum.CREATE_ERROR.getCode(), CodeMsgEnum.CREATE_ERROR.getMsg());
                            baseCommonResp.setDetail(gameResp.getErrors());
                            break;
                    }
                    // The raw TF code is kept as text beside the mapped code, so callers can still
                    // tell apart service codes that share one CodeMsgEnum entry.
                    baseCommonResp.setOriginCode(gameResp.getCode().toString());

                } else {
                    baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                    // When the reply carries no per-event limit, "0" is reported in its place, so
                    // the formatted detail never shows "null".
                    String limitAmount = "0";
                    if (null != gameResp.getLimitAmountPerEvent()) {
                        limitAmount = gameResp.getLimitAmountPerEvent().toString();
                    }
                    baseCommonResp.setDetail(String.format(MEMBER_FOR, gameResp.getMemberCode(), limitAmount));
                }
            } else {
                // A null reply gives CREATE_ERROR with neither detail nor origin code, because
                // there is no service text to copy.
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.CREATE_ERROR.getCode(),
                        CodeMsgEnum.CREATE_ERROR.getMsg());
            }

        } catch (Exception e) {
            // Only the exception message is logged, not the stack trace, together with the
            // merchant code and login name of the request.
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("TF 雷火電競用户註冊发生异常 merchantCode:{},userName:{},error:{}", createReq.getMerchantCode(), createReq.getLoginName(), e.getMessage());
        }
        return baseCommonResp;
    }


    /**
     * 上分服务
     */
    @Override
    public BaseCommonResp deposit(DepositReq depositReq) {
        log.info("上分 : {}", depositReq);
        BaseCommonResp baseCommonResp = null;

        try {
            TFServiceEnum serviceEnum = TFServiceEnum.DEPOSIT;
            TFDepositReq tfDepositReq = new TFDepositReq();
            tfDepositReq.setHost(depositReq.getHost());
            tfDepositReq.setMd5Key(depositReq.getMd5Key());
            tfDepositReq.setPath(serviceEnum.getRealPath());
            tfDepositReq.setVersionEnum(depositReq.getVersionEnum());
            tfDepositReq.setMember(depositReq.getLoginName());

            // The operator id is checked before any call is made, so a null or empty id returns
            // OPERATOR_ID_ERROR without contacting the service. The null test comes first, so
            // isEmpty is reached only with a non-null value.
            if (null == depositReq.getOperatorId() || StringUtil.isEmpty(depositReq.getOperatorId())) {
                return new BaseCommonResp(CodeMsgEnum.OPERATOR_ID_ERROR.getCode(), CodeMsgEnum.OPERATOR_ID_ERROR.getMsg());
            }

            tfDepositReq.setOperatorId(depositReq.getOperatorId());
            tfDepositReq.setAmount(depositReq.getAmount());
            // The caller's transfer number becomes the TF reference number. queryTransfer sends
            // the same transfer number as its reference filter.
            tfDepositReq.setReferenceNo(depositReq.getTransferNo());
            tfDepositReq.setToken(depositReq.getToken());

            TFProcessor tfProcessor = new TFProcessor();
            TFDepositResp tfDepositResp = tfProcessor.deposit(tfDepositReq);

            if (tfDepositResp != null) {
                if (tfDepositResp.getCode() != null) {
                    switch (tfDepositResp.getCode()) {
                        // Code 6 maps to OPERATOR_ID_ERROR with the bracketed part of the error
                        // text as detail. Code 9 maps to INVALID_TOKEN and any other code to
                        // ACQUIRE_AGENT_FAILED, both with the whole error text.
                        case 6:
                            baseCommonResp = new BaseCommonResp(CodeMsgEnum.OPERATOR_ID_ERROR.getCode(), CodeMsgEnum.OPERATOR_ID_ERROR.getMsg());
                            baseCommonResp.setDetail(tfDepositResp.getErrors().substring(tfDepositResp.getErrors().indexOf("[") + 1, tfDepositResp.getErrors().indexOf("]")));
                            break;
                        case 9:
                            baseCommonResp = new BaseCommonResp(CodeMsgEnum.INVALID_TOKEN.getCode(), CodeMsgEnum.INVALID_TOKEN.getMsg());
                            baseCommonResp.setDetail(tfDepositResp.getErrors());
                            break;
                        default:
                            baseCommonResp = new BaseCommonResp(CodeMsgEnum.ACQUIRE_AGENT_FAILED.getCode(), CodeMsgEnum.ACQUIRE_AGENT_FAILED.getMsg());
                            baseCommonResp.setDetail(tfDepositResp.getErrors());
                            break;
                    }
                    baseCommonResp.setOriginCode(tfDepositResp.getCode().toString());
                } else {
                    baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                    // On success the whole TF reply is serialised to JSON with Gson and returned
                    // as the detail, so every field the reply object holds reaches the caller as
                    // text.
                    Gson gson = new Gson();
                    String val = gson.toJson(tfDepositResp);
                    baseCommonResp.setDetail(val);

                }
            } else {
                // A null reply is reported as ACQUIRE_AGENT_FAILED without detail or origin code.
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.ACQUIRE_AGENT_FAILED.getCode(), CodeMsgEnum.ACQUIRE_AGENT_FAILED.getMsg());
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("TF 雷火電競用户上分发生异常.merchantCode:{},userName:{},error:{}", depositReq.getMerchantCode(), depositReq.getLoginName(), e.getMessage());
        }
        return baseCommonResp;
    }


    /**
     * 下分
     */
    @Override
    public BaseCommonResp withdraw(WithDrawReq withDrawReq) {
        log.info("下分 : {}", withDrawReq);
        BaseCommonResp baseCommonResp = null;
        // As in deposit, building happens inside the try, so any failure here becomes
        // HTTP_SEND_ERROR.
        try {
            TFServiceEnum serviceEnum = TFServiceEnum.WITHDRAW;
            TFWithdrawReq tfWithdrawReq = new TFWithdrawReq();

            tfWithdrawReq.setHost(withDrawReq.getHost());
            tfWithdrawReq.setMd5Key(withDrawReq.getMd5Key());
            tfWithdrawReq.setPath(serviceEnum.getRealPath());
            tfWithdrawReq.setVersionEnum(withDrawReq.getVersionEnum());
            tfWithdrawReq.setMember(withDrawReq.getLoginName());

            // Same local operator-id check as deposit: a null or empty id returns
            // OPERATOR_ID_ERROR and nothing is sent.
            if (null == withDrawReq.getOperatorId() || StringUtil.isEmpty(withDrawReq.getOperatorId())) {
                return new BaseCommonResp(CodeMsgEnum.OPERATOR_ID_ERROR.getCode(), CodeMsgEnum.OPERATOR_ID_ERROR.getMsg());
            }

            tfWithdrawReq.setOperatorId(withDrawReq.getOperatorId());
            tfWithdrawReq.setAmount(withDrawReq.getAmount());
            tfWithdrawReq.setReferenceNo(withDrawReq.getTransferNo());
            tfWithdrawReq.setToken(withDrawReq.getToken());

            TFProcessor tfProcessor = new TFProcessor();
            TFWithdrawResp tfWithdrawResp = tfProcessor.withdraw(tfWithdrawReq);

            if (tfWithdrawResp != null) {
                if (tfWithdrawResp.getCode() != null) {
                    // Codes 3 and 6 keep only the bracketed part of the error text, with the same
                    // bracket rules as create. Code 5 maps to INSUFFICIENT_BALANCE, code 9 to
                    // INVALID_TOKEN, and the rest to WITHDRAW_ORDER_VERIFIED_FAILED, all with the
                    // full text.
                    switch (tfWithdrawResp.getCode()) {
                        case 3:
                            baseCommonResp = new BaseCommonResp(CodeMsgEnum.MEMBER_NOT_FOUND.getCode(), CodeMsgEnum.MEMBER_NOT_FOUND.getMsg());
                            baseCommonResp.setDetail(tfWithdrawResp.getErrors().substring(tfWithdrawResp.getErrors().indexOf("[") + 1, tfWithdrawResp.getErrors().indexOf("]")));
                            break;
                        case 5:
                            baseCommonResp = new BaseCommonResp(CodeMsgEnum.INSUFFICIENT_BALANCE.getCode(), CodeMsgEnum.INSUFFICIENT_BALANCE.getMsg());
                            baseCommonResp.setDetail(tfWithdrawResp.getErrors());
                            break;
                        case 6:
                            baseCommonResp = new BaseCommonResp(CodeMsgEnum.OPERATOR_ID_ERROR.getCode(), CodeMsgEnum.OPERATOR_ID_ERROR.getMsg());
                            baseCommonResp.setDetail(tfWithdrawResp.getErrors().substring(tfWithdrawResp.getErrors().indexOf("[") + 1, tfWithdrawResp.getErrors().indexOf("]")));
                            break;
                        case 9:
                            baseCommonResp = new BaseCommonResp(CodeMsgEnum.INVALID_TOKEN.getCode(), CodeMsgEnum.INVALID_TOKEN.getMsg());
                            baseCommonResp.setDetail(tfWithdrawResp.getErrors());
                            break;
                        default:
                            baseCommonResp = new BaseCommonResp(CodeMsgEnum.WITHDRAW_ORDER_VERIFIED_FAILED.getCode(), CodeMsgEnum.WITHDRAW_ORDER_VERIFIED_FAILED.getMsg());
                            baseCommonResp.setDetail(tfWithdrawResp.getErrors());
                            break;
                    }
                    baseCommonResp.setOriginCode(tfWithdrawResp.getCode().toString());
                } else {
                    baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                    // Like deposit, a successful withdrawal returns the entire TF reply as Gson
                    // JSON in the detail.
                    Gson gson = new Gson();
                    String val = gson.toJson(tfWithdrawResp);
                    baseCommonResp.setDetail(val);

                }
            } else {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.WITHDRAW_ORDER_VERIFIED_FAILED.getCode(), CodeMsgEnum.WITHDRAW_ORDER_VERIFIED_FAILED.getMsg());
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("TF 雷火電競用户下分发生异常.merchantCode:{},userName:{},error:{}", withDrawReq.getMerchantCode(), withDrawReq.getLoginName(), e.getMessage());
        }
        return baseCommonResp;
    }

    /**
     * 查詢用戶餘額
     *
     * @return BalanceResp
     */
    @Override
    public BalanceResp balance(BalanceReq balanceReq) {
        log.info("会员余额查询 : {}", balanceReq);

        // The TF request is built before the try, so an exception raised while copying these
        // fields reaches the caller instead of becoming HTTP_SEND_ERROR.
        TFServiceEnum serviceEnum = TFServiceEnum.BALANCE;
        TFBalanceReq tfBalanceReq = new TFBalanceReq();

        tfBalanceReq.setHost(balanceReq.getHost());
        tfBalanceReq.setMd5Key(balanceReq.getMd5Key());
        tfBalanceReq.setPath(serviceEnum.getRealPath());
        tfBalanceReq.setVersionEnum(balanceReq.getVersionEnum());
        tfBalanceReq.setLoginName(balanceReq.getLoginName());
        tfBalanceReq.setToken(balanceReq.getToken());


        TFProcessor processor = new TFProcessor();
        BalanceResp balanceResp = null;

        try {
            TFGameResp<TFBalanceResp> gameResponse = processor.balance(tfBalanceReq);

            if (null != gameResponse) {

                if (gameResponse.getCode() != null) {
                    // Code 9 maps to INVALID_TOKEN. Every other code maps to
                    // WITHDRAW_BALANCE_ABSENT with the error text as detail.
                    switch (gameResponse.getCode()) {
                        case 9:
                            balanceResp = new BalanceResp(CodeMsgEnum.INVALID_TOKEN.getCode(), CodeMsgEnum.INVALID_TOKEN.getMsg());
                            balanceResp.setDetail(gameResponse.getErrors());
                            break;
                        default:
                            balanceResp = new BalanceResp(CodeMsgEnum.WITHDRAW_BALANCE_ABSENT.getCode(), CodeMsgEnum.WITHDRAW_BALANCE_ABSENT.getMsg());
                            balanceResp.setDetail(gameResponse.getErrors());
                            break;
                    }
                    balanceResp.setOriginCode(gameResponse.getCode().toString());

                } else if (gameResponse.getCount() == 0) {
                    balanceResp = new BalanceResp(CodeMsgEnum.SEARCH_ERROR.getCode(), CodeMsgEnum.SEARCH_ERROR.getMsg());
                } else {
                    // Only the first result is used; any further entries in the reply are ignored.
                    TFBalanceResp tfBalanceResp = gameResponse.getResults().get(0);

                    balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                    balanceResp.setBalance(tfBalanceResp.getBalance());
                    // The common name field is filled from the member id of the reply, and the
                    // currency and last-bet fields are copied as given.
                    balanceResp.setName(tfBalanceResp.getMemberId());
                    balanceResp.setCurrency(tfBalanceResp.getCurrency());
                    balanceResp.setLastBetDatetime(tfBalanceResp.getLastBetDateTime());
                    balanceResp.setLastBetAmount(tfBalanceResp.getLastBetAmount());
                }

            } else {
                balanceResp = new BalanceResp(CodeMsgEnum.WITHDRAW_BALANCE_ABSENT.getCode(), CodeMsgEnum.WITHDRAW_BALANCE_ABSENT.getMsg());
            }
        } catch (Exception e) {
            balanceResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("TF雷火電競查询用户余额发生异常.merchantCode:{},userName:{},error:{}", balanceReq.getMerchantCode(), balanceReq.getLoginName(), e.getMessage());
        }
        return balanceResp;
    }


    /**
     * 轉帐結果查詢
     *
     * @return QueryTransferResp
     */
    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {
        log.info("转账结果查询 : {}", commonReq);

        TFServiceEnum serviceEnum = TFServiceEnum.TRANSFER_STATUS;
        TFTransferStatusReq tfTransferStatusReq = new TFTransferStatusReq();

        tfTransferStatusReq.setHost(commonReq.getHost());
        tfTransferStatusReq.setMd5Key(commonReq.getMd5Key());
        tfTransferStatusReq.setPath(serviceEnum.getRealPath());
        tfTransferStatusReq.setVersionEnum(commonReq.getVersionEnum());
        // checkString turns empty reference numbers and login names into "", so these filters are
        // always sent as strings.
        tfTransferStatusReq.setReferenceNo(checkString(commonReq.getTransferNo()));
        tfTransferStatusReq.setLoginName(checkString(commonReq.getLoginName()));

        String toDateTime = "";
        String fromDateTime = "";
        // The pattern carries no zone marker, so the GMT zone set here decides the wall-clock
        // text: a Date shown as 10:00 at UTC+8 is sent as 02:00:00. A new formatter per call keeps
        // SimpleDateFormat, which is not thread-safe, from being shared between requests.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        // A missing bound stays as "" and is sent that way, not left null.
        if (!Objects.isNull(commonReq.getToDatetime())) {
            toDateTime = sdf.format(commonReq.getToDatetime());
        }
        if (!Objects.isNull(commonReq.getFromDatetime())) {
            fromDateTime = sdf.format(commonReq.getFromDatetime());
        }

        tfTransferStatusReq.setToDatetime(toDateTime);
        tfTransferStatusReq.setFromDatetime(fromDateTime);
        // Page, page size and token pass through checkString as well, so each is sent as "" when
        // empty.
        tfTransferStatusReq.setPage(checkString(commonReq.getPage()));
        tfTransferStatusReq.setPageSize(checkString(commonReq.getPageSize()));
        tfTransferStatusReq.setToken(checkString(commonReq.getToken()));

        TFProcessor processor = new TFProcessor();
        QueryTransferResp queryTransferResp = null;

        try {
            TFGameResp<TFTransferStatusResp> gameResponse = processor.transferStatus(tfTransferStatusReq);

            if (null != gameResponse) {

                if (gameResponse.getCode() != null) {
                    // Code 1 maps to CONTENT_NOT_FOUND_FOR_PLAYER_ERROR, code 9 to INVALID_TOKEN,
                    // and the rest to WITHDRAW_BALANCE_ABSENT.
                    switch (gameResponse.getCode()) {
                        case 1:
                            queryTransferResp = new QueryTransferResp(CodeMsgEnum.CONTENT_NOT_FOUND_FOR_PLAYER_ERROR.getCode(), CodeMsgEnum.CONTENT_NOT_FOUND_FOR_PLAYER_ERROR.getMsg());
                            queryTransferResp.setDetail(gameResponse.getErrors());
                            break;
                        case 9:
                            queryTransferResp = new QueryTransferResp(CodeMsgEnum.INVALID_TOKEN.getCode(), CodeMsgEnum.INVALID_TOKEN.getMsg());
                            queryTransferResp.setDetail(gameResponse.getErrors());
                            break;
                        default:
                            queryTransferResp = new QueryTransferResp(CodeMsgEnum.WITHDRAW_BALANCE_ABSENT.getCode(), CodeMsgEnum.WITHDRAW_BALANCE_ABSENT.getMsg());
                            queryTransferResp.setDetail(gameResponse.getErrors());
                            break;
                    }
                    queryTransferResp.setOriginCode(gameResponse.getCode().toString());
                } else {
                    queryTransferResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                    // Page size defaults to the total count and page index defaults to 1 when the
                    // caller gave none. Both parse the caller's strings, so non-numeric text
                    // throws NumberFormatException and the catch returns HTTP_SEND_ERROR.
                    Integer pageSize = StringUtil.isEmpty(commonReq.getPageSize()) ? gameResponse.getCount() : Integer.valueOf(commonReq.getPageSize());
                    Integer pageIndex = StringUtil.isEmpty(commonReq.getPage()) ? 1 : Integer.parseInt(commonReq.getPage());
                    Integer totalRecord = gameResponse.getCount();

                    // Total pages is the count divided by the page size, rounded up. For example,
                    // 45 records at size 10 give 4 full pages plus a remainder of 5, so 5 pages.
                    // With no page size it stays 0, and a size of "0" throws ArithmeticException,
                    // reported as HTTP_SEND_ERROR.
                    Integer totalPage = 0;
                    if (!StringUtil.isEmpty(commonReq.getPageSize())) {
                        totalPage = gameResponse.getCount() / Integer.valueOf(commonReq.getPageSize());
                        Integer remainder = gameResponse.getCount() % Integer.valueOf(commonReq.getPageSize());
                        if (remainder > 0) {
                            totalPage += 1;
                        }
                    }

                    List<QueryTransferResp.Result> dataList = new ArrayList<>();

                    // With an empty result list the top-level transfer fields stay unset and the
                    // data list is returned empty, while paging is still filled in.
                    if (gameResponse.getResults().size() > 0) {
                        // The top-level fields describe only the first result. A transaction type
                        // other than exactly "IN" is treated as an outgoing transfer.
                        boolean in = gameResponse.getResults().get(0).getTransactionType().equals("IN");

                        // The reply gives only the balance after the transfer, so the earlier
                        // balance is rebuilt. IN added the amount, so previous = balance - amount
                        // (150 - 50 = 100). Any other type took it away, so previous = balance +
                        // amount (150 + 50 = 200). Both values are computed and one is picked
                        // below.
                        BigDecimal inAmount = gameResponse.getResults().get(0).getBalance().subtract(gameResponse.getResults().get(0).getAmount());
                        BigDecimal outAmount = gameResponse.getResults().get(0).getBalance().add(gameResponse.getResults().get(0).getAmount());

                        queryTransferResp.setLoginName(gameResponse.getResults().get(0).getMemberCode());
                        queryTransferResp.setTransferNo(gameResponse.getResults().get(0).getPartnerReferenceNo().toString());
                        // Status becomes 0 only when the text is exactly "success" and 1 for
                        // anything else; a null status throws and ends as HTTP_SEND_ERROR.
                        queryTransferResp.setTransferStatus(gameResponse.getResults().get(0).getStatus().equals("success") ? 0 : 1);
                        queryTransferResp.setAmount(gameResponse.getResults().get(0).getAmount());
                        queryTransferResp.setPreviousBalance(in ? inAmount : outAmount);
                        queryTransferResp.setCurrentBalance(gameResponse.getResults().get(0).getBalance());
                        // The transaction date must be text that Instant.parse accepts, an
                        // ISO-8601 instant with a UTC marker, and it is stored as epoch
                        // milliseconds. Any other text throws DateTimeParseException, which the
                        // catch reports.
                        queryTransferResp.setEventTime(Instant.parse(gameResponse.getResults().get(0).getTransactionDate()).toEpochMilli());
                        queryTransferResp.setTransactionType(gameResponse.getResults().get(0).getTransactionType());

                        // Every result, the first one included, becomes one list entry, using the
                        // same status and previous-balance rules as the top-level fields.
                        gameResponse.getResults().forEach(ga -> {

                            // The entry carries both the TF reference number and the partner
                            // reference number, while the top-level transfer number uses only the
                            // partner one.
                            QueryTransferResp.Result data = QueryTransferResp.Result.builder()
                                    .referenceNo(ga.getReferenceNo())
                                    .partnerReferenceNo(ga.getPartnerReferenceNo())
                                    .amount(ga.getAmount())
                                    .loginName(ga.getMemberCode())
                                    .eventTime(Instant.parse(ga.getTransactionDate()).toEpochMilli())
                                    .transactionType(ga.getTransactionType())
                                    .transferStatus(ga.getStatus().equals("success") ? 0 : 1)
                                    .build();

                            boolean isIn = ga.getTransactionType().equals("IN");

                            BigDecimal amountIn = ga.getBalance().subtract(ga.getAmount());
                            BigDecimal amountOut = ga.getBalance().add(ga.getAmount());

                            data.setPreviousBalance(isIn ? amountIn : amountOut);
                            data.setCurrentBalance(ga.getBalance());
                            dataList.add(data);

                        });
                    }

                    // The paging figures computed above are set only on this success path; error
                    // responses carry none.
                    queryTransferResp.setPageSize(pageSize);
                    queryTransferResp.setPageIndex(pageIndex);
                    queryTransferResp.setTotalRecord(totalRecord);
                    queryTransferResp.setTotalPage(totalPage);
                    queryTransferResp.setDataList(dataList);

                }
            } else {
                // A null reply is reported as WITHDRAW_BALANCE_ABSENT without detail or origin
                // code.
                queryTransferResp = new QueryTransferResp(CodeMsgEnum.WITHDRAW_BALANCE_ABSENT.getCode(), CodeMsgEnum.WITHDRAW_BALANCE_ABSENT.getMsg());
            }

        } catch (Exception e) {
            queryTransferResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("TF雷火電競查询用户余额发生异常.merchantCode:{},userName:{},error:{}", commonReq.getMerchantCode(), commonReq.getLoginName(), e.getMessage());
        }
        return queryTransferResp;
    }

    /**
     * 會員凍結
     *
     * @return FreezeResp
     */
    @Override
    public FreezeResp freeze(FreezeReq commonReq) {
        log.info("会员冻结 : {}", commonReq);

        // The request is built outside the try, so an exception raised while copying these fields
        // propagates to the caller.
        TFServiceEnum serviceEnum = TFServiceEnum.PARTNER_ACCOUNT_FREEZE;
        TFPartnerAccountFreezeReq tfPartnerAccountFreezeReq = new TFPartnerAccountFreezeReq();

        tfPartnerAccountFreezeReq.setHost(commonReq.getHost());
        tfPartnerAccountFreezeReq.setMd5Key(commonReq.getMd5Key());
        tfPartnerAccountFreezeReq.setPath(serviceEnum.getRealPath());
        tfPartnerAccountFreezeReq.setVersionEnum(commonReq.getVersionEnum());
        tfPartnerAccountFreezeReq.setMember(commonReq.getLoginName());
        // Unlike deposit and withdraw, the operator id is passed on without a local emptiness
        // check. A reply with code 6 is mapped to OPERATOR_ID_ERROR below.
        tfPartnerAccountFreezeReq.setOperatorId(commonReq.getOperatorId());
        tfPartnerAccountFreezeReq.setFreeze(commonReq.getFreeze());
        tfPartnerAccountFreezeReq.setToken(commonReq.getToken());

        TFProcessor processor = new TFProcessor();
        FreezeResp freezeResp = null;

        try {
            TFPartnerAccountFreezeResp gameResponse = processor.freeze(tfPartnerAccountFreezeReq);
            if (null != gameResponse) {

                if (gameResponse.getCode() != null) {
                    // Codes 3 and 6 keep only the bracketed part of the error text, with the same
                    // bracket rules as create. Code 9 maps to INVALID_TOKEN and the rest to
                    // PARTNER_ACCOUNT_FREEZE_ERROR.
                    switch (gameResponse.getCode()) {
                        case 3:
                            freezeResp = new FreezeResp(CodeMsgEnum.MEMBER_NOT_FOUND.getCode(), CodeMsgEnum.MEMBER_NOT_FOUND.getMsg());
                            freezeResp.setDetail(gameResponse.getErrors().substring(gameResponse.getErrors().indexOf("[") + 1, gameResponse.getErrors().indexOf("]")));
                            break;
                        case 6:
                            freezeResp = new FreezeResp(CodeMsgEnum.OPERATOR_ID_ERROR.getCode(), CodeMsgEnum.OPERATOR_ID_ERROR.getMsg());
                            freezeResp.setDetail(gameResponse.getErrors().substring(gameResponse.getErrors().indexOf("[") + 1, gameResponse.getErrors().indexOf("]")));
                            break;
                        case 9:
                            freezeResp = new FreezeResp(CodeMsgEnum.INVALID_TOKEN.getCode(), CodeMsgEnum.INVALID_TOKEN.getMsg());
                            freezeResp.setDetail(gameResponse.getErrors());
                            break;
                        default:
                            freezeResp = new FreezeResp(CodeMsgEnum.PARTNER_ACCOUNT_FREEZE_ERROR.getCode(), CodeMsgEnum.PARTNER_ACCOUNT_FREEZE_ERROR.getMsg());
                            freezeResp.setDetail(gameResponse.getErrors());
                            break;
                    }
                    freezeResp.setOriginCode(gameResponse.getCode().toString());
                } else {

                    // On success the member and freeze flag are taken from the reply, not from the
                    // request, so the caller sees the state the service reports.
                    freezeResp = new FreezeResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                    freezeResp.setMember(gameResponse.getMember());
                    freezeResp.setFreeze(gameResponse.getFreeze());

                }

            } else {
                freezeResp = new FreezeResp(CodeMsgEnum.PARTNER_ACCOUNT_FREEZE_ERROR.getCode(), CodeMsgEnum.PARTNER_ACCOUNT_FREEZE_ERROR.getMsg());
            }
        } catch (Exception e) {
            freezeResp = new FreezeResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            // The warning logs the member from the TF request built above, which holds the
            // caller's login name.
            log.warn("TF雷火電競凍結用戶发生异常. userName:{},error:{}", tfPartnerAccountFreezeReq.getMember(), e.getMessage());
        }
        return freezeResp;
    }

    /**
     * 會員踢出
     *
     * @return LogoutResp
     */
    @Override
    public LogoutResp logout(LogoutReq commonReq) {
        log.info("会员踢出 : {}", commonReq);

        TFServiceEnum serviceEnum = TFServiceEnum.PARTNER_ACCOUNT_LOGOUT;
        TFPartnerAccountLogoutReq tfPartnerAccountLogoutReq = new TFPartnerAccountLogoutReq();

        tfPartnerAccountLogoutReq.setHost(commonReq.getHost());
        tfPartnerAccountLogoutReq.setMd5Key(commonReq.getMd5Key());
        tfPartnerAccountLogoutReq.setPath(serviceEnum.getRealPath());
        tfPartnerAccountLogoutReq.setVersionEnum(commonReq.getVersionEnum());
        // Member and operator id come straight from the caller; neither is checked before sending.
        tfPartnerAccountLogoutReq.setMember(commonReq.getLoginName());
        tfPartnerAccountLogoutReq.setOperatorId(commonReq.getOperatorId());
        tfPartnerAccountLogoutReq.setToken(commonReq.getToken());

        TFProcessor processor = new TFProcessor();

        LogoutResp logoutResp = null;

        try {
            TFPartnerAccountLogoutResp gameResponse = processor.logout(tfPartnerAccountLogoutReq);
            if (null != gameResponse) {

                if (gameResponse.getCode() != null) {
                    // Code 3 maps to MEMBER_NOT_FOUND with the bracketed detail, code 9 to
                    // INVALID_TOKEN, and the rest to PARTNER_ACCOUNT_LOGOUT_ERROR with the full
                    // text.
                    switch (gameResponse.getCode()) {
                        case 3:
                            logoutResp = new LogoutResp(CodeMsgEnum.MEMBER_NOT_FOUND.getCode(), CodeMsgEnum.MEMBER_NOT_FOUND.getMsg());
                            logoutResp.setDetail(gameResponse.getErrors().substring(gameResponse.getErrors().indexOf("[") + 1, gameResponse.getErrors().indexOf("]")));
                            break;
                        case 9:
                            logoutResp = new LogoutResp(CodeMsgEnum.INVALID_TOKEN.getCode(), CodeMsgEnum.INVALID_TOKEN.getMsg());
                            logoutResp.setDetail(gameResponse.getErrors());
                            break;
                        default:
                            logoutResp = new LogoutResp(CodeMsgEnum.PARTNER_ACCOUNT_LOGOUT_ERROR.getCode(), CodeMsgEnum.PARTNER_ACCOUNT_LOGOUT_ERROR.getMsg());
                            logoutResp.setDetail(gameResponse.getErrors());
                            break;
                    }
                    logoutResp.setOriginCode(gameResponse.getCode().toString());
                } else {

                    // Success echoes only the member returned by the service.
                    logoutResp = new LogoutResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                    logoutResp.setMember(gameResponse.getMember());

                }
            } else {
                logoutResp = new LogoutResp(CodeMsgEnum.PARTNER_ACCOUNT_LOGOUT_ERROR.getCode(), CodeMsgEnum.PARTNER_ACCOUNT_LOGOUT_ERROR.getMsg());
            }
        } catch (Exception e) {
            logoutResp = new LogoutResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("TF雷火電競用戶踢出发生异常. userName:{},error:{}", commonReq.getLoginName(), e.getMessage());
        }
        return logoutResp;
    }

    /**
     * 注單查詢
     *
     * @return QueryBetRecordListResp
     */

    @Override
    public QueryBetRecordListResp QueryBetRecord(QueryBetRecordReq req) {
        log.info("注單查詢 : {}", req);

        TFServiceEnum serviceEnum = TFServiceEnum.BET_TRANSACTION;
        TFBetTransferStatusReq tfBetTransferStatusReq = new TFBetTransferStatusReq();

        tfBetTransferStatusReq.setHost(req.getHost());
        tfBetTransferStatusReq.setMd5Key(req.getMd5Key());
        tfBetTransferStatusReq.setPath(serviceEnum.getRealPath());
        tfBetTransferStatusReq.setVersionEnum(req.getVersionEnum());
        tfBetTransferStatusReq.setToken(req.getToken());

        // build copies only the filters the caller actually gave; the others stay unset on the TF
        // request. It must run before the processor call, because it fills the filters the query
        // sends.
        build(tfBetTransferStatusReq, req);

        TFProcessor processor = new TFProcessor();

        QueryBetRecordListResp resp = null;

        try {
            TFGameResp<TFBetTransactionResp> gameResponse = processor.betTransaction(tfBetTransferStatusReq);

            if (null != gameResponse) {

                if (gameResponse.getCode() != null) {
                    // The code is read once into a local and reused for the origin code after the
                    // switch.
                    Integer code = gameResponse.getCode();
                    switch (gameResponse.getCode()) {
                        // Code 1 maps to CONTENT_NOT_FOUND_FOR_PLAYER_ERROR, code 9 to
                        // INVALID_TOKEN, and the rest to SEARCH_ERROR.
                        case 1:
                            resp = new QueryBetRecordListResp(CodeMsgEnum.CONTENT_NOT_FOUND_FOR_PLAYER_ERROR.getCode(), CodeMsgEnum.CONTENT_NOT_FOUND_FOR_PLAYER_ERROR.getMsg());
                            resp.setDetail(gameResponse.getErrors());
                            break;
                        case 9:
                            resp = new QueryBetRecordListResp(CodeMsgEnum.INVALID_TOKEN.getCode(), CodeMsgEnum.INVALID_TOKEN.getMsg());
                            resp.setDetail(gameResponse.getErrors());
                            break;
                        default:
                            resp = new QueryBetRecordListResp(CodeMsgEnum.SEARCH_ERROR.getCode(), CodeMsgEnum.SEARCH_ERROR.getMsg());
                            resp.setDetail(gameResponse.getErrors());
                            break;
                    }
                    resp.setOriginCode(code.toString());
                } else {
                    resp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                    // Raw TF records are converted to the common record format by
                    // TfStadardDataRevert, with the caller's merchant code passed in.
                    resp.setRecord(TfStadardDataRevert.dataRevert(gameResponse.getResults(), req.getMerchantCode()));
                    // Paging follows the same rules as queryTransfer. Size defaults to the count
                    // and index to 1. Total pages rounds up, for example 21 records at size 20
                    // give 2 pages, and stays 0 without a size.
                    Integer pageSize = StringUtil.isEmpty(req.getPageSize()) ? gameResponse.getCount() : Integer.valueOf(req.getPageSize());
                    Integer pageIndex = StringUtil.isEmpty(req.getPage()) ? 1 : Integer.parseInt(req.getPage());
                    Integer totalRecord = gameResponse.getCount();

                    Integer totalPage = 0;
                    if (!StringUtil.isEmpty(req.getPageSize())) {
                        totalPage = gameResponse.getCount() / Integer.valueOf(req.getPageSize());
                        Integer remainder = gameResponse.getCount() % Integer.valueOf(req.getPageSize());
                        if (remainder > 0) {
                            totalPage += 1;
                        }
                    }

                    resp.setPageSize(pageSize);
                    resp.setPageIndex(pageIndex);
                    resp.setTotalRecord(totalRecord);
                    resp.setTotalPage(totalPage);

                }
            } else {
                // A null reply gives SEARCH_ERROR with no records and no paging.
                resp = new QueryBetRecordListResp(CodeMsgEnum.SEARCH_ERROR.getCode(), CodeMsgEnum.SEARCH_ERROR.getMsg());
            }
        } catch (Exception e) {
            resp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            // The value logged under userName is the request's merchant code.
            log.warn("TF雷火電競查詢注單发生异常. userName:{},error:{}", req.getMerchantCode(), e.getMessage());
        }
        return resp;
    }


    /**
     * 會員總結
     *
     * @return MemberSummaryResp
     */

    @Override
    public MemberSummaryResp memberSummary(MemberSummaryReq req) {
        log.info("会员总结 : {}", req);

        TFServiceEnum serviceEnum = TFServiceEnum.MEMBER_SUMMARY;
        TFMemberSummaryReq tfMemberSummaryReq = new TFMemberSummaryReq();

        tfMemberSummaryReq.setHost(req.getHost());
        tfMemberSummaryReq.setMd5Key(req.getMd5Key());
        tfMemberSummaryReq.setPath(serviceEnum.getRealPath());
        tfMemberSummaryReq.setVersionEnum(req.getVersionEnum());
        // Only connection fields, token and the two settlement bounds are sent; no member filter
        // is set.
        tfMemberSummaryReq.setToken(req.getToken());

        String toDateTime = "";
        String fromDateTime = "";
        // Same GMT formatter as queryTransfer, so settlement bounds are sent as UTC wall-clock
        // text; an absent bound is sent as "".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        if (!Objects.isNull(req.getFromSettlementDateTime())) {
            fromDateTime = sdf.format(req.getFromSettlementDateTime());
        }
        if (!Objects.isNull(req.getToSettlementDateTime())) {
            toDateTime = sdf.format(req.getToSettlementDateTime());
        }

        tfMemberSummaryReq.setFromSettlementDateTime(fromDateTime);
        tfMemberSummaryReq.setToSettlementDateTime(toDateTime);

        TFProcessor processor = new TFProcessor();

        MemberSummaryResp memberSummaryResp = null;

        try {
            TFGameResp<TFMemberSummaryResp> gameResponse = processor.memberSummary(tfMemberSummaryReq);
            if (null != gameResponse) {

                if (gameResponse.getCode() != null) {
                    // Code 1 maps to CONTENT_NOT_FOUND_FOR_PLAYER_ERROR, code 9 to INVALID_TOKEN,
                    // and the rest to MEMBER_SUMMARY_ERROR.
                    switch (gameResponse.getCode()) {
                        case 1:
                            memberSummaryResp = new MemberSummaryResp(CodeMsgEnum.CONTENT_NOT_FOUND_FOR_PLAYER_ERROR.getCode(), CodeMsgEnum.CONTENT_NOT_FOUND_FOR_PLAYER_ERROR.getMsg());
                            memberSummaryResp.setDetail(gameResponse.getErrors());
                            break;
                        case 9:
                            memberSummaryResp = new MemberSummaryResp(CodeMsgEnum.INVALID_TOKEN.getCode(), CodeMsgEnum.INVALID_TOKEN.getMsg());
                            memberSummaryResp.setDetail(gameResponse.getErrors());
                            break;
                        default:
                            memberSummaryResp = new MemberSummaryResp(CodeMsgEnum.MEMBER_SUMMARY_ERROR.getCode(), CodeMsgEnum.MEMBER_SUMMARY_ERROR.getMsg());
                            memberSummaryResp.setDetail(gameResponse.getErrors());
                            break;
                    }
                    memberSummaryResp.setOriginCode(gameResponse.getCode().toString());
                } else {
                    memberSummaryResp = new MemberSummaryResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());

                    List<MemberSummaryResp.Results> dataList = new ArrayList<>();

                    // Each TF result becomes one entry with member code, earnings and amount
                    // copied as given. An empty result list gives an empty list, while a null list
                    // throws and ends as HTTP_SEND_ERROR.
                    gameResponse.getResults().forEach(result -> {

                        MemberSummaryResp.Results data = MemberSummaryResp.Results.builder()
                                .memberCode(result.getMemberCode())
                                .earnings(result.getEarnings())
                                .amount(result.getAmount())
                                .build();

                        dataList.add(data);

                    });

                    memberSummaryResp.setResults(dataList);

                }

            } else {
                memberSummaryResp = new MemberSummaryResp(CodeMsgEnum.MEMBER_SUMMARY_ERROR.getCode(), CodeMsgEnum.MEMBER_SUMMARY_ERROR.getMsg());
            }
        } catch (Exception e) {
            memberSummaryResp = new MemberSummaryResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("TF雷火電競会员总结发生异常. error:{}", e.getMessage());
        }
        return memberSummaryResp;
    }


    /**
     * 會員未總結
     *
     * @return MemberOutstandingResp
     */
    @Override
    public MemberOutstandingResp memberOutstanding(MemberOutstandingReq req) {
        log.info("会员未总结 : {}", req);

        TFServiceEnum serviceEnum = TFServiceEnum.MEMBER_OUTSTANDING;
        TFMemberOutstandingReq tfMemberOutstandingReq = new TFMemberOutstandingReq();
        tfMemberOutstandingReq.setHost(req.getHost());
        tfMemberOutstandingReq.setMd5Key(req.getMd5Key());
        tfMemberOutstandingReq.setPath(serviceEnum.getRealPath());
        tfMemberOutstandingReq.setVersionEnum(req.getVersionEnum());
        // No member or date filter is sent; the request carries only connection fields and the
        // token.
        tfMemberOutstandingReq.setToken(req.getToken());

        TFProcessor processor = new TFProcessor();
        MemberOutstandingResp memberOutstandingResp = null;
        try {
            TFGameResp<TFMemberOutstandingResp> gameResponse = processor.memberOutstanding(tfMemberOutstandingReq);
            if (null != gameResponse) {

                if (gameResponse.getCode() != null) {
                    // Code 1 maps to CONTENT_NOT_FOUND_FOR_PLAYER_ERROR, code 9 to INVALID_TOKEN,
                    // and the rest to MEMBER_OUTSTANDING_ERROR.
                    switch (gameResponse.getCode()) {
                        case 1:
                            memberOutstandingResp = new MemberOutstandingResp(CodeMsgEnum.CONTENT_NOT_FOUND_FOR_PLAYER_ERROR.getCode(), CodeMsgEnum.CONTENT_NOT_FOUND_FOR_PLAYER_ERROR.getMsg());
                            memberOutstandingResp.setDetail(gameResponse.getErrors());
                            break;
                        case 9:
                            memberOutstandingResp = new MemberOutstandingResp(CodeMsgEnum.INVALID_TOKEN.getCode(), CodeMsgEnum.INVALID_TOKEN.getMsg());
                            memberOutstandingResp.setDetail(gameResponse.getErrors());
                            break;
                        default:
                            memberOutstandingResp = new MemberOutstandingResp(CodeMsgEnum.MEMBER_OUTSTANDING_ERROR.getCode(), CodeMsgEnum.MEMBER_OUTSTANDING_ERROR.getMsg());
                            memberOutstandingResp.setDetail(gameResponse.getErrors());
                            break;
                    }
                    memberOutstandingResp.setOriginCode(gameResponse.getCode().toString());
                } else {
                    memberOutstandingResp = new MemberOutstandingResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());

                    List<MemberOutstandingResp.Results> dataList = new ArrayList<>();

                    // Results are copied one-to-one, like memberSummary: member code, earnings and
                    // amount, in reply order.
                    gameResponse.getResults().forEach(result -> {

                        MemberOutstandingResp.Results data = MemberOutstandingResp.Results.builder()
                                .memberCode(result.getMemberCode())
                                .earnings(result.getEarnings())
                                .amount(result.getAmount())
                                .build();

                        dataList.add(data);

                    });

                    memberOutstandingResp.setResults(dataList);
                }

            } else {
                memberOutstandingResp = new MemberOutstandingResp(CodeMsgEnum.MEMBER_OUTSTANDING_ERROR.getCode(), CodeMsgEnum.MEMBER_OUTSTANDING_ERROR.getMsg());
            }
        } catch (Exception e) {
            memberOutstandingResp = new MemberOutstandingResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("TF雷火電競会员未总结发生异常. error:{}", e.getMessage());
        }
        return memberOutstandingResp;
    }

    /**
     * Asks the service for a launch URL and session token for a member. Login names over 255
     * characters are rejected locally with MEMBER_LENGTH_ERROR before any request is built
     * further. Any non-null reply code is reported as INVALID_TOKEN, whatever its value. Success
     * returns the launch URL and token, and a null reply gives LOGIN_FAILED. Unlike the other
     * methods, an exception from the call is rethrown wrapped in RuntimeException, so the caller
     * gets the exception instead of an HTTP_SEND_ERROR response.
     */
    @Override
    public LoginResp login(LoginReq req) {
        log.info("會員登入 : {}", req);
        TFServiceEnum serviceEnum = TFServiceEnum.LOGIN;
        LoginResp resp = null;
        TFProcessor processor = new TFProcessor();
        TFLoginReq tfLoginReq = new TFLoginReq();
        tfLoginReq.setHost(req.getHost());
        tfLoginReq.setMd5Key(req.getMd5Key());
        tfLoginReq.setPath(serviceEnum.getRealPath());
        tfLoginReq.setVersionEnum(req.getVersionEnum());
        if (req.getLoginName().length() > 255) {
            return new LoginResp(CodeMsgEnum.MEMBER_LENGTH_ERROR.getCode(), CodeMsgEnum.MEMBER_LENGTH_ERROR.getMsg());
        }
        tfLoginReq.setMemberCode(req.getLoginName());
        // The public token and game type are passed through unchanged; this request sets no token
        // field, unlike the other methods.
        tfLoginReq.setPublicToken(req.getPublicToken());
        tfLoginReq.setGameType(req.getGameType());
        try {
            TFLoginResp gameResponse = processor.loginUrl(tfLoginReq);
            if (null != gameResponse) {
                if (null != gameResponse.getCode()) {
                    resp = new LoginResp(CodeMsgEnum.INVALID_TOKEN.getCode(), CodeMsgEnum.INVALID_TOKEN.getMsg());
                    resp.setDetail(gameResponse.getErrors());
                    resp.setOriginCode(gameResponse.getCode().toString());
                } else {
                    resp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                    resp.setUrl(gameResponse.getLaunchUrl());
                    resp.setToken(gameResponse.getToken());
                }
            } else {
                resp = new LoginResp(CodeMsgEnum.LOGIN_FAILED.getCode(), CodeMsgEnum.LOGIN_FAILED.getMsg());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return resp;
    }

    /**
     * 會員限額
     *
     * @return MembersLimitResp
     */

    @Override
    public MembersLimitResp membersLimit(MembersLimitReq req) {
        log.info("会员限额 : {}", req);

        TFServiceEnum serviceEnum = TFServiceEnum.MEMBERS_LIMIT;
        TFMemberLimitReq tfMemberLimitReq = new TFMemberLimitReq();

        tfMemberLimitReq.setHost(req.getHost());
        tfMemberLimitReq.setMd5Key(req.getMd5Key());
        tfMemberLimitReq.setPath(serviceEnum.getRealPath());
        tfMemberLimitReq.setVersionEnum(req.getVersionEnum());
        tfMemberLimitReq.setMemberCode(req.getLoginName());
        tfMemberLimitReq.setToken(req.getToken());

        TFProcessor processor = new TFProcessor();
        MembersLimitResp resp = null;

        try {
            TFMembersLimitResp gameResponse = processor.membersLimit(tfMemberLimitReq);
            if (null != gameResponse) {

                if (gameResponse.getCode() != null) {
                    // Code 1 maps to CONTENT_NOT_FOUND_FOR_PLAYER_ERROR, code 9 to INVALID_TOKEN,
                    // and the rest to SEARCH_ERROR.
                    switch (gameResponse.getCode()) {
                        case 1:
                            resp = new MembersLimitResp(CodeMsgEnum.CONTENT_NOT_FOUND_FOR_PLAYER_ERROR.getCode(), CodeMsgEnum.CONTENT_NOT_FOUND_FOR_PLAYER_ERROR.getMsg());
                            resp.setDetail(gameResponse.getErrors());
                            break;
                        case 9:
                            resp = new MembersLimitResp(CodeMsgEnum.INVALID_TOKEN.getCode(), CodeMsgEnum.INVALID_TOKEN.getMsg());
                            resp.setDetail(gameResponse.getErrors());
                            break;
                        default:
                            resp = new MembersLimitResp(CodeMsgEnum.SEARCH_ERROR.getCode(), CodeMsgEnum.SEARCH_ERROR.getMsg());
                            resp.setDetail(gameResponse.getErrors());
                            break;
                    }
                    resp.setOriginCode(gameResponse.getCode().toString());
                } else {
                    resp = new MembersLimitResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                    // Success reports the member code and per-event limit as returned by the
                    // service.
                    resp.setMemberCode(gameResponse.getMemberCode());
                    resp.setLimitAmountPerEvent(gameResponse.getLimitAmountPerEvent());
                }

            } else {
                resp = new MembersLimitResp(CodeMsgEnum.SEARCH_ERROR.getCode(), CodeMsgEnum.SEARCH_ERROR.getMsg());
            }
        } catch (Exception e) {
            resp = new MembersLimitResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("TF雷火電競会员限额发生异常. error:{}", e.getMessage());
        }
        return resp;
    }

    /**
     * 更新會員限額
     *
     * @return UpdateMembersLimitResp
     */
    @Override
    public UpdateMembersLimitResp updateMembersLimit(UpdateMembersLimitReq req) {
        log.info("更新会员限额 : {}", req);

        // The path comes from the same MEMBERS_LIMIT entry that membersLimit uses, and the reply
        // is read as the same TFMembersLimitResp type.
        TFServiceEnum serviceEnum = TFServiceEnum.MEMBERS_LIMIT;
        TFUpdateMemberLimitReq tfUpdateMemberLimitReq = new TFUpdateMemberLimitReq();

        tfUpdateMemberLimitReq.setHost(req.getHost());
        tfUpdateMemberLimitReq.setMd5Key(req.getMd5Key());
        tfUpdateMemberLimitReq.setPath(serviceEnum.getRealPath());
        tfUpdateMemberLimitReq.setVersionEnum(req.getVersionEnum());
        tfUpdateMemberLimitReq.setMemberCode(req.getLoginName());
        tfUpdateMemberLimitReq.setToken(req.getToken());
        // The new limit is taken from the caller's limitAmountPreEvent as is, with no local range
        // check.
        tfUpdateMemberLimitReq.setLimitAmountPreEvent(req.getLimitAmountPreEvent());

        TFProcessor processor = new TFProcessor();
        UpdateMembersLimitResp resp = null;

        try {
            TFMembersLimitResp gameResponse = processor.updateMembersLimit(tfUpdateMemberLimitReq);
            if (null != gameResponse) {

                if (gameResponse.getCode() != null) {
                    // Code 7 maps to OVER_MEMBERS_LIMIT, code 1 to
                    // CONTENT_NOT_FOUND_FOR_PLAYER_ERROR, code 9 to INVALID_TOKEN, and any other
                    // code to UNKNOWN_ERROR.
                    switch (gameResponse.getCode()) {
                        case 1:
                            resp = new UpdateMembersLimitResp(CodeMsgEnum.CONTENT_NOT_FOUND_FOR_PLAYER_ERROR.getCode(), CodeMsgEnum.CONTENT_NOT_FOUND_FOR_PLAYER_ERROR.getMsg());
                            resp.setDetail(gameResponse.getErrors());
                            break;
                        case 7:
                            resp = new UpdateMembersLimitResp(CodeMsgEnum.OVER_MEMBERS_LIMIT.getCode(), CodeMsgEnum.OVER_MEMBERS_LIMIT.getMsg());
                            resp.setDetail(gameResponse.getErrors());
                            break;
                        case 9:
                            resp = new UpdateMembersLimitResp(CodeMsgEnum.INVALID_TOKEN.getCode(), CodeMsgEnum.INVALID_TOKEN.getMsg());
                            resp.setDetail(gameResponse.getErrors());
                            break;
                        default:
                            resp = new UpdateMembersLimitResp(CodeMsgEnum.UNKNOWN_ERROR.getCode(), CodeMsgEnum.UNKNOWN_ERROR.getMsg());
                            resp.setDetail(gameResponse.getErrors());
                            break;
                    }
                    resp.setOriginCode(gameResponse.getCode().toString());
                } else {
                    // Success echoes the member code and the limit the service now reports, which
                    // lets callers see the value actually stored.
                    resp = new UpdateMembersLimitResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                    resp.setMemberCode(gameResponse.getMemberCode());
                    resp.setLimitAmountPerEvent(gameResponse.getLimitAmountPerEvent());
                }

            } else {
                // A null reply is reported as UNKNOWN_ERROR without detail or origin code.
                resp = new UpdateMembersLimitResp(CodeMsgEnum.UNKNOWN_ERROR.getCode(), CodeMsgEnum.UNKNOWN_ERROR.getMsg());
            }
        } catch (Exception e) {
            resp = new UpdateMembersLimitResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("TF雷火電競更新会员限额发生异常. error:{}", e.getMessage());
        }
        return resp;
    }

    /**
     * Returns "" when StringUtil.isEmpty reports the value empty, and the value itself otherwise.
     * queryTransfer uses it so each filter it sends is a string.
     */
    private String checkString(String req) {
        if (StringUtil.isEmpty(req)) {
            return "";
        }
        return req;
    }

    private void build(TFBetTransferStatusReq req, QueryBetRecordReq queryBetRecordReq) {
        // Bet-record dates are written as GMT "yyyy-MM-dd HH:mm:ss" text, matching the formatting
        // in queryTransfer and memberSummary.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        // The caller's order number is sent as the TF id filter.
        if (!StringUtil.isEmpty(queryBetRecordReq.getOrderNo())) {
            req.setId(queryBetRecordReq.getOrderNo());
        }

        if (!StringUtil.isEmpty(queryBetRecordReq.getLoginName())) {
            req.setLoginName(queryBetRecordReq.getLoginName());
        }

        if (!StringUtil.isEmpty(queryBetRecordReq.getBetType())) {
            req.setBetType(queryBetRecordReq.getBetType());
        }

        // Three optional date ranges are copied: settlement, modification and the plain from/to
        // range. Each bound is set only when non-null, so a range may be open at either end.
        if (!Objects.isNull(queryBetRecordReq.getFromSettlementDatetime())) {
            req.setFromSettlementDatetime(sdf.format(queryBetRecordReq.getFromSettlementDatetime()));
        }

        if (!Objects.isNull(queryBetRecordReq.getToSettlementDatetime())) {
            req.setToSettlementDatetime(sdf.format(queryBetRecordReq.getToSettlementDatetime()));
        }

        if (!Objects.isNull(queryBetRecordReq.getFromModifiedDatetime())) {
            req.setFromModifiedDatetime(sdf.format(queryBetRecordReq.getFromModifiedDatetime()));
        }

        if (!Objects.isNull(queryBetRecordReq.getToModifiedDatetime())) {
            req.setToModifiedDatetime(sdf.format(queryBetRecordReq.getToModifiedDatetime()));
        }

        if (!Objects.isNull(queryBetRecordReq.getFromDatetime())) {
            req.setFromDatetime(sdf.format(queryBetRecordReq.getFromDatetime()));
        }

        if (!Objects.isNull(queryBetRecordReq.getToDatetime())) {
            req.setToDatetime(sdf.format(queryBetRecordReq.getToDatetime()));
        }

        // Settlement status, page and page size are copied only when non-empty. QueryBetRecord
        // repeats the page and size checks when it builds its paging figures.
        if (!StringUtil.isEmpty(queryBetRecordReq.getSettlementStatus())) {
            req.setSettlementStatus(queryBetRecordReq.getSettlementStatus());
        }
        if (!StringUtil.isEmpty(queryBetRecordReq.getPage())) {
            req.setPage(queryBetRecordReq.getPage());
        }
        if (!StringUtil.isEmpty(queryBetRecordReq.getPageSize())) {
            req.setPageSize(queryBetRecordReq.getPageSize());
        }
    }

}
