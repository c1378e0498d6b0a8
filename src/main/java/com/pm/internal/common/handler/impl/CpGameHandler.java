/*
 * Adapts the platform's generic handler operations to the Cp service. Each overridden method
 * copies the host, md5Key, version and an endpoint path (taken from a CpServiceEnum constant) into
 * a Cp-specific request. It sends that request through a newly created CpProcessor and converts
 * the reply into the platform's response type. A reply whose code equals CpCodeEnum.SUCCESS is
 * filled with converted data. Other codes are translated through CpCodeEnum and
 * ResponseCodeParser, and the remote message and raw code are kept as detail and originCode. Any
 * exception inside the try block becomes HTTP_SEND_ERROR with a warning log; queryTransfer sends,
 * as notifyId, the same transferNo that deposit and withdraw send.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.constant.DeviceTypeEnum;
import com.pm.constant.VersionEnum;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.CpStandardDataRevert;
import com.pm.internal.cp.constant.CpConstant;
import com.pm.internal.cp.enums.CpCodeEnum;
import com.pm.internal.cp.enums.CpServiceEnum;
import com.pm.internal.cp.processor.CpProcessor;
import com.pm.internal.cp.req.CpAddReq;
import com.pm.internal.cp.req.CpBalanceQueryReq;
import com.pm.internal.cp.req.CpBalanceRecordsReq;
import com.pm.internal.cp.req.CpCreateReq;
import com.pm.internal.cp.req.CpLoginReq;
import com.pm.internal.cp.req.CpLongDragonReq;
import com.pm.internal.cp.req.CpOffLineReq;
import com.pm.internal.cp.req.CpOrderReq;
import com.pm.internal.cp.req.CpTransferBalanceReq;
import com.pm.internal.cp.req.CpUpdateMemberReq;
import com.pm.internal.cp.resp.CpGameResp;
import com.pm.internal.cp.resp.data.CpBalance;
import com.pm.internal.cp.resp.data.CpBalanceQueryResp;
import com.pm.internal.cp.resp.data.CpBalanceRecordsResp;
import com.pm.internal.cp.resp.data.CpLoginResp;
import com.pm.internal.cp.resp.data.CpOrderDetail;
import com.pm.internal.ty.resp.data.TyTransferDetail;
import com.pm.req.AddSubMerchantReq;
import com.pm.req.BalanceReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.LoginReq;
import com.pm.req.LongDragonReq;
import com.pm.req.OffLineReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryTransferListReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.UserInfoReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.BetRecord;
import com.pm.resp.LoginResp;
import com.pm.resp.LongDragon;
import com.pm.resp.LongDragonResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferListResp;
import com.pm.resp.QueryTransferResp;
import com.pm.resp.UserInfoResp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no per-call fields: every method works only on locals, including its own CpProcessor and
 * date formatters, so calls do not depend on one another's order.
 */
public class CpGameHandler extends DefaultHandler {

    private static final Logger log = LoggerFactory.getLogger(CpGameHandler.class);

    @Override
    public BaseCommonResp create(CreateReq createReq) {
        // Only the path comes from the enum constant; host and md5Key are per-merchant values
        // carried in by the caller's request.
        CpServiceEnum serviceEnum = CpServiceEnum.CREATE;
        CpCreateReq cpCreateReq = new CpCreateReq();
        cpCreateReq.setHost(createReq.getHost());
        cpCreateReq.setMd5Key(createReq.getMd5Key());
        cpCreateReq.setPath(serviceEnum.getRealPath());
        cpCreateReq.setVersionEnum(createReq.getVersionEnum());
        cpCreateReq.setMember(createReq.getLoginName());
        // Member type mapping: null or 0 is sent as 1, and any other value is sent as 3, so 2
        // becomes 3 and 5 becomes 3 as well.
        if (createReq.getMemberType()==null){
            cpCreateReq.setMemberType(1);
        }else {
            cpCreateReq.setMemberType(createReq.getMemberType()==0?1:3);
        }
        // The platform currency is looked up in CpConstant.curCode; a null currency and a currency
        // missing from that map both leave the currency type null.
        cpCreateReq.setCurrencyType(Optional.ofNullable(createReq.getCurrency())
                .map(CpConstant.curCode::get)
                .orElse(null));
        // An unmapped currency is rejected here, before any remote call is made.
        if(null == cpCreateReq.getCurrencyType())
            return new BaseCommonResp(CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getCode(), CodeMsgEnum.THIS_CURRENCY_IS_NOT_SUPPORTED.getMsg());
        cpCreateReq.setPassword(createReq.getPassword());
        cpCreateReq.setMerchant(createReq.getMerchantCode());
        // The double and normal lists are sent as JSON text produced by GsonUtil, not as
        // structured fields.
        cpCreateReq.setDoubleList(GsonUtil.getInstance().toJson(createReq.getDoubleList()));
        cpCreateReq.setNormalList(GsonUtil.getInstance().toJson(createReq.getNormalList()));
        cpCreateReq.setTimestamp(createReq.getTimestamp());
        CpProcessor processor = new CpProcessor();
        BaseCommonResp createResp = null;
        try {
            // Any exception thrown by the processor, or by the result mapping below, is caught at
            // the end of the method and reported as HTTP_SEND_ERROR.
            CpGameResp gameResponse = processor.create(cpCreateReq);
            // Success is decided by the numeric code alone; on success the remote message is not
            // copied.
            if (gameResponse.getCode() == CpCodeEnum.SUCCESS.get()) {
                createResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
            } else {
                // Non-success codes are translated into the platform's CodeMsgEnum, while the
                // provider's own message and raw code are preserved in detail and originCode so
                // the original reason is not lost.
                CpCodeEnum cpCodeEnum = CpCodeEnum.get(gameResponse.getCode());
                CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(cpCodeEnum);
                createResp = new BaseCommonResp(codeMsgEnum.getCode(),codeMsgEnum.getMsg());
                createResp.setDetail(gameResponse.getMsg());
                createResp.setOriginCode(gameResponse.getCode().toString());
            }
        } catch (Exception e) {
            createResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            // Only the exception message is logged, not the stack trace, together with merchant
            // code and login name.
            log.warn("彩票创建用户发生异常.merchantCode:{},userName:{},error:{}",createReq.getMerchantCode(),createReq.getLoginName(),e.getMessage());
        }
        return createResp;
    }

    @Override
    public LoginResp login(LoginReq loginReq) {
        //当version为v1时domain域名不能为空
        if(loginReq.getVersionEnum().equals(VersionEnum.V1)&&(null==loginReq.getDomain()||StringUtil.isEmpty(loginReq.getDomain()))){
            // Reached when V1 has a null or empty domain, before any remote call. versionEnum
            // itself must be non-null, because equals is called on it outside the try block.
            return new LoginResp(CodeMsgEnum.AGENT_DOMAIN_NOT_EXIST.getCode(), CodeMsgEnum.AGENT_DOMAIN_NOT_EXIST.getMsg());
        }
        CpServiceEnum serviceEnum = CpServiceEnum.LOGIN;
        CpLoginReq cpLoginReq = new CpLoginReq();
        cpLoginReq.setHost(loginReq.getHost());
        cpLoginReq.setMd5Key(loginReq.getMd5Key());
        cpLoginReq.setPath(serviceEnum.getRealPath());
        cpLoginReq.setVersionEnum(loginReq.getVersionEnum());
        cpLoginReq.setMember(loginReq.getLoginName());
        cpLoginReq.setPassword(loginReq.getPassword());
        cpLoginReq.setMerchant(loginReq.getMerchantCode());
        cpLoginReq.setTimestamp(loginReq.getTimestamp());
        cpLoginReq.setLoginIp(loginReq.getLoginIp());
        cpLoginReq.setReturnUrl(loginReq.getBackurl());
        cpLoginReq.setCurrentHallType(loginReq.getCurrentHallType());
        // getLang() must not be null: getId is called outside the try block, so a null language
        // escapes to the caller instead of becoming HTTP_SEND_ERROR.
        cpLoginReq.setLang(loginReq.getLang().getId());
        cpLoginReq.setTicketId(loginReq.getGameId());
        CpProcessor processor = new CpProcessor();
        LoginResp loginResp = null;
        try {
            CpGameResp<CpLoginResp> gameResponse = processor.login(cpLoginReq);
            if (gameResponse.getCode() == CpCodeEnum.SUCCESS.get()) {
                // Every success branch below reads the reply data without a null check; a null
                // data object throws and is reported as HTTP_SEND_ERROR.
                loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
                // V1 builds the entry URL locally from the caller's domain and the returned token;
                // other versions use the ready-made pc or h5 URL from the reply and ignore the
                // domain.
                if(loginReq.getVersionEnum().equals(VersionEnum.V1)){
                    //如果gameId为空，url指定游戏大厅
                    if(loginReq.getGameId() == null){
                        // Lobby form: with domain D and token T the URL is D?token=T.
                        loginResp.setUrl(loginReq.getDomain() + "?" + "token=" + gameResponse.getData().getToken());
                    }else{
                        if(loginReq.getDeviceType().getId()==DeviceTypeEnum.PC.getId()){
                            // PC puts the game in the path: domain D, game 7 and token T give
                            // D/lottery/7?token=T.
                            loginResp.setUrl(loginReq.getDomain() + "/lottery/" + loginReq.getGameId() + "?" + "token=" + gameResponse.getData().getToken());
                        }else{
                            // Other devices put the game after a hash fragment:
                            // D?token=T#/lottery/7. A null device type makes getId throw, which
                            // ends in HTTP_SEND_ERROR.
                            loginResp.setUrl(loginReq.getDomain() + "?" + "token=" + gameResponse.getData().getToken() + "#/lottery/" + loginReq.getGameId());
                            // A non-empty back URL overwrites the URL just set with one that
                            // carries returnUrl as a query parameter placed before the fragment.
                            if(null!=loginReq.getBackurl()&&!StringUtil.isEmpty(loginReq.getBackurl())) {
                                // The back URL is URL-encoded in UTF-8 so its own ? = & characters
                                // stay inside the parameter; for example a?b=1 is sent as
                                // a%3Fb%3D1.
                                loginResp.setUrl(loginReq.getDomain() + "?" + "token=" + gameResponse.getData().getToken() +"&returnUrl="+URLEncoder.encode(loginReq.getBackurl(), StandardCharsets.UTF_8)+ "#/lottery/" + loginReq.getGameId());
                            }

                        }

                    }
                }else {
                    // PC gets the pc URL and every other device type gets the h5 URL; a null
                    // device type throws here and is reported as HTTP_SEND_ERROR.
                    if(loginReq.getDeviceType().equals(DeviceTypeEnum.PC)){
                        loginResp.setUrl(gameResponse.getData().getPc());
                    }else{
                        loginResp.setUrl(gameResponse.getData().getH5());
                    }
                }
            } else {
                CpCodeEnum cpCodeEnum = CpCodeEnum.get(gameResponse.getCode());
                CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(cpCodeEnum);
                loginResp = new LoginResp(codeMsgEnum.getCode(),codeMsgEnum.getMsg());
                loginResp.setDetail(gameResponse.getMsg());
                loginResp.setOriginCode(gameResponse.getCode().toString());
            }
        } catch (Exception e) {
            loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("彩票进入游戏发生异常.merchantCode:{},userName:{},error:{}",loginReq.getMerchantCode(),loginReq.getLoginName(),e.getMessage());
        }
        return loginResp;
    }

    @Override
    public BaseCommonResp offLine(OffLineReq offLineReq) {

        // Beyond the shared connection fields only member, merchant and timestamp are sent, and on
        // success nothing but the code is read from the reply.
        CpServiceEnum serviceEnum = CpServiceEnum.OFF_LINE;
        CpOffLineReq cpOffLineReq = new CpOffLineReq();
        cpOffLineReq.setHost(offLineReq.getHost());
        cpOffLineReq.setMd5Key(offLineReq.getMd5Key());
        cpOffLineReq.setPath(serviceEnum.getRealPath());
        cpOffLineReq.setVersionEnum(offLineReq.getVersionEnum());
        cpOffLineReq.setMember(offLineReq.getLoginName());
        cpOffLineReq.setMerchant(offLineReq.getMerchantCode());
        cpOffLineReq.setTimestamp(offLineReq.getTimestamp());
        CpProcessor processor = new CpProcessor();
        BaseCommonResp baseCommonResp = null;
        try {
            CpGameResp gameResponse = processor.offLine(cpOffLineReq);
            if (gameResponse.getCode() == CpCodeEnum.SUCCESS.get()) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
            } else {
                CpCodeEnum cpCodeEnum = CpCodeEnum.get(gameResponse.getCode());
                CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(cpCodeEnum);
                baseCommonResp = new BaseCommonResp(codeMsgEnum.getCode(),codeMsgEnum.getMsg());
                baseCommonResp.setDetail(gameResponse.getMsg());
                baseCommonResp.setOriginCode(gameResponse.getCode().toString());
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("彩票玩家踢线发生异常.merchantCode:{},userName:{},error:{}",offLineReq.getMerchantCode(),offLineReq.getLoginName(),e.getMessage());
        }
        return baseCommonResp;

    }

    @Override
    public UserInfoResp updateUserInfo(UserInfoReq userInfoReq) {
        // Sends the password and the double and normal lists, the lists as JSON text as in create.
        // Member type and currency are not part of this request.
        CpServiceEnum serviceEnum = CpServiceEnum.UPDATE_MEMBER;
        CpUpdateMemberReq cpUpdateMemberReq = new CpUpdateMemberReq();
        cpUpdateMemberReq.setHost(userInfoReq.getHost());
        cpUpdateMemberReq.setMd5Key(userInfoReq.getMd5Key());
        cpUpdateMemberReq.setPath(serviceEnum.getRealPath());
        cpUpdateMemberReq.setVersionEnum(userInfoReq.getVersionEnum());
        cpUpdateMemberReq.setMember(userInfoReq.getLoginName());
        cpUpdateMemberReq.setPassword(userInfoReq.getPassword());
        cpUpdateMemberReq.setMerchant(userInfoReq.getMerchantCode());
        cpUpdateMemberReq.setDoubleList(GsonUtil.getInstance().toJson(userInfoReq.getDoubleList()));
        cpUpdateMemberReq.setNormalList(GsonUtil.getInstance().toJson(userInfoReq.getNormalList()));
        cpUpdateMemberReq.setTimestamp(userInfoReq.getTimestamp());
        CpProcessor processor = new CpProcessor();
        UserInfoResp userInfoResp = null;
        try {
            CpGameResp gameResponse = processor.updateMember(cpUpdateMemberReq);
            if (gameResponse.getCode() == CpCodeEnum.SUCCESS.get()) {
                userInfoResp = new UserInfoResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
            } else {
                CpCodeEnum cpCodeEnum = CpCodeEnum.get(gameResponse.getCode());
                CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(cpCodeEnum);
                userInfoResp =new UserInfoResp(codeMsgEnum.getCode(),codeMsgEnum.getMsg());
                userInfoResp.setDetail(gameResponse.getMsg());
                userInfoResp.setOriginCode(gameResponse.getCode().toString());
            }
        } catch (Exception e) {
            userInfoResp = new UserInfoResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("彩票玩家信息维护发生异常.merchantCode:{},userName:{},error:{}",userInfoReq.getMerchantCode(),userInfoReq.getLoginName(),e.getMessage());
        }
        return userInfoResp;
    }

    @Override
    public BaseCommonResp deposit(DepositReq depositReq) {
        CpServiceEnum serviceEnum = CpServiceEnum.DEPOSIT;
        CpTransferBalanceReq cpTransferBalanceReq = new CpTransferBalanceReq();
        cpTransferBalanceReq.setHost(depositReq.getHost());
        cpTransferBalanceReq.setMd5Key(depositReq.getMd5Key());
        cpTransferBalanceReq.setPath(serviceEnum.getRealPath());
        cpTransferBalanceReq.setVersionEnum(depositReq.getVersionEnum());
        cpTransferBalanceReq.setMember(depositReq.getLoginName());
        cpTransferBalanceReq.setMerchantAccount(depositReq.getMerchantCode());
        // Transfer type 1 marks the transfer as a deposit; withdraw builds the same request class
        // with type 2 and the WITHDRAW path.
        cpTransferBalanceReq.setTransferType(1);
        // The amount is cut to two decimals with FLOOR, toward negative infinity: 10.129 is sent
        // as 10.12 and -1.005 as -1.01. A null amount throws before the try block and reaches the
        // caller.
        cpTransferBalanceReq.setAmount(depositReq.getAmount().setScale(2, RoundingMode.FLOOR));
        // The caller's transferNo travels as notifyId; queryTransfer sends the same field when
        // asking about a transfer.
        cpTransferBalanceReq.setNotifyId(depositReq.getTransferNo());
        cpTransferBalanceReq.setTimestamp(depositReq.getTimestamp());
        CpProcessor processor = new CpProcessor();
        BaseCommonResp depositResp = null;
        try {
            CpGameResp gameResponse = processor.transferBalance(cpTransferBalanceReq);
            if (gameResponse.getCode() == CpCodeEnum.SUCCESS.get()) {
                depositResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
            } else {
                CpCodeEnum cpCodeEnum = CpCodeEnum.get(gameResponse.getCode());
                CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(cpCodeEnum);
                depositResp = new BaseCommonResp(codeMsgEnum.getCode(),codeMsgEnum.getMsg());
                depositResp.setDetail(gameResponse.getMsg());
                depositResp.setOriginCode(gameResponse.getCode().toString());
            }
        } catch (Exception e) {
            // On an exception the method reports HTTP_SEND_ERROR without querying whether the
            // transfer was applied; queryTransfer with the same transferNo is the way to check.
            depositResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("彩票转账上分发生异常.merchantCode:{},userName:{},error:{}",depositReq.getMerchantCode(),depositReq.getLoginName(),e.getMessage());
        }
        return depositResp;
    }

    @Override
    public BaseCommonResp withdraw(WithDrawReq withDrawReq) {
        CpServiceEnum serviceEnum = CpServiceEnum.WITHDRAW;
        CpTransferBalanceReq cpTransferBalanceReq = new CpTransferBalanceReq();
        cpTransferBalanceReq.setHost(withDrawReq.getHost());
        cpTransferBalanceReq.setMd5Key(withDrawReq.getMd5Key());
        cpTransferBalanceReq.setPath(serviceEnum.getRealPath());
        cpTransferBalanceReq.setVersionEnum(withDrawReq.getVersionEnum());
        cpTransferBalanceReq.setMember(withDrawReq.getLoginName());
        cpTransferBalanceReq.setMerchantAccount(withDrawReq.getMerchantCode());
        // Type 2 marks a withdrawal; the rest of the request is built exactly as in deposit.
        cpTransferBalanceReq.setTransferType(2);
        // Same two-decimal FLOOR as deposit, so 5.999 is sent as 5.99.
        cpTransferBalanceReq.setAmount(withDrawReq.getAmount().setScale(2, RoundingMode.FLOOR));
        cpTransferBalanceReq.setNotifyId(withDrawReq.getTransferNo());
        cpTransferBalanceReq.setTimestamp(withDrawReq.getTimestamp());
        CpProcessor processor = new CpProcessor();
        BaseCommonResp withDrawResp = null;
        try {
            CpGameResp gameResponse = processor.transferBalance(cpTransferBalanceReq);
            if (gameResponse.getCode() == CpCodeEnum.SUCCESS.get()) {
                withDrawResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
            } else {
                CpCodeEnum cpCodeEnum = CpCodeEnum.get(gameResponse.getCode());
                CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(cpCodeEnum);
                withDrawResp = new BaseCommonResp(codeMsgEnum.getCode(),codeMsgEnum.getMsg());
                withDrawResp.setDetail(gameResponse.getMsg());
                withDrawResp.setOriginCode(gameResponse.getCode().toString());
            }
        } catch (Exception e) {
            withDrawResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("彩票转账上分发生异常.merchantCode:{},userName:{},error:{}",withDrawReq.getMerchantCode(),withDrawReq.getLoginName(),e.getMessage());
        }
        return withDrawResp;
    }

    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq commonReq) {
        // Reuses the balance-records request, narrowed by notifyId, which carries the transferNo
        // originally given to deposit or withdraw.
        CpServiceEnum serviceEnum = CpServiceEnum.TRANSFER;
        CpBalanceRecordsReq balanceRecordsReq = new CpBalanceRecordsReq();
        balanceRecordsReq.setHost(commonReq.getHost());
        balanceRecordsReq.setMd5Key(commonReq.getMd5Key());
        balanceRecordsReq.setPath(serviceEnum.getRealPath());
        balanceRecordsReq.setVersionEnum(commonReq.getVersionEnum());
        balanceRecordsReq.setMember(commonReq.getLoginName());
        balanceRecordsReq.setMerchant(commonReq.getMerchantCode());
        balanceRecordsReq.setNotifyId(commonReq.getTransferNo());
        balanceRecordsReq.setTimestamp(String.valueOf(commonReq.getTimestamp()));
        CpProcessor processor = new CpProcessor();
        QueryTransferResp transferResp = null;
        try {
            CpGameResp<CpBalanceRecordsResp> gameResponse = processor.balanceRecords(balanceRecordsReq);
            if (gameResponse.getCode() == CpCodeEnum.SUCCESS.get()) {
                // A missing or empty list is not an error: it yields status 3 with a SUCCESS code.
                // A null data object, however, throws and ends in HTTP_SEND_ERROR.
                if (gameResponse.getData().getList() != null && gameResponse.getData().getList().size() > 0) {
                    // Only the first returned record is used; any further records are ignored.
                    CpBalance transferDetail = gameResponse.getData().getList().get(0);
                    transferResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
                    // The amount is made positive and rounded HALF_UP to four decimals, so -20.5
                    // becomes 20.5000; the transfer direction is therefore not visible in the
                    // amount.
                    transferResp.setAmount(new BigDecimal(transferDetail.getAmount()).abs().setScale(4,RoundingMode.HALF_UP));
                    // transferNo is filled from the record's id, not echoed from the caller's
                    // request.
                    transferResp.setTransferNo(transferDetail.getId());
                    // Status 0 is set for any record found; nothing else in the record is checked.
                    transferResp.setTransferStatus(0);
                } else {
                    // Built with the no-argument constructor, so code and message are set by hand:
                    // the SUCCESS code with the ORDER_ABSENT message lets callers tell a missing
                    // order from a failed query.
                    transferResp = new QueryTransferResp();
                    transferResp.setTransferStatus(3);
                    transferResp.setCode(CodeMsgEnum.SUCCESS.getCode());
                    transferResp.setMessage(CodeMsgEnum.ORDER_ABSENT.getMsg());
                }
            } else {
                CpCodeEnum cpCodeEnum = CpCodeEnum.get(gameResponse.getCode());
                CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(cpCodeEnum);
                transferResp = new QueryTransferResp(codeMsgEnum.getCode(),codeMsgEnum.getMsg());
                transferResp.setDetail(gameResponse.getMsg());
                transferResp.setOriginCode(gameResponse.getCode().toString());
            }
        } catch (Exception e) {
            transferResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("彩票转账结果(列表)查询发生异常.merchantCode:{},userName:{},error:{}",commonReq.getMerchantCode(),commonReq.getLoginName(),e.getMessage());
        }
        return transferResp;
    }

    @Override
    public QueryTransferListResp queryTransferList(QueryTransferListReq transferListReq) {
        CpServiceEnum serviceEnum = CpServiceEnum.TRANSFER_LIST;
        CpBalanceRecordsReq balanceRecordsReq = new CpBalanceRecordsReq();
        balanceRecordsReq.setHost(transferListReq.getHost());
        balanceRecordsReq.setMd5Key(transferListReq.getMd5Key());
        balanceRecordsReq.setPath(serviceEnum.getRealPath());
        balanceRecordsReq.setVersionEnum(transferListReq.getVersionEnum());
        // Both bounds are optional and formatted as yyyy-MM-dd HH:mm:ss in the JVM default time
        // zone; a null bound is left unset on the request.
        if (null != transferListReq.getStartTime()) {
            // A fresh SimpleDateFormat per use keeps that non-thread-safe class out of any shared
            // state.
            balanceRecordsReq.setStartTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(transferListReq.getStartTime()));
        }
        if (null != transferListReq.getEndTime()) {
            balanceRecordsReq.setEndTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(transferListReq.getEndTime()));
        }
        balanceRecordsReq.setMember(transferListReq.getLoginName());
        balanceRecordsReq.setMerchant(transferListReq.getMerchantCode());
        balanceRecordsReq.setNotifyId(transferListReq.getTransferNo());
        // A null transfer type is sent as an empty string rather than the text null; any other
        // value is sent in its string form.
        balanceRecordsReq.setTradeType(String.valueOf(transferListReq.getTransferType() == null ? "" : transferListReq.getTransferType()));
        balanceRecordsReq.setPageSize(String.valueOf(transferListReq.getPageSize()));
        // The platform's pageIndex is sent as the provider's pageNum.
        balanceRecordsReq.setPageNum(String.valueOf(transferListReq.getPageIndex()));
        balanceRecordsReq.setTimestamp(String.valueOf(transferListReq.getTimestamp()));

        CpProcessor processor = new CpProcessor();
        QueryTransferListResp transferListResp = null;
        try {
            CpGameResp<CpBalanceRecordsResp> gameResponse = processor.balanceRecords(balanceRecordsReq);
            if (gameResponse.getCode() == CpCodeEnum.SUCCESS.get()) {
                transferListResp = new QueryTransferListResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
                CpBalanceRecordsResp balanceRecordsResp = gameResponse.getData();
                // A null list is replaced by an empty one, so a successful reply with no records
                // still yields an empty list rather than null.
                List<CpBalance> transferDetails = balanceRecordsResp.getList() != null ? balanceRecordsResp.getList() : new ArrayList<>();
                TyTransferDetail transferDetail = null;
                List<TyTransferDetail> list = new ArrayList<>();
                for (CpBalance detail : transferDetails) {
                    transferDetail = new TyTransferDetail();
                    transferDetail.setId(detail.getId());
                    transferDetail.setMerchantCode(transferListReq.getMerchantCode());
                    // userId and transferMode are set to null explicitly; merchant code is the
                    // only field taken from the caller's request rather than the record.
                    transferDetail.setUserId(null);
                    transferDetail.setLoginName(detail.getMember());
                    // Any exception while converting a record, here or in the lines below, jumps
                    // to the catch, so the whole page is dropped and HTTP_SEND_ERROR is returned.
                    transferDetail.setTransferType(Integer.valueOf(detail.getTradeType()));
                    // The amount is made positive and floored to four decimals, so -12.34567
                    // becomes 12.3456; queryTransfer rounds HALF_UP instead.
                    transferDetail.setAmount(new BigDecimal(detail.getAmount()).abs().setScale(4,RoundingMode.FLOOR));
                    // Balances before and after keep their sign and are floored to four decimals;
                    // FLOOR rounds toward negative infinity, so -0.00001 becomes -0.0001.
                    transferDetail.setBeforeTransfer(new BigDecimal(detail.getBalanceBefore()).setScale(4,RoundingMode.FLOOR));
                    transferDetail.setAfterTransfer(new BigDecimal(detail.getBalanceAfter()).setScale(4,RoundingMode.FLOOR));
                    transferDetail.setTransferMode(null);
                    // tradeTime is parsed with the same pattern in the JVM default time zone and
                    // stored as epoch milliseconds; a ParseException is handled by the catch like
                    // any other failure.
                    transferDetail.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(detail.getTradeTime()).getTime());
                    // Every listed record is reported with status 0.
                    transferDetail.setTransferStatus(0);
                    list.add(transferDetail);
                }
                transferListResp.setList(list);
                // Paging values from the reply are converted with Integer.valueOf before being
                // copied, so pageNum, pages, pageSize and total come from the provider, not from
                // the request.
                transferListResp.setPageNum(Integer.valueOf(balanceRecordsResp.getPageNum()));
                transferListResp.setPages(Integer.valueOf(balanceRecordsResp.getPages()));
                transferListResp.setPageSize(Integer.valueOf(balanceRecordsResp.getPageSize()));
                transferListResp.setTotal(Integer.valueOf(balanceRecordsResp.getTotal()));
            } else {
                CpCodeEnum cpCodeEnum = CpCodeEnum.get(gameResponse.getCode());
                CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(cpCodeEnum);
                transferListResp = new QueryTransferListResp(codeMsgEnum.getCode(),codeMsgEnum.getMsg());
                transferListResp.setDetail(gameResponse.getMsg());
                transferListResp.setOriginCode(gameResponse.getCode().toString());
            }
        } catch (Exception e) {
            transferListResp = new QueryTransferListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("彩票转账结果(列表)查询发生异常.merchantCode:{},userName:{},error:{}",transferListReq.getMerchantCode(),transferListReq.getLoginName(),e.getMessage());
        }
        return transferListResp;
    }

    @Override
    public BalanceResp balance(BalanceReq balanceReq) {
        CpServiceEnum serviceEnum = CpServiceEnum.BALANCE;
        CpBalanceQueryReq balanceQueryReq = new CpBalanceQueryReq();
        balanceQueryReq.setHost(balanceReq.getHost());
        balanceQueryReq.setMd5Key(balanceReq.getMd5Key());
        balanceQueryReq.setPath(serviceEnum.getRealPath());
        balanceQueryReq.setVersionEnum(balanceReq.getVersionEnum());
        balanceQueryReq.setMember(balanceReq.getLoginName());
        balanceQueryReq.setMerchant(balanceReq.getMerchantCode());
        // The timestamp is sent as text produced by String.valueOf.
        balanceQueryReq.setTimestamp(String.valueOf(balanceReq.getTimestamp()));
        CpProcessor processor = new CpProcessor();
        BalanceResp balanceResp = null;
        try {
            CpGameResp<CpBalanceQueryResp> gameResponse = processor.balanceQuery(balanceQueryReq);
            if (gameResponse.getCode() == CpCodeEnum.SUCCESS.get()) {
                balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
                // The balance is floored to four decimals, so 12.34567 is reported as 12.3456; a
                // null data object throws and is reported as HTTP_SEND_ERROR.
                balanceResp.setBalance(new BigDecimal(gameResponse.getData().getAmount()).setScale(4,RoundingMode.FLOOR));
            } else {
                CpCodeEnum cpCodeEnum = CpCodeEnum.get(gameResponse.getCode());
                CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(cpCodeEnum);
                balanceResp = new BalanceResp(codeMsgEnum.getCode(),codeMsgEnum.getMsg());
                balanceResp.setDetail(gameResponse.getMsg());
                balanceResp.setOriginCode(gameResponse.getCode().toString());
            }
        } catch (Exception e) {
            balanceResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("彩票会员余额查询发生异常.merchantCode:{},userName:{},error:{}",balanceReq.getMerchantCode(),balanceReq.getLoginName(),e.getMessage());
        }
        return balanceResp;
    }

    @Override
    public BaseCommonResp addSubMerchant(AddSubMerchantReq addSubMerchantReq) {
        CpServiceEnum serviceEnum = CpServiceEnum.ADD;

        CpAddReq cpAddReq = new CpAddReq();
        cpAddReq.setHost(addSubMerchantReq.getHost());
        cpAddReq.setMd5Key(addSubMerchantReq.getMd5Key());
        cpAddReq.setPath(serviceEnum.getRealPath());
        cpAddReq.setVersionEnum(addSubMerchantReq.getVersionEnum());
        // The caller's merchantCode becomes the parent account, while the new merchant's own
        // account and name come from their dedicated fields.
        cpAddReq.setParentMerchantAccount(addSubMerchantReq.getMerchantCode());
        cpAddReq.setMerchantName(addSubMerchantReq.getMerchantName());
        cpAddReq.setMerchantAccount(addSubMerchantReq.getMerchantAccount());
        cpAddReq.setTimestamp(addSubMerchantReq.getTimestamp());
        CpProcessor processor = new CpProcessor();
        BaseCommonResp baseCommonResp = null;
        try {
            // The reply's data is typed as String but never read; only the code decides the
            // outcome.
            CpGameResp<String> gameResponse = processor.add(cpAddReq);
            if (gameResponse.getCode() == CpCodeEnum.SUCCESS.get()) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
            } else {
                CpCodeEnum cpCodeEnum = CpCodeEnum.get(gameResponse.getCode());
                CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(cpCodeEnum);
                baseCommonResp = new BaseCommonResp(codeMsgEnum.getCode(),codeMsgEnum.getMsg());
                baseCommonResp.setDetail(gameResponse.getMsg());
                baseCommonResp.setOriginCode(gameResponse.getCode().toString());
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("彩票创建子商户发生异常.merchantCode:{},error:{}",addSubMerchantReq.getMerchantCode(),e.getMessage());
        }
        return baseCommonResp;
    }

    @Override
    public LongDragonResp longDragon(LongDragonReq longDragonReq) {
        CpServiceEnum serviceEnum = CpServiceEnum.LONG_DRAGON;

        CpLongDragonReq cpLongDragonReq = new CpLongDragonReq();
        // Scoped to the merchant alone, with no member field; ticketParams are passed through
        // unchanged.
        cpLongDragonReq.setMerchantAccount(longDragonReq.getMerchantCode());
        cpLongDragonReq.setTicketParams(longDragonReq.getTicketParams());
        cpLongDragonReq.setTimestamp(String.valueOf(longDragonReq.getTimestamp()));
        cpLongDragonReq.setHost(longDragonReq.getHost());
        cpLongDragonReq.setMd5Key(longDragonReq.getMd5Key());
        cpLongDragonReq.setPath(serviceEnum.getRealPath());
        cpLongDragonReq.setVersionEnum(longDragonReq.getVersionEnum());

        CpProcessor processor = new CpProcessor();
        LongDragonResp longDragonResp = null;
        try {
            CpGameResp<List<LongDragon>> gameResponse = processor.longDragon(cpLongDragonReq);
            if (gameResponse.getCode() == CpCodeEnum.SUCCESS.get()) {
                longDragonResp = new LongDragonResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
                // The provider's list is returned as is, with no conversion and no null check.
                longDragonResp.setDragonList(gameResponse.getData());
            } else {
                CpCodeEnum cpCodeEnum = CpCodeEnum.get(gameResponse.getCode());
                CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(cpCodeEnum);
                longDragonResp = new LongDragonResp(codeMsgEnum.getCode(),codeMsgEnum.getMsg());
                longDragonResp.setDetail(gameResponse.getMsg());
                longDragonResp.setOriginCode(gameResponse.getCode().toString());
            }
        } catch (Exception e) {
            longDragonResp = new LongDragonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("彩票获取长龙数据发生异常.merchantCode:{},error:{}",longDragonReq.getMerchantCode(),e.getMessage());
        }
        return longDragonResp;
    }

    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq queryBetRecordListReq) {

        if (null == queryBetRecordListReq.getAgency()) {
            // Agency is checked first, so a missing agency is rejected before any request is
            // built.
            return new QueryBetRecordListResp(CodeMsgEnum.AGENCY_NOT_NULL.getCode(),CodeMsgEnum.AGENCY_NOT_NULL.getMsg());
        }
        CpServiceEnum serviceEnum = CpServiceEnum.ORDER;
        CpOrderReq cpOrderReq = new CpOrderReq();
        cpOrderReq.setHost(queryBetRecordListReq.getHost());
        cpOrderReq.setMd5Key(queryBetRecordListReq.getMd5Key());
        cpOrderReq.setPath(serviceEnum.getRealPath());
        cpOrderReq.setVersionEnum(queryBetRecordListReq.getVersionEnum());
        // 处理查询语言
        if (queryBetRecordListReq.getLang()!=null){
            // When the language is null no lang is set at all. Otherwise each listed language maps
            // to the provider's code, VI is sent as vn_lg, and any unlisted language falls back to
            // zh_cn.
            String lang = "";
            switch (queryBetRecordListReq.getLang()) {
                case ZH_CN:
                    lang = "zh_cn";
                    break;
                case ZH_TW:
                    lang = "zh_tw";
                    break;
                case EN_US:
                    lang = "en_us";
                    break;
                case VI:
                    lang = "vn_lg";
                    break;
                default:
                    lang = "zh_cn";
            }
            cpOrderReq.setLang(lang);
        }
        // 处理时间格式
        cpOrderReq.setStartTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(queryBetRecordListReq.getStartTime()));
        // Both times must be non-null: they are formatted without a null check and before the try
        // block, so a null escapes to the caller instead of becoming HTTP_SEND_ERROR.
        cpOrderReq.setEndTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(queryBetRecordListReq.getEndTime()));
        cpOrderReq.setMerchantAccount(queryBetRecordListReq.getMerchantCode());
        cpOrderReq.setAgency(queryBetRecordListReq.getAgency());
        // Page size defaults to 1000 when null, zero or negative: 0 becomes 1000, while 50 stays
        // 50.
        if (null != queryBetRecordListReq.getPageSize() && queryBetRecordListReq.getPageSize() > 0) {
            cpOrderReq.setPageSize(queryBetRecordListReq.getPageSize());
        } else {
            cpOrderReq.setPageSize(1000);
        }
        // lastOrderId is kept when it is 0 or more and becomes 0 when null or negative, so -1 is
        // sent as 0.
        if ((null != queryBetRecordListReq.getLastOrderId() && queryBetRecordListReq.getLastOrderId() >= 0)) {
            cpOrderReq.setLastOrderId(queryBetRecordListReq.getLastOrderId());
        } else {
            cpOrderReq.setLastOrderId(0L);
        }
        //结算状态为3时改用ORDER_ALL接口
        if(queryBetRecordListReq.getSettleStatus()!=null && queryBetRecordListReq.getSettleStatus()==3) {
            // Settle status 3 switches to the ORDER_ALL path. This must stay after the earlier
            // setPath, which it overwrites, and before the order call; the settle status itself is
            // not copied onto the request.
            serviceEnum = CpServiceEnum.ORDER_ALL;
            cpOrderReq.setPath(serviceEnum.getRealPath());
        }
        CpProcessor processor = new CpProcessor();
        QueryBetRecordListResp queryBetRecordListResp = null;
        try {
            CpGameResp<List<CpOrderDetail>> gameResponse = processor.order(cpOrderReq);
            if (gameResponse.getCode() == CpCodeEnum.SUCCESS.get()) {
                queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(),CodeMsgEnum.SUCCESS.getMsg());
                List<CpOrderDetail> cpOrderDetails = gameResponse.getData();
                // CpStandardDataRevert converts the provider's order details into platform
                // BetRecords; a null result makes size() below throw, which ends in
                // HTTP_SEND_ERROR.
                List<BetRecord> records = CpStandardDataRevert.dataRevert(cpOrderDetails);
                queryBetRecordListResp.setRecord(records);
                // Paging is reported as a single page: index 1, one total page and the page size
                // that was requested, not one read from the reply.
                queryBetRecordListResp.setPageIndex(1);
                queryBetRecordListResp.setTotalPage(1);
                queryBetRecordListResp.setPageSize(cpOrderReq.getPageSize());
                // Both branches set totalRecord to the number of converted records, so 37 records
                // give 37 and an empty list gives 0.
                if(records.size()>0){
                    queryBetRecordListResp.setTotalRecord(records.size());
                }else{
                    queryBetRecordListResp.setTotalRecord(0);
                }
            } else {
                CpCodeEnum cpCodeEnum = CpCodeEnum.get(gameResponse.getCode());
                CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(cpCodeEnum);
                queryBetRecordListResp = new QueryBetRecordListResp(codeMsgEnum.getCode(),codeMsgEnum.getMsg());
                queryBetRecordListResp.setDetail(gameResponse.getMsg());
                queryBetRecordListResp.setOriginCode(gameResponse.getCode().toString());
            }
        } catch (Exception e) {
            queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("彩票商户拉历史注单发生异常.merchantCode:{},error:{}",queryBetRecordListReq.getMerchantCode(),e.getMessage());
        }
        return queryBetRecordListResp;
    }
}
