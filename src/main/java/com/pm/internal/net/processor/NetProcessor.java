/*
 * Builds requests for a remote casino service and returns each raw response body as a string.
 * Session setup (create and login) renders a JSON body from a NetCreateReq and POSTs it to
 * host/ua/v1/key/token. The cashier and history calls build GET URLs from a NetReq and hand them
 * to HttpClientHandler. No state is kept between calls, since each method reads only its argument,
 * and languageDeal maps a LanguageEnum to a short language code.
 */
package com.pm.internal.net.processor;

import com.pm.constant.LanguageEnum;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.net.req.NetCreateReq;
import com.pm.internal.net.req.NetReq;

import java.io.IOException;
import java.net.URISyntaxException;

import org.json.JSONObject;

public class NetProcessor {
    /**
     * Renders the fixed template with String.format; uuid fills the top-level uuid, the player id
     * and the session id, so all three are always equal, and the session ip is fixed at 127.0.0.1.
     */
    public String create(NetCreateReq netCreateReq) throws IOException {
        // Values are inserted without JSON escaping, so they must not contain double quotes or
        // backslashes; mobile goes in unquoted and must be a JSON literal such as true or false,
        // and a null getter result prints as the text null.
        String body = String.format("{\n" +
                "  \"uuid\": \"%s\",\n" +
                "  \"player\": {\n" +
                "    \"id\": \"%s\",\n" +
                "    \"update\": false,\n" +
                "    \"language\": \"%s\",\n" +
                "    \"country\": \"%s\",\n" +
                "    \"currency\": \"%s\",\n" +
                "    \"session\": {\n" +
                "      \"id\": \"%s\",\n" +
                "      \"ip\": \"127.0.0.1\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"config\": {\n" +
                "    \"game\": {\n" +
                "      \"table\": {\n" +
                "        \"id\": \"%s\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"channel\": {\n" +
                "      \"wrapped\": false,\n" +
                "      \"mobile\": %s\n" +
                "    },\n" +
                "    \"freeGames\": false\n" +
                "  }\n" +
                "}",
                netCreateReq.getUuid(),
                netCreateReq.getUuid(),
                netCreateReq.getLanguage(),
                netCreateReq.getCountry(),
                netCreateReq.getCurrency(),
                netCreateReq.getUuid(),
                netCreateReq.getGameId(),
                netCreateReq.getMobile());
        // Without a game id the table entry is dropped from the request
        if (StringUtil.isEmpty(netCreateReq.getGameId())) {
            // Parsing and reserializing through JSONObject yields compact JSON without the
            // template's indentation; the table is removed only here, so a non-empty game id is
            // always sent exactly as given.
            JSONObject jsonObject = new JSONObject(body);
            JSONObject config = jsonObject.getJSONObject("config");
            JSONObject game = config.getJSONObject("game");
            game.remove("table");
            body = jsonObject.toString();
        }
        String url = netCreateReq.getHost() + "/ua/v1/" + netCreateReq.getKey() + "/" + netCreateReq.getToken();
        // Returns whatever HttpClientHandler.post returns, and an IOException from the call
        // propagates to the caller.
        String post = HttpClientHandler.post(url, body);
        return post;
    }

    /**
     * Sends the same body to the same endpoint as create, built by identical steps, so any change
     * to the template, the table removal or the URL has to be made in both methods.
     */
    public String login(NetCreateReq netCreateReq) throws IOException {
        String body = String.format("{\n" +
                        "  \"uuid\": \"%s\",\n" +
                        "  \"player\": {\n" +
                        "    \"id\": \"%s\",\n" +
                        "    \"update\": false,\n" +
                        "    \"language\": \"%s\",\n" +
                        "    \"country\": \"%s\",\n" +
                        "    \"currency\": \"%s\",\n" +
                        "    \"session\": {\n" +
                        "      \"id\": \"%s\",\n" +
                        "      \"ip\": \"127.0.0.1\"\n" +
                        "    }\n" +
                        "  },\n" +
                        "  \"config\": {\n" +
                        "    \"game\": {\n" +
                        "      \"table\": {\n" +
                        "        \"id\": \"%s\"\n" +
                        "      }\n" +
                        "    },\n" +
                        "    \"channel\": {\n" +
                        "      \"wrapped\": false,\n" +
                        "      \"mobile\": %s\n" +
                        "    },\n" +
                        "    \"freeGames\": false\n" +
                        "  }\n" +
                        "}",
                netCreateReq.getUuid(),
                netCreateReq.getUuid(),
                netCreateReq.getLanguage(),
                netCreateReq.getCountry(),
                netCreateReq.getCurrency(),
                netCreateReq.getUuid(),
                netCreateReq.getGameId(),
                netCreateReq.getMobile());
        // Without a game id the table entry is dropped from the request
        if (StringUtil.isEmpty(netCreateReq.getGameId())) {
            JSONObject jsonObject = new JSONObject(body);
            JSONObject config = jsonObject.getJSONObject("config");
            JSONObject game = config.getJSONObject("game");
            game.remove("table");
            body = jsonObject.toString();
        }
        String url = netCreateReq.getHost() + "/ua/v1/" + netCreateReq.getKey() + "/" + netCreateReq.getToken();
        String post = HttpClientHandler.post(url, body);
        return post;
    }

    public String deposit(NetReq netReq) throws IOException, URISyntaxException {
        // Parameters are concatenated unencoded; the token is appended directly after the ecID
        // value with no separator of its own, so it must carry any leading delimiter it needs.
        String url = netReq.getHost() + "/api/ecashier?cCode=ECR&output=1" +
                "&euID=" + netReq.getEuID() + "&ecID=" + netReq.getEcID() + netReq.getToken() + "&eTransID=" + netReq.getTransID() + "&amount=" + netReq.getAmount() + "&tcheck=Y";
        return HttpClientHandler.get(url, null);
    }

    public String withdraw(NetReq netReq) throws IOException, URISyntaxException {
        // Same URL layout as deposit, differing only in the cCode value, so the same token and
        // encoding rules apply.
        String url = netReq.getHost() + "/api/ecashier?cCode=EDB&output=1" +
                "&euID=" + netReq.getEuID() + "&ecID=" + netReq.getEcID() + netReq.getToken() + "&eTransID=" + netReq.getTransID() + "&amount=" + netReq.getAmount() + "&tcheck=Y";
        return HttpClientHandler.get(url, null);
    }

    public String balance(NetReq netReq) throws IOException, URISyntaxException {
        // Omits eTransID, amount and tcheck, sending only cCode, output, the two account
        // identifiers and the token.
        String url = netReq.getHost() + "/api/ecashier?cCode=RWA&output=1" +
                "&euID=" + netReq.getEuID() + "&ecID=" + netReq.getEcID() + netReq.getToken();
        return HttpClientHandler.get(url, null);
    }

    public String queryTransfer(NetReq netReq) throws IOException, URISyntaxException {
        // Carries the transaction id but no amount or tcheck flag.
        String url = netReq.getHost() + "/api/ecashier?cCode=TRI&output=1" +
                "&euID=" + netReq.getEuID() + "&ecID=" + netReq.getEcID() + netReq.getToken() + "&eTransID=" + netReq.getTransID();
        return HttpClientHandler.get(url, null);
    }

    /**
     * Passes ecID and md5Key to doGet as separate arguments instead of placing them in the URL;
     * unlike get, doGet declares no checked exceptions, so neither does this method.
     */
    public String queryBetRecords(NetReq netReq) {
        String url = netReq.getHost() + "/api/gamehistory/v1/casino/games";
        return HttpClientHandler.doGet(url, netReq.getEcID(), netReq.getMd5Key());
    }

    public String queryBetRecordsDate(NetReq netReq) {
        // Same request as queryBetRecords with startDate and endDate added as raw query
        // parameters; a null date is sent as the text null.
        String url = netReq.getHost() + "/api/gamehistory/v1/casino/games?startDate=" + netReq.getStartDate() + "&endDate=" + netReq.getEndDate();
        return HttpClientHandler.doGet(url, netReq.getEcID(), netReq.getMd5Key());
    }

    /**
     * Maps each listed LanguageEnum constant to a short lowercase code; any constant without its
     * own case falls through to zh, and a null argument throws NullPointerException at the switch.
     */
    public String languageDeal(LanguageEnum enumIo) {
        String language = "";
        switch (enumIo) {
            case ZH_TW: // 繁体
                language = "zh-Hant";
                break;
            case EN_US: // 英语
                language = "en";
                break;
            case EUC_JP: // 日语
                language = "ja";
                break;
            case KO: //韩语
                language = "ko";
                break;
            case TH: //泰语
                language = "th";
                break;
            case VI: //越南语
                language = "vi";
                break;
            case ID: // 印度尼西亚语
                language = "id";
                break;
            case AR_SA: //阿拉伯
                language = "ar";
                break;
            case DE: // 德语
                language = "de";
                break;
            case ES: //西班牙
                language = "es";
                break;
            case FR: //法语
                language = "fr";
                break;
            case RU: //俄文
                language = "ru";
                break;
            // MY yields ms, not a code spelled like the constant name.
            case MY: //马来语
                language = "ms";
                break;
            case DA: //丹麦语
                language = "da";
                break;
            case BG: //保加利亚文
                language = "bg";
                break;
            case TR: //土耳其语
                language = "tr";
                break;
            // The region part of the constant is dropped, leaving only sr.
            case SR_BA: //塞尔比亚
                language = "sr";
                break;
            case EL: //希腊
                language = "el";
                break;
            case IT: //意大利语
                language = "it";
                break;
            // NB yields no, not nb.
            case NB: // 挪威
                language = "no";
                break;
            case PL: // 波兰
                language = "pl";
                break;
            case SV: // 瑞典
                language = "sv";
                break;
            case RO: // 罗马
                language = "ro";
                break;
            case FI:
                language = "fi";
                break;
            case PT:
                language = "pt";
                break;
            default: //简体
                language = "zh";
                break;

        }
        return language;
    }
}
