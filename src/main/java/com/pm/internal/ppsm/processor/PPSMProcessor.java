/*
 * Wraps PPSM HTTP calls, one method per operation; each takes a request object carrying host,
 * path, credentials and call fields. Seven methods follow one pattern: put the fields in a map,
 * pass it to RuleSortUtil with "=" and "&" separators, append the MD5 key, hash with MD5, add the
 * result as "hash", then POST the map to host plus path and parse the JSON reply with Gson.
 * getGameRounds differs: it sends login and password over GET without a hash and parses a
 * comma-separated reply line by line. No state is kept between calls, since each call builds its
 * own map.
 */
package com.pm.internal.ppsm.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.Md5Util;
import com.pm.internal.common.util.RuleSortUtil;
import com.pm.internal.ppsm.req.PPSMCreateUserReq;
import com.pm.internal.ppsm.req.PPSMGameListReq;
import com.pm.internal.ppsm.req.PPSMGetBalanceReq;
import com.pm.internal.ppsm.req.PPSMGetGameRoundsReq;
import com.pm.internal.ppsm.req.PPSMGetTransferStatusReq;
import com.pm.internal.ppsm.req.PPSMLoginReq;
import com.pm.internal.ppsm.req.PPSMLogoutReq;
import com.pm.internal.ppsm.req.PPSMTransferReq;
import com.pm.internal.ppsm.resp.PPSMCreateUserResp;
import com.pm.internal.ppsm.resp.PPSMGameListResp;
import com.pm.internal.ppsm.resp.PPSMGameRound;
import com.pm.internal.ppsm.resp.PPSMGetBalanceResp;
import com.pm.internal.ppsm.resp.PPSMGetGameRoundsResp;
import com.pm.internal.ppsm.resp.PPSMGetTransferStatusResp;
import com.pm.internal.ppsm.resp.PPSMLoginResp;
import com.pm.internal.ppsm.resp.PPSMLogoutResp;
import com.pm.internal.ppsm.resp.PPSMTransferResp;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PPSMProcessor {

    public PPSMCreateUserResp create(PPSMCreateUserReq createReq) throws Exception {
        //签名数据源
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        // ConcurrentHashMap rejects null values with a NullPointerException. A null secureLogin,
        // externalPlayerId or currency therefore fails here, before any request is sent.
        checkSignMap.put("secureLogin", createReq.getSecureLogin());
        checkSignMap.put("externalPlayerId", createReq.getExternalPlayerId());
        checkSignMap.put("currency", createReq.getCurrency());
        String receive = RuleSortUtil.getRuleSingStr(checkSignMap, "=", "&", "", true);
        // The MD5 key is appended to the signing string but never put in the map, so it is signed
        // but not sent.
        receive = receive+createReq.getMd5Key();
        receive = Md5Util.getMD5(receive);
        // "hash" is added only after hashing, so it is not part of its own input; from here on,
        // the map is the request body.
        checkSignMap.put("hash", receive);

        //请求访问
        String apiPath = createReq.getHost().concat(createReq.getPath());
        // The URL is host concatenated with path with no separator added, so one of the two must
        // supply the slash.
        String result = HttpClientHandler.post(apiPath, checkSignMap);
        PPSMCreateUserResp gameResp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<PPSMCreateUserResp>() {}.getType());

        return gameResp;
    }

    /**
     * Moves an amount for one player under the request's externalTransactionId; getTransferStatus
     * looks a transfer up by that same id.
     */
    public PPSMTransferResp transfer(PPSMTransferReq transferReq) throws Exception {
        //签名数据源
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("secureLogin", transferReq.getSecureLogin());
        checkSignMap.put("externalPlayerId", transferReq.getExternalPlayerId());
        checkSignMap.put("externalTransactionId", transferReq.getExternalTransactionId());
        // String.valueOf turns the amount into text once, and that same text is both signed and
        // sent, so the hash matches the body.
        checkSignMap.put("amount", String.valueOf(transferReq.getAmount()));
        String receive = RuleSortUtil.getRuleSingStr(checkSignMap, "=", "&", "", true);
        receive = receive+transferReq.getMd5Key();
        receive = Md5Util.getMD5(receive);
        checkSignMap.put("hash", receive);

        //请求访问
        String apiPath = transferReq.getHost().concat(transferReq.getPath());
        String result = HttpClientHandler.post(apiPath, checkSignMap);
        PPSMTransferResp gameResp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<PPSMTransferResp>() {}.getType());

        return gameResp;
    }

    /**
     * Signs only secureLogin and externalTransactionId; both must be non-null or the map put
     * throws.
     */
    public PPSMGetTransferStatusResp getTransferStatus(PPSMGetTransferStatusReq getTransferStatusReq) throws Exception {
        //签名数据源
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("secureLogin", getTransferStatusReq.getSecureLogin());
        checkSignMap.put("externalTransactionId", getTransferStatusReq.getExternalTransactionId());

        String receive = RuleSortUtil.getRuleSingStr(checkSignMap, "=", "&", "", true);
        receive = receive+getTransferStatusReq.getMd5Key();
        receive = Md5Util.getMD5(receive);
        checkSignMap.put("hash", receive);

        //请求访问
        String apiPath = getTransferStatusReq.getHost().concat(getTransferStatusReq.getPath());
        String result = HttpClientHandler.post(apiPath, checkSignMap);
        PPSMGetTransferStatusResp gameResp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<PPSMGetTransferStatusResp>() {}.getType());

        return gameResp;
    }

    /**
     * Same signing and POST pattern as create, keyed by secureLogin and externalPlayerId.
     */
    public PPSMGetBalanceResp getBalance(PPSMGetBalanceReq getBalanceReq) throws Exception {
        //签名数据源
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("secureLogin", getBalanceReq.getSecureLogin());
        checkSignMap.put("externalPlayerId", getBalanceReq.getExternalPlayerId());

        String receive = RuleSortUtil.getRuleSingStr(checkSignMap, "=", "&", "", true);
        receive = receive+getBalanceReq.getMd5Key();
        receive = Md5Util.getMD5(receive);
        checkSignMap.put("hash", receive);

        //请求访问
        String apiPath = getBalanceReq.getHost().concat(getBalanceReq.getPath());
        String result = HttpClientHandler.post(apiPath, checkSignMap);
        PPSMGetBalanceResp gameResp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<PPSMGetBalanceResp>() {}.getType());

        return gameResp;
    }

    /**
     * gameId and language are required, because a null value for either makes the map put throw.
     */
    public PPSMLoginResp login(PPSMLoginReq loginReq) throws Exception {
        //签名数据源
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("secureLogin", loginReq.getSecureLogin());
        checkSignMap.put("externalPlayerId", loginReq.getExternalPlayerId());
        checkSignMap.put("gameId", loginReq.getGameId());
        checkSignMap.put("language", loginReq.getLanguage());

        // Optional fields are added only when set. An absent field is left out of both the signing
        // string and the body rather than sent as empty.
        if (null!=loginReq.getPlatform()){
            checkSignMap.put("platform", loginReq.getPlatform());
        }

        if (null!=loginReq.getCashierURL()){
            checkSignMap.put("cashierURL", loginReq.getCashierURL());
        }

        if (null!=loginReq.getLobbyURL()){
            checkSignMap.put("lobbyURL", loginReq.getLobbyURL());
        }

        String receive = RuleSortUtil.getRuleSingStr(checkSignMap, "=", "&", "", true);
        receive = receive+loginReq.getMd5Key();
        receive = Md5Util.getMD5(receive);
        checkSignMap.put("hash", receive);

        //请求访问
        String apiPath = loginReq.getHost().concat(loginReq.getPath());
        String result = HttpClientHandler.post(apiPath, checkSignMap);
        PPSMLoginResp gameResp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<PPSMLoginResp>() {}.getType());

        return gameResp;
    }

    /**
     * Signs only secureLogin and externalPlayerId, then posts like the other methods.
     */
    public PPSMLogoutResp logout(PPSMLogoutReq logoutReq) throws Exception {
        //签名数据源
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("secureLogin", logoutReq.getSecureLogin());
        checkSignMap.put("externalPlayerId", logoutReq.getExternalPlayerId());


        String receive = RuleSortUtil.getRuleSingStr(checkSignMap, "=", "&", "", true);
        receive = receive+logoutReq.getMd5Key();
        receive = Md5Util.getMD5(receive);
        checkSignMap.put("hash", receive);

        //请求访问
        String apiPath = logoutReq.getHost().concat(logoutReq.getPath());
        String result = HttpClientHandler.post(apiPath, checkSignMap);
        PPSMLogoutResp gameResp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<PPSMLogoutResp>() {}.getType());

        return gameResp;
    }

    /**
     * Only secureLogin is required. options, like login's optional fields, joins the signature
     * only when non-null.
     */
    public PPSMGameListResp gameList(PPSMGameListReq gameListReq) throws Exception {
        //签名数据源
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        checkSignMap.put("secureLogin", gameListReq.getSecureLogin());
        if (null!=gameListReq.getOptions()){
            checkSignMap.put("options", gameListReq.getOptions());
        }

        String receive = RuleSortUtil.getRuleSingStr(checkSignMap, "=", "&", "", true);
        receive = receive+gameListReq.getMd5Key();
        receive = Md5Util.getMD5(receive);
        checkSignMap.put("hash", receive);


        //请求访问
        String apiPath = gameListReq.getHost().concat(gameListReq.getPath());
        String result = HttpClientHandler.post(apiPath, checkSignMap);
        PPSMGameListResp gameResp = GsonUtil.getInstance().fromJson(result, (Type) new TypeToken<PPSMGameListResp>() {}.getType());

        return gameResp;
    }

    /**
     * Reads game rounds as comma-separated text, not JSON, and maps each data row to a
     * PPSMGameRound.
     */
    public PPSMGetGameRoundsResp getGameRounds(PPSMGetGameRoundsReq gameRoundsReq) throws Exception {
        //请求参数
        Map<String, String> checkSignMap = new ConcurrentHashMap<>();
        // There is no hash here: login and password go as plain parameters, and timepoint is sent
        // as String.valueOf text.
        checkSignMap.put("login", gameRoundsReq.getLogin());
        checkSignMap.put("password", gameRoundsReq.getPassword());
        checkSignMap.put("timepoint", String.valueOf(gameRoundsReq.getTimepoint()));
        if (null!=gameRoundsReq.getDataType()){
            checkSignMap.put("dataType", gameRoundsReq.getDataType());
        }

        //请求访问
        String apiPath = gameRoundsReq.getHost().concat(gameRoundsReq.getPath());
        // Uses GET rather than POST, unlike every other method in this class.
        String result = HttpClientHandler.get(apiPath, checkSignMap);

        //第二行为列名，第三行起为注单数据
        String[] lines = result.split("\n");
        // The response object is built even when no rows come back.
        PPSMGetGameRoundsResp gameRoundsResp = new PPSMGetGameRoundsResp();
        // Stays null unless the reply has more than two lines, so a reply with only header lines
        // yields null rounds, not an empty list.
        List<PPSMGameRound> rounds = null;
        if (null!=lines && lines.length>2){
            // Header names are read only to detect the optional platform and bonusCode columns.
            // The first 13 fields are taken by fixed position, whatever the header says.
            String[] columns=lines[1].split(",");
            rounds = new ArrayList<>();
            PPSMGameRound gameRound=null;
            for (int index=2;index<lines.length;index++){
                // A row needs at least 13 fields, or the fixed indexes throw
                // ArrayIndexOutOfBoundsException. The negative limit keeps trailing empty fields,
                // so a row ending in empty columns keeps its full length.
                String[] line = lines[index].split(",", -1);
                //创建对象
                gameRound = new PPSMGameRound();
                gameRound.setPlayerID(line[0]);
                gameRound.setExtPlayerID(line[1]);
                gameRound.setGameId(line[2]);
                gameRound.setPlaySessionID(line[3]);
                gameRound.setParentSessionID(line[4]);
                gameRound.setStartDate(line[5]);
                gameRound.setEndDate(line[6]);
                gameRound.setStatus(line[7]);
                gameRound.setType(line[8]);
                // Bet, win and jackpot are rounded half-up to two places: "1.005" becomes 1.01 and
                // "2.5" becomes 2.50. An empty or non-numeric value throws NumberFormatException
                // and stops the whole parse.
                gameRound.setBet(new BigDecimal(line[9]).setScale(2, RoundingMode.HALF_UP));
                gameRound.setWin(new BigDecimal(line[10]).setScale(2, RoundingMode.HALF_UP));
                gameRound.setCurrency(line[11]);
                gameRound.setJackpot(new BigDecimal(line[12]).setScale(2, RoundingMode.HALF_UP));
                // When present, platform is read from index 13, directly after jackpot.
                if (Arrays.asList(columns).contains("platform")){
                    gameRound.setPlatform(line[13]);
                }

                if (Arrays.asList(columns).contains("bonusCode")){
                    // bonusCode follows platform when both exist. With both in the header it is
                    // read from index 14; with bonusCode alone it is read from index 13.
                    gameRound.setBonusCode(line[Arrays.asList(columns).contains("platform") ? 14 : 13]);
                }

                //存入列表
                rounds.add(gameRound);
            }
        }
        gameRoundsResp.setRounds(rounds);

        return gameRoundsResp;
    }

}
