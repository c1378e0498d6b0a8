/*
 * Builds requests for the remote game wallet and returns the raw response text. login only
 * assembles a lobby URL and returns it. deposit, withdraw, balance, transfer and betRecords each
 * append a fresh random trace_id to host plus path, put the request fields into a form map and
 * POST it through HttpClientHandler. The methods share no state, so they need no call order.
 * langDeal turns a LanguageEnum into a short language code.
 */
package com.pm.internal.pg.processor;

import com.pm.constant.LanguageEnum;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.pg.req.PgBalanceReq;
import com.pm.internal.pg.req.PgBetRecordReq;
import com.pm.internal.pg.req.PgDepositReq;
import com.pm.internal.pg.req.PgLoginReq;
import com.pm.internal.pg.req.PgTransferReq;
import com.pm.internal.pg.req.PgWithdrawReq;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

public class PgProcessor {
    /**
     * 用户大厅登录
     */
    public String login(PgLoginReq req) {
        // Host and path are joined by plain concatenation, so any slash between them must already
        // be in one of the two.
        String url = req.getHost().concat(req.getPath());
        //param
        url += "?ot=" + req.getOperator_token() + "&ops=" + req.getOperator_player_session();
        //lang
        if (!StringUtil.isEmpty(req.getLang())) {
            url += "&l=" + req.getLang();
        }

        // No request is sent here; the caller receives the URL itself.
        return url;
    }

    /**
     * 用户上分
     */
    public String deposit(PgDepositReq req){
        String url = req.getHost().concat(req.getPath());
        //trace_id
        url+="?trace_id="+ UUID.randomUUID();
        //param
        HashMap<String,String> map = new HashMap<>();
        map.put("operator_token",req.getOperator_token());
        map.put("secret_key",req.getSecret_key());
        map.put("player_name",req.getPlayer_name());
        // amount must be non-null, or toString throws NullPointerException; a BigDecimal of 10.50
        // is sent as "10.50".
        map.put("amount",req.getAmount().toString());
        // transfer_reference is the same key that transfer sends when it looks up a single
        // transaction.
        map.put("transfer_reference",req.getTransfer_reference());
        map.put("currency",req.getCurrency());
        String result = null;
        // An IOException is rethrown unchecked, so callers get a RuntimeException wrapping it
        // instead of a null result.
        try {
            result = HttpClientHandler.post(url,null,map);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return result;
    }
    /**
     * 用户下分
     */
    public String withdraw(PgWithdrawReq req){
        // Builds the same form as deposit; only the path supplied in req sets this apart as a
        // withdrawal.
        String url = req.getHost().concat(req.getPath());
        //trace_id
        url+="?trace_id="+ UUID.randomUUID();
        //param
        HashMap<String,String> map = new HashMap<>();
        map.put("operator_token",req.getOperator_token());
        map.put("secret_key",req.getSecret_key());
        map.put("player_name",req.getPlayer_name());
        map.put("amount",req.getAmount().toString());
        map.put("transfer_reference",req.getTransfer_reference());
        map.put("currency",req.getCurrency());
        String result = null;
        try {
            result = HttpClientHandler.post(url,null,map);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return result;
    }
    /**
     * 查询余额
     */
    public String balance(PgBalanceReq req){
        String url = req.getHost().concat(req.getPath());
        //trace_id
        url+="?trace_id="+ UUID.randomUUID();
        //param
        HashMap<String,String> map = new HashMap<>();
        // Only the credentials and the player name are sent, with no amount or reference.
        map.put("operator_token",req.getOperator_token());
        map.put("secret_key",req.getSecret_key());
        map.put("player_name",req.getPlayer_name());

        String result = null;
        try {
            result = HttpClientHandler.post(url,null,map);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * 转账是否成功
     */
    public String transfer(PgTransferReq req){
        String url = req.getHost().concat(req.getPath());
        //trace_id
        url+="?trace_id="+ UUID.randomUUID();
        //param
        HashMap<String,String> map = new HashMap<>();
        map.put("operator_token",req.getOperator_token());
        map.put("secret_key",req.getSecret_key());
        map.put("player_name",req.getPlayer_name());
        // Looks up one transfer by player_name and transfer_reference, the reference that deposit
        // or withdraw sent.
        map.put("transfer_reference",req.getTransfer_reference());

        String result = null;
        try {
            result = HttpClientHandler.post(url,null,map);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return result;
    }
    /**
     * 获取注单
     */
    public String betRecords(PgBetRecordReq req){
        String url = req.getHost().concat(req.getPath());
        //trace_id
        url+="?trace_id="+ UUID.randomUUID();
        //param
        HashMap<String,String> map = new HashMap<>();
        map.put("operator_token",req.getOperator_token());
        map.put("secret_key",req.getSecret_key());
        // String.valueOf turns a null Integer or Long into the text "null", so an unset count,
        // bet_type or time field is sent that way rather than left out.
        map.put("count",String.valueOf(req.getCount()));
        map.put("bet_type",String.valueOf(req.getBet_type()));
        map.put("from_time",String.valueOf(req.getFrom_time()));
        map.put("to_time",String.valueOf(req.getTo_time()));
        String result = null;
        try {
            result = HttpClientHandler.post(url,null,map);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * Compares the argument with each listed constant in turn and returns its short code. A null
     * argument throws NullPointerException from equals.
     */
    public String langDeal(LanguageEnum languageEnum){
        if(languageEnum.equals(LanguageEnum.ZH_CN)){
            return "zh";
        }else if(languageEnum.equals(LanguageEnum.EN_US)){
            return "en";
        }else if(languageEnum.equals(LanguageEnum.DA)){
            return "da";
        }else if(languageEnum.equals(LanguageEnum.DE)){
            return "de";
        }else if(languageEnum.equals(LanguageEnum.ES)){
            return "es";
        }else if(languageEnum.equals(LanguageEnum.FI)){
            return "fi";
        }else if(languageEnum.equals(LanguageEnum.FR)){
            return "fr";
        }else if(languageEnum.equals(LanguageEnum.ID)){
            return "id";
        }else if(languageEnum.equals(LanguageEnum.IT)){
            return "it";
        }else if(languageEnum.equals(LanguageEnum.EUC_JP)){
            // Codes are not always the lowercased enum name: EUC_JP gives ja, NB gives no and
            // EN_MY gives my.
            return "ja";
        }else if(languageEnum.equals(LanguageEnum.KO)){
            return "ko";
        }else if(languageEnum.equals(LanguageEnum.NB)){
            return "no";
        }else if(languageEnum.equals(LanguageEnum.PL)){
            return "pl";
        }else if(languageEnum.equals(LanguageEnum.PT)){
            return "pt";
        }else if(languageEnum.equals(LanguageEnum.RO)){
            return "ro";
        }else if(languageEnum.equals(LanguageEnum.RU)){
            return "ru";
        }else if(languageEnum.equals(LanguageEnum.SV)){
            return "sv";
        }else if(languageEnum.equals(LanguageEnum.TH)){
            return "th";
        }else if(languageEnum.equals(LanguageEnum.TR)){
            return "tr";
        }else if(languageEnum.equals(LanguageEnum.VI)){
            return "vi";
        }else if(languageEnum.equals(LanguageEnum.EN_MY)){
            return "my";
        }
        // Any constant not listed above falls back to zh, the same code as ZH_CN.
        return "zh";
    }
}
