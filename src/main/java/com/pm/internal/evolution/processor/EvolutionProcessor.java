/*
 * Turns request objects into HTTP calls against a remote API and returns each raw response body as
 * a string, without parsing it. create and login build the same JSON player-and-config body and
 * POST it to host/ua/v1/key/token. The four cashier methods each send a GET to /api/ecashier,
 * differing only in the cCode value and in which query parameters they append. The two bet-record
 * methods delegate to HttpClientHandler.doGet with ecID and md5Key. The class has no fields, so
 * its methods can be called in any order, and languageDeal is a standalone mapping from
 * LanguageEnum to a language tag.
 */
package com.pm.internal.evolution.processor;

import com.pm.constant.LanguageEnum;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.evolution.req.EvolutionCreateReq;
import com.pm.internal.evolution.req.EvolutionReq;

import java.io.IOException;
import java.net.URISyntaxException;

import org.json.JSONObject;

public class EvolutionProcessor {

    /**
     * 创建用户
     */
    public String create(EvolutionCreateReq req) throws IOException {
        // The body is built by concatenation, so each value from req goes in verbatim between
        // quotes. The uuid fills the top-level uuid, player.id and session.id, and the session ip
        // is always 127.0.0.1. getMobile() is written without quotes, so its string form becomes a
        // bare JSON literal such as true or false.
        String body = "{\n" +
                "  \"uuid\": \"" + req.getUuid() + "\",\n" +
                "  \"player\": {\n" +
                "    \"id\": \"" + req.getUuid() + "\",\n" +
                "    \"update\": false,\n" +
                "    \"language\": \"" + req.getLanguage() + "\",\n" +
                "    \"country\": \"" + req.getCountry() + "\",\n" +
                "    \"currency\": \"" + req.getCurrency() + "\",\n" +
                "    \"session\": {\n" +
                "      \"id\": \"" + req.getUuid() + "\",\n" +
                "      \"ip\": \"127.0.0.1\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"config\": {\n" +
                "    \"game\": {\n" +
                "      \"table\": {\n" +
                "        \"id\": \"" + req.getGameId() + "\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"channel\": {\n" +
                "      \"wrapped\": false,\n" +
                "      \"mobile\": " + req.getMobile() + "\n" +
                "    },\n" +
                "    \"freeGames\": false\n" +
                "  }\n" +
                "}";

        // For an empty game id, the body is parsed with org.json and config.game.table is removed,
        // so the request carries "game": {} rather than a table with a blank id. toString() then
        // emits it compactly, dropping the template's line breaks and indentation.
        if(StringUtil.isEmpty(req.getGameId())){
            JSONObject jsonObject = new JSONObject(body);
            JSONObject config = jsonObject.getJSONObject("config");
            JSONObject game = config.getJSONObject("game");
            game.remove("table");
            body = jsonObject.toString();
        }

        // Host, key and token are joined exactly as given. A host ending in a slash therefore
        // yields a double slash, and key and token must already be valid path segments.
        String url = req.getHost() + "/ua/v1/" + req.getKey() + "/" + req.getToken();
        String post = HttpClientHandler.post(url, body);
        return post;
    }

    /**
     * 用户登录
     */
    public String login(EvolutionCreateReq req) throws IOException {
        // Builds the same body, game-id handling and URL as create, field for field, so the two
        // requests cannot be told apart on the wire. An edit to one template is not picked up by
        // the other.
        String body = "{\n" +
                "  \"uuid\": \"" + req.getUuid() + "\",\n" +
                "  \"player\": {\n" +
                "    \"id\": \"" + req.getUuid() + "\",\n" +
                "    \"update\": false,\n" +
                "    \"language\": \"" + req.getLanguage() + "\",\n" +
                "    \"country\": \"" + req.getCountry() + "\",\n" +
                "    \"currency\": \"" + req.getCurrency() + "\",\n" +
                "    \"session\": {\n" +
                "      \"id\": \"" + req.getUuid() + "\",\n" +
                "      \"ip\": \"127.0.0.1\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"config\": {\n" +
                "    \"game\": {\n" +
                "      \"table\": {\n" +
                "        \"id\": \"" + req.getGameId() + "\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"channel\": {\n" +
                "      \"wrapped\": false,\n" +
                "      \"mobile\": " + req.getMobile() + "\n" +
                "    },\n" +
                "    \"freeGames\": false\n" +
                "  }\n" +
                "}";


        if(StringUtil.isEmpty(req.getGameId())){
            JSONObject jsonObject = new JSONObject(body);
            JSONObject config = jsonObject.getJSONObject("config");
            JSONObject game = config.getJSONObject("game");
            game.remove("table");
            body = jsonObject.toString();
        }

        String url = req.getHost() + "/ua/v1/" + req.getKey() + "/" + req.getToken();
        String post = HttpClientHandler.post(url, body);
        return post;
    }

    public String deposit(EvolutionReq req) throws IOException, URISyntaxException {
        // Deposit uses cCode=ECR, with output=1 and tcheck=Y fixed. The ecID parameter is ecID
        // followed directly by token with no separator; for example, ecID "abc" and token "123"
        // give ecID=abc123. Values are appended unencoded, so they must already be valid in a
        // query string.
        String url = req.getHost() + "/api/ecashier?cCode=ECR" +
                "&output=1" +
                "&euID=" + req.getEuID() +
                "&ecID=" + req.getEcID() + req.getToken() +
                "&eTransID=" + req.getTransID() +
                "&amount=" + req.getAmount() +
                "&tcheck=Y";
        return HttpClientHandler.get(url, null);
    }

    public String withdraw(EvolutionReq req) throws IOException, URISyntaxException {
        // Same parameters as deposit; only cCode=EDB differs.
        String url = req.getHost() + "/api/ecashier?cCode=EDB" +
                "&output=1" +
                "&euID=" + req.getEuID() +
                "&ecID=" + req.getEcID() + req.getToken() +
                "&eTransID=" + req.getTransID() +
                "&amount=" + req.getAmount() +
                "&tcheck=Y";
        return HttpClientHandler.get(url, null);
    }

    /**
     * 查询余额
     */
    public String balance(EvolutionReq req) throws IOException, URISyntaxException {
        // Uses cCode=RWA and sends only euID and the combined ecID+token, with no transaction id,
        // amount or tcheck.
        String url = req.getHost() + "/api/ecashier?cCode=RWA" +
                "&output=1" +
                "&euID=" + req.getEuID() +
                "&ecID=" + req.getEcID() + req.getToken();
      return   HttpClientHandler.get(url, null);
    }

    public String queryTransfer(EvolutionReq req) throws IOException, URISyntaxException {
        // Uses cCode=TRI and adds eTransID, but no amount or tcheck.
        String url = req.getHost() + "/api/ecashier?cCode=TRI" +
                "&output=1" +
                "&euID=" + req.getEuID() +
                "&ecID=" + req.getEcID() + req.getToken() +
                "&eTransID=" + req.getTransID();
        return HttpClientHandler.get(url, null);
    }


    /**
     * 获取注单
     */
    public String queryBetRecords(EvolutionReq req){
        // Unlike the cashier calls, this passes ecID and md5Key to doGet as separate arguments
        // rather than in the URL, and declares no checked exceptions.
        String url = req.getHost() + "/api/gamehistory/v1/casino/games";
        return HttpClientHandler.doGet(url,req.getEcID(),req.getMd5Key());
    }

    public String queryBetRecordsDate(EvolutionReq req){
        // startDate and endDate are appended verbatim, in whatever format the caller's strings
        // already hold.
        String url = req.getHost() + "/api/gamehistory/v1/casino/games?startDate="+req.getStartDate()+"&endDate="+req.getEndDate();
        return HttpClientHandler.doGet(url,req.getEcID(),req.getMd5Key());
    }

    /**
     * Returns a fixed tag for each listed constant; for example, ZH_TW gives zh-Hant, NB gives no
     * and MY gives ms. Any other constant falls to the default. A null argument throws
     * NullPointerException at the switch.
     */
    public String languageDeal(LanguageEnum languageEnum) {
        String language = "";
        switch (languageEnum) {
            case ZH_TW:
                language = "zh-Hant";
                break;
            case EN_US:
                language = "en";
                break;
            case EUC_JP:
                language = "ja";
                break;
            case KO:
                language = "ko";
                break;
            case TH:
                language = "th";
                break;
            case VI:
                language = "vi";
                break;
            case ID:
                language = "id";
                break;
            case AR_SA:
                language = "ar";
                break;
            case DE:
                language = "de";
                break;
            case ES:
                language = "es";
                break;
            case FR:
                language = "fr";
                break;
            case RU:
                language = "ru";
                break;
            case MY:
                language = "ms";
                break;
            case DA:
                language = "da";
                break;
            case BG:
                language = "bg";
                break;
            case TR:
                language = "tr";
                break;
            case SR_BA:
                language = "sr";
                break;
            case EL:
                language = "el";
                break;
            case IT:
                language = "it";
                break;
            case NB:
                language = "no";
                break;
            case PL:
                language = "pl";
                break;
            case SV:
                language = "sv";
                break;
            case RO:
                language = "ro";
                break;
            case FI:
                language = "fi";
                break;
            case PT:
                language = "pt";
                break;
            // Every LanguageEnum constant without its own case, including any not listed above,
            // maps to zh.
            default:
                language = "zh";
                break;
        }
        return language;
    }
}
