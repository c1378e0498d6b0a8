/*
 * Adapts the platform's generic player, wallet, bet-record and game-list operations to the PP
 * casino provider API. Each public method checks a few inputs, then copies host, MD5 key, version
 * and merchant code into a provider request. It takes the path from a PPCasnioServiceEnum constant
 * and sends the request through a new PPCasnioProcessor. It then maps the provider reply into the
 * platform's response type. Provider error codes go through getErrorBaseCommonResp, and exceptions
 * raised inside each try block become HTTP_SEND_ERROR with a warning log. No state is kept between
 * calls apart from the static logger, and the methods do not depend on being called in any order.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.constant.CurrencyEnum;
import com.pm.constant.LanguageEnum;
import com.pm.internal.common.parser.LanguageCodeParser;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.betrecord.PPCasnioStandardDataRevert;
import com.pm.internal.ppcasnio.enums.PPCasnioCodeEnum;
import com.pm.internal.ppcasnio.enums.PPCasnioLanguageCodeEnum;
import com.pm.internal.ppcasnio.enums.PPCasnioServiceEnum;
import com.pm.internal.ppcasnio.processor.PPCasnioProcessor;
import com.pm.internal.ppcasnio.req.PPCasnioCreateUserReq;
import com.pm.internal.ppcasnio.req.PPCasnioGameListReq;
import com.pm.internal.ppcasnio.req.PPCasnioGetBalanceReq;
import com.pm.internal.ppcasnio.req.PPCasnioGetGameRoundsReq;
import com.pm.internal.ppcasnio.req.PPCasnioGetTransferStatusReq;
import com.pm.internal.ppcasnio.req.PPCasnioLoginReq;
import com.pm.internal.ppcasnio.req.PPCasnioLogoutReq;
import com.pm.internal.ppcasnio.req.PPCasnioTransferReq;
import com.pm.internal.ppcasnio.resp.PPCasnioCreateUserResp;
import com.pm.internal.ppcasnio.resp.PPCasnioGame;
import com.pm.internal.ppcasnio.resp.PPCasnioGameListResp;
import com.pm.internal.ppcasnio.resp.PPCasnioGetBalanceResp;
import com.pm.internal.ppcasnio.resp.PPCasnioGetGameRoundsResp;
import com.pm.internal.ppcasnio.resp.PPCasnioGetTransferStatusResp;
import com.pm.internal.ppcasnio.resp.PPCasnioLoginResp;
import com.pm.internal.ppcasnio.resp.PPCasnioLogoutResp;
import com.pm.internal.ppcasnio.resp.PPCasnioTransferResp;
import com.pm.req.BalanceReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.GameListReq;
import com.pm.req.LoginReq;
import com.pm.req.OffLineReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.Game;
import com.pm.resp.GameListResp;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferResp;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The merchant code is always sent as the provider's secure login and the login name as the
 * external player id, so the same pair identifies one player across create, login, balance,
 * transfers and logout.
 */
public class PPCasnioGameHandler extends DefaultHandler {

    /**
     * Warnings pass only e.getMessage() as a placeholder argument, not the exception itself, so no
     * stack trace is written and a null message logs as "null".
     */
    private static final Logger log = LoggerFactory.getLogger(PPCasnioGameHandler.class);

    /**
     * Registers a player with the provider. A null currency is rejected with INVALID_CURRENCY
     * before any request is built, which also guards the later getCurrency().getName() call. The
     * provider receives the currency's name string, not the enum. Success is decided only by the
     * provider error code. Any other code is translated by getErrorBaseCommonResp into a plain
     * BaseCommonResp.
     */
    @Override
    public BaseCommonResp create(CreateReq createReq) {
        BaseCommonResp baseCommonResp = null;
        try {
            CurrencyEnum currencyEnum = createReq.getCurrency();
            if (null == currencyEnum) {
                return new BaseCommonResp(CodeMsgEnum.INVALID_CURRENCY.getCode(), CodeMsgEnum.INVALID_CURRENCY.getMsg());
            }
            PPCasnioServiceEnum serviceEnum = PPCasnioServiceEnum.CREATE;
            PPCasnioCreateUserReq ppsmCreateUserReq = new PPCasnioCreateUserReq();
            ppsmCreateUserReq.setHost(createReq.getHost());
            ppsmCreateUserReq.setMd5Key(createReq.getMd5Key());
            ppsmCreateUserReq.setPath(serviceEnum.getRealPath());
            ppsmCreateUserReq.setVersionEnum(createReq.getVersionEnum());
            ppsmCreateUserReq.setSecureLogin(createReq.getMerchantCode());
            ppsmCreateUserReq.setExternalPlayerId(createReq.getLoginName());
            ppsmCreateUserReq.setCurrency(createReq.getCurrency().getName());
            // A new processor is created for each call, so no connection or request state carries
            // over between operations.
            PPCasnioProcessor processor = new PPCasnioProcessor();
            PPCasnioCreateUserResp gameResp = processor.create(ppsmCreateUserReq);
            if (gameResp.getError() == PPCasnioCodeEnum.SUCCESS.get()) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                baseCommonResp = getErrorBaseCommonResp(gameResp.getError(), gameResp.getDescription(), new BaseCommonResp(), gameResp.getError().toString());
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("PP电子-真人用户注册发生异常.merchantCode:{},userName:{},error:{}", createReq.getMerchantCode(), createReq.getLoginName(), e.getMessage());
        }
        return baseCommonResp;
    }

    /**
     * Builds a game-launch request and returns the provider's game URL on success. The checks run
     * in order and the first one that fails decides the code. A missing game type gives
     * INVALID_GAME_CODE. A missing language, or one with no PP mapping, gives
     * INVALID_LANGUAGE_CODE. Then showExit equal to 2 with no back URL gives INVALID_LOBBY_URL.
     * Other showExit values, including null, skip the lobby URL check.
     */
    @Override
    public LoginResp login(LoginReq loginReq) {
        LoginResp loginResp = null;
        try {
            if (null == loginReq.getGameTypeId()) {
                return new LoginResp(CodeMsgEnum.INVALID_GAME_CODE.getCode(), CodeMsgEnum.INVALID_GAME_CODE.getMsg());
            }
            LanguageEnum languageEnum = loginReq.getLang();
            if (null == languageEnum) {
                return new LoginResp(CodeMsgEnum.INVALID_LANGUAGE_CODE.getCode(), CodeMsgEnum.INVALID_LANGUAGE_CODE.getMsg());
            }
            // The platform language must map to a provider language code. A null result here means
            // the provider has no equivalent, which is reported the same way as a missing
            // language.
            PPCasnioLanguageCodeEnum ppsmLanguageCodeEnum = LanguageCodeParser.parsePPCasnioGamingLanguage(languageEnum);
            if (null == ppsmLanguageCodeEnum) {
                return new LoginResp(CodeMsgEnum.INVALID_LANGUAGE_CODE.getCode(), CodeMsgEnum.INVALID_LANGUAGE_CODE.getMsg());
            }
            if (null != loginReq.getShowExit() && loginReq.getShowExit() == 2 && null == loginReq.getBackurl()) {
                return new LoginResp(CodeMsgEnum.INVALID_LOBBY_URL.getCode(), CodeMsgEnum.INVALID_LOBBY_URL.getMsg());
            }
            PPCasnioServiceEnum serviceEnum = PPCasnioServiceEnum.LOGIN;
            PPCasnioLoginReq ppsmLoginReq = new PPCasnioLoginReq();
            ppsmLoginReq.setHost(loginReq.getHost());
            ppsmLoginReq.setMd5Key(loginReq.getMd5Key());
            ppsmLoginReq.setPath(serviceEnum.getRealPath());
            ppsmLoginReq.setVersionEnum(loginReq.getVersionEnum());
            ppsmLoginReq.setSecureLogin(loginReq.getMerchantCode());
            ppsmLoginReq.setExternalPlayerId(loginReq.getLoginName());
            ppsmLoginReq.setGameId(loginReq.getGameTypeId());
            ppsmLoginReq.setLanguage(ppsmLanguageCodeEnum.getName());
            // Only device type id 1 is sent as WEB. Every other id, for example 2, is sent as
            // MOBILE. The device type is not null-checked, so a null one throws here and the catch
            // block returns HTTP_SEND_ERROR.
            if (loginReq.getDeviceType().getId() == 1) {
                ppsmLoginReq.setPlatform("WEB");
            } else {
                ppsmLoginReq.setPlatform("MOBILE");
            }
            ppsmLoginReq.setCashierURL(loginReq.getCashierURL());
            // The back URL is forwarded as the lobby URL even when showExit does not require it,
            // so a null value may be sent.
            ppsmLoginReq.setLobbyURL(loginReq.getBackurl());
            PPCasnioProcessor processor = new PPCasnioProcessor();
            PPCasnioLoginResp gameResp = processor.login(ppsmLoginReq);
            if (gameResp.getError() == PPCasnioCodeEnum.SUCCESS.get()) {
                loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // The URL is copied only on success. Error responses carry no URL.
                loginResp.setUrl(gameResp.getGameURL());
            } else {
                loginResp = getErrorBaseCommonResp(gameResp.getError(), gameResp.getDescription(), new LoginResp(), gameResp.getError().toString());
            }
        } catch (Exception e) {
            loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("PP电子-真人用户进入游戏发生异常.merchantCode:{},userName:{},error:{}", loginReq.getMerchantCode(), loginReq.getLoginName(), e.getMessage());
        }
        return loginResp;
    }

    /**
     * Reads the player's provider balance and rounds it to two decimals with HALF_UP. For example,
     * 99.995 becomes 100.00 and 12.344 becomes 12.34. On a provider error no balance is set on the
     * response.
     */
    @Override
    public BalanceResp balance(BalanceReq balanceReq) {
        BalanceResp balanceResp = null;
        try {
            PPCasnioServiceEnum serviceEnum = PPCasnioServiceEnum.BALANCE;
            PPCasnioGetBalanceReq ppsmGetBalanceReq = new PPCasnioGetBalanceReq();
            ppsmGetBalanceReq.setHost(balanceReq.getHost());
            ppsmGetBalanceReq.setMd5Key(balanceReq.getMd5Key());
            ppsmGetBalanceReq.setPath(serviceEnum.getRealPath());
            ppsmGetBalanceReq.setVersionEnum(balanceReq.getVersionEnum());
            ppsmGetBalanceReq.setSecureLogin(balanceReq.getMerchantCode());
            ppsmGetBalanceReq.setExternalPlayerId(balanceReq.getLoginName());
            PPCasnioProcessor processor = new PPCasnioProcessor();
            PPCasnioGetBalanceResp gameResp = processor.getBalance(ppsmGetBalanceReq);
            if (gameResp.getError() == PPCasnioCodeEnum.SUCCESS.get()) {
                balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                balanceResp.setBalance(gameResp.getBalance().setScale(2, RoundingMode.HALF_UP));
            } else {
                balanceResp = getErrorBaseCommonResp(gameResp.getError(), gameResp.getDescription(), new BalanceResp(), gameResp.getError().toString());
            }
        } catch (Exception e) {
            balanceResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("PP电子-真人会员余额查询发生异常.merchantCode:{},userName:{},error:{}", balanceReq.getMerchantCode(), balanceReq.getLoginName(), e.getMessage());
        }
        return balanceResp;
    }

    /**
     * Moves money into the player's provider wallet. The transfer number becomes the external
     * transaction id, which queryTransfer later sends to look the transfer up. The amount is
     * rounded to two decimals with HALF_UP before sending, so 50.125 is sent as 50.13. A null
     * amount throws inside the try block and returns HTTP_SEND_ERROR.
     */
    @Override
    public BaseCommonResp deposit(DepositReq depositReq) {
        BaseCommonResp baseCommonResp = null;
        try {
            PPCasnioServiceEnum serviceEnum = PPCasnioServiceEnum.DEPOSIT;
            PPCasnioTransferReq ppsmTransferReq = new PPCasnioTransferReq();
            ppsmTransferReq.setHost(depositReq.getHost());
            ppsmTransferReq.setMd5Key(depositReq.getMd5Key());
            ppsmTransferReq.setPath(serviceEnum.getRealPath());
            ppsmTransferReq.setVersionEnum(depositReq.getVersionEnum());
            ppsmTransferReq.setSecureLogin(depositReq.getMerchantCode());
            ppsmTransferReq.setExternalPlayerId(depositReq.getLoginName());
            ppsmTransferReq.setExternalTransactionId(depositReq.getTransferNo());
            ppsmTransferReq.setAmount(depositReq.getAmount().setScale(2, RoundingMode.HALF_UP));
            PPCasnioProcessor processor = new PPCasnioProcessor();
            // Deposit and withdraw share the same transfer call and request type. Only the service
            // path and the sign of the amount tell them apart.
            PPCasnioTransferResp gameResp = processor.transfer(ppsmTransferReq);
            if (gameResp.getError() == PPCasnioCodeEnum.SUCCESS.get()) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                baseCommonResp = getErrorBaseCommonResp(gameResp.getError(), gameResp.getDescription(), new BaseCommonResp(), gameResp.getError().toString());
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("PP电子-真人用户转账上分发生异常.merchantCode:{},userName:{},error:{}", depositReq.getMerchantCode(), depositReq.getLoginName(), e.getMessage());
        }
        return baseCommonResp;
    }

    /**
     * Moves money out of the provider wallet. The amount is rounded first and then negated, so a
     * requested 10.005 is sent as -10.01. Success is judged only by the provider error code, and
     * no balance is returned.
     */
    @Override
    public BaseCommonResp withdraw(WithDrawReq withDrawReq) {
        BaseCommonResp baseCommonResp = null;
        try {
            PPCasnioServiceEnum serviceEnum = PPCasnioServiceEnum.WITHDRAW;
            PPCasnioTransferReq ppsmTransferReq = new PPCasnioTransferReq();
            ppsmTransferReq.setHost(withDrawReq.getHost());
            ppsmTransferReq.setMd5Key(withDrawReq.getMd5Key());
            ppsmTransferReq.setPath(serviceEnum.getRealPath());
            ppsmTransferReq.setVersionEnum(withDrawReq.getVersionEnum());
            ppsmTransferReq.setSecureLogin(withDrawReq.getMerchantCode());
            ppsmTransferReq.setExternalPlayerId(withDrawReq.getLoginName());
            ppsmTransferReq.setExternalTransactionId(withDrawReq.getTransferNo());
            // A withdrawal is sent as a transfer with a negative amount
            ppsmTransferReq.setAmount(withDrawReq.getAmount().setScale(2, RoundingMode.HALF_UP).negate());
            // The same transfer number must not be reused for a different transfer if
            // queryTransfer is to report it unambiguously.
            PPCasnioProcessor processor = new PPCasnioProcessor();
            PPCasnioTransferResp gameResp = processor.transfer(ppsmTransferReq);
            if (gameResp.getError() == PPCasnioCodeEnum.SUCCESS.get()) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                baseCommonResp = getErrorBaseCommonResp(gameResp.getError(), gameResp.getDescription(), new BaseCommonResp(), gameResp.getError().toString());
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("PP电子-真人用户转账下分发生异常.merchantCode:{},userName:{},error:{}", withDrawReq.getMerchantCode(), withDrawReq.getLoginName(), e.getMessage());
        }
        return baseCommonResp;
    }

    /**
     * Looks up an earlier deposit or withdrawal by the transfer number given at transfer time. No
     * player id is sent: only the merchant code and transaction id identify it, though the login
     * name still appears in the warning log.
     */
    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq queryTransferReq) {
        QueryTransferResp queryTransferResp = null;
        try {
            PPCasnioServiceEnum serviceEnum = PPCasnioServiceEnum.GET_TRANSFER_STATUS;
            PPCasnioGetTransferStatusReq ppsmGetTransferStatusReq = new PPCasnioGetTransferStatusReq();
            ppsmGetTransferStatusReq.setHost(queryTransferReq.getHost());
            ppsmGetTransferStatusReq.setMd5Key(queryTransferReq.getMd5Key());
            ppsmGetTransferStatusReq.setPath(serviceEnum.getRealPath());
            ppsmGetTransferStatusReq.setVersionEnum(queryTransferReq.getVersionEnum());
            ppsmGetTransferStatusReq.setSecureLogin(queryTransferReq.getMerchantCode());
            ppsmGetTransferStatusReq.setExternalTransactionId(queryTransferReq.getTransferNo());
            PPCasnioProcessor processor = new PPCasnioProcessor();
            PPCasnioGetTransferStatusResp gameResp = processor.getTransferStatus(ppsmGetTransferStatusReq);
            if (gameResp.getError() == PPCasnioCodeEnum.SUCCESS.get()) {
                queryTransferResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                queryTransferResp.setTransferNo(gameResp.getTransactionId());
                // The status comparison is exact and case-sensitive. Only "Success" maps to 0; any
                // other text, such as "success" or a pending state, maps to 1. A null status
                // throws and ends in HTTP_SEND_ERROR.
                queryTransferResp.setTransferStatus(gameResp.getStatus().equals("Success") ? 0 : 1);
                // Amount and resulting balance are both rounded to two decimals with HALF_UP,
                // matching the rounding used when the transfer was sent. For example, 20.005
                // becomes 20.01.
                queryTransferResp.setAmount(gameResp.getAmount().setScale(2, RoundingMode.HALF_UP));
                queryTransferResp.setCurrentBalance(gameResp.getBalance().setScale(2, RoundingMode.HALF_UP));
            } else {
                queryTransferResp = getErrorBaseCommonResp(gameResp.getError(), gameResp.getDescription(), new QueryTransferResp(), gameResp.getError().toString());
            }
        } catch (Exception e) {
            queryTransferResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("PP电子-真人用户转账状态查询发生异常.merchantCode:{},userName:{},error:{}", queryTransferReq.getMerchantCode(), queryTransferReq.getLoginName(), e.getMessage());
        }
        return queryTransferResp;
    }

    /**
     * Fetches game rounds from the provider starting at the request's start time and converts them
     * with PPCasnioStandardDataRevert. Unlike the other methods it does not inspect a provider
     * error code. The result depends only on the rounds list: a null list and an empty list both
     * give NO_DATA_FOUND. Only a non-empty list gives SUCCESS with converted records.
     */
    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq queryBetRecordListReq) {
        QueryBetRecordListResp queryBetRecordListResp = null;
        try {
            PPCasnioServiceEnum serviceEnum = PPCasnioServiceEnum.GET_BET_DETAILS;
            PPCasnioGetGameRoundsReq ppsmGetGameRoundsReq = new PPCasnioGetGameRoundsReq();
            ppsmGetGameRoundsReq.setHost(queryBetRecordListReq.getHost());
            ppsmGetGameRoundsReq.setMd5Key(queryBetRecordListReq.getMd5Key());
            ppsmGetGameRoundsReq.setPath(serviceEnum.getRealPath());
            ppsmGetGameRoundsReq.setVersionEnum(queryBetRecordListReq.getVersionEnum());
            // This call authenticates with login and password fields instead of secure login. The
            // merchant code is the login, and the MD5 key is sent both as the signing key and as
            // the password.
            ppsmGetGameRoundsReq.setLogin(queryBetRecordListReq.getMerchantCode());
            ppsmGetGameRoundsReq.setPassword(queryBetRecordListReq.getMd5Key());
            // The start time is used as the provider's timepoint. No end time is passed, so the
            // range is decided by the provider from this point.
            ppsmGetGameRoundsReq.setTimepoint(queryBetRecordListReq.getStartTime());
            ppsmGetGameRoundsReq.setDataType(queryBetRecordListReq.getDataType());
            PPCasnioProcessor processor = new PPCasnioProcessor();
            PPCasnioGetGameRoundsResp gameResp = processor.getGameRounds(ppsmGetGameRoundsReq);
            if (null != gameResp.getRounds()) {
                if (gameResp.getRounds().size() <= 0) {
                    queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.NO_DATA_FOUND.getCode(), CodeMsgEnum.NO_DATA_FOUND.getMsg());
                } else {
                    queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                    // The original request is passed along with the rounds so the converter can
                    // use its fields, such as the merchant code, when building records.
                    queryBetRecordListResp.setRecord(PPCasnioStandardDataRevert.dataRevert(gameResp.getRounds(), queryBetRecordListReq));
                }
            } else {
                queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.NO_DATA_FOUND.getCode(), CodeMsgEnum.NO_DATA_FOUND.getMsg());
            }
        } catch (Exception e) {
            queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("PP电子-真人游戏交易查询发生异常.merchantCode:{},error:{}", queryBetRecordListReq.getMerchantCode(), e.getMessage());
        }
        return queryBetRecordListResp;
    }

    /**
     * Retrieves the provider's game catalogue, filtered by the caller's options, and copies each
     * game into the platform Game type. On success an empty provider list gives SUCCESS with an
     * empty data list. A null list throws in the loop and returns HTTP_SEND_ERROR.
     */
    @Override
    public GameListResp gameList(GameListReq gameListReq) {
        GameListResp gameListResp = null;
        try {
            PPCasnioServiceEnum serviceEnum = PPCasnioServiceEnum.GAME_LIST;
            PPCasnioGameListReq ppsmGameListReq = new PPCasnioGameListReq();
            ppsmGameListReq.setHost(gameListReq.getHost());
            ppsmGameListReq.setMd5Key(gameListReq.getMd5Key());
            ppsmGameListReq.setPath(serviceEnum.getRealPath());
            ppsmGameListReq.setVersionEnum(gameListReq.getVersionEnum());
            ppsmGameListReq.setSecureLogin(gameListReq.getMerchantCode());
            ppsmGameListReq.setOptions(gameListReq.getOptions());
            PPCasnioProcessor processor = new PPCasnioProcessor();
            PPCasnioGameListResp gameResp = processor.gameList(ppsmGameListReq);
            if (gameResp.getError() == PPCasnioCodeEnum.SUCCESS.get()) {
                gameListResp = new GameListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                List<PPCasnioGame> ppsmCasinoGames = gameResp.getGameList();
                List<Game> data = new ArrayList<>();
                // Fields are copied one by one with no filtering. The string game id goes to
                // strGameId and the numeric id to gameIDNumeric, so both forms stay available to
                // callers. Provider order is kept.
                for (PPCasnioGame ppsmCasinoGame : ppsmCasinoGames) {
                    Game game = new Game();
                    game.setStrGameId(ppsmCasinoGame.getGameID());
                    game.setGameName(ppsmCasinoGame.getGameName());
                    game.setGameTypeID(ppsmCasinoGame.getGameTypeID());
                    game.setTypeDescription(ppsmCasinoGame.getTypeDescription());
                    game.setTechnology(ppsmCasinoGame.getTechnology());
                    game.setTechnologyID(ppsmCasinoGame.getTechnologyID());
                    game.setPlatform(ppsmCasinoGame.getPlatform());
                    game.setDemoGameAvailable(ppsmCasinoGame.getDemoGameAvailable());
                    game.setAspectRatio(ppsmCasinoGame.getAspectRatio());
                    game.setGameIDNumeric(ppsmCasinoGame.getGameIDNumeric());
                    game.setFrbAvailable(ppsmCasinoGame.getFrbAvailable());
                    game.setVariableFrbAvailable(ppsmCasinoGame.getVariableFrbAvailable());
                    game.setLines(ppsmCasinoGame.getLines());
                    game.setDataType(ppsmCasinoGame.getDataType());
                    game.setJurisdictions(ppsmCasinoGame.getJurisdictions());
                    data.add(game);
                }
                gameListResp.setData(data);
            } else {
                gameListResp = getErrorBaseCommonResp(gameResp.getError(), gameResp.getDescription(), new GameListResp(), gameResp.getError().toString());
            }
        } catch (Exception e) {
            gameListResp = new GameListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("PP电子-真人查询游戏列表发生异常.merchantCode:{},error:{}", gameListReq.getMerchantCode(), e.getMessage());
        }
        return gameListResp;
    }

    /**
     * Forces a player offline through the provider's logout service, identified by merchant code
     * and login name. Success is decided only by the provider error code, and any other code is
     * translated by getErrorBaseCommonResp.
     */
    @Override
    public BaseCommonResp offLine(OffLineReq offLineReq) {
        BaseCommonResp baseCommonResp = null;
        try {
            PPCasnioServiceEnum serviceEnum = PPCasnioServiceEnum.LOGOUT;
            PPCasnioLogoutReq ppsmLogoutReq = new PPCasnioLogoutReq();
            ppsmLogoutReq.setHost(offLineReq.getHost());
            ppsmLogoutReq.setMd5Key(offLineReq.getMd5Key());
            ppsmLogoutReq.setPath(serviceEnum.getRealPath());
            ppsmLogoutReq.setVersionEnum(offLineReq.getVersionEnum());
            ppsmLogoutReq.setSecureLogin(offLineReq.getMerchantCode());
            ppsmLogoutReq.setExternalPlayerId(offLineReq.getLoginName());
            PPCasnioProcessor processor = new PPCasnioProcessor();
            PPCasnioLogoutResp gameResp = processor.logout(ppsmLogoutReq);
            if (gameResp.getError() == PPCasnioCodeEnum.SUCCESS.get()) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                baseCommonResp = getErrorBaseCommonResp(gameResp.getError(), gameResp.getDescription(), new BaseCommonResp(), gameResp.getError().toString());
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("pp真人玩家踢线发生异常.merchantCode:{},userName:{},error:{}", offLineReq.getMerchantCode(), offLineReq.getLoginName(), e.getMessage());
        }
        return baseCommonResp;
    }

    /**
     * Fills a caller-supplied empty response with the platform code and message that
     * ResponseCodeParser picks for the provider code. The generic type lets each caller pass its
     * own response class and get the same instance back without a cast. The provider's description
     * goes into detail and the raw provider code, as text, into originCode, so callers see both
     * the mapped and the original error.
     */
    private <T extends BaseCommonResp> T getErrorBaseCommonResp(Integer code, String message, T entity, String originCode) {
        PPCasnioCodeEnum ppCasnioCodeEnum = PPCasnioCodeEnum.get(code);
        CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(ppCasnioCodeEnum);
        entity.setCode(codeMsgEnum.getCode());
        entity.setMessage(codeMsgEnum.getMsg());
        entity.setDetail(message);
        entity.setOriginCode(originCode);
        return entity;
    }

}
