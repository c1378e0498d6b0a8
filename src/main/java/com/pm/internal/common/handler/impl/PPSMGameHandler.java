/*
 * Adapts the platform's common game operations to the PP slot provider's API: player creation,
 * game launch, balance, deposit and withdraw transfers, transfer status, bet records, game list
 * and kicking a player offline. Each public method copies host, md5 key, version and merchant code
 * from the common request into a provider request, adds the service path from PPSMServiceEnum,
 * sends it through a new PPSMProcessor, and turns the provider reply into a common response. A
 * success code maps to CodeMsgEnum.SUCCESS; other provider codes go through
 * getErrorBaseCommonResp, which keeps the provider's description and raw code. Any exception
 * thrown inside a method's try block becomes HTTP_SEND_ERROR plus a warning log, so callers get a
 * response object instead of an exception.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.constant.CurrencyEnum;
import com.pm.constant.LanguageEnum;
import com.pm.internal.common.parser.LanguageCodeParser;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.betrecord.PPSMStandardDataRevert;
import com.pm.internal.ppsm.enums.PPSMCodeEnum;
import com.pm.internal.ppsm.enums.PPSMLanguageCodeEnum;
import com.pm.internal.ppsm.enums.PPSMServiceEnum;
import com.pm.internal.ppsm.processor.PPSMProcessor;
import com.pm.internal.ppsm.req.PPSMCreateUserReq;
import com.pm.internal.ppsm.req.PPSMGameListReq;
import com.pm.internal.ppsm.req.PPSMGetBalanceReq;
import com.pm.internal.ppsm.req.PPSMGetGameRoundsReq;
import com.pm.internal.ppsm.req.PPSMGetTransferStatusReq;
import com.pm.internal.ppsm.req.PPSMLoginReq;
import com.pm.internal.ppsm.req.PPSMLogoutReq;
import com.pm.internal.ppsm.req.PPSMTransferReq;
import com.pm.internal.ppsm.resp.PPSMCasinoGame;
import com.pm.internal.ppsm.resp.PPSMCreateUserResp;
import com.pm.internal.ppsm.resp.PPSMGameListResp;
import com.pm.internal.ppsm.resp.PPSMGetBalanceResp;
import com.pm.internal.ppsm.resp.PPSMGetGameRoundsResp;
import com.pm.internal.ppsm.resp.PPSMGetTransferStatusResp;
import com.pm.internal.ppsm.resp.PPSMLoginResp;
import com.pm.internal.ppsm.resp.PPSMLogoutResp;
import com.pm.internal.ppsm.resp.PPSMTransferResp;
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
 * @描述 处理PP电子游戏
 */
public class PPSMGameHandler extends DefaultHandler {

    /**
     * Static logger shared by all instances; the warnings log only the exception message, not its
     * stack trace.
     */
    private final static Logger log = LoggerFactory.getLogger(PPSMGameHandler.class);

    /**
     * Registers the player with the provider and returns SUCCESS or a mapped provider error.
     */
    @Override
    public BaseCommonResp create(CreateReq createReq) {
        BaseCommonResp baseCommonResp = null;
        try {
            // Currency is checked first because its name is read further down to build the
            // request; a null currency returns INVALID_CURRENCY without any provider call.
            CurrencyEnum currencyEnum = createReq.getCurrency();
            if (null == currencyEnum) {
                return new BaseCommonResp(CodeMsgEnum.INVALID_CURRENCY.getCode(),
                        CodeMsgEnum.INVALID_CURRENCY.getMsg());
            }
            PPSMServiceEnum ppsmServiceEnum = PPSMServiceEnum.CREATE;
            PPSMCreateUserReq ppsmCreateUserReq = new PPSMCreateUserReq();
            ppsmCreateUserReq.setHost(createReq.getHost());
            ppsmCreateUserReq.setMd5Key(createReq.getMd5Key());
            ppsmCreateUserReq.setPath(ppsmServiceEnum.getRealPath());
            ppsmCreateUserReq.setVersionEnum(createReq.getVersionEnum());
            // The merchant code is sent as secureLogin and the login name as externalPlayerId;
            // login, balance, deposit, withdraw and logout use the same pairing, so all of them
            // address the player this call creates.
            ppsmCreateUserReq.setSecureLogin(createReq.getMerchantCode());
            ppsmCreateUserReq.setExternalPlayerId(createReq.getLoginName());
            ppsmCreateUserReq.setCurrency(createReq.getCurrency().getName());
            PPSMProcessor processor = new PPSMProcessor();
            PPSMCreateUserResp ppsmCreateUserResp = processor.create(ppsmCreateUserReq);
            if (ppsmCreateUserResp.getError() == PPSMCodeEnum.SUCCESS.get()) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                // The provider's error code is passed twice: as the number to map to a common
                // code, and as text kept as originCode for tracing.
                baseCommonResp = getErrorBaseCommonResp(ppsmCreateUserResp.getError(), ppsmCreateUserResp.getDescription(),
                        new BaseCommonResp(),ppsmCreateUserResp.getError().toString());
            }
        } catch (Exception e) {
            // Transport failures, parse failures and null dereferences all end here and are
            // reported the same way as a failed send.
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("PP电子-老虎机用户注册发生异常.merchantCode:{},userName:{},error:{}",
                    createReq.getMerchantCode(), createReq.getLoginName(), e.getMessage());
        }
        return baseCommonResp;
    }

    /**
     * Validates the launch options, then asks the provider for a game URL and returns it in the
     * response.
     */
    @Override
    public LoginResp login(LoginReq loginReq) {
        LoginResp loginResp = null;
        try {
            // Checks run in a fixed order (game type id, language, provider language, lobby URL),
            // and the first failure returns its own error code without calling the provider.
            if (null == loginReq.getGameTypeId()) {
                return new LoginResp(CodeMsgEnum.INVALID_GAME_CODE.getCode(),
                        CodeMsgEnum.INVALID_GAME_CODE.getMsg());
            }
            LanguageEnum languageEnum = loginReq.getLang();
            if (null == languageEnum) {
                return new LoginResp(CodeMsgEnum.INVALID_LANGUAGE_CODE.getCode(),
                        CodeMsgEnum.INVALID_LANGUAGE_CODE.getMsg());
            }
            // The common language is translated to the provider's language code; a null result
            // means the language has no provider equivalent and is rejected like a missing
            // language.
            PPSMLanguageCodeEnum ppsmLanguageCodeEnum = LanguageCodeParser.parsePPSMGamingLanguage(languageEnum);
            if (null == ppsmLanguageCodeEnum) {
                return new LoginResp(CodeMsgEnum.INVALID_LANGUAGE_CODE.getCode(),
                        CodeMsgEnum.INVALID_LANGUAGE_CODE.getMsg());
            }
            // A lobby URL is required only when showExit is exactly 2; with a null or other value,
            // the request is sent even when backurl is null.
            if (null != loginReq.getShowExit() && loginReq.getShowExit() == 2) {
                if (null == loginReq.getBackurl()) {
                    return new LoginResp(CodeMsgEnum.INVALID_LOBBY_URL.getCode(),
                            CodeMsgEnum.INVALID_LOBBY_URL.getMsg());
                }
            }
            PPSMServiceEnum ppsmServiceEnum = PPSMServiceEnum.LOGIN;
            PPSMLoginReq ppsmLoginReq = new PPSMLoginReq();
            ppsmLoginReq.setHost(loginReq.getHost());
            ppsmLoginReq.setMd5Key(loginReq.getMd5Key());
            ppsmLoginReq.setPath(ppsmServiceEnum.getRealPath());
            ppsmLoginReq.setVersionEnum(loginReq.getVersionEnum());
            ppsmLoginReq.setSecureLogin(loginReq.getMerchantCode());
            ppsmLoginReq.setExternalPlayerId(loginReq.getLoginName());
            ppsmLoginReq.setGameId(loginReq.getGameTypeId());
            ppsmLoginReq.setLanguage(ppsmLanguageCodeEnum.getName());
            // A device type id of 1 selects the "WEB" platform and every other id selects
            // "MOBILE"; the device type itself is not null-checked, so a missing one throws and
            // ends in HTTP_SEND_ERROR.
            if(loginReq.getDeviceType().getId() == 1){
                ppsmLoginReq.setPlatform("WEB");
            }else {
                ppsmLoginReq.setPlatform("MOBILE");
            }
            ppsmLoginReq.setCashierURL(loginReq.getCashierURL());
            ppsmLoginReq.setLobbyURL(loginReq.getBackurl());
            PPSMProcessor processor = new PPSMProcessor();
            PPSMLoginResp ppsmLoginResp = processor.login(ppsmLoginReq);
            if (ppsmLoginResp.getError() == PPSMCodeEnum.SUCCESS.get()) {
                loginResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // The URL returned to the caller is the provider's gameURL as received, unchanged.
                loginResp.setUrl(ppsmLoginResp.getGameURL());
            } else {
                loginResp = getErrorBaseCommonResp(ppsmLoginResp.getError(), ppsmLoginResp.getDescription(),
                        new LoginResp(), ppsmLoginResp.getError().toString());
            }
        } catch (Exception e) {
            loginResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("PP电子-老虎机用户进入游戏发生异常.merchantCode:{},userName:{},error:{}",
                    loginReq.getMerchantCode(), loginReq.getLoginName(), e.getMessage());
        }
        return loginResp;
    }

    /**
     * Reads the player's balance from the provider and returns it rounded to two decimals.
     */
    @Override
    public BalanceResp balance(BalanceReq balanceReq) {
        BalanceResp balanceResp = null;
        try {
            PPSMServiceEnum ppsmServiceEnum = PPSMServiceEnum.BALANCE;
            PPSMGetBalanceReq ppsmGetBalanceReq = new PPSMGetBalanceReq();
            ppsmGetBalanceReq.setHost(balanceReq.getHost());
            ppsmGetBalanceReq.setMd5Key(balanceReq.getMd5Key());
            ppsmGetBalanceReq.setPath(ppsmServiceEnum.getRealPath());
            ppsmGetBalanceReq.setVersionEnum(balanceReq.getVersionEnum());
            ppsmGetBalanceReq.setSecureLogin(balanceReq.getMerchantCode());
            ppsmGetBalanceReq.setExternalPlayerId(balanceReq.getLoginName());
            PPSMProcessor processor = new PPSMProcessor();
            PPSMGetBalanceResp ppsmGetBalanceResp = processor.getBalance(ppsmGetBalanceReq);
            if (ppsmGetBalanceResp.getError() == PPSMCodeEnum.SUCCESS.get()) {
                balanceResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // HALF_UP at scale 2 rounds 10.125 to 10.13 and 10.124 to 10.12, so callers always
                // receive two-decimal amounts.
                balanceResp.setBalance(ppsmGetBalanceResp.getBalance().setScale(2, RoundingMode.HALF_UP));
            } else {
                balanceResp = getErrorBaseCommonResp(ppsmGetBalanceResp.getError(), ppsmGetBalanceResp.getDescription(),
                        new BalanceResp(),ppsmGetBalanceResp.getError().toString());
            }
        } catch (Exception e) {
            balanceResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("PP电子-老虎机会员余额查询发生异常.merchantCode:{},userName:{},error:{}",
                    balanceReq.getMerchantCode(), balanceReq.getLoginName(), e.getMessage());
        }
        return balanceResp;
    }

    /**
     * Moves funds to the player's provider account through the provider's transfer service.
     */
    @Override
    public BaseCommonResp deposit(DepositReq depositReq) {
        BaseCommonResp baseCommonResp = null;
        try {
            PPSMServiceEnum ppsmServiceEnum = PPSMServiceEnum.DEPOSIT;
            PPSMTransferReq ppsmDepositReq = new PPSMTransferReq();
            ppsmDepositReq.setHost(depositReq.getHost());
            ppsmDepositReq.setMd5Key(depositReq.getMd5Key());
            ppsmDepositReq.setPath(ppsmServiceEnum.getRealPath());
            ppsmDepositReq.setVersionEnum(depositReq.getVersionEnum());
            ppsmDepositReq.setSecureLogin(depositReq.getMerchantCode());
            ppsmDepositReq.setExternalPlayerId(depositReq.getLoginName());
            // The caller's transfer number becomes the external transaction id, which is the same
            // value queryTransfer later sends to look up this transfer.
            ppsmDepositReq.setExternalTransactionId(depositReq.getTransferNo());
            // The amount is rounded to two decimals before sending, e.g. 5.005 is sent as 5.01; a
            // null amount throws and ends in HTTP_SEND_ERROR.
            ppsmDepositReq.setAmount(depositReq.getAmount().setScale(2, RoundingMode.HALF_UP));
            PPSMProcessor processor = new PPSMProcessor();
            // Deposit and withdraw call the same transfer method; only the sign of the amount
            // tells them apart.
            PPSMTransferResp ppsmDepositResp = processor.transfer(ppsmDepositReq);
            if (ppsmDepositResp.getError() == PPSMCodeEnum.SUCCESS.get()) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                baseCommonResp = getErrorBaseCommonResp(ppsmDepositResp.getError(), ppsmDepositResp.getDescription(),
                        new BaseCommonResp(), ppsmDepositResp.getError().toString());
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("PP电子-老虎机用户转账上分发生异常.merchantCode:{},userName:{},error:{}",
                    depositReq.getMerchantCode(), depositReq.getLoginName(), e.getMessage());
        }
        return baseCommonResp;
    }

    /**
     * Moves funds out of the player's provider account through the same transfer call deposit
     * uses.
     */
    @Override
    public BaseCommonResp withdraw(WithDrawReq withDrawReq) {
        BaseCommonResp baseCommonResp = null;
        try {
            PPSMServiceEnum ppsmServiceEnum = PPSMServiceEnum.WITHDRAW;
            PPSMTransferReq ppsmWithDrawReq = new PPSMTransferReq();
            ppsmWithDrawReq.setHost(withDrawReq.getHost());
            ppsmWithDrawReq.setMd5Key(withDrawReq.getMd5Key());
            ppsmWithDrawReq.setPath(ppsmServiceEnum.getRealPath());
            ppsmWithDrawReq.setVersionEnum(withDrawReq.getVersionEnum());
            ppsmWithDrawReq.setSecureLogin(withDrawReq.getMerchantCode());
            ppsmWithDrawReq.setExternalPlayerId(withDrawReq.getLoginName());
            ppsmWithDrawReq.setExternalTransactionId(withDrawReq.getTransferNo());
            // The amount is rounded and then negated, e.g. 20.456 becomes 20.46 and then -20.46; a
            // negative amount is what marks this transfer as a withdrawal.
            ppsmWithDrawReq.setAmount(withDrawReq.getAmount().setScale(2, RoundingMode.HALF_UP).negate());
            PPSMProcessor processor = new PPSMProcessor();
            PPSMTransferResp ppsmWithdrawResp = processor.transfer(ppsmWithDrawReq);
            if (ppsmWithdrawResp.getError() == PPSMCodeEnum.SUCCESS.get()) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                baseCommonResp = getErrorBaseCommonResp(ppsmWithdrawResp.getError(), ppsmWithdrawResp.getDescription(),
                        new BaseCommonResp(), ppsmWithdrawResp.getError().toString());
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("PP电子-老虎机用户转账下分发生异常.merchantCode:{},userName:{},error:{}",
                    withDrawReq.getMerchantCode(), withDrawReq.getLoginName(), e.getMessage());
        }
        return baseCommonResp;
    }

    /**
     * Looks up an earlier deposit or withdrawal by its transfer number and reports its status,
     * amount and resulting balance.
     */
    @Override
    public QueryTransferResp queryTransfer(QueryTransferReq queryTransferReq) {
        QueryTransferResp queryTransferResp = null;
        try {
            PPSMServiceEnum ppsmServiceEnum = PPSMServiceEnum.GET_TRANSFER_STATUS;
            PPSMGetTransferStatusReq ppsmGetTransferStatusReq = new PPSMGetTransferStatusReq();
            ppsmGetTransferStatusReq.setHost(queryTransferReq.getHost());
            ppsmGetTransferStatusReq.setMd5Key(queryTransferReq.getMd5Key());
            ppsmGetTransferStatusReq.setPath(ppsmServiceEnum.getRealPath());
            ppsmGetTransferStatusReq.setVersionEnum(queryTransferReq.getVersionEnum());
            ppsmGetTransferStatusReq.setSecureLogin(queryTransferReq.getMerchantCode());
            // The lookup is keyed only by transaction id and merchant; the login name is not sent
            // and appears only in the failure log.
            ppsmGetTransferStatusReq.setExternalTransactionId(queryTransferReq.getTransferNo());
            PPSMProcessor processor = new PPSMProcessor();
            PPSMGetTransferStatusResp ppsmGetTransferStatusResp = processor.getTransferStatus(ppsmGetTransferStatusReq);
            if (ppsmGetTransferStatusResp.getError() == PPSMCodeEnum.SUCCESS.get()) {
                queryTransferResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // The returned transfer number is the provider's transactionId from the reply, not
                // the number sent in the request.
                queryTransferResp.setTransferNo(ppsmGetTransferStatusResp.getTransactionId());
                // Only the exact, case-sensitive status "Success" maps to 0; any other text maps
                // to 1. A null status throws and is reported as HTTP_SEND_ERROR.
                queryTransferResp.setTransferStatus(ppsmGetTransferStatusResp.getStatus().equals("Success") ? 0 : 1);
                // Amount and balance are rounded to two decimals with HALF_UP, as in balance.
                queryTransferResp.setAmount(ppsmGetTransferStatusResp.getAmount().setScale(2, RoundingMode.HALF_UP));
                queryTransferResp.setCurrentBalance(ppsmGetTransferStatusResp.getBalance().setScale(2, RoundingMode.HALF_UP));
            } else {
                queryTransferResp = getErrorBaseCommonResp(ppsmGetTransferStatusResp.getError(),
                        ppsmGetTransferStatusResp.getDescription(), new QueryTransferResp(),
                        ppsmGetTransferStatusResp.getError().toString());
            }
        } catch (Exception e) {
            queryTransferResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("PP电子-老虎机用户转账状态查询发生异常.merchantCode:{},userName:{},error:{}",
                    queryTransferReq.getMerchantCode(), queryTransferReq.getLoginName(), e.getMessage());
        }
        return queryTransferResp;
    }

    /**
     * Fetches game rounds since a start time and converts them into the platform's standard bet
     * records.
     */
    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq queryBetRecordListReq) {
        QueryBetRecordListResp queryBetRecordListResp = null;
        try {
            PPSMServiceEnum ppsmServiceEnum = PPSMServiceEnum.GET_BET_DETAILS;
            PPSMGetGameRoundsReq ppsmGetGameRoundsReq = new PPSMGetGameRoundsReq();
            ppsmGetGameRoundsReq.setHost(queryBetRecordListReq.getHost());
            ppsmGetGameRoundsReq.setMd5Key(queryBetRecordListReq.getMd5Key());
            ppsmGetGameRoundsReq.setPath(ppsmServiceEnum.getRealPath());
            ppsmGetGameRoundsReq.setVersionEnum(queryBetRecordListReq.getVersionEnum());
            // This service authenticates with login and password fields instead of secureLogin;
            // the md5 key is sent both as the signing key and as the password.
            ppsmGetGameRoundsReq.setLogin(queryBetRecordListReq.getMerchantCode());
            ppsmGetGameRoundsReq.setPassword(queryBetRecordListReq.getMd5Key());
            // The request start time is sent as the provider's timepoint, and the data type is
            // passed through unchanged.
            ppsmGetGameRoundsReq.setTimepoint(queryBetRecordListReq.getStartTime());
            ppsmGetGameRoundsReq.setDataType(queryBetRecordListReq.getDataType());
            PPSMProcessor processor = new PPSMProcessor();
            PPSMGetGameRoundsResp ppsmGetGameRoundsResp = processor.getGameRounds(ppsmGetGameRoundsReq);
            // The reply's error code is not checked; the outcome depends only on the rounds list.
            // A null or empty list gives NO_DATA_FOUND, and any rounds give SUCCESS.
            if (null != ppsmGetGameRoundsResp.getRounds()) {
                if (ppsmGetGameRoundsResp.getRounds().size() <= 0) {
                    queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.NO_DATA_FOUND.getCode(),
                            CodeMsgEnum.NO_DATA_FOUND.getMsg());
                } else {
                    queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(),
                            CodeMsgEnum.SUCCESS.getMsg());
                    // Conversion gets the original request along with the rounds, so request
                    // fields are available when building each standard record.
                    queryBetRecordListResp.setRecord(PPSMStandardDataRevert.dataRevert(ppsmGetGameRoundsResp.getRounds(), queryBetRecordListReq));
                }
            } else {
                queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.NO_DATA_FOUND.getCode(),
                        CodeMsgEnum.NO_DATA_FOUND.getMsg());
            }
        } catch (Exception e) {
            queryBetRecordListResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("PP电子-老虎机游戏交易查询发生异常.merchantCode:{},error:{}",
                    queryBetRecordListReq.getMerchantCode(), e.getMessage());
        }
        return queryBetRecordListResp;
    }

    /**
     * Fetches the provider's game catalogue and copies each entry into the common Game type.
     */
    @Override
    public GameListResp gameList(GameListReq gameListReq) {
        GameListResp gameListResp = null;
        try {
            PPSMServiceEnum ppsmServiceEnum = PPSMServiceEnum.GAME_LIST;
            PPSMGameListReq ppsmGameListReq = new PPSMGameListReq();
            ppsmGameListReq.setHost(gameListReq.getHost());
            ppsmGameListReq.setMd5Key(gameListReq.getMd5Key());
            ppsmGameListReq.setPath(ppsmServiceEnum.getRealPath());
            ppsmGameListReq.setVersionEnum(gameListReq.getVersionEnum());
            ppsmGameListReq.setSecureLogin(gameListReq.getMerchantCode());
            // Options are passed through unchanged from the common request.
            ppsmGameListReq.setOptions(gameListReq.getOptions());
            PPSMProcessor processor = new PPSMProcessor();
            PPSMGameListResp ppsmGameListResp = processor.gameList(ppsmGameListReq);
            if (ppsmGameListResp.getError() == PPSMCodeEnum.SUCCESS.get()) {
                gameListResp = new GameListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
                // A null game list on a success reply makes the loop throw, which ends in
                // HTTP_SEND_ERROR rather than an empty list.
                List<PPSMCasinoGame> ppsmCasinoGames = ppsmGameListResp.getGameList();
                List<Game> data = new ArrayList<>();
                // Games are copied one to one in the provider's order; the provider's gameID goes
                // into strGameId, and its numeric form goes into gameIDNumeric separately.
                for (PPSMCasinoGame ppsmCasinoGame : ppsmCasinoGames) {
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
                gameListResp = getErrorBaseCommonResp(ppsmGameListResp.getError(), ppsmGameListResp.getDescription(),
                        new GameListResp(), ppsmGameListResp.getError().toString());
            }
        } catch (Exception e) {
            gameListResp = new GameListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("PP电子-老虎机查询游戏列表发生异常.merchantCode:{},error:{}", gameListReq.getMerchantCode(),
                    e.getMessage());
        }
        return gameListResp;
    }

    /**
     * Asks the provider to log the player out and returns SUCCESS or a mapped provider error.
     */
    @Override
    public BaseCommonResp offLine(OffLineReq offLineReq) {
        BaseCommonResp baseCommonResp = null;
        try {
            PPSMServiceEnum ppsmServiceEnum = PPSMServiceEnum.LOGOUT;
            PPSMLogoutReq ppsmLogoutReq = new PPSMLogoutReq();
            ppsmLogoutReq.setHost(offLineReq.getHost());
            ppsmLogoutReq.setMd5Key(offLineReq.getMd5Key());
            ppsmLogoutReq.setPath(ppsmServiceEnum.getRealPath());
            ppsmLogoutReq.setVersionEnum(offLineReq.getVersionEnum());
            ppsmLogoutReq.setSecureLogin(offLineReq.getMerchantCode());
            ppsmLogoutReq.setExternalPlayerId(offLineReq.getLoginName());
            PPSMProcessor processor = new PPSMProcessor();
            PPSMLogoutResp ppsmLogoutResp = processor.logout(ppsmLogoutReq);
            if (ppsmLogoutResp.getError() == PPSMCodeEnum.SUCCESS.get()) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                baseCommonResp = getErrorBaseCommonResp(ppsmLogoutResp.getError(), ppsmLogoutResp.getDescription(),
                        new BaseCommonResp(), ppsmLogoutResp.getError().toString());
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
                    CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
            log.warn("pp电子-老虎机玩家踢线发生异常.merchantCode:{},userName:{},error:{}",
                    offLineReq.getMerchantCode(), offLineReq.getLoginName(), e.getMessage());
        }
        return baseCommonResp;
    }

    /**
     * Fills a fresh response of the caller's own subtype with a common error: the provider code is
     * turned into a PPSMCodeEnum, mapped to a CodeMsgEnum whose code and message become the
     * response's, while the provider description goes into detail and the raw code text into
     * originCode. Returning the same instance with its type lets each caller assign the result
     * directly without a cast.
     */
    private <T extends BaseCommonResp> T getErrorBaseCommonResp(Integer code, String msg, T t,String originCode) {
        PPSMCodeEnum ppsmCodeEnum = PPSMCodeEnum.get(code);
        CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(ppsmCodeEnum);
        t.setCode(codeMsgEnum.getCode());
        t.setMessage(codeMsgEnum.getMsg());
        t.setDetail(msg);
        t.setOriginCode(originCode);
        return t;
    }

}
