/*
 * Translates status codes from many external providers, each modeled as its own enum, into the one
 * shared CodeMsgEnum, so callers can handle every provider's result with a single set of
 * constants. Each provider has a private static HashMap that a double-brace initializer fills
 * once, while the class is being initialized. A matching static method reads only that map. Every
 * method follows the same path: look up the argument, and when the map has no entry for it, return
 * CodeMsgEnum.UNKNOWN_ERROR instead of null. The shown code only reads the maps after
 * initialization, and no method relies on any other having been called first.
 */
package com.pm.internal.common.parser;

import com.pm.constant.CodeMsgEnum;
import com.pm.internal.cp.enums.CpCodeEnum;
import com.pm.internal.cq.enums.CqCodeEnum;
import com.pm.internal.dgzr.enums.DgZrCodeEnum;
import com.pm.internal.dj.enums.DjCodeEnum;
import com.pm.internal.dy.enums.DyCodeEnum;
import com.pm.internal.ebet.enums.EBetCodeEnum;
import com.pm.internal.imsb.enums.IMSBCodeEnum;
import com.pm.internal.jdb.enums.JDBCodeEnum;
import com.pm.internal.kxqp.enums.KxqpCodeEnum;
import com.pm.internal.kyqp.enums.KyqpCodeEnum;
import com.pm.internal.leg.enums.LegCodeEnum;
import com.pm.internal.mg.enums.MgCodeEnum;
import com.pm.internal.pg.enums.PgCodeEnum;
import com.pm.internal.ppcasnio.enums.PPCasnioCodeEnum;
import com.pm.internal.ppsm.enums.PPSMCodeEnum;
import com.pm.internal.qp.enums.QpCodeEnum;
import com.pm.internal.rcgzr.enums.RCGZRCodeEnum;
import com.pm.internal.rsgdz.enums.RSGDZCodeEnum;
import com.pm.internal.sbty.enums.SbTyBalanceCodeEnum;
import com.pm.internal.sbty.enums.SbTyCheckTransferCodeEnum;
import com.pm.internal.sbty.enums.SbTyCodeEnum;
import com.pm.internal.sbty.enums.SbTyFundTransferCodeEnum;
import com.pm.internal.sbty.enums.SbTyKickUserCodeEnum;
import com.pm.internal.sbty.enums.SbTySettingBetLimitCodeEnum;
import com.pm.internal.sbty.enums.SbTyUpdateMemberCodeEnum;
import com.pm.internal.ty.enums.TyCodeEnum;
import com.pm.internal.vr.enums.VrCodeEnum;
import com.pm.internal.wl.enums.WlCodeEnum;
import com.pm.internal.wm.enums.WMCodeEnum;
import com.pm.internal.zr.enums.ZrCodeEnum;

import java.util.HashMap;

/**
 * Only static tables and static methods live here, so callers use the class name and never need an
 * instance. The overloads named parseCode are chosen at compile time by the declared enum type of
 * the argument, so the caller's static type decides which table is read. Passing an untyped null
 * literal would match several overloads and fail to compile.
 */
public class ResponseCodeParser {

    /**
     * Each table is an anonymous HashMap subclass whose instance initializer runs the put calls,
     * so the map is complete as soon as this field is assigned during class initialization.
     * Because the initializer runs in a static context, the subclass holds no enclosing instance.
     * The field is not final and HashMap has no locking; the shown methods only read it once the
     * JVM has finished initializing the class, which happens before any caller's thread can run a
     * method here. Keys not put below reach the UNKNOWN_ERROR fallback in parseCode(ZrCodeEnum).
     */
    private static HashMap<ZrCodeEnum, CodeMsgEnum> zrCodeRelations = new HashMap<ZrCodeEnum, CodeMsgEnum>() {{
        // Account and player entries keep their names across the translation, so
        // ZrCodeEnum.ACCOUNT_PAUSED comes out as CodeMsgEnum.ACCOUNT_PAUSED. HashMap.put replaces
        // any earlier value for the same key, so if a key were ever repeated, the last put would
        // decide the result.
        put(ZrCodeEnum.ACCOUNT_ILLEGAL, CodeMsgEnum.ACCOUNT_ILLEGAL);
        put(ZrCodeEnum.ACCOUNT_EXIST, CodeMsgEnum.ACCOUNT_EXIST);
        put(ZrCodeEnum.ACCOUNT_NOT_EXIST, CodeMsgEnum.ACCOUNT_NOT_EXIST);
        put(ZrCodeEnum.ACCOUNT_LENGTH_ERROR, CodeMsgEnum.ACCOUNT_LENGTH_ERROR);
        put(ZrCodeEnum.PASSWORD_LENGTH_ERROR, CodeMsgEnum.PASSWORD_LENGTH_ERROR);
        put(ZrCodeEnum.ACCOUNT_TYPE_ERROR, CodeMsgEnum.ACCOUNT_TYPE_ERROR);
        put(ZrCodeEnum.BET_STATUS_ERROR, CodeMsgEnum.BET_STATUS_ERROR);
        put(ZrCodeEnum.ACCOUNT_SPECIAL_CHAR, CodeMsgEnum.ACCOUNT_SPECIAL_CHAR);
        put(ZrCodeEnum.PASSWORD_SPECIAL_CHAR, CodeMsgEnum.PASSWORD_SPECIAL_CHAR);
        put(ZrCodeEnum.ACCOUNT_PAUSED, CodeMsgEnum.ACCOUNT_PAUSED);
        put(ZrCodeEnum.ACCOUNT_PASSWORD_ERROR, CodeMsgEnum.ACCOUNT_PASSWORD_ERROR);
        put(ZrCodeEnum.NICK_NAME_ERROR, CodeMsgEnum.NICK_NAME_ERROR);
        put(ZrCodeEnum.NICK_NAME_SPECIAL_CHAR, CodeMsgEnum.NICK_NAME_SPECIAL_CHAR);
        put(ZrCodeEnum.AMOUNT_ERROR, CodeMsgEnum.AMOUNT_ERROR);
        // Player and merchant shortfalls stay as two separate targets here. Some other tables send
        // both cases to PLAYER_INSUFFICIENT_BALANCE.
        put(ZrCodeEnum.PLAYER_INSUFFICIENT_BALANCE, CodeMsgEnum.PLAYER_INSUFFICIENT_BALANCE);
        put(ZrCodeEnum.MERCHANT_INSUFFICIENT_BALANCE, CodeMsgEnum.MERCHANT_INSUFFICIENT_BALANCE);
        put(ZrCodeEnum.PLAYER_ACCOUNT_NOT_EXIST, CodeMsgEnum.PLAYER_ACCOUNT_NOT_EXIST);
        put(ZrCodeEnum.MERCHANT_ACCOUNT_NOT_EXIST, CodeMsgEnum.MERCHANT_ACCOUNT_NOT_EXIST);
        put(ZrCodeEnum.TRADE_NO_LENGTH_ERROR, CodeMsgEnum.TRADE_NO_LENGTH_ERROR);
        put(ZrCodeEnum.TRADE_NO_REPEATED, CodeMsgEnum.TRADE_NO_REPEATED);
        put(ZrCodeEnum.TRADE_NO_NOT_EXIST, CodeMsgEnum.TRADE_NO_NOT_EXIST);
        put(ZrCodeEnum.HANDICAP_NOT_EXIST, CodeMsgEnum.HANDICAP_NOT_EXIST);
        put(ZrCodeEnum.LANGUAGE_NOT_EXIST, CodeMsgEnum.LANGUAGE_NOT_EXIST);
        put(ZrCodeEnum.DEVICE_TYPE_NOT_EXIST, CodeMsgEnum.DEVICE_TYPE_NOT_EXIST);
        put(ZrCodeEnum.PLAYER_ACCOUNT_ERROR, CodeMsgEnum.PLAYER_ACCOUNT_ERROR);
        put(ZrCodeEnum.PLAYER_CASH_ACCOUNT_ERROR, CodeMsgEnum.PLAYER_CASH_ACCOUNT_ERROR);
        put(ZrCodeEnum.TABLE_UNAVAILABLE, CodeMsgEnum.TABLE_UNAVAILABLE);
        put(ZrCodeEnum.MERCHANT_DEFAULT_LIMIT_ERROR, CodeMsgEnum.MERCHANT_DEFAULT_LIMIT_ERROR);
        put(ZrCodeEnum.PASSWORD_ILLEGAL, CodeMsgEnum.PASSWORD_ILLEGAL);
        put(ZrCodeEnum.WALLET_TYPE_NOT_SUPPORT, CodeMsgEnum.WALLET_TYPE_NOT_SUPPORT);
        put(ZrCodeEnum.TABLE_ID_GAME_TYPE_ID_ERROR, CodeMsgEnum.TABLE_ID_GAME_TYPE_ID_ERROR);

        // Request-format failures follow: parameters, headers, time formats, paging and JSON
        // parsing, each mapped to the CodeMsgEnum constant of the same name.
        put(ZrCodeEnum.PARAM_ERROR, CodeMsgEnum.PARAM_ERROR);
        put(ZrCodeEnum.LACK_PARAM, CodeMsgEnum.LACK_PARAM);
        put(ZrCodeEnum.LACK_HEADER, CodeMsgEnum.LACK_HEADER);
        put(ZrCodeEnum.TIME_FORMAT_ERROR, CodeMsgEnum.TIME_FORMAT_ERROR);
        put(ZrCodeEnum.DATA_FORMAT_ERROR, CodeMsgEnum.DATA_FORMAT_ERROR);
        put(ZrCodeEnum.TIMESTAMP_FORMAT_ERROR, CodeMsgEnum.TIMESTAMP_FORMAT_ERROR);
        put(ZrCodeEnum.PAGE_ERROR, CodeMsgEnum.PAGE_ERROR);
        put(ZrCodeEnum.HEADER_INCONSISTENT_PARAM, CodeMsgEnum.HEADER_INCONSISTENT_PARAM);
        put(ZrCodeEnum.JSON_PARSE_ERROR, CodeMsgEnum.JSON_PARSE_ERROR);
        put(ZrCodeEnum.LOGIC_BUSINESS_ERROR, CodeMsgEnum.LOGIC_BUSINESS_ERROR);

        // Access and agent-level failures come next, again name for name. ACCESS_FREQUENT and
        // ACCESS_TIME_OUT are the same targets that several other providers' throttling and
        // timeout codes reach.
        put(ZrCodeEnum.ACCESS_ILLEGAL, CodeMsgEnum.ACCESS_ILLEGAL);
        put(ZrCodeEnum.AGENT_STATUS_UNAVAILABLE, CodeMsgEnum.AGENT_STATUS_UNAVAILABLE);
        put(ZrCodeEnum.AGENT_SECRET_UNAVAILABLE, CodeMsgEnum.AGENT_SECRET_UNAVAILABLE);
        put(ZrCodeEnum.AGENT_DOMAIN_NOT_EXIST, CodeMsgEnum.AGENT_DOMAIN_NOT_EXIST);
        put(ZrCodeEnum.ACCESS_FREQUENT, CodeMsgEnum.ACCESS_FREQUENT);
        put(ZrCodeEnum.ACCESS_TIME_OUT, CodeMsgEnum.ACCESS_TIME_OUT);
        put(ZrCodeEnum.SYSTEM_ERROR, CodeMsgEnum.SYSTEM_ERROR);

        // Decryption and signature failures stay as two separate results, so callers can tell a
        // payload that failed to decrypt from a signature that failed to verify.
        put(ZrCodeEnum.DECRYPT_ERROR, CodeMsgEnum.DECRYPT_ERROR);
        put(ZrCodeEnum.SIGN_VERIFIED_FAILED, CodeMsgEnum.SIGN_VERIFIED_FAILED);

        // Maintenance and unavailability stay apart as well. SYSTEM_MAINTENANCE is also where the
        // RCGZR, SbTy, Kyqp, Leg, Kxqp and Cq tables send their maintenance codes.
        put(ZrCodeEnum.SYSTEM_MAINTENANCE, CodeMsgEnum.SYSTEM_MAINTENANCE);
        put(ZrCodeEnum.SERVICE_UNAVAILABLE, CodeMsgEnum.SERVICE_UNAVAILABLE);

        // ZrCodeEnum.UNKNOWN_ERROR is listed explicitly, and an unlisted ZrCodeEnum also yields
        // UNKNOWN_ERROR. A caller that receives UNKNOWN_ERROR therefore cannot tell which of the
        // two cases happened.
        put(ZrCodeEnum.UNKNOWN_ERROR, CodeMsgEnum.UNKNOWN_ERROR);
        put(ZrCodeEnum.RESOURCE_ERROR, CodeMsgEnum.RESOURCE_ERROR);

    }};

    /**
     * 转换错误代码
     *
     * @param zrCodeEnum ZrCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(ZrCodeEnum zrCodeEnum) {
        // HashMap.get returns null both when the key has no entry and when the argument itself is
        // null, because no null key is ever put. Both cases end at the fallback below. For
        // example, ZrCodeEnum.TRADE_NO_REPEATED finds CodeMsgEnum.TRADE_NO_REPEATED and is
        // returned unchanged.
        CodeMsgEnum codeMsgEnum = zrCodeRelations.get(zrCodeEnum);
        // Every value put into these tables is an enum constant, so null here can only mean no
        // entry was found. That is why the result of this method is never null.
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }


    /**
     * Unlike the Zr table, this one starts with SUCCESS, so a successful VR response also passes
     * through translation and comes back as CodeMsgEnum.SUCCESS rather than the fallback. Most
     * entries keep their names, but a few are renamed on the way.
     */
    private static HashMap<VrCodeEnum, CodeMsgEnum> vrCodeEnumCodeMsgEnumHashMap = new HashMap<VrCodeEnum, CodeMsgEnum>() {{
        put(VrCodeEnum.SUCCESS, CodeMsgEnum.SUCCESS);
        put(VrCodeEnum.VERSION_ERROR, CodeMsgEnum.VERSION_ERROR);
        put(VrCodeEnum.RESOURCE_ERROR, CodeMsgEnum.RESOURCE_ERROR);
        put(VrCodeEnum.SYSTEM_ERROR, CodeMsgEnum.SYSTEM_ERROR);
        put(VrCodeEnum.HTTP_SEND_ERROR, CodeMsgEnum.HTTP_SEND_ERROR);
        put(VrCodeEnum.ENCRYPTION_ERROR, CodeMsgEnum.ENCRYPTION_ERROR);
        put(VrCodeEnum.AGENT_NOT_EXIST, CodeMsgEnum.AGENT_NOT_EXIST);
        put(VrCodeEnum.ACCOUNT_NOT_EXIST, CodeMsgEnum.ACCOUNT_NOT_EXIST);
        // VrCodeEnum.CREATE_MEMBER_ACCOUNT_ERROR becomes the general CREATE_ERROR, the same target
        // that DgZr's CREATE_ERROR and the registration failure of the Kyqp family reach.
        put(VrCodeEnum.CREATE_MEMBER_ACCOUNT_ERROR, CodeMsgEnum.CREATE_ERROR);
        put(VrCodeEnum.PLAYER_INSUFFICIENT_BALANCE, CodeMsgEnum.PLAYER_INSUFFICIENT_BALANCE);
        // A disabled user is reported with the withdrawal status constant
        // WITHDRAW_PLAYER_STATUS_ABNORMAL. Kyqp, Leg and Kxqp send their
        // players-in-different-games code to this same target.
        put(VrCodeEnum.THE_USER_HAS_BEEN_DISABLED, CodeMsgEnum.WITHDRAW_PLAYER_STATUS_ABNORMAL);
        put(VrCodeEnum.TRADE_NO_REPEATED, CodeMsgEnum.TRADE_NO_REPEATED);
        put(VrCodeEnum.TRADE_FROM_ERROR, CodeMsgEnum.TRADE_FROM_ERROR);
        put(VrCodeEnum.AMOUNT_INVALID, CodeMsgEnum.AMOUNT_INVALID);
        put(VrCodeEnum.ACCOUNT_EXIST, CodeMsgEnum.ACCOUNT_EXIST);
        // VrCodeEnum.UNKNOWN_MISTAKE maps to CodeMsgEnum.UNKNOWN_MISTAKE, which is a different
        // constant from the UNKNOWN_ERROR fallback. A check for UNKNOWN_ERROR alone does not catch
        // this case.
        put(VrCodeEnum.UNKNOWN_MISTAKE, CodeMsgEnum.UNKNOWN_MISTAKE);
    }};

    /**
     * All 21 TY entries, including SUCCESS, map to the CodeMsgEnum constant of the same name. This
     * field sits between the VR table and the VR method, but static initializers run in textual
     * order during class initialization, so every table is filled before any method here can be
     * called from outside.
     */
    private static HashMap<TyCodeEnum, CodeMsgEnum> tyCodeRelations = new HashMap<TyCodeEnum, CodeMsgEnum>() {{
        put(TyCodeEnum.SUCCESS, CodeMsgEnum.SUCCESS);
        put(TyCodeEnum.PARAM_ERROR, CodeMsgEnum.PARAM_ERROR);
        put(TyCodeEnum.ORDER_ABSENT, CodeMsgEnum.ORDER_ABSENT);
        put(TyCodeEnum.AGENT_NOT_EXIST, CodeMsgEnum.AGENT_NOT_EXIST);
        put(TyCodeEnum.ACCOUNT_NOT_EXIST, CodeMsgEnum.ACCOUNT_NOT_EXIST);
        put(TyCodeEnum.ACCOUNT_EXIST, CodeMsgEnum.ACCOUNT_EXIST);
        put(TyCodeEnum.ACCOUNT_PAUSED, CodeMsgEnum.ACCOUNT_PAUSED);
        put(TyCodeEnum.ACCOUNT_ILLEGAL, CodeMsgEnum.ACCOUNT_ILLEGAL);
        put(TyCodeEnum.PLAYER_INSUFFICIENT_BALANCE, CodeMsgEnum.PLAYER_INSUFFICIENT_BALANCE);
        put(TyCodeEnum.TRADE_NO_REPEATED, CodeMsgEnum.TRADE_NO_REPEATED);
        put(TyCodeEnum.BET_AMOUNT_INVALID, CodeMsgEnum.BET_AMOUNT_INVALID);
        put(TyCodeEnum.LOGIN_TIME_OUT, CodeMsgEnum.LOGIN_TIME_OUT);
        put(TyCodeEnum.LOGIN_FAILED, CodeMsgEnum.LOGIN_FAILED);
        put(TyCodeEnum.USER_NOT_LOGIN, CodeMsgEnum.USER_NOT_LOGIN);
        put(TyCodeEnum.AMOUNT_INVALID, CodeMsgEnum.AMOUNT_INVALID);
        put(TyCodeEnum.TRANSFER_TYPE_ERROR, CodeMsgEnum.TRANSFER_TYPE_ERROR);
        put(TyCodeEnum.AGENT_TURN_POINT_ERROR, CodeMsgEnum.AGENT_TURN_POINT_ERROR);
        put(TyCodeEnum.TRADE_NO_NOT_EXIST, CodeMsgEnum.TRADE_NO_NOT_EXIST);
        put(TyCodeEnum.SYSTEM_ERROR, CodeMsgEnum.SYSTEM_ERROR);
        put(TyCodeEnum.SIGN_VERIFIED_FAILED, CodeMsgEnum.SIGN_VERIFIED_FAILED);
        put(TyCodeEnum.RESOURCE_ERROR, CodeMsgEnum.RESOURCE_ERROR);
    }};

    /**
     * 转换错误代码
     *
     * @param vrCodeEnum VrCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(VrCodeEnum vrCodeEnum) {
        // Example: VrCodeEnum.AMOUNT_INVALID returns CodeMsgEnum.AMOUNT_INVALID, while
        // VrCodeEnum.CREATE_MEMBER_ACCOUNT_ERROR returns CodeMsgEnum.CREATE_ERROR. Any VrCodeEnum
        // constant that is not put in the table, or a null argument, drops to the branch below.
        CodeMsgEnum codeMsgEnum = vrCodeEnumCodeMsgEnumHashMap.get(vrCodeEnum);
        // Same fallback rule as the other lookups: a missing VR entry becomes UNKNOWN_ERROR, never
        // null.
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }


    /**
     * 转换错误代码
     *
     * @param tyCodeEnum TyCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(TyCodeEnum tyCodeEnum) {
        // Because every TY entry is name for name, the result equals the argument's name whenever
        // the constant is listed. TyCodeEnum.LOGIN_TIME_OUT, for instance, returns
        // CodeMsgEnum.LOGIN_TIME_OUT.
        CodeMsgEnum codeMsgEnum = tyCodeRelations.get(tyCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * The QP table groups its entries as request, account, agent, deposit, withdraw, order,
     * balance, password change, rate and time span, single-game and resource codes. The DY table
     * below repeats almost all of it with the same targets, so a change made here is not carried
     * over there.
     */
    private static HashMap<QpCodeEnum, CodeMsgEnum> qpCodeRelations = new HashMap<QpCodeEnum, CodeMsgEnum>() {{
        put(QpCodeEnum.SUCCESS, CodeMsgEnum.SUCCESS);
        put(QpCodeEnum.PARAM_ERROR, CodeMsgEnum.PARAM_ERROR);
        put(QpCodeEnum.JSON_PARSE_ERROR, CodeMsgEnum.JSON_PARSE_ERROR);
        put(QpCodeEnum.ACCESS_TIME_OUT, CodeMsgEnum.ACCESS_TIME_OUT);

        put(QpCodeEnum.ACCOUNT_PAUSED, CodeMsgEnum.ACCOUNT_PAUSED);
        // Test-account codes keep their own constants instead of folding into ACCOUNT_PAUSED, so
        // callers can still tell a paused test account from a paused real one.
        put(QpCodeEnum.TEST_ACCOUNT_PAUSED, CodeMsgEnum.TEST_ACCOUNT_PAUSED);
        put(QpCodeEnum.TEST_ACCOUNT_INVALID, CodeMsgEnum.TEST_ACCOUNT_INVALID);
        put(QpCodeEnum.TOKEN_GENERATE_ERROR, CodeMsgEnum.TOKEN_GENERATE_ERROR);
        put(QpCodeEnum.PLAYER_NOT_NULL, CodeMsgEnum.PLAYER_NOT_NULL);
        put(QpCodeEnum.ACCOUNT_PASSWORD_ERROR, CodeMsgEnum.ACCOUNT_PASSWORD_ERROR);

        put(QpCodeEnum.AGENT_CODE_NOT_NULL, CodeMsgEnum.AGENT_CODE_NOT_NULL);
        put(QpCodeEnum.AGENT_CODE_ERROR, CodeMsgEnum.AGENT_CODE_ERROR);
        put(QpCodeEnum.AGENT_INFO_INSUFFICIENT, CodeMsgEnum.AGENT_INFO_INSUFFICIENT);
        put(QpCodeEnum.SIGN_VERIFIED_FAILED, CodeMsgEnum.SIGN_VERIFIED_FAILED);
        put(QpCodeEnum.ILLEGAL_PLAYER, CodeMsgEnum.ILLEGAL_PLAYER);
        // This is the only QP entry whose target name differs from its key: ACQUIRE_ACCOUNT_FAILED
        // becomes ACQUIRE_AGENT_FAILED. The DY table applies the same rename.
        put(QpCodeEnum.ACQUIRE_ACCOUNT_FAILED, CodeMsgEnum.ACQUIRE_AGENT_FAILED);
        put(QpCodeEnum.PLAYER_STATUS_ABNORMAL, CodeMsgEnum.PLAYER_STATUS_ABNORMAL);

        // The deposit group here includes DEPOSIT_CHECK_ERROR. The DY deposit group lists
        // AMOUNT_ERROR instead, so the two tables differ in this group.
        put(QpCodeEnum.DEPOSIT_TIME_OUT, CodeMsgEnum.DEPOSIT_TIME_OUT);
        put(QpCodeEnum.DEPOSIT_ORDER_REPEATED, CodeMsgEnum.DEPOSIT_ORDER_REPEATED);
        put(QpCodeEnum.DEPOSIT_PASSWORD_ERROR, CodeMsgEnum.DEPOSIT_PASSWORD_ERROR);
        put(QpCodeEnum.DEPOSIT_ILLEGAL_ACCOUNT, CodeMsgEnum.DEPOSIT_ILLEGAL_ACCOUNT);
        put(QpCodeEnum.DEPOSIT_CHECK_ERROR, CodeMsgEnum.DEPOSIT_CHECK_ERROR);

        // Withdrawal codes map one to one, which keeps each distinct reason visible to callers.
        // Several Kyqp-family codes also reach these same withdrawal targets.
        put(QpCodeEnum.WITHDRAW_ORDER_REPEATED, CodeMsgEnum.WITHDRAW_ORDER_REPEATED);
        put(QpCodeEnum.WITHDRAW_PLAYER_ABSENT, CodeMsgEnum.WITHDRAW_PLAYER_ABSENT);
        put(QpCodeEnum.WITHDRAW_PLAYER_STATUS_ABNORMAL, CodeMsgEnum.WITHDRAW_PLAYER_STATUS_ABNORMAL);
        put(QpCodeEnum.WITHDRAW_BALANCE_ABSENT, CodeMsgEnum.WITHDRAW_BALANCE_ABSENT);
        put(QpCodeEnum.WITHDRAW_INSUFFICIENT_BALANCE, CodeMsgEnum.WITHDRAW_INSUFFICIENT_BALANCE);
        put(QpCodeEnum.WITHDRAW_PLAYING_ERROR, CodeMsgEnum.WITHDRAW_PLAYING_ERROR);
        put(QpCodeEnum.WITHDRAW_ORDER_VERIFIED_FAILED, CodeMsgEnum.WITHDRAW_ORDER_VERIFIED_FAILED);
        put(QpCodeEnum.WITHDRAW_BALANCE_LESS_ZERO, CodeMsgEnum.WITHDRAW_BALANCE_LESS_ZERO);
        put(QpCodeEnum.WITHDRAW_PASSWORD_VERIFIED_FAILED, CodeMsgEnum.WITHDRAW_PASSWORD_VERIFIED_FAILED);

        put(QpCodeEnum.ORDER_STATUS_ABNORMAL, CodeMsgEnum.ORDER_STATUS_ABNORMAL);
        put(QpCodeEnum.ORDER_ABSENT, CodeMsgEnum.ORDER_ABSENT);

        put(QpCodeEnum.BALANCE_PLAYER_ABSENT, CodeMsgEnum.BALANCE_PLAYER_ABSENT);
        put(QpCodeEnum.BALANCE_ABSENT, CodeMsgEnum.BALANCE_ABSENT);

        put(QpCodeEnum.MOD_PWD_PLAYER_ABSENT, CodeMsgEnum.MOD_PWD_PLAYER_ABSENT);
        put(QpCodeEnum.MOD_PWD_PASSWORD_INCONSISTENT, CodeMsgEnum.MOD_PWD_PASSWORD_INCONSISTENT);
        put(QpCodeEnum.MOD_PWD_UPDATE_FAILED, CodeMsgEnum.MOD_PWD_UPDATE_FAILED);

        put(QpCodeEnum.ACCESS_FREQUENT, CodeMsgEnum.ACCESS_FREQUENT);
        put(QpCodeEnum.TIME_SPAN_ABNORMAL, CodeMsgEnum.TIME_SPAN_ABNORMAL);
        put(QpCodeEnum.TIME_SPAN_EXCEED, CodeMsgEnum.TIME_SPAN_EXCEED);
        put(QpCodeEnum.PAGE_NUMBER_EXCEED, CodeMsgEnum.PAGE_NUMBER_EXCEED);

        // Single-game codes for playing state, absent game id and repeated game list map name for
        // name. Kyqp's player-in-game code also lands on SINGLE_PLAYING.
        put(QpCodeEnum.SINGLE_PLAYING, CodeMsgEnum.SINGLE_PLAYING);
        put(QpCodeEnum.SINGLE_GAME_ID_ABSENT, CodeMsgEnum.SINGLE_GAME_ID_ABSENT);
        put(QpCodeEnum.SINGLE_GAME_LIST_REPEATED, CodeMsgEnum.SINGLE_GAME_LIST_REPEATED);

        put(QpCodeEnum.RESOURCE_ERROR, CodeMsgEnum.RESOURCE_ERROR);
    }};

    /**
     * 转换错误代码
     *
     * @param qpCodeEnum QpCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(QpCodeEnum qpCodeEnum) {
        // Example: QpCodeEnum.ACQUIRE_ACCOUNT_FAILED returns CodeMsgEnum.ACQUIRE_AGENT_FAILED, and
        // QpCodeEnum.WITHDRAW_BALANCE_LESS_ZERO returns the constant of the same name.
        CodeMsgEnum codeMsgEnum = qpCodeRelations.get(qpCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }


    /**
     * Several DG entries translate under a different name: TOKEN_ERROR to TOKEN_GENERATE_ERROR,
     * ACCOUNT_AUTH_ERROR to NO_AUTHORIZED, FAIL to FAILED and LOGIN_ERROR to LOGIN_FAILED. The
     * rest map name for name.
     */
    private static HashMap<DgZrCodeEnum, CodeMsgEnum> dgZrCodeRelations = new HashMap<DgZrCodeEnum, CodeMsgEnum>() {{
        put(DgZrCodeEnum.SUCCESS, CodeMsgEnum.SUCCESS);
        put(DgZrCodeEnum.PARAM_ERROR, CodeMsgEnum.PARAM_ERROR);
        put(DgZrCodeEnum.TOKEN_ERROR, CodeMsgEnum.TOKEN_GENERATE_ERROR);
        // ILLEGAL_OPERATION and INVALID_DATE_FORMAT reach UNAUTHORIZED_PRODUCT_ACCESS and
        // INVALID_DATE_FILTER_TYPE. These are the same constants the EBet and IMSB tables produce,
        // so callers see one result across those providers.
        put(DgZrCodeEnum.ILLEGAL_OPERATION, CodeMsgEnum.UNAUTHORIZED_PRODUCT_ACCESS);
        put(DgZrCodeEnum.INVALID_DATE_FORMAT, CodeMsgEnum.INVALID_DATE_FILTER_TYPE);
        put(DgZrCodeEnum.ACCOUNT_AUTH_ERROR, CodeMsgEnum.NO_AUTHORIZED);
        // DgZrCodeEnum.FAIL maps to FAILED, while IMSBCodeEnum.FAIL maps to the separate constant
        // FAIL. A test for FAILED therefore does not match the IMSB result.
        put(DgZrCodeEnum.FAIL, CodeMsgEnum.FAILED);
        put(DgZrCodeEnum.UNKNOWN_MISTAKE, CodeMsgEnum.UNKNOWN_MISTAKE);
        put(DgZrCodeEnum.ACCOUNT_PAUSED, CodeMsgEnum.ACCOUNT_PAUSED);
        // AE_2218 passes through under the same constant name.
        put(DgZrCodeEnum.AE_2218, CodeMsgEnum.AE_2218);
        put(DgZrCodeEnum.ACCOUNT_NOT_EXIST, CodeMsgEnum.ACCOUNT_NOT_EXIST);
        put(DgZrCodeEnum.ACCOUNT_EXIST, CodeMsgEnum.ACCOUNT_EXIST);
        put(DgZrCodeEnum.ILLEGAL_PASSWORD, CodeMsgEnum.ILLEGAL_PASSWORD);
        put(DgZrCodeEnum.ACCOUNT_PASSWORD_ERROR, CodeMsgEnum.ACCOUNT_PASSWORD_ERROR);
        // The old-password failure lands on MOD_PWD_OID_FAIL, which the DJ table also uses for its
        // OID_ERROR_NEW code.
        put(DgZrCodeEnum.MOD_PWD_OID_FAIL, CodeMsgEnum.MOD_PWD_OID_FAIL);
        put(DgZrCodeEnum.LOGIN_ERROR, CodeMsgEnum.LOGIN_FAILED);
        put(DgZrCodeEnum.CREATE_ERROR, CodeMsgEnum.CREATE_ERROR);
        put(DgZrCodeEnum.PLAYER_INSUFFICIENT_BALANCE, CodeMsgEnum.PLAYER_INSUFFICIENT_BALANCE);
        put(DgZrCodeEnum.TRADE_NO_REPEATED, CodeMsgEnum.TRADE_NO_REPEATED);
        put(DgZrCodeEnum.LIMIT_ERROR, CodeMsgEnum.LIMIT_ERROR);
        put(DgZrCodeEnum.FAIL_TRANSFER, CodeMsgEnum.FAIL_TRANSFER);
        put(DgZrCodeEnum.ACCESS_ILLEGAL, CodeMsgEnum.ACCESS_ILLEGAL);
        put(DgZrCodeEnum.ACCESS_FREQUENT, CodeMsgEnum.ACCESS_FREQUENT);

    }};

    /**
     * 转换错误代码
     *
     * @param qpCodeEnum DgZrCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(DgZrCodeEnum qpCodeEnum) {
        // The parameter is named qpCodeEnum, but its declared type is DgZrCodeEnum, so overload
        // resolution sends DG codes here and the lookup reads dgZrCodeRelations. Example:
        // DgZrCodeEnum.LOGIN_ERROR returns CodeMsgEnum.LOGIN_FAILED.
        CodeMsgEnum codeMsgEnum = dgZrCodeRelations.get(qpCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * The DY table mirrors the QP table group by group, with the same targets and the same
     * ACQUIRE_ACCOUNT_FAILED rename. Its deposit group lists DEPOSIT_ORDER_REPEATED before
     * DEPOSIT_TIME_OUT, which makes no difference because lookups in a HashMap do not depend on
     * insertion order.
     */
    private static HashMap<DyCodeEnum, CodeMsgEnum> dyCodeRelations = new HashMap<DyCodeEnum, CodeMsgEnum>() {{
        put(DyCodeEnum.SUCCESS, CodeMsgEnum.SUCCESS);
        put(DyCodeEnum.PARAM_ERROR, CodeMsgEnum.PARAM_ERROR);
        put(DyCodeEnum.JSON_PARSE_ERROR, CodeMsgEnum.JSON_PARSE_ERROR);
        put(DyCodeEnum.ACCESS_TIME_OUT, CodeMsgEnum.ACCESS_TIME_OUT);

        put(DyCodeEnum.ACCOUNT_PAUSED, CodeMsgEnum.ACCOUNT_PAUSED);
        put(DyCodeEnum.TEST_ACCOUNT_PAUSED, CodeMsgEnum.TEST_ACCOUNT_PAUSED);
        put(DyCodeEnum.TEST_ACCOUNT_INVALID, CodeMsgEnum.TEST_ACCOUNT_INVALID);
        put(DyCodeEnum.TOKEN_GENERATE_ERROR, CodeMsgEnum.TOKEN_GENERATE_ERROR);
        put(DyCodeEnum.PLAYER_NOT_NULL, CodeMsgEnum.PLAYER_NOT_NULL);
        put(DyCodeEnum.ACCOUNT_PASSWORD_ERROR, CodeMsgEnum.ACCOUNT_PASSWORD_ERROR);

        put(DyCodeEnum.AGENT_CODE_NOT_NULL, CodeMsgEnum.AGENT_CODE_NOT_NULL);
        put(DyCodeEnum.AGENT_CODE_ERROR, CodeMsgEnum.AGENT_CODE_ERROR);
        put(DyCodeEnum.AGENT_INFO_INSUFFICIENT, CodeMsgEnum.AGENT_INFO_INSUFFICIENT);
        put(DyCodeEnum.SIGN_VERIFIED_FAILED, CodeMsgEnum.SIGN_VERIFIED_FAILED);
        put(DyCodeEnum.ILLEGAL_PLAYER, CodeMsgEnum.ILLEGAL_PLAYER);
        put(DyCodeEnum.ACQUIRE_ACCOUNT_FAILED, CodeMsgEnum.ACQUIRE_AGENT_FAILED);
        put(DyCodeEnum.PLAYER_STATUS_ABNORMAL, CodeMsgEnum.PLAYER_STATUS_ABNORMAL);

        put(DyCodeEnum.DEPOSIT_ORDER_REPEATED, CodeMsgEnum.DEPOSIT_ORDER_REPEATED);
        put(DyCodeEnum.DEPOSIT_TIME_OUT, CodeMsgEnum.DEPOSIT_TIME_OUT);
        put(DyCodeEnum.DEPOSIT_PASSWORD_ERROR, CodeMsgEnum.DEPOSIT_PASSWORD_ERROR);
        put(DyCodeEnum.DEPOSIT_ILLEGAL_ACCOUNT, CodeMsgEnum.DEPOSIT_ILLEGAL_ACCOUNT);
        // AMOUNT_ERROR stands in the deposit group here, in the place where the QP table has
        // DEPOSIT_CHECK_ERROR.
        put(DyCodeEnum.AMOUNT_ERROR, CodeMsgEnum.AMOUNT_ERROR);

        put(DyCodeEnum.WITHDRAW_ORDER_REPEATED, CodeMsgEnum.WITHDRAW_ORDER_REPEATED);
        put(DyCodeEnum.WITHDRAW_PLAYER_ABSENT, CodeMsgEnum.WITHDRAW_PLAYER_ABSENT);
        put(DyCodeEnum.WITHDRAW_PLAYER_STATUS_ABNORMAL, CodeMsgEnum.WITHDRAW_PLAYER_STATUS_ABNORMAL);
        put(DyCodeEnum.WITHDRAW_BALANCE_ABSENT, CodeMsgEnum.WITHDRAW_BALANCE_ABSENT);
        put(DyCodeEnum.WITHDRAW_INSUFFICIENT_BALANCE, CodeMsgEnum.WITHDRAW_INSUFFICIENT_BALANCE);
        put(DyCodeEnum.WITHDRAW_PLAYING_ERROR, CodeMsgEnum.WITHDRAW_PLAYING_ERROR);
        put(DyCodeEnum.WITHDRAW_ORDER_VERIFIED_FAILED, CodeMsgEnum.WITHDRAW_ORDER_VERIFIED_FAILED);
        put(DyCodeEnum.WITHDRAW_BALANCE_LESS_ZERO, CodeMsgEnum.WITHDRAW_BALANCE_LESS_ZERO);
        put(DyCodeEnum.WITHDRAW_PASSWORD_VERIFIED_FAILED, CodeMsgEnum.WITHDRAW_PASSWORD_VERIFIED_FAILED);

        put(DyCodeEnum.ORDER_STATUS_ABNORMAL, CodeMsgEnum.ORDER_STATUS_ABNORMAL);
        put(DyCodeEnum.ORDER_ABSENT, CodeMsgEnum.ORDER_ABSENT);

        put(DyCodeEnum.BALANCE_PLAYER_ABSENT, CodeMsgEnum.BALANCE_PLAYER_ABSENT);
        put(DyCodeEnum.BALANCE_ABSENT, CodeMsgEnum.BALANCE_ABSENT);

        put(DyCodeEnum.MOD_PWD_PLAYER_ABSENT, CodeMsgEnum.MOD_PWD_PLAYER_ABSENT);
        put(DyCodeEnum.MOD_PWD_PASSWORD_INCONSISTENT, CodeMsgEnum.MOD_PWD_PASSWORD_INCONSISTENT);
        put(DyCodeEnum.MOD_PWD_UPDATE_FAILED, CodeMsgEnum.MOD_PWD_UPDATE_FAILED);

        put(DyCodeEnum.ACCESS_FREQUENT, CodeMsgEnum.ACCESS_FREQUENT);
        put(DyCodeEnum.TIME_SPAN_ABNORMAL, CodeMsgEnum.TIME_SPAN_ABNORMAL);
        put(DyCodeEnum.TIME_SPAN_EXCEED, CodeMsgEnum.TIME_SPAN_EXCEED);
        put(DyCodeEnum.PAGE_NUMBER_EXCEED, CodeMsgEnum.PAGE_NUMBER_EXCEED);

        put(DyCodeEnum.SINGLE_PLAYING, CodeMsgEnum.SINGLE_PLAYING);
        put(DyCodeEnum.SINGLE_GAME_ID_ABSENT, CodeMsgEnum.SINGLE_GAME_ID_ABSENT);
        put(DyCodeEnum.SINGLE_GAME_LIST_REPEATED, CodeMsgEnum.SINGLE_GAME_LIST_REPEATED);

        put(DyCodeEnum.RESOURCE_ERROR, CodeMsgEnum.RESOURCE_ERROR);
    }};

    /**
     * 转换错误代码
     *
     * @param dyCodeEnum DyCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(DyCodeEnum dyCodeEnum) {
        // Example: DyCodeEnum.AMOUNT_ERROR returns CodeMsgEnum.AMOUNT_ERROR. The same constant
        // passed to the QP overload would not compile, because the two enums are distinct types.
        CodeMsgEnum codeMsgEnum = dyCodeRelations.get(dyCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * No SUCCESS key is put into the CP table. Several CP codes share one target, so a result
     * cannot be traced back to a single provider code. INVALID_PARAMETER and PARAM_ERROR both
     * yield PARAM_ERROR, and the merchant and player balance codes both yield
     * PLAYER_INSUFFICIENT_BALANCE.
     */
    private static HashMap<CpCodeEnum, CodeMsgEnum> cpCodeRelations = new HashMap<CpCodeEnum, CodeMsgEnum>() {{
        put(CpCodeEnum.SERVER_ERROR, CodeMsgEnum.SERVER_ERROR);
        put(CpCodeEnum.PERMIT_INSUFFICIENT, CodeMsgEnum.PERMIT_INSUFFICIENT);
        put(CpCodeEnum.PARAM_ERROR, CodeMsgEnum.PARAM_ERROR);
        put(CpCodeEnum.ACCOUNT_EXIST, CodeMsgEnum.ACCOUNT_EXIST);
        put(CpCodeEnum.QUERY_BONUS_FAILED, CodeMsgEnum.QUERY_BONUS_FAILED);
        put(CpCodeEnum.QUERY_SMP_BONUS_FAILED, CodeMsgEnum.QUERY_SMP_BONUS_FAILED);
        put(CpCodeEnum.QUERY_BZP_BONUS_FAILED, CodeMsgEnum.QUERY_BZP_BONUS_FAILED);
        // The two rebate-range codes and the two rebate-illegal codes below keep separate targets,
        // one pair for each bonus kind named in their constants.
        put(CpCodeEnum.SMP_REBATE_OUT_RANGE, CodeMsgEnum.SMP_REBATE_OUT_RANGE);
        put(CpCodeEnum.BZP_REBATE_OUT_RANGE, CodeMsgEnum.BZP_REBATE_OUT_RANGE);
        put(CpCodeEnum.SIGN_VERIFIED_FAILED, CodeMsgEnum.SIGN_VERIFIED_FAILED);
        put(CpCodeEnum.MOD_PWD_UPDATE_FAILED, CodeMsgEnum.MOD_PWD_UPDATE_FAILED);
        put(CpCodeEnum.LOGIN_FAILED, CodeMsgEnum.LOGIN_FAILED);
        put(CpCodeEnum.SMP_REBATE_ILLEGAL, CodeMsgEnum.SMP_REBATE_ILLEGAL);
        put(CpCodeEnum.BZP_REBATE_ILLEGAL, CodeMsgEnum.BZP_REBATE_ILLEGAL);
        put(CpCodeEnum.KICK_FAILED, CodeMsgEnum.KICK_FAILED);
        put(CpCodeEnum.ACCOUNT_PASSWORD_ERROR, CodeMsgEnum.ACCOUNT_PASSWORD_ERROR);
        put(CpCodeEnum.PLAYER_STATUS_ABNORMAL, CodeMsgEnum.PLAYER_STATUS_ABNORMAL);
        // The merchant balance shortfall is reported as PLAYER_INSUFFICIENT_BALANCE, the same
        // result as the player shortfall put a few entries later.
        put(CpCodeEnum.MERCHANT_INSUFFICIENT_BALANCE, CodeMsgEnum.PLAYER_INSUFFICIENT_BALANCE);
        put(CpCodeEnum.TRADE_NO_REPEATED, CodeMsgEnum.TRADE_NO_REPEATED);
        // MERCHANT_REPEATED is put again further down with the same AGENT_REPEATED target. HashMap
        // keeps one entry per key and the later put wins, so both lines have to change together to
        // alter the result.
        put(CpCodeEnum.MERCHANT_REPEATED, CodeMsgEnum.AGENT_REPEATED);
        put(CpCodeEnum.SYSTEM_ERROR, CodeMsgEnum.SYSTEM_ERROR);
        put(CpCodeEnum.RESOURCE_ERROR, CodeMsgEnum.RESOURCE_ERROR);
        put(CpCodeEnum.PLAYER_INSUFFICIENT_BALANCE, CodeMsgEnum.PLAYER_INSUFFICIENT_BALANCE);
        put(CpCodeEnum.UPDATE_BALANCE_ERROR, CodeMsgEnum.UPDATE_BALANCE_ERROR);
        put(CpCodeEnum.TRADE_TYPE_ERROR, CodeMsgEnum.TRADE_TYPE_ERROR);
        put(CpCodeEnum.AGENT_CODE_ERROR, CodeMsgEnum.AGENT_CODE_ERROR);
        put(CpCodeEnum.ACCOUNT_ILLEGAL, CodeMsgEnum.ACCOUNT_ILLEGAL);
        // TRANSFER_FAILED maps to FAIL_TRANSFER, the same target that the DG, IMSB and PG transfer
        // failures reach.
        put(CpCodeEnum.TRANSFER_FAILED, CodeMsgEnum.FAIL_TRANSFER);
        put(CpCodeEnum.INVALID_PARAMETER, CodeMsgEnum.PARAM_ERROR);
        put(CpCodeEnum.MERCHANT_REPEATED, CodeMsgEnum.AGENT_REPEATED);
        put(CpCodeEnum.MERCHANT_NOT_EXIST, CodeMsgEnum.MERCHANT_NOT_EXIST);
        // MERCHANT_ACCOUNT_NOT_10 and APP_VERSION pass through under the same constant names.
        put(CpCodeEnum.MERCHANT_ACCOUNT_NOT_10, CodeMsgEnum.MERCHANT_ACCOUNT_NOT_10);
        put(CpCodeEnum.APP_VERSION, CodeMsgEnum.APP_VERSION);
        // The three initialization and configuration failures keep separate targets.
        put(CpCodeEnum.MEMBER_ACCOUNT_INITIALIZATION_FAILURE, CodeMsgEnum.MEMBER_ACCOUNT_INITIALIZATION_FAILURE);
        put(CpCodeEnum.MEMBER_INITIALIZATION_FAILURE, CodeMsgEnum.MEMBER_INITIALIZATION_FAILURE);
        put(CpCodeEnum.MEMBER_CONFIG_FAILURE, CodeMsgEnum.MEMBER_CONFIG_FAILURE);
    }};

    /**
     * 转换错误代码
     *
     * @param cpCodeEnum CpCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(CpCodeEnum cpCodeEnum) {
        // Example: CpCodeEnum.INVALID_PARAMETER and CpCodeEnum.PARAM_ERROR both return
        // CodeMsgEnum.PARAM_ERROR, and CpCodeEnum.MERCHANT_REPEATED returns AGENT_REPEATED.
        CodeMsgEnum codeMsgEnum = cpCodeRelations.get(cpCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * The DJ table lists SUCCESS in the middle instead of first, which is harmless because lookups
     * in a HashMap do not depend on insertion order. Most entries keep their names.
     * AGENT_CODE_ERROR maps to PLAYER_ACCOUNT_ERROR, and OID_ERROR_NEW maps to MOD_PWD_OID_FAIL.
     */
    private static HashMap<DjCodeEnum, CodeMsgEnum> djCodeRelations = new HashMap<DjCodeEnum, CodeMsgEnum>() {{
        put(DjCodeEnum.LACK_PARAM, CodeMsgEnum.LACK_PARAM);
        put(DjCodeEnum.AGENT_STATUS_UNAVAILABLE, CodeMsgEnum.AGENT_STATUS_UNAVAILABLE);
        put(DjCodeEnum.AGENT_UNSUPPORTED, CodeMsgEnum.AGENT_UNSUPPORTED);
        put(DjCodeEnum.SIGN_VERIFIED_FAILED, CodeMsgEnum.SIGN_VERIFIED_FAILED);
        put(DjCodeEnum.AGENT_NOT_EXIST, CodeMsgEnum.AGENT_NOT_EXIST);
        put(DjCodeEnum.INVALID_AGENT_PARAM, CodeMsgEnum.INVALID_AGENT_PARAM);
        // DjCodeEnum.AGENT_CODE_ERROR produces PLAYER_ACCOUNT_ERROR, not the AGENT_CODE_ERROR
        // constant that the QP, DY and CP tables produce.
        put(DjCodeEnum.AGENT_CODE_ERROR, CodeMsgEnum.PLAYER_ACCOUNT_ERROR);
        put(DjCodeEnum.ILLEGAL_PASSWORD, CodeMsgEnum.ILLEGAL_PASSWORD);
        put(DjCodeEnum.INVALID_TIMESTAMP, CodeMsgEnum.INVALID_TIMESTAMP);
        put(DjCodeEnum.ILLEGAL_ORDER_ID, CodeMsgEnum.ILLEGAL_ORDER_ID);
        put(DjCodeEnum.TRANSFER_TYPE_ERROR, CodeMsgEnum.TRANSFER_TYPE_ERROR);
        put(DjCodeEnum.BET_AMOUNT_INVALID, CodeMsgEnum.BET_AMOUNT_INVALID);
        put(DjCodeEnum.AMOUNT_INVALID, CodeMsgEnum.AMOUNT_INVALID);
        put(DjCodeEnum.ACCOUNT_EXIST, CodeMsgEnum.ACCOUNT_EXIST);
        put(DjCodeEnum.ACCOUNT_PAUSED, CodeMsgEnum.ACCOUNT_PAUSED);
        put(DjCodeEnum.ACCOUNT_PASSWORD_ERROR, CodeMsgEnum.ACCOUNT_PASSWORD_ERROR);
        put(DjCodeEnum.ACCOUNT_NOT_EXIST, CodeMsgEnum.ACCOUNT_NOT_EXIST);
        put(DjCodeEnum.JSON_PARSE_ERROR, CodeMsgEnum.JSON_PARSE_ERROR);
        put(DjCodeEnum.METHOD_NOT_ALLOWED, CodeMsgEnum.METHOD_NOT_ALLOWED);
        put(DjCodeEnum.MERCHANT_INSUFFICIENT_BALANCE, CodeMsgEnum.MERCHANT_INSUFFICIENT_BALANCE);
        put(DjCodeEnum.TRADE_NO_REPEATED, CodeMsgEnum.TRADE_NO_REPEATED);
        put(DjCodeEnum.FAILED, CodeMsgEnum.FAILED);
        put(DjCodeEnum.SUCCESS, CodeMsgEnum.SUCCESS);
        // The two query-window codes pass through under their own names, so callers can tell a
        // query that is too recent from one that reaches too far back.
        put(DjCodeEnum.QUERY_WITHIN_FIVE_MINUTES, CodeMsgEnum.QUERY_WITHIN_FIVE_MINUTES);
        put(DjCodeEnum.QUERY_BEYOND_MONTHS, CodeMsgEnum.QUERY_BEYOND_MONTHS);

        // These three entries share targets with other tables: PROCESSING_ERROR with the Kyqp
        // family, ORDER_ABSENT with TY, QP and DY, and TIME_SPAN_ABNORMAL with QP, DY and Cq.
        put(DjCodeEnum.PROCESSING_ERROR, CodeMsgEnum.PROCESSING_ERROR);
        put(DjCodeEnum.ORDER_ABSENT, CodeMsgEnum.ORDER_ABSENT);
        put(DjCodeEnum.TIME_SPAN_ABNORMAL, CodeMsgEnum.TIME_SPAN_ABNORMAL);

        put(DjCodeEnum.AGENT_INFO_INSUFFICIENT, CodeMsgEnum.AGENT_INFO_INSUFFICIENT);
        put(DjCodeEnum.ILLEGAL_AGENT_PARAM, CodeMsgEnum.ILLEGAL_AGENT_PARAM);
        put(DjCodeEnum.OID_ERROR_NEW, CodeMsgEnum.MOD_PWD_OID_FAIL);

        put(DjCodeEnum.RESOURCE_ERROR, CodeMsgEnum.RESOURCE_ERROR);
    }};

    /**
     * 转换错误代码
     *
     * @param djCodeEnum DjCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(DjCodeEnum djCodeEnum) {
        // Example: DjCodeEnum.OID_ERROR_NEW returns CodeMsgEnum.MOD_PWD_OID_FAIL, and
        // DjCodeEnum.SUCCESS returns CodeMsgEnum.SUCCESS.
        CodeMsgEnum codeMsgEnum = djCodeRelations.get(djCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * In the IMSB table every entry keeps its name except INVALID_TIMESTAMP. The blank lines split
     * the entries into groups of related codes.
     */
    private static HashMap<IMSBCodeEnum, CodeMsgEnum> imsbCodeRelations = new HashMap<IMSBCodeEnum, CodeMsgEnum>() {{
        put(IMSBCodeEnum.SUCCESS, CodeMsgEnum.SUCCESS);

        // An IMSB invalid timestamp is reported as EXPIRED_TIMESTAMP, not as the INVALID_TIMESTAMP
        // constant that the DJ table produces.
        put(IMSBCodeEnum.INVALID_TIMESTAMP, CodeMsgEnum.EXPIRED_TIMESTAMP);
        put(IMSBCodeEnum.INVALID_TOKEN, CodeMsgEnum.INVALID_TOKEN);
        put(IMSBCodeEnum.INVALID_CURRENCY_CODE, CodeMsgEnum.INVALID_CURRENCY_CODE);
        put(IMSBCodeEnum.MEMBER_INACTIVE, CodeMsgEnum.MEMBER_INACTIVE);

        // The transfer reference codes reappear as targets of the SbTy fund-transfer table, which
        // sends its repeated transfer number to REPEATED_TRANSFER_REFERENCE_ID.
        put(IMSBCodeEnum.INVALID_TRANSFER_REFERENCE_ID, CodeMsgEnum.INVALID_TRANSFER_REFERENCE_ID);
        put(IMSBCodeEnum.REPEATED_TRANSFER_REFERENCE_ID, CodeMsgEnum.REPEATED_TRANSFER_REFERENCE_ID);
        put(IMSBCodeEnum.INVALID_START_DATE, CodeMsgEnum.INVALID_START_DATE);
        put(IMSBCodeEnum.INVALID_END_DATE, CodeMsgEnum.INVALID_END_DATE);
        put(IMSBCodeEnum.INVALID_LAST_UPDATED_DATE, CodeMsgEnum.INVALID_LAST_UPDATED_DATE);

        put(IMSBCodeEnum.INVALID_LOGIN_NAME, CodeMsgEnum.INVALID_LOGIN_NAME);
        put(IMSBCodeEnum.INACTIVE_MEMBER, CodeMsgEnum.INACTIVE_MEMBER);

        put(IMSBCodeEnum.INVALID_ACTION_TYPE_ID, CodeMsgEnum.INVALID_ACTION_TYPE_ID);
        put(IMSBCodeEnum.INVALID_AMOUNT, CodeMsgEnum.INVALID_AMOUNT);
        // IMSB's shortfall reaches INSUFFICIENT_BALANCE, a different constant from the
        // PLAYER_INSUFFICIENT_BALANCE used by the VR, TY, DG, CP, Mg and Cq tables.
        put(IMSBCodeEnum.INSUFFICIENT_BALANCE, CodeMsgEnum.INSUFFICIENT_BALANCE);

        put(IMSBCodeEnum.INVALID_LANGUAGE_CODE, CodeMsgEnum.INVALID_LANGUAGE_CODE);

        put(IMSBCodeEnum.INVALID_DATE_FILTER_TYPE, CodeMsgEnum.INVALID_DATE_FILTER_TYPE);
        put(IMSBCodeEnum.INVALID_DATE_SCOPE, CodeMsgEnum.INVALID_DATE_SCOPE);
        put(IMSBCodeEnum.NO_RECORD, CodeMsgEnum.NO_RECORD);
        put(IMSBCodeEnum.INVALID_SPORTS_ID, CodeMsgEnum.INVALID_SPORTS_ID);

        put(IMSBCodeEnum.FAIL_TRANSFER, CodeMsgEnum.FAIL_TRANSFER);
        put(IMSBCodeEnum.INVALID_BET_STATUS, CodeMsgEnum.INVALID_BET_STATUS);

        put(IMSBCodeEnum.INVALID_WATER_LEVEL_GROUP_ID, CodeMsgEnum.INVALID_WATER_LEVEL_GROUP_ID);
        put(IMSBCodeEnum.UPDATE_MEMBER_INFO_FAIL, CodeMsgEnum.UPDATE_MEMBER_INFO_FAIL);

        put(IMSBCodeEnum.NOT_MATCHED_CURRENCY_CODE, CodeMsgEnum.NOT_MATCHED_CURRENCY_CODE);
        put(IMSBCodeEnum.INVALID_UPDATE_VALUE, CodeMsgEnum.INVALID_UPDATE_VALUE);
        // FAIL keeps its own name here, distinct from the FAILED target used by the DG, DJ, JDB
        // and SbTy tables.
        put(IMSBCodeEnum.FAIL, CodeMsgEnum.FAIL);
    }};

    /**
     * 转换错误代码
     *
     * @param imsbCodeEnum IMSBCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(IMSBCodeEnum imsbCodeEnum) {
        // Example: IMSBCodeEnum.INVALID_TIMESTAMP returns CodeMsgEnum.EXPIRED_TIMESTAMP, and
        // IMSBCodeEnum.NO_RECORD returns CodeMsgEnum.NO_RECORD.
        CodeMsgEnum codeMsgEnum = imsbCodeRelations.get(imsbCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * The EBet table is the largest one. Every entry maps name for name except INVALID_AMOUNT.
     * Blank lines split it into groups for player setup, transactions, format, game and request
     * codes.
     */
    private static HashMap<EBetCodeEnum, CodeMsgEnum> ebetCodeRelations = new HashMap<EBetCodeEnum, CodeMsgEnum>() {{
        put(EBetCodeEnum.SUCCESS, CodeMsgEnum.SUCCESS);

        put(EBetCodeEnum.INVALID_MERCHANT_OR_RESELLER_CODE, CodeMsgEnum.INVALID_MERCHANT_OR_RESELLER_CODE);
        put(EBetCodeEnum.UNAUTHORIZED_ACCESS, CodeMsgEnum.UNAUTHORIZED_ACCESS);
        put(EBetCodeEnum.PLAYER_ALREADY_EXISTS, CodeMsgEnum.PLAYER_ALREADY_EXISTS);
        put(EBetCodeEnum.PLAYER_NOT_EXIST, CodeMsgEnum.PLAYER_NOT_EXIST);
        put(EBetCodeEnum.REQUIRED_FIELD_NOT_NULL, CodeMsgEnum.REQUIRED_FIELD_NOT_NULL);
        put(EBetCodeEnum.INVALID_PLAYER_ID, CodeMsgEnum.INVALID_PLAYER_ID);
        put(EBetCodeEnum.INVALID_CURRENCY, CodeMsgEnum.INVALID_CURRENCY);
        put(EBetCodeEnum.INVALID_PRODUCT_WALLET, CodeMsgEnum.INVALID_PRODUCT_WALLET);

        put(EBetCodeEnum.INVALID_TRANSACTION_ID, CodeMsgEnum.INVALID_TRANSACTION_ID);
        // INSUFFICIENT_AMOUNT is also where the SbTy fund-transfer table sends its member balance
        // shortfall.
        put(EBetCodeEnum.INSUFFICIENT_AMOUNT, CodeMsgEnum.INSUFFICIENT_AMOUNT);
        put(EBetCodeEnum.DUPLICATED_TRANSACTION_ID_IN_IMONE, CodeMsgEnum.DUPLICATED_TRANSACTION_ID_IN_IMONE);
        put(EBetCodeEnum.TRANSACTION_ID_NOT_FOUND_IN_PRODUCT_WALLET, CodeMsgEnum.TRANSACTION_ID_NOT_FOUND_IN_PRODUCT_WALLET);
        put(EBetCodeEnum.TRANSACTION_ID_NOT_FOUND, CodeMsgEnum.TRANSACTION_ID_NOT_FOUND);
        // The in-progress and already-processed transaction states pass through as distinct
        // constants. Callers can therefore tell a transfer that is still pending from one that has
        // failed.
        put(EBetCodeEnum.TRANSACTION_IS_PROCESSING_BY_PROVIDER, CodeMsgEnum.TRANSACTION_IS_PROCESSING_BY_PROVIDER);

        put(EBetCodeEnum.INVALID_LANGUAGE, CodeMsgEnum.INVALID_LANGUAGE);
        put(EBetCodeEnum.INVALID_AMOUNT_FORMAT, CodeMsgEnum.INVALID_AMOUNT_FORMAT);

        put(EBetCodeEnum.TRANSACTION_IS_PROCESSING_BY_IMONE, CodeMsgEnum.TRANSACTION_IS_PROCESSING_BY_IMONE);
        put(EBetCodeEnum.INVALID_GAME_CODE, CodeMsgEnum.INVALID_GAME_CODE);
        put(EBetCodeEnum.INVALID_IP_ADDRESS, CodeMsgEnum.INVALID_IP_ADDRESS);
        put(EBetCodeEnum.DUPLICATED_TRANSACTION_ID_AT_PROVIDER, CodeMsgEnum.DUPLICATED_TRANSACTION_ID_AT_PROVIDER);
        put(EBetCodeEnum.INVALID_PASSWORD, CodeMsgEnum.INVALID_PASSWORD);
        put(EBetCodeEnum.INVALID_TIMERANGE, CodeMsgEnum.INVALID_TIMERANGE);
        put(EBetCodeEnum.STARTDATE_MORE_THAN_ENDDATE, CodeMsgEnum.STARTDATE_MORE_THAN_ENDDATE);
        put(EBetCodeEnum.BET_DETAILS_IN_PROCESS, CodeMsgEnum.BET_DETAILS_IN_PROCESS);
        put(EBetCodeEnum.INVALID_DATETIME_FORMAT, CodeMsgEnum.INVALID_DATETIME_FORMAT);
        put(EBetCodeEnum.INVALID_PAGE_SIZE, CodeMsgEnum.INVALID_PAGE_SIZE);
        put(EBetCodeEnum.GAME_IS_NOT_ACTIVE, CodeMsgEnum.GAME_IS_NOT_ACTIVE);
        put(EBetCodeEnum.GAME_IS_NOT_SUPPORT, CodeMsgEnum.GAME_IS_NOT_SUPPORT);
        put(EBetCodeEnum.FAILED_TO_START_GAME, CodeMsgEnum.FAILED_TO_START_GAME);
        put(EBetCodeEnum.SETUP_IN_PROGRESS, CodeMsgEnum.SETUP_IN_PROGRESS);
        put(EBetCodeEnum.PLAYER_NOT_CREATED_SUCCESSFULLY_AT_PROVIDER, CodeMsgEnum.PLAYER_NOT_CREATED_SUCCESSFULLY_AT_PROVIDER);
        put(EBetCodeEnum.TRANSACTION_HAS_BEEN_PROCESSED, CodeMsgEnum.TRANSACTION_HAS_BEEN_PROCESSED);

        put(EBetCodeEnum.PLAYER_IS_INACTIVE, CodeMsgEnum.PLAYER_IS_INACTIVE);
        // INVALID_AMOUNT is sent to INVALID_AMOUNT_EBET, which keeps the EBet result apart from
        // IMSB's INVALID_AMOUNT target.
        put(EBetCodeEnum.INVALID_AMOUNT, CodeMsgEnum.INVALID_AMOUNT_EBET);
        put(EBetCodeEnum.TRANSACTION_CANNOT_BE_PROCESSED, CodeMsgEnum.TRANSACTION_CANNOT_BE_PROCESSED);
        put(EBetCodeEnum.GAME_IS_NOT_ACTIVATED, CodeMsgEnum.GAME_IS_NOT_ACTIVATED);
        put(EBetCodeEnum.PLAYER_IS_SUSPENDED, CodeMsgEnum.PLAYER_IS_SUSPENDED);

        // AGE_RESTRICTION_18 is carried over under the same constant name.
        put(EBetCodeEnum.AGE_RESTRICTION_18, CodeMsgEnum.AGE_RESTRICTION_18);
        put(EBetCodeEnum.API_INTERVAL_ALLOWED, CodeMsgEnum.API_INTERVAL_ALLOWED);
        put(EBetCodeEnum.NO_DATA_FOUND, CodeMsgEnum.NO_DATA_FOUND);
        put(EBetCodeEnum.INVALID_TRAY, CodeMsgEnum.INVALID_TRAY);
        put(EBetCodeEnum.OTHER_TRANSACTION_NOT_PROCESSED, CodeMsgEnum.OTHER_TRANSACTION_NOT_PROCESSED);
        put(EBetCodeEnum.INVALID_BET_LIMIT_ID, CodeMsgEnum.INVALID_BET_LIMIT_ID);
        put(EBetCodeEnum.SYSTEM_FAILED_TO_SEND_RESPONSE_CASINO, CodeMsgEnum.SYSTEM_FAILED_TO_SEND_RESPONSE_CASINO);
        put(EBetCodeEnum.SYSTEM_FAILED_TO_SEND_RESPONSE, CodeMsgEnum.SYSTEM_FAILED_TO_SEND_RESPONSE);
        put(EBetCodeEnum.REQUEST_TRY_AGAIN, CodeMsgEnum.REQUEST_TRY_AGAIN);
        put(EBetCodeEnum.PROVIDER_GAME_DOES_NOT_EXIST, CodeMsgEnum.PROVIDER_GAME_DOES_NOT_EXIST);
        put(EBetCodeEnum.CURRENT_GAME_IS_STILL_OPEN, CodeMsgEnum.CURRENT_GAME_IS_STILL_OPEN);
        put(EBetCodeEnum.REQUEST_DETECTED, CodeMsgEnum.REQUEST_DETECTED);
        put(EBetCodeEnum.PROVIDER_INTERNAL_ERROR, CodeMsgEnum.PROVIDER_INTERNAL_ERROR);
        put(EBetCodeEnum.UNAUTHORIZED_PRODUCT_ACCESS, CodeMsgEnum.UNAUTHORIZED_PRODUCT_ACCESS);
        put(EBetCodeEnum.DEPOSIT_LIMIT, CodeMsgEnum.DEPOSIT_LIMIT);
        put(EBetCodeEnum.AMOUNT_DEPOSIT_LIMIT, CodeMsgEnum.AMOUNT_DEPOSIT_LIMIT);
        put(EBetCodeEnum.AMOUNT_DEPOSIT_MIN_LIMIT, CodeMsgEnum.AMOUNT_DEPOSIT_MIN_LIMIT);
        // INVALID_ARGUMENT is shared with the PP tables, the SbTy transfer and bet-limit tables,
        // and Mg's platform validation code.
        put(EBetCodeEnum.INVALID_ARGUMENT, CodeMsgEnum.INVALID_ARGUMENT);
        put(EBetCodeEnum.UNABLE_PROCESS_REQUEST, CodeMsgEnum.UNABLE_PROCESS_REQUEST);
        put(EBetCodeEnum.PROCESS_REQUEST_FAILED, CodeMsgEnum.PROCESS_REQUEST_FAILED);

    }};

    /**
     * 转换错误代码
     *
     * @param eBetCodeEnum EBetCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(EBetCodeEnum eBetCodeEnum) {
        // Example: EBetCodeEnum.INVALID_AMOUNT returns CodeMsgEnum.INVALID_AMOUNT_EBET, and
        // EBetCodeEnum.NO_DATA_FOUND returns CodeMsgEnum.NO_DATA_FOUND.
        CodeMsgEnum codeMsgEnum = ebetCodeRelations.get(eBetCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * The PPSM table holds eight pairs, and the PPCasnio table below holds the same eight pairs.
     * Two of them are renamed: USERNAME_OR_PASSWORD_ERROR becomes ACCOUNT_PASSWORD_ERROR, and
     * GAME_NOT_EXIST becomes AE_1100.
     */
    private static HashMap<PPSMCodeEnum, CodeMsgEnum> ppsmCodeRelations = new HashMap<PPSMCodeEnum, CodeMsgEnum>() {{
        put(PPSMCodeEnum.SUCCESS, CodeMsgEnum.SUCCESS);

        put(PPSMCodeEnum.INTERNAL_ERROR, CodeMsgEnum.INTERNAL_ERROR);
        put(PPSMCodeEnum.USERNAME_OR_PASSWORD_ERROR, CodeMsgEnum.ACCOUNT_PASSWORD_ERROR);
        // AE_1100 is also where the Kyqp, Leg and Kxqp tables send their missing-game code.
        put(PPSMCodeEnum.GAME_NOT_EXIST, CodeMsgEnum.AE_1100);
        put(PPSMCodeEnum.INVALID_ARGUMENT, CodeMsgEnum.INVALID_ARGUMENT);
        put(PPSMCodeEnum.TRADE_NO_REPEATED, CodeMsgEnum.TRADE_NO_REPEATED);
        put(PPSMCodeEnum.PLAYER_NOT_EXIST, CodeMsgEnum.PLAYER_NOT_EXIST);
        put(PPSMCodeEnum.INVALID_CURRENCY_CODE, CodeMsgEnum.INVALID_CURRENCY_CODE);

    }};

    /**
     * 转换错误代码
     *
     * @param ppsmCodeEnum PPSMCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(PPSMCodeEnum ppsmCodeEnum) {
        // Example: PPSMCodeEnum.USERNAME_OR_PASSWORD_ERROR returns
        // CodeMsgEnum.ACCOUNT_PASSWORD_ERROR. An unlisted constant returns UNKNOWN_ERROR.
        CodeMsgEnum codeMsgEnum = ppsmCodeRelations.get(ppsmCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * This table has the same keys by name and the same targets as the PPSM table, but it is keyed
     * by a separate enum type and built as a separate map. An edit to one table does not reach the
     * other.
     */
    private static HashMap<PPCasnioCodeEnum, CodeMsgEnum> ppCasnioCodeRelations = new HashMap<PPCasnioCodeEnum, CodeMsgEnum>() {{
        put(PPCasnioCodeEnum.SUCCESS, CodeMsgEnum.SUCCESS);

        put(PPCasnioCodeEnum.INTERNAL_ERROR, CodeMsgEnum.INTERNAL_ERROR);
        put(PPCasnioCodeEnum.USERNAME_OR_PASSWORD_ERROR, CodeMsgEnum.ACCOUNT_PASSWORD_ERROR);
        put(PPCasnioCodeEnum.GAME_NOT_EXIST, CodeMsgEnum.AE_1100);
        put(PPCasnioCodeEnum.INVALID_ARGUMENT, CodeMsgEnum.INVALID_ARGUMENT);
        put(PPCasnioCodeEnum.TRADE_NO_REPEATED, CodeMsgEnum.TRADE_NO_REPEATED);
        put(PPCasnioCodeEnum.PLAYER_NOT_EXIST, CodeMsgEnum.PLAYER_NOT_EXIST);
        put(PPCasnioCodeEnum.INVALID_CURRENCY_CODE, CodeMsgEnum.INVALID_CURRENCY_CODE);

    }};

    /**
     * 转换错误代码
     *
     * @param ppCasnioCodeEnum PPCasnioCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(PPCasnioCodeEnum ppCasnioCodeEnum) {
        // Example: PPCasnioCodeEnum.GAME_NOT_EXIST returns CodeMsgEnum.AE_1100, the same result
        // the PPSM overload gives for its own GAME_NOT_EXIST.
        CodeMsgEnum codeMsgEnum = ppCasnioCodeRelations.get(ppCasnioCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * The JDB table uses the same double-brace technique, only with its braces on separate lines.
     * SUCCEED is the only key whose target has a different name.
     */
    private static HashMap<JDBCodeEnum, CodeMsgEnum> jdbCodeRelations = new HashMap<JDBCodeEnum, CodeMsgEnum>() {
        {
            // JDB signals success with SUCCEED, so this entry is what turns it into the shared
            // SUCCESS constant.
            put(JDBCodeEnum.SUCCEED, CodeMsgEnum.SUCCESS);
            put(JDBCodeEnum.FAILED, CodeMsgEnum.FAILED);
            put(JDBCodeEnum.NO_AUTHORIZED, CodeMsgEnum.NO_AUTHORIZED);
            put(JDBCodeEnum.DOMAIN_IS_NULL, CodeMsgEnum.DOMAIN_IS_NULL);
            put(JDBCodeEnum.DOMAIN_VALIDATION_FAILED, CodeMsgEnum.DOMAIN_VALIDATION_FAILED);
            put(JDBCodeEnum.ENCRYPTED_DATA_IS_NULL, CodeMsgEnum.ENCRYPTED_DATA_IS_NULL);
            put(JDBCodeEnum.SAML_VALIDATION_FAILED, CodeMsgEnum.SAML_VALIDATION_FAILED);
            put(JDBCodeEnum.SAML_EXTRACT_FAILED, CodeMsgEnum.SAML_EXTRACT_FAILED);
            put(JDBCodeEnum.UNKNOW_ACTION, CodeMsgEnum.UNKNOW_ACTION);
            put(JDBCodeEnum.SAME_VALUE, CodeMsgEnum.SAME_VALUE);
            put(JDBCodeEnum.TIME_OUT, CodeMsgEnum.TIME_OUT);
            put(JDBCodeEnum.READ_TIME_OUT, CodeMsgEnum.READ_TIME_OUT);
            // The duplicate and repeat codes here (DUPLICATE_TRANSACTIONS, DUPLICATE_TRANSFER and
            // REPEAT_SERIAL_NUMBER) keep their own constants instead of folding into
            // TRADE_NO_REPEATED.
            put(JDBCodeEnum.DUPLICATE_TRANSACTIONS, CodeMsgEnum.DUPLICATE_TRANSACTIONS);
            put(JDBCodeEnum.TRY_AGAIN, CodeMsgEnum.TRY_AGAIN);
            put(JDBCodeEnum.SYSTEM_IS_MAINTAINED, CodeMsgEnum.SYSTEM_IS_MAINTAINED);
            put(JDBCodeEnum.MULTIPLE_ACCOUNT_LOGIN, CodeMsgEnum.MULTIPLE_ACCOUNT_LOGIN);
            put(JDBCodeEnum.DATA_NOT_EXIST, CodeMsgEnum.DATA_NOT_EXIST);
            put(JDBCodeEnum.WORK_IN_PROCESS, CodeMsgEnum.WORK_IN_PROCESS);
            put(JDBCodeEnum.PARAMETER_INPUT_ERROR, CodeMsgEnum.PARAMETER_INPUT_ERROR);
            put(JDBCodeEnum.PARAMETER_EMPTY, CodeMsgEnum.PARAMETER_EMPTY);
            put(JDBCodeEnum.PARAMETER_INTEGER, CodeMsgEnum.PARAMETER_INTEGER);
            put(JDBCodeEnum.PARAMETER_CANNOT_BE_NEGATIVE, CodeMsgEnum.PARAMETER_CANNOT_BE_NEGATIVE);
            put(JDBCodeEnum.WRONG_SDATE, CodeMsgEnum.WRONG_SDATE);
            put(JDBCodeEnum.TIME_NOT_MEET, CodeMsgEnum.TIME_NOT_MEET);
            put(JDBCodeEnum.PARAMETER_NUMBER, CodeMsgEnum.PARAMETER_NUMBER);
            put(JDBCodeEnum.PARAMETER_NOT_FOUND, CodeMsgEnum.PARAMETER_NOT_FOUND);
            put(JDBCodeEnum.TIME_INTERVAL_EXCEEDS, CodeMsgEnum.TIME_INTERVAL_EXCEEDS);
            put(JDBCodeEnum.PARAMETER_TOO_LONG, CodeMsgEnum.PARAMETER_TOO_LONG);
            put(JDBCodeEnum.PARENT_ID_NOT_FOUND, CodeMsgEnum.PARENT_ID_NOT_FOUND);
            put(JDBCodeEnum.PARENT_IS_SUSPENDED, CodeMsgEnum.PARENT_IS_SUSPENDED);
            put(JDBCodeEnum.PARENT_IS_LOCKED, CodeMsgEnum.PARENT_IS_LOCKED);
            put(JDBCodeEnum.PARENT_IS_CLOSED, CodeMsgEnum.PARENT_IS_CLOSED);
            put(JDBCodeEnum.LOGGED_OUT, CodeMsgEnum.LOGGED_OUT);
            put(JDBCodeEnum.USER_ID_NOT_FOUND, CodeMsgEnum.USER_ID_NOT_FOUND);
            put(JDBCodeEnum.USER_IS_SUSPENDED, CodeMsgEnum.USER_IS_SUSPENDED);
            put(JDBCodeEnum.USER_IS_LOCKED, CodeMsgEnum.USER_IS_LOCKED);
            put(JDBCodeEnum.USER_IS_CLOSED, CodeMsgEnum.USER_IS_CLOSED);
            put(JDBCodeEnum.USER_IS_NOT_PLAYING, CodeMsgEnum.USER_IS_NOT_PLAYING);
            put(JDBCodeEnum.INVALID_USER_ID, CodeMsgEnum.INVALID_USER_ID);
            put(JDBCodeEnum.ACCOUNT_ALREADY_EXIST, CodeMsgEnum.ACCOUNT_ALREADY_EXIST);
            put(JDBCodeEnum.INVALID_USERNAME, CodeMsgEnum.INVALID_USERNAME);
            put(JDBCodeEnum.INVALID_PASSWORD, CodeMsgEnum.INVALID_PASSWORD);
            put(JDBCodeEnum.INVALID_OPERATION_CODE, CodeMsgEnum.INVALID_OPERATION_CODE);
            // BALANCE_NOT_ENOUGH is shared with the RSGDZ table. CASH_BALANCE_NOT_ENOUGH and
            // BALANCE_IS_ZERO below stay separate.
            put(JDBCodeEnum.BALANCE_NOT_ENOUGH, CodeMsgEnum.BALANCE_NOT_ENOUGH);
            put(JDBCodeEnum.BALANCE_IS_ZERO, CodeMsgEnum.BALANCE_IS_ZERO);
            put(JDBCodeEnum.WITHDRAW_NEGATIVE_AMOUNT, CodeMsgEnum.WITHDRAW_NEGATIVE_AMOUNT);
            put(JDBCodeEnum.DUPLICATE_TRANSFER, CodeMsgEnum.DUPLICATE_TRANSFER);
            put(JDBCodeEnum.REPEAT_SERIAL_NUMBER, CodeMsgEnum.REPEAT_SERIAL_NUMBER);
            put(JDBCodeEnum.CASH_BALANCE_NOT_ENOUGH, CodeMsgEnum.CASH_BALANCE_NOT_ENOUGH);
            put(JDBCodeEnum.NOT_ALLOW_TRANSFER, CodeMsgEnum.NOT_ALLOW_TRANSFER);
        }
    };

    /**
     * 转换错误代码
     *
     * @param jdbCodeEnum JDBCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(JDBCodeEnum jdbCodeEnum) {
        // Example: JDBCodeEnum.SUCCEED returns CodeMsgEnum.SUCCESS, and JDBCodeEnum.USER_IS_LOCKED
        // returns CodeMsgEnum.USER_IS_LOCKED.
        CodeMsgEnum codeMsgEnum = jdbCodeRelations.get(jdbCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * Apart from SUCCESS, every WM key maps to the CodeMsgEnum constant with exactly the same
     * name. The puts are not in name order, which has no effect on lookups.
     */
    private static HashMap<WMCodeEnum, CodeMsgEnum> wmCodeRelations = new HashMap<WMCodeEnum, CodeMsgEnum>() {{
        put(WMCodeEnum.SUCCESS, CodeMsgEnum.SUCCESS);
        put(WMCodeEnum.WM_104, CodeMsgEnum.WM_104);
        put(WMCodeEnum.WM_10404, CodeMsgEnum.WM_10404);
        put(WMCodeEnum.WM_10405, CodeMsgEnum.WM_10405);
        put(WMCodeEnum.WM_10406, CodeMsgEnum.WM_10406);
        put(WMCodeEnum.WM_10407, CodeMsgEnum.WM_10407);
        put(WMCodeEnum.WM_10409, CodeMsgEnum.WM_10409);
        put(WMCodeEnum.WM_10502, CodeMsgEnum.WM_10502);
        put(WMCodeEnum.WM_10508, CodeMsgEnum.WM_10508);
        put(WMCodeEnum.WM_10509, CodeMsgEnum.WM_10509);
        put(WMCodeEnum.WM_10419, CodeMsgEnum.WM_10419);
        put(WMCodeEnum.WM_10420, CodeMsgEnum.WM_10420);
        put(WMCodeEnum.WM_10421, CodeMsgEnum.WM_10421);
        put(WMCodeEnum.WM_10422, CodeMsgEnum.WM_10422);
        put(WMCodeEnum.WM_10501, CodeMsgEnum.WM_10501);
        put(WMCodeEnum.WM_10503, CodeMsgEnum.WM_10503);
        put(WMCodeEnum.WM_10511, CodeMsgEnum.WM_10511);
        put(WMCodeEnum.WM_901, CodeMsgEnum.WM_901);
        put(WMCodeEnum.WM_10410, CodeMsgEnum.WM_10410);
        put(WMCodeEnum.WM_10507, CodeMsgEnum.WM_10507);
        put(WMCodeEnum.WM_10801, CodeMsgEnum.WM_10801);
        put(WMCodeEnum.WM_10802, CodeMsgEnum.WM_10802);
        put(WMCodeEnum.WM_10803, CodeMsgEnum.WM_10803);
        put(WMCodeEnum.WM_10804, CodeMsgEnum.WM_10804);
        put(WMCodeEnum.WM_10805, CodeMsgEnum.WM_10805);
        put(WMCodeEnum.WM_10806, CodeMsgEnum.WM_10806);
        put(WMCodeEnum.WM_10807, CodeMsgEnum.WM_10807);
        put(WMCodeEnum.WM_10808, CodeMsgEnum.WM_10808);
        put(WMCodeEnum.WM_10810, CodeMsgEnum.WM_10810);

        put(WMCodeEnum.WM_107, CodeMsgEnum.WM_107);
        put(WMCodeEnum.WM_101, CodeMsgEnum.WM_101);
        put(WMCodeEnum.WM_102, CodeMsgEnum.WM_102);
        put(WMCodeEnum.WM_106, CodeMsgEnum.WM_106);
        put(WMCodeEnum.WM_900, CodeMsgEnum.WM_900);
    }};

    /**
     * All 14 RSGDZ entries map name for name. Its lookup method is declared later in the class,
     * after the SbTy section.
     */
    private static HashMap<RSGDZCodeEnum, CodeMsgEnum> rsgdzCodeRelations = new HashMap<RSGDZCodeEnum, CodeMsgEnum>() {{
        put(RSGDZCodeEnum.SUCCESS, CodeMsgEnum.SUCCESS);
        put(RSGDZCodeEnum.EXECUTE_FAILED, CodeMsgEnum.EXECUTE_FAILED);
        put(RSGDZCodeEnum.SYSTEM_IS_MAINTENANCE, CodeMsgEnum.SYSTEM_IS_MAINTENANCE);
        put(RSGDZCodeEnum.ILLEGAL_ARGUMENTS, CodeMsgEnum.ILLEGAL_ARGUMENTS);
        put(RSGDZCodeEnum.INVALID_DECRYPT, CodeMsgEnum.INVALID_DECRYPT);
        put(RSGDZCodeEnum.BALANCE_NOT_ENOUGH, CodeMsgEnum.BALANCE_NOT_ENOUGH);
        put(RSGDZCodeEnum.TRANSACTION_NOT_FOUND, CodeMsgEnum.TRANSACTION_NOT_FOUND);
        put(RSGDZCodeEnum.PLAYER_NOT_EXIST, CodeMsgEnum.PLAYER_NOT_EXIST);
        put(RSGDZCodeEnum.PLAYER_EXIST, CodeMsgEnum.PLAYER_EXIST);
        put(RSGDZCodeEnum.DENY_PERMISSION_SYSTEM, CodeMsgEnum.DENY_PERMISSION_SYSTEM);
        put(RSGDZCodeEnum.DENY_PERMISSION_GAME, CodeMsgEnum.DENY_PERMISSION_GAME);
        put(RSGDZCodeEnum.DUPLICATE_TRANSACTION_ID, CodeMsgEnum.DUPLICATE_TRANSACTION_ID);
        put(RSGDZCodeEnum.TIME_RANGE_ERROR, CodeMsgEnum.TIME_RANGE_ERROR);
        put(RSGDZCodeEnum.DENY_WITHDRAW, CodeMsgEnum.DENY_WITHDRAW);
    }};

    /**
     * All 29 RCGZR entries map name for name, starting with SUCCESS. Several targets, such as
     * SYSTEM_MAINTENANCE, LANGUAGE_NOT_EXIST and ENCRYPTION_ERROR, are shared with other
     * providers' tables.
     */
    private static HashMap<RCGZRCodeEnum, CodeMsgEnum> rcgzrCodeRelations = new HashMap<RCGZRCodeEnum, CodeMsgEnum>() {{
        put(RCGZRCodeEnum.SUCCESS, CodeMsgEnum.SUCCESS);
        put(RCGZRCodeEnum.OTHER_FAILURES, CodeMsgEnum.OTHER_FAILURES);
        put(RCGZRCodeEnum.UNEXPECTED_EXCEPTION, CodeMsgEnum.UNEXPECTED_EXCEPTION);
        put(RCGZRCodeEnum.REQUEST_VERIFICATION_FAILED, CodeMsgEnum.REQUEST_VERIFICATION_FAILED);
        put(RCGZRCodeEnum.MEMBER_ONLINE, CodeMsgEnum.MEMBER_ONLINE);
        put(RCGZRCodeEnum.DEACTIVATE, CodeMsgEnum.DEACTIVATE);
        put(RCGZRCodeEnum.MEMBER_LOCK, CodeMsgEnum.MEMBER_LOCK);
        put(RCGZRCodeEnum.MEMBER_FREEZE, CodeMsgEnum.MEMBER_FREEZE);
        put(RCGZRCodeEnum.NO_SUCH_ACCOUNT, CodeMsgEnum.NO_SUCH_ACCOUNT);
        put(RCGZRCodeEnum.GAME_CLOSED, CodeMsgEnum.GAME_CLOSED);
        put(RCGZRCodeEnum.SYSTEM_MAINTENANCE, CodeMsgEnum.SYSTEM_MAINTENANCE);
        put(RCGZRCodeEnum.ABNORMAL_QUOTA, CodeMsgEnum.ABNORMAL_QUOTA);
        put(RCGZRCodeEnum.COMPANY_CODE_NOT_EXIST, CodeMsgEnum.COMPANY_CODE_NOT_EXIST);
        put(RCGZRCodeEnum.NO_INFORMATION, CodeMsgEnum.NO_INFORMATION);
        put(RCGZRCodeEnum.HEADER_ERROR, CodeMsgEnum.HEADER_ERROR);
        put(RCGZRCodeEnum.SIGNATURE_ERROR, CodeMsgEnum.SIGNATURE_ERROR);
        put(RCGZRCodeEnum.ENCRYPTION_ERROR, CodeMsgEnum.ENCRYPTION_ERROR);
        put(RCGZRCodeEnum.URL_ENCODING_ERROR, CodeMsgEnum.URL_ENCODING_ERROR);
        put(RCGZRCodeEnum.RECORD_WRITE_ERROR, CodeMsgEnum.RECORD_WRITE_ERROR);
        put(RCGZRCodeEnum.WRONG_TRANSACTION_TYPE, CodeMsgEnum.WRONG_TRANSACTION_TYPE);
        put(RCGZRCodeEnum.TRANSACTION_NUM_EXISTS, CodeMsgEnum.TRANSACTION_NUM_EXISTS);
        put(RCGZRCodeEnum.DB_DATA_UPDATE_ERROR, CodeMsgEnum.DB_DATA_UPDATE_ERROR);
        put(RCGZRCodeEnum.TRANSFORMATION_FAILURE, CodeMsgEnum.TRANSFORMATION_FAILURE);
        put(RCGZRCodeEnum.QUERY_DB_FAILED, CodeMsgEnum.QUERY_DB_FAILED);
        put(RCGZRCodeEnum.LANGUAGE_NOT_EXIST, CodeMsgEnum.LANGUAGE_NOT_EXIST);
        put(RCGZRCodeEnum.CURRENCY_NOT_EXIST, CodeMsgEnum.CURRENCY_NOT_EXIST);
        put(RCGZRCodeEnum.SYSTEM_CODE_NOT_EXIST, CodeMsgEnum.SYSTEM_CODE_NOT_EXIST);
        put(RCGZRCodeEnum.SITE_CODE_NOT_EXIST, CodeMsgEnum.SITE_CODE_NOT_EXIST);
        put(RCGZRCodeEnum.ONLINE_USER_EXCEEDS_LIMIT, CodeMsgEnum.ONLINE_USER_EXCEEDS_LIMIT);
    }};

    /**
     * This table is keyed by SbTyCodeEnum, and so is sbtyQueryRecordsCodeRelations further down.
     * Because the two tables share a key type, a parseCode overload could not tell them apart, so
     * each SbTy table has its own method name. Each of the nine SbTy tables maps OK to SUCCESS and
     * ERROR to FAILED, and has entries for OPERATOR_ID_INVALID and SYSTEM_MAINTENANCE.
     */
    private static HashMap<SbTyCodeEnum, CodeMsgEnum> sbtyCreateCodeRelations = new HashMap<SbTyCodeEnum, CodeMsgEnum>() {{
        put(SbTyCodeEnum.OK, CodeMsgEnum.SUCCESS);
        put(SbTyCodeEnum.ERROR, CodeMsgEnum.FAILED);
        put(SbTyCodeEnum.USER_NAME_DUPLICATE, CodeMsgEnum.USER_NAME_DUPLICATE);
        put(SbTyCodeEnum.OPERATOR_ID_ERROR, CodeMsgEnum.OPERATOR_ID_ERROR);
        put(SbTyCodeEnum.INCORRECT_ODDS_TYPE_FORMAT, CodeMsgEnum.INCORRECT_ODDS_TYPE_FORMAT);
        // A currency format error becomes NOT_MATCHED_CURRENCY_CODE, the same target that the IMSB
        // and Cq currency mismatch codes reach.
        put(SbTyCodeEnum.CURRENCY_FORMAT_ERROR, CodeMsgEnum.NOT_MATCHED_CURRENCY_CODE);
        // VENDOR_MEMBER_ID_ERROR becomes PLAYER_ALREADY_EXISTS, the constant the EBet table also
        // uses.
        put(SbTyCodeEnum.VENDOR_MEMBER_ID_ERROR, CodeMsgEnum.PLAYER_ALREADY_EXISTS);
        put(SbTyCodeEnum.MIN_BET_LIMIT_ERROR, CodeMsgEnum.MIN_BET_LIMIT_ERROR);
        put(SbTyCodeEnum.INVALID_PREFIX_CHARACTER, CodeMsgEnum.INVALID_PREFIX_CHARACTER);
        put(SbTyCodeEnum.OPERATOR_ID_INVALID, CodeMsgEnum.OPERATOR_ID_INVALID);
        put(SbTyCodeEnum.SYSTEM_MAINTENANCE, CodeMsgEnum.SYSTEM_MAINTENANCE);
        put(SbTyCodeEnum.MIN_BET_LIMIT_LESS_THAN_1, CodeMsgEnum.MIN_BET_LIMIT_LESS_THAN_1);
        put(SbTyCodeEnum.LENGTH_LIMIT, CodeMsgEnum.LENGTH_LIMIT);
    }};

    /**
     * Reads only the create table. Example: SbTyCodeEnum.USER_NAME_DUPLICATE returns
     * CodeMsgEnum.USER_NAME_DUPLICATE here, while parseQueryRecordsCode returns UNKNOWN_ERROR for
     * the same constant because its table lacks that key.
     */
    public static CodeMsgEnum parseCreateCode(SbTyCodeEnum sbTyCodeEnum) {
        CodeMsgEnum codeMsgEnum = sbtyCreateCodeRelations.get(sbTyCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * This login table is keyed by SbTyUpdateMemberCodeEnum and holds the same five pairs as
     * sbtyUpdateMemberCodeRelations below. parseLoginCode and parseUpdateMemberCode therefore
     * return the same constant for every argument, for as long as both tables are kept equal.
     */
    private static HashMap<SbTyUpdateMemberCodeEnum, CodeMsgEnum> sbtyLoginCodeRelations = new HashMap<SbTyUpdateMemberCodeEnum, CodeMsgEnum>() {{
        put(SbTyUpdateMemberCodeEnum.OK, CodeMsgEnum.SUCCESS);
        put(SbTyUpdateMemberCodeEnum.ERROR, CodeMsgEnum.FAILED);
        put(SbTyUpdateMemberCodeEnum.ACCOUNT_NOT_EXIST, CodeMsgEnum.PLAYER_NOT_EXIST);
        put(SbTyUpdateMemberCodeEnum.OPERATOR_ID_INVALID, CodeMsgEnum.OPERATOR_ID_INVALID);
        put(SbTyUpdateMemberCodeEnum.SYSTEM_MAINTENANCE, CodeMsgEnum.SYSTEM_MAINTENANCE);
    }};

    /**
     * Example: SbTyUpdateMemberCodeEnum.ACCOUNT_NOT_EXIST returns CodeMsgEnum.PLAYER_NOT_EXIST.
     */
    public static CodeMsgEnum parseLoginCode(SbTyUpdateMemberCodeEnum sbTyCodeEnum) {
        CodeMsgEnum codeMsgEnum = sbtyLoginCodeRelations.get(sbTyCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * This is a second, independent map with the same five pairs. Editing the login table above
     * does not change it.
     */
    private static HashMap<SbTyUpdateMemberCodeEnum, CodeMsgEnum> sbtyUpdateMemberCodeRelations = new HashMap<SbTyUpdateMemberCodeEnum, CodeMsgEnum>() {{
        put(SbTyUpdateMemberCodeEnum.OK, CodeMsgEnum.SUCCESS);
        put(SbTyUpdateMemberCodeEnum.ERROR, CodeMsgEnum.FAILED);
        put(SbTyUpdateMemberCodeEnum.ACCOUNT_NOT_EXIST, CodeMsgEnum.PLAYER_NOT_EXIST);
        put(SbTyUpdateMemberCodeEnum.OPERATOR_ID_INVALID, CodeMsgEnum.OPERATOR_ID_INVALID);
        put(SbTyUpdateMemberCodeEnum.SYSTEM_MAINTENANCE, CodeMsgEnum.SYSTEM_MAINTENANCE);
    }};

    /**
     * Example: SbTyUpdateMemberCodeEnum.OPERATOR_ID_INVALID returns
     * CodeMsgEnum.OPERATOR_ID_INVALID. Any unlisted constant or null returns UNKNOWN_ERROR.
     */
    public static CodeMsgEnum parseUpdateMemberCode(SbTyUpdateMemberCodeEnum sbTyCodeEnum) {
        CodeMsgEnum codeMsgEnum = sbtyUpdateMemberCodeRelations.get(sbTyCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * Besides the four pairs that every SbTy table has, this table maps ACCOUNT_NOT_EXIST to
     * PLAYER_NOT_EXIST and passes USER_NOT_ONLINE through.
     */
    private static HashMap<SbTyKickUserCodeEnum, CodeMsgEnum> sbtyKickUserCodeRelations = new HashMap<SbTyKickUserCodeEnum, CodeMsgEnum>() {{
        put(SbTyKickUserCodeEnum.OK, CodeMsgEnum.SUCCESS);
        put(SbTyKickUserCodeEnum.ERROR, CodeMsgEnum.FAILED);
        put(SbTyKickUserCodeEnum.ACCOUNT_NOT_EXIST, CodeMsgEnum.PLAYER_NOT_EXIST);
        put(SbTyKickUserCodeEnum.USER_NOT_ONLINE, CodeMsgEnum.USER_NOT_ONLINE);
        put(SbTyKickUserCodeEnum.OPERATOR_ID_INVALID, CodeMsgEnum.OPERATOR_ID_INVALID);
        put(SbTyKickUserCodeEnum.SYSTEM_MAINTENANCE, CodeMsgEnum.SYSTEM_MAINTENANCE);
    }};

    /**
     * Example: SbTyKickUserCodeEnum.USER_NOT_ONLINE returns CodeMsgEnum.USER_NOT_ONLINE.
     */
    public static CodeMsgEnum parseKickUserCode(SbTyKickUserCodeEnum sbTyCodeEnum) {
        CodeMsgEnum codeMsgEnum = sbtyKickUserCodeRelations.get(sbTyCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * The balance table adds ACCOUNT_IS_NULL and GET_BALANCE_ERROR, both mapped name for name, to
     * the four common pairs.
     */
    private static HashMap<SbTyBalanceCodeEnum, CodeMsgEnum> sbtyBalanceCodeRelations = new HashMap<SbTyBalanceCodeEnum, CodeMsgEnum>() {{
        put(SbTyBalanceCodeEnum.OK, CodeMsgEnum.SUCCESS);
        put(SbTyBalanceCodeEnum.ERROR, CodeMsgEnum.FAILED);
        put(SbTyBalanceCodeEnum.ACCOUNT_IS_NULL, CodeMsgEnum.ACCOUNT_IS_NULL);
        put(SbTyBalanceCodeEnum.GET_BALANCE_ERROR, CodeMsgEnum.GET_BALANCE_ERROR);
        put(SbTyBalanceCodeEnum.OPERATOR_ID_INVALID, CodeMsgEnum.OPERATOR_ID_INVALID);
        put(SbTyBalanceCodeEnum.SYSTEM_MAINTENANCE, CodeMsgEnum.SYSTEM_MAINTENANCE);
    }};

    /**
     * Example: SbTyBalanceCodeEnum.GET_BALANCE_ERROR returns CodeMsgEnum.GET_BALANCE_ERROR, and
     * SbTyBalanceCodeEnum.ERROR returns FAILED.
     */
    public static CodeMsgEnum parseBalanceCode(SbTyBalanceCodeEnum sbTyCodeEnum) {
        CodeMsgEnum codeMsgEnum = sbtyBalanceCodeRelations.get(sbTyCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * The fund-transfer table renames more codes than any other SbTy table. It sends many of them
     * to constants already used by the EBet and IMSB tables, so transfer failures from these
     * providers come out the same.
     */
    private static HashMap<SbTyFundTransferCodeEnum, CodeMsgEnum> sbtyFundTransferCodeRelations = new HashMap<SbTyFundTransferCodeEnum, CodeMsgEnum>() {{
        put(SbTyFundTransferCodeEnum.OK, CodeMsgEnum.SUCCESS);
        put(SbTyFundTransferCodeEnum.ERROR, CodeMsgEnum.FAILED);
        put(SbTyFundTransferCodeEnum.ACCOUNT_NOT_EXIST, CodeMsgEnum.PLAYER_NOT_EXIST);
        // Member balance shortfall becomes INSUFFICIENT_AMOUNT, repeated transfer number becomes
        // REPEATED_TRANSFER_REFERENCE_ID, currency error becomes INVALID_CURRENCY and input error
        // becomes INVALID_ARGUMENT.
        put(SbTyFundTransferCodeEnum.INSUFFICIENT_MEMBER_BALANCE, CodeMsgEnum.INSUFFICIENT_AMOUNT);
        put(SbTyFundTransferCodeEnum.AMOUNT_EXCEEDS_LIMIT, CodeMsgEnum.AMOUNT_EXCEEDS_LIMIT);
        put(SbTyFundTransferCodeEnum.REPEATED_TRANSFER_NO, CodeMsgEnum.REPEATED_TRANSFER_REFERENCE_ID);
        put(SbTyFundTransferCodeEnum.CURRENCY_ERROR, CodeMsgEnum.INVALID_CURRENCY);
        put(SbTyFundTransferCodeEnum.INPUT_PARAM_ERROR, CodeMsgEnum.INVALID_ARGUMENT);
        put(SbTyFundTransferCodeEnum.MEMBER_PROFIT_LIMIT, CodeMsgEnum.MEMBER_PROFIT_LIMIT);
        put(SbTyFundTransferCodeEnum.SYSTEM_BUSY, CodeMsgEnum.SYSTEM_BUSY);
        // The transfer-specific prefix code shares INVALID_PREFIX_CHARACTER with the create
        // table's prefix code.
        put(SbTyFundTransferCodeEnum.INVALID_PREFIX_CHARACTER_TRANSFER, CodeMsgEnum.INVALID_PREFIX_CHARACTER);
        put(SbTyFundTransferCodeEnum.MEMBER_CANNOT_BE_UNLOCKED, CodeMsgEnum.MEMBER_CANNOT_BE_UNLOCKED);
        put(SbTyFundTransferCodeEnum.MEMBER_LOCK, CodeMsgEnum.MEMBER_LOCK);
        put(SbTyFundTransferCodeEnum.SW_DOES_NOT_SUPPORT_TRANSFER_OUT, CodeMsgEnum.SW_DOES_NOT_SUPPORT_TRANSFER_OUT);
        put(SbTyFundTransferCodeEnum.OPERATOR_ID_INVALID, CodeMsgEnum.OPERATOR_ID_INVALID);
        put(SbTyFundTransferCodeEnum.SYSTEM_MAINTENANCE, CodeMsgEnum.SYSTEM_MAINTENANCE);
    }};

    /**
     * Example: SbTyFundTransferCodeEnum.REPEATED_TRANSFER_NO returns
     * CodeMsgEnum.REPEATED_TRANSFER_REFERENCE_ID.
     */
    public static CodeMsgEnum parseFundTransferCode(SbTyFundTransferCodeEnum sbTyCodeEnum) {
        CodeMsgEnum codeMsgEnum = sbtyFundTransferCodeRelations.get(sbTyCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * In the check-transfer table, an unknown vendor transaction id becomes TRADE_NO_NOT_EXIST and
     * a wallet id input error becomes INVALID_PRODUCT_WALLET. WAIT_FIVE_MINUTES passes through
     * under its own name.
     */
    private static HashMap<SbTyCheckTransferCodeEnum, CodeMsgEnum> sbtyCheckTransferCodeRelations = new HashMap<SbTyCheckTransferCodeEnum, CodeMsgEnum>() {{
        put(SbTyCheckTransferCodeEnum.OK, CodeMsgEnum.SUCCESS);
        put(SbTyCheckTransferCodeEnum.ERROR, CodeMsgEnum.FAILED);
        put(SbTyCheckTransferCodeEnum.VENDOR_TRANS_ID_NOT_EXIST, CodeMsgEnum.TRADE_NO_NOT_EXIST);
        put(SbTyCheckTransferCodeEnum.WAIT_FIVE_MINUTES, CodeMsgEnum.WAIT_FIVE_MINUTES);
        put(SbTyCheckTransferCodeEnum.INPUT_WALLET_ID_ERROR, CodeMsgEnum.INVALID_PRODUCT_WALLET);
        put(SbTyCheckTransferCodeEnum.OPERATOR_ID_INVALID, CodeMsgEnum.OPERATOR_ID_INVALID);
        put(SbTyCheckTransferCodeEnum.SYSTEM_MAINTENANCE, CodeMsgEnum.SYSTEM_MAINTENANCE);
    }};

    /**
     * Example: SbTyCheckTransferCodeEnum.VENDOR_TRANS_ID_NOT_EXIST returns
     * CodeMsgEnum.TRADE_NO_NOT_EXIST.
     */
    public static CodeMsgEnum parseCheckTransferCode(SbTyCheckTransferCodeEnum sbTyCodeEnum) {
        CodeMsgEnum codeMsgEnum = sbtyCheckTransferCodeRelations.get(sbTyCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * The bet-limit table passes the currency and sport-type conformity codes through under their
     * own names. Its input error becomes INVALID_ARGUMENT, as in the fund-transfer table.
     */
    private static HashMap<SbTySettingBetLimitCodeEnum, CodeMsgEnum> sbtySettingBetLimitCodeRelations = new HashMap<SbTySettingBetLimitCodeEnum, CodeMsgEnum>() {{
        put(SbTySettingBetLimitCodeEnum.OK, CodeMsgEnum.SUCCESS);
        put(SbTySettingBetLimitCodeEnum.ERROR, CodeMsgEnum.FAILED);
        put(SbTySettingBetLimitCodeEnum.ACCOUNT_NOT_EXIST, CodeMsgEnum.PLAYER_NOT_EXIST);
        put(SbTySettingBetLimitCodeEnum.LIMIT_NOT_CONFORM_CURRENCY_SETTING, CodeMsgEnum.LIMIT_NOT_CONFORM_CURRENCY_SETTING);
        put(SbTySettingBetLimitCodeEnum.INPUT_PARAM_ERROR, CodeMsgEnum.INVALID_ARGUMENT);
        put(SbTySettingBetLimitCodeEnum.SPORT_TYPE_NOT_CONFORM, CodeMsgEnum.SPORT_TYPE_NOT_CONFORM);
        put(SbTySettingBetLimitCodeEnum.OPERATOR_ID_INVALID, CodeMsgEnum.OPERATOR_ID_INVALID);
        put(SbTySettingBetLimitCodeEnum.SYSTEM_MAINTENANCE, CodeMsgEnum.SYSTEM_MAINTENANCE);
    }};

    /**
     * Example: SbTySettingBetLimitCodeEnum.INPUT_PARAM_ERROR returns CodeMsgEnum.INVALID_ARGUMENT.
     */
    public static CodeMsgEnum parseSettingBetLimitCode(SbTySettingBetLimitCodeEnum sbTyCodeEnum) {
        CodeMsgEnum codeMsgEnum = sbtySettingBetLimitCodeRelations.get(sbTyCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * The record-query table holds only the four common SbTy pairs. Any other SbTyCodeEnum
     * constant, even one the create table knows, returns UNKNOWN_ERROR from parseQueryRecordsCode.
     */
    private static HashMap<SbTyCodeEnum, CodeMsgEnum> sbtyQueryRecordsCodeRelations = new HashMap<SbTyCodeEnum, CodeMsgEnum>() {{
        put(SbTyCodeEnum.OK, CodeMsgEnum.SUCCESS);
        put(SbTyCodeEnum.ERROR, CodeMsgEnum.FAILED);
        put(SbTyCodeEnum.OPERATOR_ID_INVALID, CodeMsgEnum.OPERATOR_ID_INVALID);
        put(SbTyCodeEnum.SYSTEM_MAINTENANCE, CodeMsgEnum.SYSTEM_MAINTENANCE);
    }};

    /**
     * Example: SbTyCodeEnum.OK returns SUCCESS, and SbTyCodeEnum.LENGTH_LIMIT returns
     * UNKNOWN_ERROR because this table has no entry for it.
     */
    public static CodeMsgEnum parseQueryRecordsCode(SbTyCodeEnum sbTyCodeEnum) {
        CodeMsgEnum codeMsgEnum = sbtyQueryRecordsCodeRelations.get(sbTyCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * 转换错误代码
     *
     * @param rcgzrCodeEnum RCGZRCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(RCGZRCodeEnum rcgzrCodeEnum) {
        // Example: RCGZRCodeEnum.NO_SUCH_ACCOUNT returns CodeMsgEnum.NO_SUCH_ACCOUNT. The table
        // was filled during class initialization, so its position below the table declaration
        // makes no difference.
        CodeMsgEnum codeMsgEnum = rcgzrCodeRelations.get(rcgzrCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * 转换错误代码
     *
     * @param rsgdzCodeEnum RSGDZCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(RSGDZCodeEnum rsgdzCodeEnum) {
        // Example: RSGDZCodeEnum.DENY_WITHDRAW returns CodeMsgEnum.DENY_WITHDRAW. An unlisted
        // constant returns UNKNOWN_ERROR.
        CodeMsgEnum codeMsgEnum = rsgdzCodeRelations.get(rsgdzCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * 转换错误代码
     *
     * @param wmCodeEnum WMCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(WMCodeEnum wmCodeEnum) {
        // Example: WMCodeEnum.SUCCESS returns CodeMsgEnum.SUCCESS. Any other listed WM key returns
        // the constant of the same name.
        CodeMsgEnum codeMsgEnum = wmCodeRelations.get(wmCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * The Kyqp table folds several provider codes into each shared target. Both token codes yield
     * USER_TOKEN_GENERATE_ERROR; the three player-account codes yield PLAYER_ACCOUNT_ERROR; the
     * whitelist and IP codes yield WHITE_IP_ERROR; the two consistency codes yield
     * WITHDRAW_ORDER_VERIFIED_FAILED. The Leg and Kxqp tables use the same key names with the same
     * targets.
     */
    private static HashMap<KyqpCodeEnum, CodeMsgEnum> kyqpCodeRelations = new HashMap<KyqpCodeEnum, CodeMsgEnum>() {{
        put(KyqpCodeEnum.SUCCESS, CodeMsgEnum.SUCCESS);
        // A missing authentication field and the later PARAMETER_ERROR both become PARAM_ERROR.
        put(KyqpCodeEnum.AUTHENTICATION_FIELD_LOSS, CodeMsgEnum.PARAM_ERROR);
        put(KyqpCodeEnum.TOKEN_LOSS, CodeMsgEnum.USER_TOKEN_GENERATE_ERROR);
        put(KyqpCodeEnum.THE_CHANNEL_NON, CodeMsgEnum.MERCHANT_NOT_EXIST);
        put(KyqpCodeEnum.AUTHENTICATION_TIME_TIMEOUT, CodeMsgEnum.ACCESS_TIME_OUT);
        put(KyqpCodeEnum.AUTHENTICATION_ERROR, CodeMsgEnum.DECRYPT_ERROR);
        put(KyqpCodeEnum.CHANNEL_WHITE_LIST_ERROR, CodeMsgEnum.WHITE_IP_ERROR);
        put(KyqpCodeEnum.TOKEN_FAILURE, CodeMsgEnum.USER_TOKEN_GENERATE_ERROR);
        // A request the provider does not recognize is reported as HTTP_RESPONSE_IS_EMPTY.
        put(KyqpCodeEnum.NON_EXISTENT_REQUEST, CodeMsgEnum.HTTP_RESPONSE_IS_EMPTY);
        put(KyqpCodeEnum.PLAYER_ARE_IN_DIFFERENT_GAMES_AT_THE_SAME_TIME, CodeMsgEnum.WITHDRAW_PLAYER_STATUS_ABNORMAL);
        put(KyqpCodeEnum.PLAYERS_ACCOUNT_IS_NON, CodeMsgEnum.PLAYER_ACCOUNT_ERROR);
        put(KyqpCodeEnum.ACCOUNT_MIS_CHANNEL, CodeMsgEnum.PLAYER_ACCOUNT_ERROR);
        put(KyqpCodeEnum.PLAYER_ACCOUNT_MISMATCH, CodeMsgEnum.PLAYER_ACCOUNT_ERROR);
        put(KyqpCodeEnum.PLAYER_IS_PLAYING_IN_THE_GAME, CodeMsgEnum.SINGLE_PLAYING);
        put(KyqpCodeEnum.CHANNEL_AUTHENTICATION_ERROR, CodeMsgEnum.SIGN_VERIFIED_FAILED);
        put(KyqpCodeEnum.DATA_NON, CodeMsgEnum.TRADE_NO_NOT_EXIST);
        put(KyqpCodeEnum.GAME_RETURN_CODE_NON, CodeMsgEnum.INVALID_GAME_CODE);
        put(KyqpCodeEnum.WITHDRAW_MONEY_IS_NOT_CONSISTENT, CodeMsgEnum.WITHDRAW_ORDER_VERIFIED_FAILED);
        put(KyqpCodeEnum.MONEY_ORDER_ONT_CONSISTENT, CodeMsgEnum.WITHDRAW_ORDER_VERIFIED_FAILED);
        put(KyqpCodeEnum.ACCOUNT_FORBIDDEN, CodeMsgEnum.ACCOUNT_PAUSED);
        put(KyqpCodeEnum.ACCOUNT_KICK_OUT, CodeMsgEnum.DEPOSIT_ILLEGAL_ACCOUNT);
        put(KyqpCodeEnum.AES_DECRYPT_FAILURE, CodeMsgEnum.INVALID_DECRYPT);
        put(KyqpCodeEnum.URL_DECODING_FAILURE, CodeMsgEnum.URL_ENCODING_ERROR);
        // Data pull overtime and failure to get player information both become
        // WITHDRAW_PLAYER_ABSENT.
        put(KyqpCodeEnum.CHANNEL_PULLS_DATA_OVERTIME, CodeMsgEnum.WITHDRAW_PLAYER_ABSENT);
        put(KyqpCodeEnum.GAME_NON_EXISTENCE, CodeMsgEnum.AE_1100);
        // The missing game, missing order number, order number rule and unknown kind id codes go
        // to AE_1100, AE_105, AE_2301 and AE_1102.
        put(KyqpCodeEnum.ORDER_NUMBER_NON_EXISTENCE, CodeMsgEnum.AE_105);
        put(KyqpCodeEnum.DATABASE_EXCEPTION, CodeMsgEnum.DATA_BUSY);
        put(KyqpCodeEnum.IP_FORBIDDEN, CodeMsgEnum.WHITE_IP_ERROR);
        put(KyqpCodeEnum.THE_ORDER_NUMBER_IS_NOT_IN_CONFORMITY_WITH_THE_ORDER_RULE, CodeMsgEnum.AE_2301);
        put(KyqpCodeEnum.GAIN_ACCESS_PLAYERS_ONLINE_STATUS_FAILURE, CodeMsgEnum.PLAYER_STATUS_ONLINE_FAIL);
        put(KyqpCodeEnum.THE_UPDATED_SCORE_IS_LESS_THAN_OR_EQUAL_TO_0, CodeMsgEnum.WITHDRAW_BALANCE_LESS_ZERO);
        put(KyqpCodeEnum.UPDATE_PLAYER_INFORMATION_FAILURE, CodeMsgEnum.UPDATE_MEMBER_INFO_FAIL);
        put(KyqpCodeEnum.UPDATE_PLAYERS_GOLD_COIN_FAILED, CodeMsgEnum.UPDATE_PLAYER_WALLET_FAIL);
        put(KyqpCodeEnum.ORDER_DUPLICATION, CodeMsgEnum.DUPLICATED_TRANSACTION_ID_AT_PROVIDER);
        put(KyqpCodeEnum.GAIN_ACCESS_PLAYERS_INFOMATION_FAILURE, CodeMsgEnum.WITHDRAW_PLAYER_ABSENT);
        put(KyqpCodeEnum.KINDID_INEXISTENCE, CodeMsgEnum.AE_1102);
        put(KyqpCodeEnum.LOGIN_MOMENT_IS_FORBID_REFUNDING_RESULT_IN_FAIL_TO_REFUND, CodeMsgEnum.WITHDRAW_PLAYING_ERROR);
        put(KyqpCodeEnum.INSUFFICIENT_BALANCE_RESULT_IN_FAIL_TO_REFUND, CodeMsgEnum.INSUFFICIENT_BALANCE);
        put(KyqpCodeEnum.THE_LAST_APPLICATION_IS_REFUSED, CodeMsgEnum.THE_LAST_APPLICATION_IS_REFUSED);
        put(KyqpCodeEnum.THE_AMOUNT_THAN_10_MILLION, CodeMsgEnum.THE_AMOUNT_THAN_10_MILLION);
        put(KyqpCodeEnum.PULL_THE_DATA_OF_THE_RANGE, CodeMsgEnum.PULL_THE_DATA_OF_THE_RANGE);
        put(KyqpCodeEnum.AGENT_HAS_BEEN_FORBID, CodeMsgEnum.INVALID_MERCHANT_OR_RESELLER_CODE);
        put(KyqpCodeEnum.PULL_THE_ORDER_TOO_FREQUENT, CodeMsgEnum.PULL_THE_ORDER_TOO_FREQUENT);
        // An order already being processed becomes PROCESSING_ERROR, the same target as DJ's
        // PROCESSING_ERROR.
        put(KyqpCodeEnum.HAVE_THE_SAME_ORDER_BEING_PROCESSED, CodeMsgEnum.PROCESSING_ERROR);
        put(KyqpCodeEnum.PARAMETER_ERROR, CodeMsgEnum.PARAM_ERROR);
        // Game maintenance becomes SYSTEM_MAINTENANCE, and a registration failure becomes
        // CREATE_ERROR.
        put(KyqpCodeEnum.GAME_IS_UNDER_MAINTENANCE, CodeMsgEnum.SYSTEM_MAINTENANCE);
        put(KyqpCodeEnum.REGISTERED_MEMBERSHIP_ACCOUNT_SYSTEM_EXCEPTION, CodeMsgEnum.CREATE_ERROR);
        put(KyqpCodeEnum.INSUFFICIENT_BALANCE_OF_AGENT, CodeMsgEnum.INSUFFICIENT_BALANCE_OF_AGENT);
    }};

    /**
     * 转换错误代码
     *
     * @param kyqpCodeEnum KyqpCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(KyqpCodeEnum kyqpCodeEnum) {
        // Example: KyqpCodeEnum.IP_FORBIDDEN and KyqpCodeEnum.CHANNEL_WHITE_LIST_ERROR both return
        // CodeMsgEnum.WHITE_IP_ERROR.
        CodeMsgEnum codeMsgEnum = kyqpCodeRelations.get(kyqpCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * The Leg table has the same 48 key names and targets as the Kyqp table, but it is a separate
     * map keyed by LegCodeEnum. A change to one of the two tables is not mirrored in the other.
     */
    private static HashMap<LegCodeEnum, CodeMsgEnum> legCodeRelations = new HashMap<LegCodeEnum, CodeMsgEnum>() {{
        put(LegCodeEnum.SUCCESS, CodeMsgEnum.SUCCESS);
        put(LegCodeEnum.AUTHENTICATION_FIELD_LOSS, CodeMsgEnum.PARAM_ERROR);
        put(LegCodeEnum.TOKEN_LOSS, CodeMsgEnum.USER_TOKEN_GENERATE_ERROR);
        put(LegCodeEnum.THE_CHANNEL_NON, CodeMsgEnum.MERCHANT_NOT_EXIST);
        put(LegCodeEnum.AUTHENTICATION_TIME_TIMEOUT, CodeMsgEnum.ACCESS_TIME_OUT);
        put(LegCodeEnum.AUTHENTICATION_ERROR, CodeMsgEnum.DECRYPT_ERROR);
        put(LegCodeEnum.CHANNEL_WHITE_LIST_ERROR, CodeMsgEnum.WHITE_IP_ERROR);
        put(LegCodeEnum.TOKEN_FAILURE, CodeMsgEnum.USER_TOKEN_GENERATE_ERROR);
        put(LegCodeEnum.NON_EXISTENT_REQUEST, CodeMsgEnum.HTTP_RESPONSE_IS_EMPTY);
        put(LegCodeEnum.PLAYER_ARE_IN_DIFFERENT_GAMES_AT_THE_SAME_TIME, CodeMsgEnum.WITHDRAW_PLAYER_STATUS_ABNORMAL);
        put(LegCodeEnum.PLAYERS_ACCOUNT_IS_NON, CodeMsgEnum.PLAYER_ACCOUNT_ERROR);
        put(LegCodeEnum.ACCOUNT_MIS_CHANNEL, CodeMsgEnum.PLAYER_ACCOUNT_ERROR);
        put(LegCodeEnum.PLAYER_ACCOUNT_MISMATCH, CodeMsgEnum.PLAYER_ACCOUNT_ERROR);
        put(LegCodeEnum.PLAYER_IS_PLAYING_IN_THE_GAME, CodeMsgEnum.SINGLE_PLAYING);
        put(LegCodeEnum.CHANNEL_AUTHENTICATION_ERROR, CodeMsgEnum.SIGN_VERIFIED_FAILED);
        put(LegCodeEnum.DATA_NON, CodeMsgEnum.TRADE_NO_NOT_EXIST);
        put(LegCodeEnum.GAME_RETURN_CODE_NON, CodeMsgEnum.INVALID_GAME_CODE);
        put(LegCodeEnum.WITHDRAW_MONEY_IS_NOT_CONSISTENT, CodeMsgEnum.WITHDRAW_ORDER_VERIFIED_FAILED);
        put(LegCodeEnum.MONEY_ORDER_ONT_CONSISTENT, CodeMsgEnum.WITHDRAW_ORDER_VERIFIED_FAILED);
        put(LegCodeEnum.ACCOUNT_FORBIDDEN, CodeMsgEnum.ACCOUNT_PAUSED);
        put(LegCodeEnum.ACCOUNT_KICK_OUT, CodeMsgEnum.DEPOSIT_ILLEGAL_ACCOUNT);
        put(LegCodeEnum.AES_DECRYPT_FAILURE, CodeMsgEnum.INVALID_DECRYPT);
        put(LegCodeEnum.URL_DECODING_FAILURE, CodeMsgEnum.URL_ENCODING_ERROR);
        put(LegCodeEnum.CHANNEL_PULLS_DATA_OVERTIME, CodeMsgEnum.WITHDRAW_PLAYER_ABSENT);
        put(LegCodeEnum.GAME_NON_EXISTENCE, CodeMsgEnum.AE_1100);
        put(LegCodeEnum.ORDER_NUMBER_NON_EXISTENCE, CodeMsgEnum.AE_105);
        put(LegCodeEnum.DATABASE_EXCEPTION, CodeMsgEnum.DATA_BUSY);
        put(LegCodeEnum.IP_FORBIDDEN, CodeMsgEnum.WHITE_IP_ERROR);
        put(LegCodeEnum.THE_ORDER_NUMBER_IS_NOT_IN_CONFORMITY_WITH_THE_ORDER_RULE, CodeMsgEnum.AE_2301);
        put(LegCodeEnum.GAIN_ACCESS_PLAYERS_ONLINE_STATUS_FAILURE, CodeMsgEnum.PLAYER_STATUS_ONLINE_FAIL);
        put(LegCodeEnum.THE_UPDATED_SCORE_IS_LESS_THAN_OR_EQUAL_TO_0, CodeMsgEnum.WITHDRAW_BALANCE_LESS_ZERO);
        put(LegCodeEnum.UPDATE_PLAYER_INFORMATION_FAILURE, CodeMsgEnum.UPDATE_MEMBER_INFO_FAIL);
        put(LegCodeEnum.UPDATE_PLAYERS_GOLD_COIN_FAILED, CodeMsgEnum.UPDATE_PLAYER_WALLET_FAIL);
        put(LegCodeEnum.ORDER_DUPLICATION, CodeMsgEnum.DUPLICATED_TRANSACTION_ID_AT_PROVIDER);
        put(LegCodeEnum.GAIN_ACCESS_PLAYERS_INFOMATION_FAILURE, CodeMsgEnum.WITHDRAW_PLAYER_ABSENT);
        put(LegCodeEnum.KINDID_INEXISTENCE, CodeMsgEnum.AE_1102);
        put(LegCodeEnum.LOGIN_MOMENT_IS_FORBID_REFUNDING_RESULT_IN_FAIL_TO_REFUND, CodeMsgEnum.WITHDRAW_PLAYING_ERROR);
        put(LegCodeEnum.INSUFFICIENT_BALANCE_RESULT_IN_FAIL_TO_REFUND, CodeMsgEnum.INSUFFICIENT_BALANCE);
        put(LegCodeEnum.THE_LAST_APPLICATION_IS_REFUSED, CodeMsgEnum.THE_LAST_APPLICATION_IS_REFUSED);
        put(LegCodeEnum.THE_AMOUNT_THAN_10_MILLION, CodeMsgEnum.THE_AMOUNT_THAN_10_MILLION);
        put(LegCodeEnum.PULL_THE_DATA_OF_THE_RANGE, CodeMsgEnum.PULL_THE_DATA_OF_THE_RANGE);
        put(LegCodeEnum.AGENT_HAS_BEEN_FORBID, CodeMsgEnum.INVALID_MERCHANT_OR_RESELLER_CODE);
        put(LegCodeEnum.PULL_THE_ORDER_TOO_FREQUENT, CodeMsgEnum.PULL_THE_ORDER_TOO_FREQUENT);
        put(LegCodeEnum.HAVE_THE_SAME_ORDER_BEING_PROCESSED, CodeMsgEnum.PROCESSING_ERROR);
        put(LegCodeEnum.PARAMETER_ERROR, CodeMsgEnum.PARAM_ERROR);
        put(LegCodeEnum.GAME_IS_UNDER_MAINTENANCE, CodeMsgEnum.SYSTEM_MAINTENANCE);
        put(LegCodeEnum.REGISTERED_MEMBERSHIP_ACCOUNT_SYSTEM_EXCEPTION, CodeMsgEnum.CREATE_ERROR);
        put(LegCodeEnum.INSUFFICIENT_BALANCE_OF_AGENT, CodeMsgEnum.INSUFFICIENT_BALANCE_OF_AGENT);
    }};

    /**
     * 转换错误代码
     *
     * @param legCodeEnum LegCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(LegCodeEnum legCodeEnum) {
        // Example: LegCodeEnum.DATABASE_EXCEPTION returns CodeMsgEnum.DATA_BUSY, just as the Kyqp
        // overload does for its own constant.
        CodeMsgEnum codeMsgEnum = legCodeRelations.get(legCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * The Mg table turns HTTP-style names into shared constants: INTERNAL_SERVER_ERROR to
     * SERVER_ERROR, UNAUTHORIZED to UNAUTHORIZED_ACCESS, TOO_MANY_REQUESTS to ACCESS_FREQUENT and
     * INSUFFICIENT_FUNDS_ERROR to PLAYER_INSUFFICIENT_BALANCE.
     */
    private static HashMap<MgCodeEnum, CodeMsgEnum> mgCodeRelations = new HashMap<MgCodeEnum, CodeMsgEnum>() {{
        put(MgCodeEnum.SUCCESS, CodeMsgEnum.SUCCESS);
        put(MgCodeEnum.INTERNAL_SERVER_ERROR, CodeMsgEnum.SERVER_ERROR);
        put(MgCodeEnum.BAD_REQUEST, CodeMsgEnum.BAD_REQUEST);
        put(MgCodeEnum.UNAUTHORIZED, CodeMsgEnum.UNAUTHORIZED_ACCESS);
        put(MgCodeEnum.FORBIDDEN, CodeMsgEnum.FORBIDDEN);
        // A game not found becomes SINGLE_GAME_ID_ABSENT, and a missing agent becomes
        // THE_SPECIFIED_PROXY_COULD_NOT_BE_FOUND.
        put(MgCodeEnum.GAME_NOT_FOUND, CodeMsgEnum.SINGLE_GAME_ID_ABSENT);
        put(MgCodeEnum.AGENT_DOES_NOT_EXIST_ERROR, CodeMsgEnum.THE_SPECIFIED_PROXY_COULD_NOT_BE_FOUND);
        // An unsupported product id becomes UNKNOWN_MISTAKE, a different constant from the
        // UNKNOWN_ERROR fallback.
        put(MgCodeEnum.PRODUCT_ID_NOT_SUPPORTED_ERROR, CodeMsgEnum.UNKNOWN_MISTAKE);
        put(MgCodeEnum.PLAYER_DOES_NOT_EXIST_ERROR, CodeMsgEnum.PLAYER_NOT_EXIST);
        put(MgCodeEnum.CONTENT_NOT_FOUND_FOR_PLAYER_ERROR, CodeMsgEnum.CONTENT_NOT_FOUND_FOR_PLAYER_ERROR);
        put(MgCodeEnum.BETTING_PROFILE_TYPE_ALREADY_CONFIGURED_FOR_PLAYER_ERROR, CodeMsgEnum.ACCOUNT_NOT_EXIST);
        put(MgCodeEnum.PLAYER_IS_LOCKED_ERROR, CodeMsgEnum.ACCOUNT_IS_LOCKED);
        put(MgCodeEnum.INSUFFICIENT_FUNDS_ERROR, CodeMsgEnum.PLAYER_INSUFFICIENT_BALANCE);
        put(MgCodeEnum.TOO_MANY_REQUESTS, CodeMsgEnum.ACCESS_FREQUENT);
        // Of the input validation codes, the platform and general ones become INVALID_ARGUMENT and
        // PARAM_ERROR, while the limit, product id and player id variants keep their own names.
        put(MgCodeEnum.INPUT_VALIDATION_PLATFORM_ERROR, CodeMsgEnum.INVALID_ARGUMENT);
        put(MgCodeEnum.INPUT_VALIDATION_LIMIT_ERROR, CodeMsgEnum.INPUT_VALIDATION_LIMIT_ERROR);
        put(MgCodeEnum.INPUT_VALIDATION_PRODUCT_ID_ERROR, CodeMsgEnum.INPUT_VALIDATION_PRODUCT_ID_ERROR);
        put(MgCodeEnum.INPUT_VALIDATION_ERROR, CodeMsgEnum.PARAM_ERROR);
        put(MgCodeEnum.INPUT_VALIDATION_PLAYER_ID_ERROR, CodeMsgEnum.INPUT_VALIDATION_PLAYER_ID_ERROR);
        put(MgCodeEnum.TRANSACTION_DOES_NOT_EXIST_ERROR, CodeMsgEnum.TRANSACTION_NOT_FOUND);
        put(MgCodeEnum.WALLET_TRANSACTION_ERROR, CodeMsgEnum.WALLET_TRANSACTION_ERROR);
        put(MgCodeEnum.UNCONFIRMED_TRANSACTION, CodeMsgEnum.UNCONFIRMED_TRANSACTION);
        put(MgCodeEnum.CLIENT_ID_ERROR, CodeMsgEnum.MD5_ERROR);
    }};

    /**
     * 转换错误代码
     *
     * @param mgCodeEnum MgCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(MgCodeEnum mgCodeEnum) {
        // Example: MgCodeEnum.TRANSACTION_DOES_NOT_EXIST_ERROR returns
        // CodeMsgEnum.TRANSACTION_NOT_FOUND, and MgCodeEnum.CLIENT_ID_ERROR returns
        // CodeMsgEnum.MD5_ERROR.
        CodeMsgEnum codeMsgEnum = mgCodeRelations.get(mgCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }


    /**
     * The PG table holds eight pairs and has no SUCCESS key. An empty-value code becomes
     * LACK_PARAM, a missing wallet becomes AE_101 and a failed transfer becomes FAIL_TRANSFER. The
     * processing and retry states keep separate constants.
     */
    private static HashMap<PgCodeEnum, CodeMsgEnum> pgCodeRelations = new HashMap<PgCodeEnum, CodeMsgEnum>() {{
        put(PgCodeEnum.CANNOT_EMPTY, CodeMsgEnum.LACK_PARAM);
        put(PgCodeEnum.WALLET_NOT_EXIST, CodeMsgEnum.AE_101);
        put(PgCodeEnum.TRANSFER_FAILED, CodeMsgEnum.FAIL_TRANSFER);
        put(PgCodeEnum.TRANSFER_PROCESSING, CodeMsgEnum.TRANSFER_PROCESSING);
        put(PgCodeEnum.TRANSFER_RETRY, CodeMsgEnum.TRANSFER_RETRY);
        put(PgCodeEnum.RESTART_THEN_CREATE, CodeMsgEnum.RESTART_THEN_CREATE);
        put(PgCodeEnum.CONCURRENT_ERROR, CodeMsgEnum.CONCURRENT_ERROR);
        put(PgCodeEnum.TRANSACTION_NOT_EXIST, CodeMsgEnum.TRADE_NO_NOT_EXIST);
    }};

    /**
     * 转换错误代码
     *
     * @param pgCodeEnum PgCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(PgCodeEnum pgCodeEnum) {
        // Example: PgCodeEnum.TRANSACTION_NOT_EXIST returns CodeMsgEnum.TRADE_NO_NOT_EXIST. Any
        // unlisted PG code returns UNKNOWN_ERROR.
        CodeMsgEnum codeMsgEnum = pgCodeRelations.get(pgCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * The Wl table has five pairs. An authentication error becomes AE_2202, a parameter format
     * error becomes PARAM_ERROR, and an internal error becomes PROVIDER_INTERNAL_ERROR rather than
     * the INTERNAL_ERROR target used by the PP tables.
     */
    private static HashMap<WlCodeEnum, CodeMsgEnum> wlCodeRelations = new HashMap<WlCodeEnum, CodeMsgEnum>() {{
        put(WlCodeEnum.SUCCESS, CodeMsgEnum.SUCCESS);
        put(WlCodeEnum.ACCESS_FREQUENT, CodeMsgEnum.ACCESS_FREQUENT);
        put(WlCodeEnum.AUTHENTICATION_ERROR, CodeMsgEnum.AE_2202);
        put(WlCodeEnum.PARAM_FORMAT_ERROR, CodeMsgEnum.PARAM_ERROR);
        put(WlCodeEnum.INTERNAL_ERROR, CodeMsgEnum.PROVIDER_INTERNAL_ERROR);
    }};

    /**
     * Works the same way as the other lookups, just without a doc comment. Example:
     * WlCodeEnum.INTERNAL_ERROR returns CodeMsgEnum.PROVIDER_INTERNAL_ERROR.
     */
    public static CodeMsgEnum parseCode(WlCodeEnum wlCodeEnum) {
        CodeMsgEnum codeMsgEnum = wlCodeRelations.get(wlCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * The Kxqp table is a third copy of the Kyqp key names and targets, stored in kxCodeRelations
     * and keyed by KxqpCodeEnum.
     */
    private static HashMap<KxqpCodeEnum, CodeMsgEnum> kxCodeRelations = new HashMap<KxqpCodeEnum, CodeMsgEnum>() {{
        put(KxqpCodeEnum.SUCCESS, CodeMsgEnum.SUCCESS);
        put(KxqpCodeEnum.AUTHENTICATION_FIELD_LOSS, CodeMsgEnum.PARAM_ERROR);
        put(KxqpCodeEnum.TOKEN_LOSS, CodeMsgEnum.USER_TOKEN_GENERATE_ERROR);
        put(KxqpCodeEnum.THE_CHANNEL_NON, CodeMsgEnum.MERCHANT_NOT_EXIST);
        put(KxqpCodeEnum.AUTHENTICATION_TIME_TIMEOUT, CodeMsgEnum.ACCESS_TIME_OUT);
        put(KxqpCodeEnum.AUTHENTICATION_ERROR, CodeMsgEnum.DECRYPT_ERROR);
        put(KxqpCodeEnum.CHANNEL_WHITE_LIST_ERROR, CodeMsgEnum.WHITE_IP_ERROR);
        put(KxqpCodeEnum.TOKEN_FAILURE, CodeMsgEnum.USER_TOKEN_GENERATE_ERROR);
        put(KxqpCodeEnum.NON_EXISTENT_REQUEST, CodeMsgEnum.HTTP_RESPONSE_IS_EMPTY);
        put(KxqpCodeEnum.PLAYER_ARE_IN_DIFFERENT_GAMES_AT_THE_SAME_TIME, CodeMsgEnum.WITHDRAW_PLAYER_STATUS_ABNORMAL);
        put(KxqpCodeEnum.PLAYERS_ACCOUNT_IS_NON, CodeMsgEnum.PLAYER_ACCOUNT_ERROR);
        put(KxqpCodeEnum.ACCOUNT_MIS_CHANNEL, CodeMsgEnum.PLAYER_ACCOUNT_ERROR);
        put(KxqpCodeEnum.PLAYER_ACCOUNT_MISMATCH, CodeMsgEnum.PLAYER_ACCOUNT_ERROR);
        put(KxqpCodeEnum.PLAYER_IS_PLAYING_IN_THE_GAME, CodeMsgEnum.SINGLE_PLAYING);
        put(KxqpCodeEnum.CHANNEL_AUTHENTICATION_ERROR, CodeMsgEnum.SIGN_VERIFIED_FAILED);
        put(KxqpCodeEnum.DATA_NON, CodeMsgEnum.TRADE_NO_NOT_EXIST);
        put(KxqpCodeEnum.GAME_RETURN_CODE_NON, CodeMsgEnum.INVALID_GAME_CODE);
        put(KxqpCodeEnum.WITHDRAW_MONEY_IS_NOT_CONSISTENT, CodeMsgEnum.WITHDRAW_ORDER_VERIFIED_FAILED);
        put(KxqpCodeEnum.MONEY_ORDER_ONT_CONSISTENT, CodeMsgEnum.WITHDRAW_ORDER_VERIFIED_FAILED);
        put(KxqpCodeEnum.ACCOUNT_FORBIDDEN, CodeMsgEnum.ACCOUNT_PAUSED);
        put(KxqpCodeEnum.ACCOUNT_KICK_OUT, CodeMsgEnum.DEPOSIT_ILLEGAL_ACCOUNT);
        put(KxqpCodeEnum.AES_DECRYPT_FAILURE, CodeMsgEnum.INVALID_DECRYPT);
        put(KxqpCodeEnum.URL_DECODING_FAILURE, CodeMsgEnum.URL_ENCODING_ERROR);
        put(KxqpCodeEnum.CHANNEL_PULLS_DATA_OVERTIME, CodeMsgEnum.WITHDRAW_PLAYER_ABSENT);
        put(KxqpCodeEnum.GAME_NON_EXISTENCE, CodeMsgEnum.AE_1100);
        put(KxqpCodeEnum.ORDER_NUMBER_NON_EXISTENCE, CodeMsgEnum.AE_105);
        put(KxqpCodeEnum.DATABASE_EXCEPTION, CodeMsgEnum.DATA_BUSY);
        put(KxqpCodeEnum.IP_FORBIDDEN, CodeMsgEnum.WHITE_IP_ERROR);
        put(KxqpCodeEnum.THE_ORDER_NUMBER_IS_NOT_IN_CONFORMITY_WITH_THE_ORDER_RULE, CodeMsgEnum.AE_2301);
        put(KxqpCodeEnum.GAIN_ACCESS_PLAYERS_ONLINE_STATUS_FAILURE, CodeMsgEnum.PLAYER_STATUS_ONLINE_FAIL);
        put(KxqpCodeEnum.THE_UPDATED_SCORE_IS_LESS_THAN_OR_EQUAL_TO_0, CodeMsgEnum.WITHDRAW_BALANCE_LESS_ZERO);
        put(KxqpCodeEnum.UPDATE_PLAYER_INFORMATION_FAILURE, CodeMsgEnum.UPDATE_MEMBER_INFO_FAIL);
        put(KxqpCodeEnum.UPDATE_PLAYERS_GOLD_COIN_FAILED, CodeMsgEnum.UPDATE_PLAYER_WALLET_FAIL);
        put(KxqpCodeEnum.ORDER_DUPLICATION, CodeMsgEnum.DUPLICATED_TRANSACTION_ID_AT_PROVIDER);
        put(KxqpCodeEnum.GAIN_ACCESS_PLAYERS_INFOMATION_FAILURE, CodeMsgEnum.WITHDRAW_PLAYER_ABSENT);
        put(KxqpCodeEnum.KINDID_INEXISTENCE, CodeMsgEnum.AE_1102);
        put(KxqpCodeEnum.LOGIN_MOMENT_IS_FORBID_REFUNDING_RESULT_IN_FAIL_TO_REFUND, CodeMsgEnum.WITHDRAW_PLAYING_ERROR);
        put(KxqpCodeEnum.INSUFFICIENT_BALANCE_RESULT_IN_FAIL_TO_REFUND, CodeMsgEnum.INSUFFICIENT_BALANCE);
        put(KxqpCodeEnum.THE_LAST_APPLICATION_IS_REFUSED, CodeMsgEnum.THE_LAST_APPLICATION_IS_REFUSED);
        put(KxqpCodeEnum.THE_AMOUNT_THAN_10_MILLION, CodeMsgEnum.THE_AMOUNT_THAN_10_MILLION);
        put(KxqpCodeEnum.PULL_THE_DATA_OF_THE_RANGE, CodeMsgEnum.PULL_THE_DATA_OF_THE_RANGE);
        put(KxqpCodeEnum.AGENT_HAS_BEEN_FORBID, CodeMsgEnum.INVALID_MERCHANT_OR_RESELLER_CODE);
        put(KxqpCodeEnum.PULL_THE_ORDER_TOO_FREQUENT, CodeMsgEnum.PULL_THE_ORDER_TOO_FREQUENT);
        put(KxqpCodeEnum.HAVE_THE_SAME_ORDER_BEING_PROCESSED, CodeMsgEnum.PROCESSING_ERROR);
        put(KxqpCodeEnum.PARAMETER_ERROR, CodeMsgEnum.PARAM_ERROR);
        put(KxqpCodeEnum.GAME_IS_UNDER_MAINTENANCE, CodeMsgEnum.SYSTEM_MAINTENANCE);
        put(KxqpCodeEnum.REGISTERED_MEMBERSHIP_ACCOUNT_SYSTEM_EXCEPTION, CodeMsgEnum.CREATE_ERROR);
        put(KxqpCodeEnum.INSUFFICIENT_BALANCE_OF_AGENT, CodeMsgEnum.INSUFFICIENT_BALANCE_OF_AGENT);
    }};

    /**
     * 转换错误代码
     *
     * @param kxCodeEnum KxqpCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(KxqpCodeEnum kxCodeEnum) {
        // Example: KxqpCodeEnum.THE_UPDATED_SCORE_IS_LESS_THAN_OR_EQUAL_TO_0 returns
        // CodeMsgEnum.WITHDRAW_BALANCE_LESS_ZERO.
        CodeMsgEnum codeMsgEnum = kxCodeRelations.get(kxCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }

    /**
     * The Cq table renames many of its codes. A missing player becomes PLAYER_ACCOUNT_ERROR, an
     * invalid token becomes MD5_ERROR, an invalid authentication becomes UNAUTHORIZED_ACCESS, and
     * an out-of-range query becomes TIME_SPAN_ABNORMAL.
     */
    private static HashMap<CqCodeEnum, CodeMsgEnum> cqCodeRelations = new HashMap<CqCodeEnum, CodeMsgEnum>() {{
        put(CqCodeEnum.SUCCESS, CodeMsgEnum.SUCCESS);
        put(CqCodeEnum.INSUFFICIENT_BALANCE, CodeMsgEnum.PLAYER_INSUFFICIENT_BALANCE);
        put(CqCodeEnum.PLAYER_NOT_FOUND, CodeMsgEnum.PLAYER_ACCOUNT_ERROR);
        put(CqCodeEnum.TOKEN_INVALID, CodeMsgEnum.MD5_ERROR);
        put(CqCodeEnum.AUTHENTICATION_INVALID, CodeMsgEnum.UNAUTHORIZED_ACCESS);
        put(CqCodeEnum.BAD_PARAMETERS, CodeMsgEnum.PARAM_ERROR);
        put(CqCodeEnum.ALREADY_HAS_SAME_ACCOUNT, CodeMsgEnum.ACCOUNT_EXIST);
        put(CqCodeEnum.DATA_NOT_FOUND, CodeMsgEnum.CONTENT_NOT_FOUND_FOR_PLAYER_ERROR);
        put(CqCodeEnum.MTCODE_DUPLICATE, CodeMsgEnum.TRADE_NO_REPEATED);
        put(CqCodeEnum.TIME_FORMAT_ERROR, CodeMsgEnum.TIME_FORMAT_ERROR);
        put(CqCodeEnum.QUERY_TIME_OUT_RANGE, CodeMsgEnum.TIME_SPAN_ABNORMAL);
        // The time zone code becomes INVALID_TIMEZONE.
        put(CqCodeEnum.TIME_ZONE_UTC4, CodeMsgEnum.INVALID_TIMEZONE);
        put(CqCodeEnum.GAME_NOT_FOUND, CodeMsgEnum.INVALID_GAME_CODE);
        put(CqCodeEnum.ACCOUNT_PASSWORD_INCORRECT, CodeMsgEnum.ACCOUNT_PASSWORD_ERROR);
        put(CqCodeEnum.ACCOUNT_PASSWORD_USE_ERROR, CodeMsgEnum.ACCOUNT_ILLEGAL);
        // Maintenance of one game and of all games both become SYSTEM_MAINTENANCE, so callers
        // cannot tell these two cases apart.
        put(CqCodeEnum.GAME_UNDER_MAINTENANCE, CodeMsgEnum.SYSTEM_MAINTENANCE);
        put(CqCodeEnum.ACCOUNT_TOO_LONG, CodeMsgEnum.MEMBER_LENGTH_ERROR);
        put(CqCodeEnum.ALL_GAME_UNDER_MAINTENANCE, CodeMsgEnum.SYSTEM_MAINTENANCE);
        put(CqCodeEnum.CURRENCY_NOT_SUPPORT, CodeMsgEnum.INVALID_CURRENCY_CODE);
        put(CqCodeEnum.NO_DEFAULT_POOL_TYPE, CodeMsgEnum.NO_DEFAULT_POOL_TYPE);
        put(CqCodeEnum.POOL_UNINITIALIZED, CodeMsgEnum.POOL_UNINITIALIZED);
        put(CqCodeEnum.CURRENCY_NOT_MATCH, CodeMsgEnum.NOT_MATCHED_CURRENCY_CODE);
        // A transaction in progress is reported with EBet's TRANSACTION_IS_PROCESSING_BY_PROVIDER
        // constant.
        put(CqCodeEnum.TRANSACTION_IN_PROGRESS, CodeMsgEnum.TRANSACTION_IS_PROCESSING_BY_PROVIDER);
        put(CqCodeEnum.STARTENDTIME_FUTURE, CodeMsgEnum.STARTENDTIME_FUTURE);
        put(CqCodeEnum.PARAMETER_FOR_GENERAL_ONLY, CodeMsgEnum.INVALID_AGENT_PARAM);
        put(CqCodeEnum.DEPOSIT_WITHDRAWAL_FORBIDDEN, CodeMsgEnum.DEPOSIT_WITHDRAWAL_FORBIDDEN);
        // SOMETHING_WRONG is mapped to UNKNOWN_ERROR, the same value the fallback returns for
        // unlisted codes.
        put(CqCodeEnum.SOMETHING_WRONG, CodeMsgEnum.UNKNOWN_ERROR);
        // The per-service error codes that follow all pass through under their own names.
        put(CqCodeEnum.AUTH_SERVICE_ERROR, CodeMsgEnum.AUTH_SERVICE_ERROR);
        put(CqCodeEnum.USER_SERVICE_ERROR, CodeMsgEnum.USER_SERVICE_ERROR);
        put(CqCodeEnum.TRANSACTION_SERVICE_ERROR, CodeMsgEnum.TRANSACTION_SERVICE_ERROR);
        put(CqCodeEnum.GAME_MANAGER_SERVICE_ERROR, CodeMsgEnum.GAME_MANAGER_SERVICE_ERROR);
        put(CqCodeEnum.WALLET_SERVICE_ERROR, CodeMsgEnum.WALLET_SERVICE_ERROR);
        put(CqCodeEnum.TVIEWER_SERVICE_ERROR, CodeMsgEnum.TVIEWER_SERVICE_ERROR);
        put(CqCodeEnum.ORDERVIEW_SERVICE_ERROR, CodeMsgEnum.ORDERVIEW_SERVICE_ERROR);
        put(CqCodeEnum.REPORT_SERVICE_ERROR, CodeMsgEnum.REPORT_SERVICE_ERROR);
        put(CqCodeEnum.PROMOTE_SERVICE_ERROR, CodeMsgEnum.PROMOTE_SERVICE_ERROR);
        put(CqCodeEnum.PROMOTERED_SERVICE_ERROR, CodeMsgEnum.PROMOTERED_SERVICE_ERROR);
        put(CqCodeEnum.LUCKYBAG_SERVICE_ERROR, CodeMsgEnum.LUCKYBAG_SERVICE_ERROR);
        put(CqCodeEnum.OWNER_FROZEN, CodeMsgEnum.OWNER_FROZEN);
        // Disabled owner and disabled player become AE_400 and AE_401. A frozen owner keeps
        // OWNER_FROZEN.
        put(CqCodeEnum.OWNER_DISABLE, CodeMsgEnum.AE_400);
        put(CqCodeEnum.PLAYER_DISABLE, CodeMsgEnum.AE_401);
    }};

    /**
     * 转换错误代码
     *
     * @param cqCodeEnum CqCodeEnum
     * @return CodeMsgEnum
     */
    public static CodeMsgEnum parseCode(CqCodeEnum cqCodeEnum) {
        // Example: CqCodeEnum.MTCODE_DUPLICATE returns CodeMsgEnum.TRADE_NO_REPEATED.
        // CqCodeEnum.SOMETHING_WRONG and any unlisted constant both return UNKNOWN_ERROR.
        CodeMsgEnum codeMsgEnum = cqCodeRelations.get(cqCodeEnum);
        if (null == codeMsgEnum) {
            return CodeMsgEnum.UNKNOWN_ERROR;
        }
        return codeMsgEnum;
    }
}
