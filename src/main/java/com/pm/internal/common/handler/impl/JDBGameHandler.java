/*
 * Adapts the platform's common player, wallet and report requests to the JDB remote API. Each
 * public method checks the AES key (and, for every method but login, the parent account), copies
 * connection settings, a fixed action number and the request fields onto a JDB-specific request,
 * and sends it through a new JDBProcessor. A succeeding status becomes SUCCESS plus converted
 * data, any other status is mapped through getErrorBaseCommonResp, and an exception thrown inside
 * the guarded block becomes HTTP_SEND_ERROR with a warning log. Timestamps are sent as GMT-4
 * wall-clock strings built by the two static formatters, and no state is kept between calls.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.internal.common.parser.LanguageCodeParser;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.JDBStandardDataRevert;
import com.pm.internal.jdb.enums.JDBCodeEnum;
import com.pm.internal.jdb.enums.JDBLanguageEnum;
import com.pm.internal.jdb.enums.JDBServiceEnum;
import com.pm.internal.jdb.processor.JDBProcessor;
import com.pm.internal.jdb.req.JDBBetRecordListReq;
import com.pm.internal.jdb.req.JDBCreateReq;
import com.pm.internal.jdb.req.JDBGameListReq;
import com.pm.internal.jdb.req.JDBLoginReq;
import com.pm.internal.jdb.req.JDBOffLineReq;
import com.pm.internal.jdb.req.JDBQueryReconciliationReq;
import com.pm.internal.jdb.req.JDBTransferListReq;
import com.pm.internal.jdb.req.JDBTransferReq;
import com.pm.internal.jdb.resp.JDBBetRecordListResp;
import com.pm.internal.jdb.resp.JDBCreateResp;
import com.pm.internal.jdb.resp.JDBGame;
import com.pm.internal.jdb.resp.JDBGameData;
import com.pm.internal.jdb.resp.JDBGameListResp;
import com.pm.internal.jdb.resp.JDBLoginResp;
import com.pm.internal.jdb.resp.JDBOffLineResp;
import com.pm.internal.jdb.resp.JDBQueryReconciliationResp;
import com.pm.internal.jdb.resp.JDBReconciliation;
import com.pm.internal.jdb.resp.JDBTransferData;
import com.pm.internal.jdb.resp.JDBTransferListResp;
import com.pm.internal.jdb.resp.JDBTransferResp;
import com.pm.internal.ty.resp.data.TyTransferDetail;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.GameListReq;
import com.pm.req.LoginReq;
import com.pm.req.OffLineReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryReconciliationReq;
import com.pm.req.QueryTransferListReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.BetRecord;
import com.pm.resp.Game;
import com.pm.resp.GameListResp;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryReconciliationResp;
import com.pm.resp.QueryTransferListResp;
import com.pm.resp.Reconciliation;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.http.client.utils.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no per-call fields: each call builds its own processor, request object and date
 * formatters, and only the logger is shared.
 */
public class JDBGameHandler extends DefaultHandler {
    private static final Logger log = LoggerFactory.getLogger(JDBGameHandler.class);

    /**
     * 注册玩家
     *
     * @param createReq the create req
     */
    @Override
    public BaseCommonResp create(CreateReq createReq) {
        BaseCommonResp baseCommonResp = null;
        try {
            // A null key and an empty key are rejected alike with AES_NOT_NULL before anything is
            // sent; the check sits inside the try, but the early return skips the catch.
            if (null == createReq.getAesKey() || StringUtil.isEmpty(createReq.getAesKey())) {
                return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
            }
            if (null == createReq.getParent()) {
                return new BaseCommonResp(CodeMsgEnum.PARENT_ID_NOT_FOUND.getCode(), CodeMsgEnum.PARENT_ID_NOT_FOUND.getMsg());
            }
            JDBServiceEnum serviceEnum = JDBServiceEnum.CREATE;
            JDBCreateReq createUserReq = new JDBCreateReq();
            createUserReq.setHost(createReq.getHost());
            createUserReq.setMd5Key(createReq.getMd5Key());
            createUserReq.setAesKey(createReq.getAesKey());
            createUserReq.setPath(serviceEnum.getRealPath());
            createUserReq.setVersionEnum(createReq.getVersionEnum());
            //默认为创建角色
            createUserReq.setAction(12);
            createUserReq.setTs(createReq.getTimestamp());
            createUserReq.setParent(createReq.getParent());
            // The platform login name becomes the JDB uid; login, kick-out, transfers and the
            // transfer query identify the player by this same loginName-to-uid mapping, so a
            // player must be created with the name later calls will use.
            createUserReq.setUid(createReq.getLoginName());
            createUserReq.setName(createReq.getNickName());
            createUserReq.setCredit_allocated(createReq.getCreditAllocated());
            JDBProcessor processor = new JDBProcessor();
            JDBCreateResp gameResp = processor.create(createUserReq);
            // The remote status is a string parsed with Integer.valueOf; a non-numeric status
            // throws NumberFormatException, which the catch turns into HTTP_SEND_ERROR instead of
            // a mapped error code.
            if (Integer.valueOf(gameResp.getStatus()) == JDBCodeEnum.SUCCEED.get()) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                // The parsed code drives the mapping to a platform code, while the raw status
                // string is kept as originCode and err_text as detail, so callers see both JDB's
                // answer and the platform's.
                baseCommonResp = getErrorBaseCommonResp(Integer.valueOf(gameResp.getStatus()), gameResp.getErr_text(), new BaseCommonResp(), gameResp.getStatus());
            }
        } catch (Exception e) {
            // Any failure inside the try, from a null field in the request to a failed exchange,
            // is reported as HTTP_SEND_ERROR; only the exception message is logged, not the stack
            // trace.
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("JDB电子-用户注册发生异常.merchantCode:{},userName:{},error:{}", createReq.getMerchantCode(), createReq.getLoginName(), e.getMessage());
        }
        return baseCommonResp;
    }

    /**
     * 进入游戏
     *
     * @param loginReq the login req
     */
    @Override
    public LoginResp login(LoginReq loginReq) {
        // The AES and language checks run outside the try, so they return directly; login asks for
        // no parent account, unlike the other operations.
        if (null == loginReq.getAesKey() || StringUtil.isEmpty(loginReq.getAesKey())) {
            return new LoginResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
        }
        JDBServiceEnum serviceEnum = JDBServiceEnum.LOGIN;
        JDBLoginReq jdbLoginReq = new JDBLoginReq();
        jdbLoginReq.setHost(loginReq.getHost());
        jdbLoginReq.setMd5Key(loginReq.getMd5Key());
        jdbLoginReq.setAesKey(loginReq.getAesKey());
        jdbLoginReq.setPath(serviceEnum.getRealPath());
        jdbLoginReq.setVersionEnum(loginReq.getVersionEnum());
        // Action 11 asks JDB to log the player in; on success the reply's path field is handed
        // back to the caller as the url.
        jdbLoginReq.setAction(11);
        jdbLoginReq.setTs(loginReq.getTimestamp());
        jdbLoginReq.setUid(loginReq.getLoginName());
        // Lang is optional: when absent no lang is set, and when present but not known to
        // LanguageCodeParser the call stops with LANGUAGE_NOT_EXIST before JDB is contacted.
        if (null != loginReq.getLang()) {
            JDBLanguageEnum jdbLanguageEnum = LanguageCodeParser.parseJDBGamingLanguage(loginReq.getLang());
            if (null == jdbLanguageEnum) {
                return new LoginResp(CodeMsgEnum.LANGUAGE_NOT_EXIST.getCode(), CodeMsgEnum.LANGUAGE_NOT_EXIST.getMsg());
            }
            jdbLoginReq.setLang(jdbLanguageEnum.getCode());
        }
        // The remaining display and lobby options are copied as they are, nulls included; no
        // defaults are applied here.
        jdbLoginReq.setGType(loginReq.getGameTypeId());
        jdbLoginReq.setMType(loginReq.getMType());
        jdbLoginReq.setRemark(loginReq.getRemark());
        jdbLoginReq.setWindowMode(loginReq.getWindowMode());
        jdbLoginReq.setIsAPP(loginReq.getIsAPP());
        jdbLoginReq.setLobbyURL(loginReq.getLobbyURL());
        jdbLoginReq.setMoreGame(loginReq.getMoreGame());
        jdbLoginReq.setMute(loginReq.getMute());
        jdbLoginReq.setCardGameGroup(loginReq.getCardGameGroup());
        jdbLoginReq.setIsShowDollarSign(loginReq.getIsShowDollarSign());
        JDBProcessor processor = new JDBProcessor();
        LoginResp loginResp = null;
        // Only the remote call and status mapping are guarded, so an exception raised while
        // building the request above reaches the caller instead of becoming HTTP_SEND_ERROR.
        try {
            JDBLoginResp gameResponse = processor.login(jdbLoginReq);
            if (Integer.valueOf(gameResponse.getStatus()) == JDBCodeEnum.SUCCEED.get()) {
                loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                loginResp.setUrl(gameResponse.getPath());
            } else {
                // An error reply leaves url unset; only code, message, detail and originCode are
                // filled.
                loginResp = getErrorBaseCommonResp(Integer.valueOf(gameResponse.getStatus()), gameResponse.getErr_text(), new LoginResp(), gameResponse.getStatus());
            }
        } catch (Exception e) {
            loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("JDB电子-进入游戏发生异常.merchantCode:{},userName:{},error:{}", loginReq.getMerchantCode(), loginReq.getLoginName(), e.getMessage());
        }
        return loginResp;
    }

    /**
     * 玩家踢线
     *
     * @param offLineReq the off line req
     */
    @Override
    public BaseCommonResp offLine(OffLineReq offLineReq) {
        BaseCommonResp baseCommonResp = null;
        try {
            if (null == offLineReq.getAesKey() || StringUtil.isEmpty(offLineReq.getAesKey())) {
                return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
            }
            if (null == offLineReq.getParent()) {
                return new BaseCommonResp(CodeMsgEnum.PARENT_ID_NOT_FOUND.getCode(), CodeMsgEnum.PARENT_ID_NOT_FOUND.getMsg());
            }
            JDBServiceEnum serviceEnum = JDBServiceEnum.LOGOUT;
            JDBOffLineReq jdbOffLineReq = new JDBOffLineReq();
            jdbOffLineReq.setHost(offLineReq.getHost());
            jdbOffLineReq.setMd5Key(offLineReq.getMd5Key());
            jdbOffLineReq.setAesKey(offLineReq.getAesKey());
            jdbOffLineReq.setPath(serviceEnum.getRealPath());
            jdbOffLineReq.setVersionEnum(offLineReq.getVersionEnum());
            // Action 17 kicks the player out; beyond the connection settings it carries only the
            // parent account and the uid.
            jdbOffLineReq.setAction(17);
            jdbOffLineReq.setTs(offLineReq.getTimestamp());
            jdbOffLineReq.setParent(offLineReq.getParent());
            jdbOffLineReq.setUid(offLineReq.getLoginName());
            JDBProcessor processor = new JDBProcessor();
            JDBOffLineResp gameResp = processor.offline(jdbOffLineReq);
            if (Integer.valueOf(gameResp.getStatus()) == JDBCodeEnum.SUCCEED.get()) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                baseCommonResp = getErrorBaseCommonResp(Integer.valueOf(gameResp.getStatus()), gameResp.getErr_text(), new BaseCommonResp(), gameResp.getStatus());
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("JDB电子-用户踢线发生异常.merchantCode:{},userName:{},error:{}", offLineReq.getMerchantCode(), offLineReq.getLoginName(), e.getMessage());
        }
        return baseCommonResp;
    }

    /**
     * 转账上分
     *
     * @param depositReq the deposit req
     */
    @Override
    public BaseCommonResp deposit(DepositReq depositReq) {
        BaseCommonResp baseCommonResp = null;
        try {
            if (null == depositReq.getAesKey() || StringUtil.isEmpty(depositReq.getAesKey())) {
                return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
            }
            if (null == depositReq.getParent()) {
                return new BaseCommonResp(CodeMsgEnum.PARENT_ID_NOT_FOUND.getCode(), CodeMsgEnum.PARENT_ID_NOT_FOUND.getMsg());
            }
            // Deposit and withdraw fill the same JDBTransferReq with the same action 19; only the
            // service path and the sign of amount tell them apart.
            JDBServiceEnum serviceEnum = JDBServiceEnum.DEPOSIT;
            JDBTransferReq jdbTransferReq = new JDBTransferReq();
            jdbTransferReq.setHost(depositReq.getHost());
            jdbTransferReq.setMd5Key(depositReq.getMd5Key());
            jdbTransferReq.setAesKey(depositReq.getAesKey());
            jdbTransferReq.setPath(serviceEnum.getRealPath());
            jdbTransferReq.setVersionEnum(depositReq.getVersionEnum());
            jdbTransferReq.setAction(19);
            jdbTransferReq.setTs(depositReq.getTimestamp());
            jdbTransferReq.setParent(depositReq.getParent());
            jdbTransferReq.setUid(depositReq.getLoginName());
            // The caller's transferNo is sent as serialNo, the same value queryTransferList later
            // reports as each detail's id, which ties a transfer to its record.
            jdbTransferReq.setSerialNo(depositReq.getTransferNo());
            jdbTransferReq.setAllCashOutFlag(depositReq.getAllCashOutFlag());
            // Amount is rounded half-up to six decimals, so 10.1234565 is sent as 10.123457; a
            // null amount throws here and ends as HTTP_SEND_ERROR.
            jdbTransferReq.setAmount(depositReq.getAmount().setScale(6, RoundingMode.HALF_UP));
            jdbTransferReq.setRemark(depositReq.getRemark());
            JDBProcessor processor = new JDBProcessor();
            JDBTransferResp gameResp = processor.transfer(jdbTransferReq);
            if (Integer.valueOf(gameResp.getStatus()) == JDBCodeEnum.SUCCEED.get()) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                baseCommonResp = getErrorBaseCommonResp(Integer.valueOf(gameResp.getStatus()), gameResp.getErr_text(), new BaseCommonResp(), gameResp.getStatus());
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("JDB电子-转账上分发生异常.merchantCode:{},userName:{},error:{}", depositReq.getMerchantCode(), depositReq.getLoginName(), e.getMessage());
        }
        return baseCommonResp;
    }

    /**
     * 转账下分
     *
     * @param withDrawReq the with draw req
     */
    @Override
    public BaseCommonResp withdraw(WithDrawReq withDrawReq) {
        BaseCommonResp baseCommonResp = null;
        try {
            if (null == withDrawReq.getAesKey() || StringUtil.isEmpty(withDrawReq.getAesKey())) {
                return new BaseCommonResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
            }
            if (null == withDrawReq.getParent()) {
                return new BaseCommonResp(CodeMsgEnum.PARENT_ID_NOT_FOUND.getCode(), CodeMsgEnum.PARENT_ID_NOT_FOUND.getMsg());
            }
            // Validation and request building mirror deposit step for step; keep the two in line
            // when changing either.
            JDBServiceEnum serviceEnum = JDBServiceEnum.WITHDRAW;
            JDBTransferReq jdbTransferReq = new JDBTransferReq();
            jdbTransferReq.setHost(withDrawReq.getHost());
            jdbTransferReq.setMd5Key(withDrawReq.getMd5Key());
            jdbTransferReq.setAesKey(withDrawReq.getAesKey());
            jdbTransferReq.setPath(serviceEnum.getRealPath());
            jdbTransferReq.setVersionEnum(withDrawReq.getVersionEnum());
            jdbTransferReq.setAction(19);
            jdbTransferReq.setTs(withDrawReq.getTimestamp());
            jdbTransferReq.setParent(withDrawReq.getParent());
            jdbTransferReq.setUid(withDrawReq.getLoginName());
            jdbTransferReq.setSerialNo(withDrawReq.getTransferNo());
            jdbTransferReq.setAllCashOutFlag(withDrawReq.getAllCashOutFlag());
            // Rounded first, then negated: a withdrawal of 5.0000005 is sent as -5.000001, and
            // this negative sign is what makes action 19 take money out of the game wallet.
            jdbTransferReq.setAmount(withDrawReq.getAmount().setScale(6, RoundingMode.HALF_UP).negate());
            jdbTransferReq.setRemark(withDrawReq.getRemark());
            JDBProcessor processor = new JDBProcessor();
            JDBTransferResp gameResp = processor.transfer(jdbTransferReq);
            if (Integer.valueOf(gameResp.getStatus()) == JDBCodeEnum.SUCCEED.get()) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                baseCommonResp = getErrorBaseCommonResp(Integer.valueOf(gameResp.getStatus()), gameResp.getErr_text(), new BaseCommonResp(), gameResp.getStatus());
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("JDB电子-转账下分发生异常.merchantCode:{},userName:{},error:{}", withDrawReq.getMerchantCode(), withDrawReq.getLoginName(), e.getMessage());
        }
        return baseCommonResp;
    }

    /**
     * 查询游戏列表
     *
     * @param gameListReq the game list req
     */
    @Override
    public GameListResp gameList(GameListReq gameListReq) {
        GameListResp gameListResp = null;
        try {
            if (null == gameListReq.getAesKey() || StringUtil.isEmpty(gameListReq.getAesKey())) {
                return new GameListResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
            }
            if (null == gameListReq.getParent()) {
                return new GameListResp(CodeMsgEnum.PARENT_ID_NOT_FOUND.getCode(), CodeMsgEnum.PARENT_ID_NOT_FOUND.getMsg());
            }
            // No player uid is sent; the list is requested per parent account only.
            JDBServiceEnum serviceEnum = JDBServiceEnum.GET_GAME_LIST;
            JDBGameListReq jdbGameListReq = new JDBGameListReq();
            jdbGameListReq.setHost(gameListReq.getHost());
            jdbGameListReq.setMd5Key(gameListReq.getMd5Key());
            jdbGameListReq.setAesKey(gameListReq.getAesKey());
            jdbGameListReq.setPath(serviceEnum.getRealPath());
            jdbGameListReq.setVersionEnum(gameListReq.getVersionEnum());
            // Action 49 lists games; the optional language is checked and mapped the same way as
            // in login.
            jdbGameListReq.setAction(49);
            jdbGameListReq.setTs(gameListReq.getTimestamp());
            jdbGameListReq.setParent(gameListReq.getParent());
            if (null != gameListReq.getLang()) {
                JDBLanguageEnum jdbLanguageEnum = LanguageCodeParser.parseJDBGamingLanguage(gameListReq.getLang());
                if (null == jdbLanguageEnum) {
                    return new GameListResp(CodeMsgEnum.LANGUAGE_NOT_EXIST.getCode(), CodeMsgEnum.LANGUAGE_NOT_EXIST.getMsg());
                }
                jdbGameListReq.setLang(jdbLanguageEnum.getCode());
            }
            JDBProcessor processor = new JDBProcessor();
            JDBGameListResp gameResp = processor.gameList(jdbGameListReq);
            if (Integer.valueOf(gameResp.getStatus()) == JDBCodeEnum.SUCCEED.get()) {
                gameListResp = new GameListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                List<Game> data = new ArrayList<>();
                // The reply is grouped by game type: flattening stamps each group's gType onto
                // every game in its list, so groups of 3 and 4 games yield 7 Game entries; a null
                // data or list throws and ends as HTTP_SEND_ERROR.
                for (JDBGameData jdbGameData : gameResp.getData()) {
                    for (JDBGame jdbGame : jdbGameData.getList()) {
                        Game game = new Game();
                        game.setGType(jdbGameData.getGType());
                        game.setMType(jdbGame.getMType());
                        game.setIconUrl(jdbGame.getImage());
                        game.setGameName(jdbGame.getName());
                        game.setIsNew(jdbGame.getIsNew());
                        data.add(game);
                    }
                }
                gameListResp.setData(data);
            } else {
                // An error reply leaves data unset; callers must check the code before reading the
                // list.
                gameListResp = getErrorBaseCommonResp(Integer.valueOf(gameResp.getStatus()), gameResp.getErr_text(), new GameListResp(), gameResp.getStatus());
            }
        } catch (Exception e) {
            gameListResp = new GameListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("JDB电子-查询游戏列表发生异常.merchantCode:{},error:{}", gameListReq.getMerchantCode(), e.getMessage());
        }
        return gameListResp;
    }

    /**
     * 转账交易查询
     *
     * @param transferListReq the transfer list req
     */
    @Override
    public QueryTransferListResp queryTransferList(QueryTransferListReq transferListReq) {
        QueryTransferListResp transferListResp = null;
        try {
            if (null == transferListReq.getAesKey() || StringUtil.isEmpty(transferListReq.getAesKey())) {
                return new QueryTransferListResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
            }
            if (null == transferListReq.getParent()) {
                return new QueryTransferListResp(CodeMsgEnum.PARENT_ID_NOT_FOUND.getCode(), CodeMsgEnum.PARENT_ID_NOT_FOUND.getMsg());
            }
            JDBServiceEnum serviceEnum = JDBServiceEnum.QUERY_TRANSFER_LIST;
            JDBTransferListReq jdbTransferListReq = new JDBTransferListReq();
            jdbTransferListReq.setHost(transferListReq.getHost());
            jdbTransferListReq.setMd5Key(transferListReq.getMd5Key());
            jdbTransferListReq.setAesKey(transferListReq.getAesKey());
            jdbTransferListReq.setPath(serviceEnum.getRealPath());
            jdbTransferListReq.setVersionEnum(transferListReq.getVersionEnum());
            // Action 61 queries one player's transfers within the start and end bounds.
            jdbTransferListReq.setAction(61);
            jdbTransferListReq.setTs(transferListReq.getTimestamp());
            jdbTransferListReq.setParent(transferListReq.getParent());
            jdbTransferListReq.setUid(transferListReq.getLoginName());
            // Both bounds are epoch milliseconds rendered as GMT-4 wall-clock strings; a null
            // bound is sent as an empty string instead of being left out.
            jdbTransferListReq.setStarttime(this.formatGMT4Date(transferListReq.getStartTime()));
            jdbTransferListReq.setEndtime(this.formatGMT4Date(transferListReq.getEndTime()));
            JDBProcessor processor = new JDBProcessor();
            JDBTransferListResp gameResp = processor.queryTransferList(jdbTransferListReq);
            if (Integer.valueOf(gameResp.getStatus()) == JDBCodeEnum.SUCCEED.get()) {
                transferListResp = new QueryTransferListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                List<TyTransferDetail> list = new ArrayList<>();
                // Each JDB transfer row becomes one TyTransferDetail; rescaling the amount keeps
                // whatever sign JDB reports.
                for (JDBTransferData data : gameResp.getData()) {
                    TyTransferDetail detail = new TyTransferDetail();
                    detail.setId(data.getSerialNo());
                    detail.setAmount(data.getAmount().setScale(6, RoundingMode.HALF_UP));
                    // Action text is matched ignoring case: deposit gives 1, withdraw 2, reward 3;
                    // any other text leaves transferType unset, and a null action throws and fails
                    // the whole query.
                    if (data.getAction().equalsIgnoreCase("deposit")) {
                        detail.setTransferType(1);
                    } else if (data.getAction().equalsIgnoreCase("withdraw")) {
                        detail.setTransferType(2);
                    } else if (data.getAction().equalsIgnoreCase("reward")) {
                        detail.setTransferType(3);
                    }
                    //平台时间按GMT-4解析
                    SimpleDateFormat payDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                    payDateFormat.setTimeZone(TimeZone.getTimeZone("GMT-4"));
                    // A payDate of 10:00:00 is read as 14:00:00 UTC of the same day and stored as
                    // epoch milliseconds; text not in dd-MM-yyyy HH:mm:ss form throws
                    // ParseException and fails the whole query.
                    detail.setCreateTime(payDateFormat.parse(data.getPayDate()).getTime());
                    detail.setRemark(data.getRemark());
                    // The balance after the transfer is rescaled to six decimals half-up, like the
                    // amount.
                    detail.setAfterTransfer(data.getBalance().setScale(6, RoundingMode.HALF_UP));
                    list.add(detail);
                }
                transferListResp.setList(list);
                // Total is the number of rows in this reply, not a count reported by JDB.
                transferListResp.setTotal(list.size());
            } else {
                transferListResp = getErrorBaseCommonResp(Integer.valueOf(gameResp.getStatus()), gameResp.getErr_text(), new QueryTransferListResp(), gameResp.getStatus());
            }
        } catch (Exception e) {
            transferListResp = new QueryTransferListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("JDB电子-查询转账交易列表发生异常.merchantCode:{},userName:{},error:{}", transferListReq.getMerchantCode(), transferListReq.getLoginName(), e.getMessage());
        }
        return transferListResp;
    }

    /**
     * 每日查询对账报表
     *
     * @param reconciliationReq the check dayBill req
     */
    @Override
    public QueryReconciliationResp checkDayBill(QueryReconciliationReq reconciliationReq) {
        QueryReconciliationResp reconciliationResp = null;
        try {
            if (null == reconciliationReq.getAesKey() || StringUtil.isEmpty(reconciliationReq.getAesKey())) {
                return new QueryReconciliationResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
            }
            // Only the daily report needs a game type; it is sent as gType, so one call covers a
            // single gType.
            if (null == reconciliationReq.getGameType()) {
                return new QueryReconciliationResp(CodeMsgEnum.GAME_TYPE_NOT_NULL.getCode(), CodeMsgEnum.GAME_TYPE_NOT_NULL.getMsg());
            }
            if (null == reconciliationReq.getParent()) {
                return new QueryReconciliationResp(CodeMsgEnum.PARENT_ID_NOT_FOUND.getCode(), CodeMsgEnum.PARENT_ID_NOT_FOUND.getMsg());
            }
            JDBServiceEnum serviceEnum = JDBServiceEnum.QUERY_RECONCILIATION;
            JDBQueryReconciliationReq jdbQueryReconciliationReq = new JDBQueryReconciliationReq();
            jdbQueryReconciliationReq.setHost(reconciliationReq.getHost());
            jdbQueryReconciliationReq.setMd5Key(reconciliationReq.getMd5Key());
            jdbQueryReconciliationReq.setAesKey(reconciliationReq.getAesKey());
            jdbQueryReconciliationReq.setPath(serviceEnum.getRealPath());
            jdbQueryReconciliationReq.setVersionEnum(reconciliationReq.getVersionEnum());
            // Action 42 asks for per-player totals of one day.
            jdbQueryReconciliationReq.setAction(42);
            jdbQueryReconciliationReq.setTs(reconciliationReq.getTimestamp());
            jdbQueryReconciliationReq.setParent(reconciliationReq.getParent());
            jdbQueryReconciliationReq.setGType(reconciliationReq.getGameType());
            // The date is epoch milliseconds; only its GMT-4 calendar day is sent, so any time
            // within that GMT-4 day gives the same request.
            jdbQueryReconciliationReq.setDate(this.formatGMT4DayDate(reconciliationReq.getDate()));
            JDBProcessor processor = new JDBProcessor();
            JDBQueryReconciliationResp gameResp = processor.checkDayBill(jdbQueryReconciliationReq);
            if (Integer.valueOf(gameResp.getStatus()) == JDBCodeEnum.SUCCEED.get()) {
                reconciliationResp = new QueryReconciliationResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                List<Reconciliation> data = new ArrayList<>();
                // Each row holds one player's totals; every money field is rescaled to six
                // decimals half-up while count is copied unchanged, and a null money field throws
                // and turns the whole report into HTTP_SEND_ERROR.
                for (JDBReconciliation jdbReconciliation : gameResp.getData()) {
                    Reconciliation reconciliation = new Reconciliation();
                    reconciliation.setLoginName(jdbReconciliation.getUid());
                    reconciliation.setBetAmount(jdbReconciliation.getBet().setScale(6, RoundingMode.HALF_UP));
                    reconciliation.setWinAmount(jdbReconciliation.getWin().setScale(6, RoundingMode.HALF_UP));
                    reconciliation.setNetAmount(jdbReconciliation.getNetWin().setScale(6, RoundingMode.HALF_UP));
                    // Jackpot winnings map to bonusAmount, jackpot contribution to
                    // bonusContribute, and tax to pumpingAmount.
                    reconciliation.setBonusAmount(jdbReconciliation.getJackpot().setScale(6, RoundingMode.HALF_UP));
                    reconciliation.setBonusContribute(jdbReconciliation.getJackpotContribute().setScale(6, RoundingMode.HALF_UP));
                    reconciliation.setBetCount(jdbReconciliation.getCount());
                    reconciliation.setValidBetAmount(jdbReconciliation.getValidBet().setScale(6, RoundingMode.HALF_UP));
                    reconciliation.setPumpingAmount(jdbReconciliation.getTax().setScale(6, RoundingMode.HALF_UP));
                    data.add(reconciliation);
                }
                reconciliationResp.setData(data);
            } else {
                reconciliationResp = getErrorBaseCommonResp(Integer.valueOf(gameResp.getStatus()), gameResp.getErr_text(), new QueryReconciliationResp(), gameResp.getStatus());
            }
        } catch (Exception e) {
            reconciliationResp = new QueryReconciliationResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("JDB电子-每日对账报表查询发生异常.merchantCode:{},error:{}", reconciliationReq.getMerchantCode(), e.getMessage());
        }
        return reconciliationResp;
    }

    /**
     * 查询游戏注单
     *
     * @param betRecordListReq the get bet record list req
     */
    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq betRecordListReq) {
        QueryBetRecordListResp betRecordListResp = null;
        try {
            if (null == betRecordListReq.getAesKey() || StringUtil.isEmpty(betRecordListReq.getAesKey())) {
                return new QueryBetRecordListResp(CodeMsgEnum.AES_NOT_NULL.getCode(), CodeMsgEnum.AES_NOT_NULL.getMsg());
            }
            if (null == betRecordListReq.getParent()) {
                return new QueryBetRecordListResp(CodeMsgEnum.PARENT_ID_NOT_FOUND.getCode(), CodeMsgEnum.PARENT_ID_NOT_FOUND.getMsg());
            }
            JDBServiceEnum serviceEnum = JDBServiceEnum.QUERY_BET_RECORD_LIST;
            JDBBetRecordListReq jdbBetRecordListReq = new JDBBetRecordListReq();
            jdbBetRecordListReq.setHost(betRecordListReq.getHost());
            jdbBetRecordListReq.setMd5Key(betRecordListReq.getMd5Key());
            jdbBetRecordListReq.setAesKey(betRecordListReq.getAesKey());
            jdbBetRecordListReq.setPath(serviceEnum.getRealPath());
            jdbBetRecordListReq.setVersionEnum(betRecordListReq.getVersionEnum());
            //获取系统时间
            Long sysCurrent = System.currentTimeMillis();
            //当前时间前3分钟
            Long maxEndTime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(this.formatGMT4Date(sysCurrent)).getTime() - 180000L;
            //当前时间前两小时
            Long minStartTime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(this.formatGMT4Date(sysCurrent)).getTime() - 7200000L;
            //查询开始时间
            Long queryStartTime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(this.formatGMT4Date(betRecordListReq.getStartTime())).getTime();
            //查询结束时间
            Long queryEndTime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(this.formatGMT4Date(betRecordListReq.getEndTime())).getTime();
            //查询区间在前两小时至前3分钟以内时用29,否则用64
            if (queryEndTime <= maxEndTime && queryStartTime >= minStartTime) {
                // All four values pass through the same GMT-4 formatting and default-zone parsing,
                // so the zone shifts cancel and only their differences matter, with milliseconds
                // dropped. With now at 10:00:00, a range of 08:30 to 09:50 uses 29, while ending
                // at 09:58 or starting at 07:59 uses 64.
                jdbBetRecordListReq.setAction(29);
            } else {
                jdbBetRecordListReq.setAction(64);
            }
            jdbBetRecordListReq.setTs(betRecordListReq.getTimestamp());
            jdbBetRecordListReq.setParent(betRecordListReq.getParent());
            // The bounds are formatted again for sending; a null bound has already failed at the
            // parse above, since the empty string it becomes cannot be parsed, and ends as
            // HTTP_SEND_ERROR.
            jdbBetRecordListReq.setStarttime(this.formatGMT4Date(betRecordListReq.getStartTime()));
            jdbBetRecordListReq.setEndtime(this.formatGMT4Date(betRecordListReq.getEndTime()));
            JDBProcessor processor = new JDBProcessor();
            JDBBetRecordListResp gameResp = processor.queryBetRecords(jdbBetRecordListReq);
            if (Integer.valueOf(gameResp.getStatus()) == JDBCodeEnum.SUCCEED.get()) {
                betRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // Conversion to the common BetRecord form is left to JDBStandardDataRevert, which
                // also gets the original request; totalRecord is the size of the converted list,
                // not a count from JDB.
                List<BetRecord> record = JDBStandardDataRevert.dataRevert(gameResp.getData(), betRecordListReq);
                betRecordListResp.setRecord(record);
                betRecordListResp.setTotalRecord(record.size());
            } else {
                betRecordListResp = getErrorBaseCommonResp(Integer.valueOf(gameResp.getStatus()), gameResp.getErr_text(), new QueryBetRecordListResp(), gameResp.getStatus());
            }
        } catch (Exception e) {
            betRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("JDB电子-查询游戏记录发生异常.merchantCode:{},error:{}", betRecordListReq.getMerchantCode(), e.getMessage());
        }
        return betRecordListResp;
    }

    /**
     * Fills the empty response the caller passes in with the platform code and message mapped from
     * the JDB status, keeps JDB's error text as detail and the raw status string as originCode,
     * and returns that same object; the type parameter lets each method get back its own response
     * type without a cast.
     */
    private <T extends BaseCommonResp> T getErrorBaseCommonResp(Integer code, String message, T entity, String originCode) {
        JDBCodeEnum jdbCodeEnum = JDBCodeEnum.get(code);
        CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(jdbCodeEnum);
        entity.setCode(codeMsgEnum.getCode());
        entity.setMessage(codeMsgEnum.getMsg());
        entity.setDetail(message);
        entity.setOriginCode(originCode);
        return entity;
    }

    /**
     * 系统时间减去4小时后转平台时间格式（GMT-4）
     */
    private static String formatGMT4Date(Long timeStamp) throws Exception {
        // A null timestamp yields an empty string, which queryTransferList sends as-is and
        // queryBetRecords fails to parse.
        if (null != timeStamp) {
            // Moving back four hours and then rendering with DateUtils, which formats in GMT,
            // yields the GMT-4 wall clock of the timestamp: 12:00:30.500 UTC becomes 08:00:30 of
            // the same day. The GMT-4 format-and-parse step between returns the same instant less
            // its milliseconds, so it only truncates to whole seconds.
            timeStamp = timeStamp - 14400000L;
            SimpleDateFormat dateFormatGmt = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            dateFormatGmt.setTimeZone(TimeZone.getTimeZone("GMT-4"));
            Date date = dateFormatGmt.parse(dateFormatGmt.format(new Date(timeStamp)));
            return DateUtils.formatDate(date, "dd-MM-yyyy HH:mm:ss");
        } else {
            return "";
        }
    }

    /**
     * 系统时间转平台时间格式 GMT-4 ,年月日为按天传送的格式
     */
    private static String formatGMT4DayDate(Long timeStamp) throws Exception {
        if (null != timeStamp) {
            // The day sent is the GMT-4 calendar day of timeStamp. For example, 06:00 UTC is
            // 02:00 of the same day in GMT-4; 03:00 UTC is 23:00 of the previous day.
            SimpleDateFormat dateFormatGmt = new SimpleDateFormat("dd-MM-yyyy");
            dateFormatGmt.setTimeZone(TimeZone.getTimeZone("GMT-4"));
            // Parsing the day back gives midnight of that day in GMT-4, which is 04:00 UTC of the
            // same day, so the GMT-based DateUtils output keeps the GMT-4 day unchanged.
            Date date = dateFormatGmt.parse(dateFormatGmt.format(new Date(timeStamp)));
            return DateUtils.formatDate(date, "dd-MM-yyyy");
        } else {
            return "";
        }
    }

}
