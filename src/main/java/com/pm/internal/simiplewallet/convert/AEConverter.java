/*
 * Converts the AE provider's JSON wallet calls into the shared simple-wallet requests and turns
 * shared responses back into AE JSON. It does this for the transfer-status query, the single-user
 * balance query and the bet. Parsing and serialization both go through the GsonUtil instance, and
 * each conversion prints the provider-side and shared payloads to standard output. Money entering
 * the shared model is rounded to two decimals and money returned to AE to four, both HALF_UP.
 * Times are exchanged as "yyyy-MM-dd HH:mm:ss" text.
 */
package com.pm.internal.simiplewallet.convert;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.simiplewallet.Converter;
import com.pm.internal.simiplewallet.req.ae.SWAeBetReq;
import com.pm.internal.simiplewallet.req.ae.SWAeQueryBalanceReq;
import com.pm.internal.simiplewallet.req.ae.SWAeQueryTransferReq;
import com.pm.internal.simiplewallet.resp.ae.SWAeBetParam;
import com.pm.internal.simiplewallet.resp.ae.SWAeBetResp;
import com.pm.internal.simiplewallet.resp.ae.SWAeQueryBalanceResp;
import com.pm.internal.simiplewallet.resp.ae.SWAeQueryBalanceRespParam;
import com.pm.internal.simiplewallet.resp.ae.SWAeQueryTransferResp;
import com.pm.internal.simiplewallet.resp.ae.SWAeQueryTransferRespParam;
import com.pm.req.simplewallet.SWActivityPayoutReq;
import com.pm.req.simplewallet.SWBetConfirmReq;
import com.pm.req.simplewallet.SWBetDetail;
import com.pm.req.simplewallet.SWBetReq;
import com.pm.req.simplewallet.SWCancelBetReq;
import com.pm.req.simplewallet.SWGetBatchBalanceReq;
import com.pm.req.simplewallet.SWQueryBalanceReq;
import com.pm.req.simplewallet.SWQueryTransferListReq;
import com.pm.req.simplewallet.SWQueryTransferReq;
import com.pm.req.simplewallet.SWSettleReq;
import com.pm.resp.simplewallet.SWActivityPayoutResp;
import com.pm.resp.simplewallet.SWBetConfirmResp;
import com.pm.resp.simplewallet.SWBetInfo;
import com.pm.resp.simplewallet.SWBetResp;
import com.pm.resp.simplewallet.SWCancelBetResp;
import com.pm.resp.simplewallet.SWGetBatchBalanceResp;
import com.pm.resp.simplewallet.SWQueryBalanceResp;
import com.pm.resp.simplewallet.SWQueryTransferListResp;
import com.pm.resp.simplewallet.SWQueryTransferResp;
import com.pm.resp.simplewallet.SWSettleResp;

import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, and every method creates its own objects and its own SimpleDateFormat; this
 * matters because SimpleDateFormat is not thread-safe when one instance is shared.
 */
public class AEConverter implements Converter {
    /**
     * 查询转账订单状态 请求转换
     */
    @Override
    public SWQueryTransferReq toQueryTransferReq(String req) {

        // The anonymous TypeToken supplies the target type, and if parsing yields null the first
        // getter below throws NullPointerException.
        SWAeQueryTransferReq swAeQueryTransferReq = GsonUtil.getInstance().fromJson(req, new TypeToken<SWAeQueryTransferReq>(){}.getType());

        System.out.println("私有请求参数："+ GsonUtil.getInstance().toJson(swAeQueryTransferReq));

        // AE names map onto shared ones: merchantId to merchantCode, currentTime to timestamp,
        // txnId to transferNo and sign to signature, while currency and gameId keep their names.
        SWQueryTransferReq transferReq = new SWQueryTransferReq();
        transferReq.setMerchantCode(swAeQueryTransferReq.getMerchantId());
        transferReq.setTimestamp(swAeQueryTransferReq.getCurrentTime());
        transferReq.setLoginName(swAeQueryTransferReq.getAccountId());//转入的游戏账号
        transferReq.setTransferNo(swAeQueryTransferReq.getTxnId());
        transferReq.setCurrency(swAeQueryTransferReq.getCurrency());
        transferReq.setSignature(swAeQueryTransferReq.getSign());
        transferReq.setGameId(swAeQueryTransferReq.getGameId());

        // Amount is optional and stays null when absent; otherwise it is rounded to two places
        // HALF_UP, so 10.125 becomes 10.13 and 10.124 becomes 10.12.
        if (null != swAeQueryTransferReq.getAmount()) {
            transferReq.setAmount(swAeQueryTransferReq.getAmount().setScale(2, RoundingMode.HALF_UP));
        }


        System.out.println("公共请求参数："+ GsonUtil.getInstance().toJson(transferReq));
        return transferReq;
    }

    @Override
    public String fromQueryTransferResp(SWQueryTransferResp resp) {
        System.out.println("公共响应参数："+ GsonUtil.getInstance().toJson(resp));

        // Code and message are copied unconditionally, so an error response still reaches AE with
        // its code even if every data field is null.
        SWAeQueryTransferResp swAeQueryTransferResp = new SWAeQueryTransferResp();
        swAeQueryTransferResp.setCode(resp.getCode());
        swAeQueryTransferResp.setMsg(resp.getMessage());

        SWAeQueryTransferRespParam data = new SWAeQueryTransferRespParam();
        data.setCurrency(resp.getCurrency());
        if (null != resp.getAmount()) {
            // Scaling to four places pads as well as rounds: 10.5 is sent as 10.5000 and 3.14159
            // as 3.1416.
            data.setAmount(resp.getAmount().setScale(4,RoundingMode.HALF_UP));
        }
        data.setAccountId(resp.getLoginName());
        data.setTxnId(resp.getTransferNo());

        if (null != resp.getEventTime()) {
            // SimpleDateFormat renders in the JVM's default time zone, so the text AE receives
            // depends on where this runs.
            data.setEventTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(resp.getEventTime()));
        }

        if (null != resp.getBalance()) {
            data.setBalance(resp.getBalance().setScale(4,RoundingMode.HALF_UP));
        }
        // Bonus balance is optional and, like the other amounts here, is left unset when the
        // shared response has none.
        if (null != resp.getBonusBalance()) {
            data.setBonusBalance(resp.getBonusBalance().setScale(4, RoundingMode.HALF_UP));
        }

        swAeQueryTransferResp.setData(data);

        System.out.println("私有响应参数："+ GsonUtil.getInstance().toJson(swAeQueryTransferResp));
        return GsonUtil.getInstance().toJson(swAeQueryTransferResp);
    }

    /**
     * 查单个用户的余额 请求转换
     */
    @Override
    public SWQueryBalanceReq toQueryBalanceReq(String req) {
        // Unlike the transfer query, this request carries no transfer number, game id or amount;
        // only identity, timestamp, currency and signature are mapped.
        SWAeQueryBalanceReq swAeQueryBalanceReq = GsonUtil.getInstance().fromJson(req, new TypeToken<SWAeQueryBalanceReq>(){}.getType());

        System.out.println("私有请求参数："+ GsonUtil.getInstance().toJson(swAeQueryBalanceReq));

        SWQueryBalanceReq balanceReq = new SWQueryBalanceReq();
        balanceReq.setMerchantCode(swAeQueryBalanceReq.getMerchantId());//厂商码
        balanceReq.setTimestamp(swAeQueryBalanceReq.getCurrentTime());
        balanceReq.setLoginName(swAeQueryBalanceReq.getAccountId());
        balanceReq.setCurrency(swAeQueryBalanceReq.getCurrency());
        balanceReq.setSignature(swAeQueryBalanceReq.getSign());

        System.out.println("公共请求参数："+ GsonUtil.getInstance().toJson(balanceReq));
        return balanceReq;
    }

    @Override
    public String fromQueryBalanceResp(SWQueryBalanceResp resp) {
        System.out.println("公共响应参数："+ GsonUtil.getInstance().toJson(resp));
        // Built like the transfer-query response, but the data holds only currency, balance and
        // bonus balance, with no account, transaction or time fields.
        SWAeQueryBalanceResp swAeQueryBalanceResp = new SWAeQueryBalanceResp();
        swAeQueryBalanceResp.setCode(resp.getCode());
        swAeQueryBalanceResp.setMsg(resp.getMessage());

        SWAeQueryBalanceRespParam param = new SWAeQueryBalanceRespParam();
        param.setCurrency(resp.getCurrency());
        if (null != resp.getBalance()) {
            param.setBalance(resp.getBalance().setScale(4,RoundingMode.HALF_UP));
        }
        // The shared response calls it bonus, while AE expects bonusBalance.
        if (null != resp.getBonus()) {
            param.setBonusBalance(resp.getBonus().setScale(4, RoundingMode.HALF_UP));
        }

        swAeQueryBalanceResp.setData(param);
        System.out.println("私有响应参数："+GsonUtil.getInstance().toJson(swAeQueryBalanceResp));
        return GsonUtil.getInstance().toJson(swAeQueryBalanceResp);
    }

    @Override
    public SWGetBatchBalanceReq toGetBatchBalanceReq(String req) {
        return null;
    }

    @Override
    public String fromGetBatchBalanceResp(SWGetBatchBalanceResp resp) {
        return null;
    }

    @Override
    public SWQueryTransferListReq toQueryTransferListReq(String req) {
        return null;
    }

    @Override
    public String fromQueryTransferListResp(SWQueryTransferListResp resp) {
        return null;
    }

    @Override
    public SWSettleReq toSettleReq(String req) {
        return null;
    }

    @Override
    public String fromSettleResp(SWSettleResp resp) {
        return null;
    }

    @Override
    public SWBetConfirmReq toBetConfirmReq(String req) {
        return null;
    }

    @Override
    public String fromBetConfirmResp(SWBetConfirmResp resp) {
        return null;
    }

    @Override
    public SWBetReq toBetReq(String req) {
        // One AE bet call becomes a shared bet request whose detail list holds exactly one entry.
        // The merchant code sits on the outer request, while timestamp, currency and signature go
        // on the detail.
        SWAeBetReq swAeBetReq = GsonUtil.getInstance().fromJson(req, new TypeToken<SWAeBetReq>(){}.getType());
        System.out.println("私有请求参数："+ GsonUtil.getInstance().toJson(swAeBetReq));

        SWBetReq swBetReq = new SWBetReq();
        swBetReq.setMerchantCode(swAeBetReq.getMerchantId());

        List<SWBetDetail> betDetailList = new ArrayList<>();
        SWBetDetail swBetDetail  = new SWBetDetail();
        swBetDetail.setTransferNo(swAeBetReq.getTxnId());//下注订单流水号
        swBetDetail.setTimestamp(swAeBetReq.getCurrentTime());

        // 下注时间无法解析时不设置
        try {
            // Parsed in the JVM default time zone into epoch milliseconds, and a null betTime also
            // ends in the catch.
            swBetDetail.setBetTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(swAeBetReq.getBetTime()).getTime());
        } catch (Exception e) {
        }

        swBetDetail.setLoginName(swAeBetReq.getAccountId());//转入的游戏厂商账号
        swBetDetail.setGameTypeId(swAeBetReq.getGameId());//游戏号
        if (null != swAeBetReq.getBetAmount()) {
            swBetDetail.setBetAmount(swAeBetReq.getBetAmount().setScale(2, RoundingMode.HALF_UP));//下注金额
        }
        // The transfer type is stored as text, so a type id of 1 becomes "1", and with no id the
        // field stays null.
        if (null != swAeBetReq.getTxnTypeId()) {
            swBetDetail.setTransferType(String.valueOf(swAeBetReq.getTxnTypeId()));
        }
        if (null != swAeBetReq.getWinAmount()) {
            swBetDetail.setWinAmount(swAeBetReq.getWinAmount().setScale(2, RoundingMode.HALF_UP));//盈亏金额
        }
        // AE's plain amount is the transfer amount, kept apart from betAmount and winAmount, and
        // all three use two places HALF_UP.
        if (null != swAeBetReq.getAmount()) {
            swBetDetail.setTransferAmount(swAeBetReq.getAmount().setScale(2, RoundingMode.HALF_UP));//转账金额
        }
        swBetDetail.setCurrency(swAeBetReq.getCurrency());
        // sourceTxnId is carried over unchanged as sourceTransferId.
        swBetDetail.setSourceTransferId(swAeBetReq.getSourceTxnId());
        swBetDetail.setSignature(swAeBetReq.getSign());

        betDetailList.add(swBetDetail);
        swBetReq.setBetDetailList(betDetailList);
        System.out.println("公共请求参数："+ GsonUtil.getInstance().toJson(swBetReq));
        return swBetReq;
    }

    @Override
    public String fromBetResp(SWBetResp resp) {
        System.out.println("公共响应参数："+ GsonUtil.getInstance().toJson(resp));
        // Code and message come from the outer response, while every data field comes from its
        // first bet info.
        SWAeBetResp swAeBetResp = new SWAeBetResp();
        swAeBetResp.setCode(resp.getCode());
        swAeBetResp.setMsg(resp.getMessage());

        SWAeBetParam param = new SWAeBetParam();
        // Only the first bet info is read: an empty list throws IndexOutOfBoundsException, a null
        // list throws NullPointerException, and any further entries are ignored.
        SWBetInfo swBetInfo = resp.getBetInfoList().get(0);

        param.setCurrency(swBetInfo.getCurrency());
        if (null != swBetInfo.getBalance()) {
            param.setBalance(swBetInfo.getBalance().setScale(4,RoundingMode.HALF_UP));
        }
        param.setTxnId(swBetInfo.getTransferNo());
        if (null != swBetInfo.getDateReceived()) {
            // The shared dateReceived is what AE sees as eventTime, formatted the same way as in
            // the transfer query.
            param.setEventTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(swBetInfo.getDateReceived()));
        }
        if (null != swBetInfo.getBonus()) {
            param.setBonusBalance(swBetInfo.getBonus().setScale(4,RoundingMode.HALF_UP));
        }
        if (null != swBetInfo.getBetAmount()) {
            // The shared betAmount is returned as AE's amount at four places, so 25 becomes
            // 25.0000.
            param.setAmount(swBetInfo.getBetAmount().setScale(4,RoundingMode.HALF_UP));
        }
        param.setAccountId(swBetInfo.getLoginName());
        swAeBetResp.setData(param);
        System.out.println("私有响应参数："+GsonUtil.getInstance().toJson(swAeBetResp));
        return GsonUtil.getInstance().toJson(swAeBetResp);
    }

    @Override
    public SWCancelBetReq toCancelBetReq(String req) {
        return null;
    }

    @Override
    public String fromCancelBetResp(SWCancelBetResp resp) {
        return null;
    }

    @Override
    public SWActivityPayoutReq toActivityPayoutReq(String req) {
        return null;
    }

    @Override
    public String fromActivityPayoutResp(SWActivityPayoutResp resp) {
        return null;
    }

}
