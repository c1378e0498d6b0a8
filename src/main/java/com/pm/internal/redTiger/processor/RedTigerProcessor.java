/*
 * Builds HTTP requests for a remote game platform and returns each raw response string unparsed.
 * create and login post a JSON player, session and config body to host/ua/v1/key/token. The wallet
 * methods send GETs to one ecashier endpoint that differ only by cCode and extra parameters. The
 * bet-history methods call a game-history path, passing ecID and md5Key to
 * HttpClientHandler.doGet. The class holds no fields, so calls share no state.
 */
package com.pm.internal.redTiger.processor;

import com.pm.constant.LanguageEnum;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.redTiger.req.RedTigerCreateReq;
import com.pm.internal.redTiger.req.RedTigerReq;

import java.io.IOException;
import java.net.URISyntaxException;

import org.json.JSONObject;

public class RedTigerProcessor {

    /**
     * 建立玩家
     * @param req
     * @return
     * @throws IOException
     */
    public String create(RedTigerCreateReq req) throws IOException {
        // The body is built by string concatenation, so request values go into the JSON exactly as
        // given. uuid fills the top-level uuid, the player id and the session id alike. mobile is
        // written without quotes, so its text must itself be a JSON literal such as true or false.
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
                "      \"ip\": \"" + req.getIp() + "\"\n" +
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
        //游戏id为空时去掉table节点
        if(StringUtil.isEmpty(req.getGameId())){
            // Only when gameId is empty is the body parsed and rebuilt without config.game.table,
            // which leaves game as an empty object. toString drops the template's line breaks and
            // indentation, and a value that breaks the JSON syntax makes this parse throw.
            JSONObject jsonObject = new JSONObject(body);
            JSONObject config = jsonObject.getJSONObject("config");
            JSONObject game = config.getJSONObject("game");
            game.remove("table");
            body = jsonObject.toString();
        }
        // Key and token become path segments: host H, key k and token t give H/ua/v1/k/t.
        String url = req.getHost() + "/ua/v1/" + req.getKey() + "/" + req.getToken();
        String response = HttpClientHandler.post(url, body);
        return response;
    }

    /**
     * 登入
     *
     * @param req
     * @return
     */
    public String login(RedTigerCreateReq req) throws IOException {
        // login builds the same body as create, value for value, and posts to the same URL, so
        // nothing in this class tells a login request from a create request.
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
                "      \"ip\": \"" + req.getIp() + "\"\n" +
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
        //判断游戏id是否为空
        if(StringUtil.isEmpty(req.getGameId())){
            // Same removal of the table node as in create when gameId is empty.
            JSONObject jsonObject = new JSONObject(body);
            JSONObject config = jsonObject.getJSONObject("config");
            JSONObject game = config.getJSONObject("game");
            game.remove("table");
            body = jsonObject.toString();
        }
        String url = req.getHost() + "/ua/v1/" + req.getKey() + "/" + req.getToken();
        String response = HttpClientHandler.post(url,body);
        return response;
    }

    /**
     * 上分
     * @param req
     * @return
     * @throws IOException
     */
    public String deposit(RedTigerReq req) throws IOException, URISyntaxException {
        // cCode ECR selects deposit at the shared ecashier endpoint. The token is appended
        // straight after the ecID value with no separator of its own.
        String url = req.getHost() + "/api/ecashier?cCode=ECR&output=1&euID="+ req.getEuID() +"&ecID="+ req.getEcID() + req.getToken() +"&eTransID="+req.getTransID()+"&amount="+req.getAmount() + "&tcheck=Y";
        return HttpClientHandler.get(url, null);
    }

    /**
     * 下分
     * @param req
     * @return
     * @throws IOException
     */
    public String withdraw(RedTigerReq req) throws IOException, URISyntaxException {
        // Identical to deposit except for cCode EDB; eTransID is the id that queryTransfer later
        // sends to look this transfer up.
        String url = req.getHost() + "/api/ecashier?cCode=EDB&output=1&euID="+ req.getEuID() +"&ecID="+ req.getEcID() + req.getToken() +"&eTransID="+req.getTransID()+"&amount="+req.getAmount() + "&tcheck=Y";
        return HttpClientHandler.get(url, null);
    }

    /**
     * 查询余额
     * @param req
     * @return
     * @throws IOException
     */
    public String balance(RedTigerReq req) throws IOException, URISyntaxException {
        // cCode RWA sends only the account parameters and token, with no transaction id or amount.
        String url = req.getHost() + "/api/ecashier?cCode=RWA&output=1&euID="+ req.getEuID() +"&ecID="+ req.getEcID() + req.getToken();
        return HttpClientHandler.get(url, null);
    }

    /**
     * 查询交易
     * @param req
     * @return
     * @throws IOException
     */
    public String queryTransfer(RedTigerReq req) throws IOException, URISyntaxException {
        // cCode TRI with eTransID looks up one transfer by the id given to deposit or withdraw.
        String url = req.getHost() + "/api/ecashier?cCode=TRI&output=1&euID="+ req.getEuID() +"&ecID="+ req.getEcID() + req.getToken() + "&eTransID=" + req.getTransID();
        return HttpClientHandler.get(url, null);
    }

    /**
     * 注单查询
     * @param req
     * @return
     * @throws IOException
     */
    public String queryBetRecords(RedTigerReq req) throws IOException, URISyntaxException {
        // No query parameters are added here; ecID and md5Key go to doGet as separate arguments,
        // not into the URL.
        String url = req.getHost() + "/api/gamehistory/v1/casino/games";
        return HttpClientHandler.doGet(url, req.getEcID(), req.getMd5Key());
    }

    /**
     * 时间注单查询
     */
    public String queryBetRecordsDate(RedTigerReq req) {
        // startDate and endDate are appended in whatever form RedTigerReq holds them. Unlike the
        // other methods, this one declares no checked exceptions.
        String url = req.getHost() + "/api/gamehistory/v1/casino/games?startDate=" + req.getStartDate() + "&endDate=" + req.getEndDate();
        return HttpClientHandler.doGet(url, req.getEcID(), req.getMd5Key());
    }
    //转换语言代码，默认是中文
    public String languageDeal(LanguageEnum languageEnum) {
        // Every branch assigns language, so the empty start value is never returned; a null
        // languageEnum makes the switch throw NullPointerException.
        String language = "";
        switch (languageEnum) {
            // Traditional Chinese maps to the script tag zh-Hant, not to a region code.
            case ZH_TW://繁体中文
                language = "zh-Hant";
                break;
            case EN_US://英文
                language = "en";
                break;
            case EUC_JP://日语
                language = "ja";
                break;
            case KO://韩语
                language = "ko";
                break;
            case TH://泰语
                language = "th";
                break;
            case VI://越语
                language = "vi";
                break;
            case ID://印尼文
                language = "id";
                break;
            case AR_SA://阿拉伯文
                language = "ar";
                break;
            case DE://德文
                language = "de";
                break;
            case ES://西班牙
                language = "es";
                break;
            case FR://法文
                language = "fr";
                break;
            case RU://俄语
                language = "ru";
                break;
            case MY://马来语
                language = "ms";
                break;
            case DA://丹麦文
                language = "da";
                break;
            case BG://保加利亚语
                language = "bg";
                break;
            case TR://土耳其语
                language = "tr";
                break;
            case SR_BA://塞尔维亚语
                language = "sr";
                break;
            case EL://希腊文
                language = "el";
                break;
            case IT://意大利语
                language = "it";
                break;
            case NB://挪威语
                language = "no";
                break;
            case PL://波兰
                language = "pl";
                break;
            case SV://瑞典
                language = "sv";
                break;
            case RO://罗马尼亚
                language = "ro";
                break;
            case FI://芬兰语
                language = "fi";
                break;
            case PT://葡萄牙
                language = "pt";
                break;
            // Any constant not listed above, simplified Chinese included, ends up here and yields
            // zh.
            default://默认中文(简体中文）
                language = "zh";
                break;
        }
        return language;
    }
}
