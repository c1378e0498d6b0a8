/*
 * Wraps each remote casino call in one method that takes a request object carrying host, path, key
 * and parameters, and returns a parsed response. Every method except getGameRounds puts its
 * parameters in a map, builds a signing string from it, MD5-hashes that string with the request's
 * key appended, adds the digest as "hash", POSTs the map to host plus path and turns the JSON
 * reply into the response type with Gson. getGameRounds instead sends login and password unsigned
 * by GET and parses a comma-separated text reply row by row. The class has no fields, so calls
 * share no state.
 */
package com.pm.internal.ppcasnio.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.Md5Util;
import com.pm.internal.common.util.RuleSortUtil;
import com.pm.internal.ppcasnio.req.PPCasnioCreateUserReq;
import com.pm.internal.ppcasnio.req.PPCasnioGameListReq;
import com.pm.internal.ppcasnio.req.PPCasnioGetBalanceReq;
import com.pm.internal.ppcasnio.req.PPCasnioGetGameRoundsReq;
import com.pm.internal.ppcasnio.req.PPCasnioGetTransferStatusReq;
import com.pm.internal.ppcasnio.req.PPCasnioLoginReq;
import com.pm.internal.ppcasnio.req.PPCasnioLogoutReq;
import com.pm.internal.ppcasnio.req.PPCasnioTransferReq;
import com.pm.internal.ppcasnio.resp.PPCasnioCreateUserResp;
import com.pm.internal.ppcasnio.resp.PPCasnioGameListResp;
import com.pm.internal.ppcasnio.resp.PPCasnioGameRound;
import com.pm.internal.ppcasnio.resp.PPCasnioGetBalanceResp;
import com.pm.internal.ppcasnio.resp.PPCasnioGetGameRoundsResp;
import com.pm.internal.ppcasnio.resp.PPCasnioGetTransferStatusResp;
import com.pm.internal.ppcasnio.resp.PPCasnioLoginResp;
import com.pm.internal.ppcasnio.resp.PPCasnioLogoutResp;
import com.pm.internal.ppcasnio.resp.PPCasnioTransferResp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PPCasnioProcessor {
	
	
	/**
	 * Signs secureLogin, externalPlayerId and currency; all three must be non-null or the put
	 * fails before any request is sent.
	 */
	public PPCasnioCreateUserResp create(PPCasnioCreateUserReq createReq) throws Exception{

		// ConcurrentHashMap throws NullPointerException on a null value, so each unguarded put in
		// these methods needs its getter to return non-null; the optional fields further down are
		// null-checked for this reason.
		Map<String, String> checkSignMap = new ConcurrentHashMap<>();

		checkSignMap.put("secureLogin",createReq.getSecureLogin());
		checkSignMap.put("externalPlayerId", createReq.getExternalPlayerId());
		checkSignMap.put("currency", createReq.getCurrency());

		// The signing string is built before "hash" is added, so the digest covers only the
		// request parameters; moving the hash put above this call would fold the hash into its own
		// input.
		String receive = RuleSortUtil.getRuleSingStr(checkSignMap,"=","&","",true);

		// The key is only appended to the string being hashed and is never put into the map, so
		// only the digest leaves this method.
		receive = Md5Util.getMD5(receive+createReq.getMd5Key());
		checkSignMap.put("hash", receive);

		// concat adds no separator and throws NullPointerException on a null path, so host and
		// path must both be set and together form the full URL.
		String apiPath = createReq.getHost().concat(createReq.getPath());

		String result = HttpClientHandler.post(apiPath, checkSignMap);

		// Gson fills the response fields found in the JSON body; fields absent from the reply keep
		// their defaults.
		PPCasnioCreateUserResp gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<PPCasnioCreateUserResp>(){}.getType());

		return gameResp;
	}
	
	
	/**
	 * Signs player, transaction id and amount; getTransferStatus signs the same
	 * externalTransactionId field to look the transfer up.
	 */
	public PPCasnioTransferResp transfer(PPCasnioTransferReq transferReq) throws Exception{

		Map<String, String> checkSignMap = new ConcurrentHashMap<>();

		checkSignMap.put("secureLogin",transferReq.getSecureLogin());
		checkSignMap.put("externalPlayerId", transferReq.getExternalPlayerId());
		checkSignMap.put("externalTransactionId", transferReq.getExternalTransactionId());
		// The same text form of the amount is both hashed and posted, so the signed value and the
		// sent value match.
		checkSignMap.put("amount", String.valueOf(transferReq.getAmount()));

		String receive = RuleSortUtil.getRuleSingStr(checkSignMap,"=","&","",true);

		receive = Md5Util.getMD5(receive+transferReq.getMd5Key());
		checkSignMap.put("hash", receive);

		String apiPath = transferReq.getHost().concat(transferReq.getPath());

		String result = HttpClientHandler.post(apiPath, checkSignMap);

		PPCasnioTransferResp gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<PPCasnioTransferResp>(){}.getType());

		return gameResp;
	}
	
	/**
	 * Signs only secureLogin and the transaction id; no player id is sent.
	 */
	public PPCasnioGetTransferStatusResp getTransferStatus(PPCasnioGetTransferStatusReq getTransferStatusReq) throws Exception{

		Map<String, String> checkSignMap = new ConcurrentHashMap<>();

		checkSignMap.put("secureLogin",getTransferStatusReq.getSecureLogin());
		checkSignMap.put("externalTransactionId", getTransferStatusReq.getExternalTransactionId());
		
		String receive = RuleSortUtil.getRuleSingStr(checkSignMap,"=","&","",true);

		receive = Md5Util.getMD5(receive+getTransferStatusReq.getMd5Key());
		checkSignMap.put("hash", receive);

		String apiPath = getTransferStatusReq.getHost().concat(getTransferStatusReq.getPath());

		String result = HttpClientHandler.post(apiPath, checkSignMap);

		PPCasnioGetTransferStatusResp gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<PPCasnioGetTransferStatusResp>(){}.getType());

		return gameResp;
	}
	
	
	public PPCasnioGetBalanceResp getBalance(PPCasnioGetBalanceReq getBalanceReq) throws Exception{

		Map<String, String> checkSignMap = new ConcurrentHashMap<>();

		checkSignMap.put("secureLogin",getBalanceReq.getSecureLogin());
		checkSignMap.put("externalPlayerId", getBalanceReq.getExternalPlayerId());
		
		String receive = RuleSortUtil.getRuleSingStr(checkSignMap,"=","&","",true);

		receive = Md5Util.getMD5(receive+getBalanceReq.getMd5Key());
		checkSignMap.put("hash", receive);

		String apiPath = getBalanceReq.getHost().concat(getBalanceReq.getPath());

		String result = HttpClientHandler.post(apiPath, checkSignMap);
		
		PPCasnioGetBalanceResp gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<PPCasnioGetBalanceResp>(){}.getType());

		return gameResp;
	}
	
	public PPCasnioLoginResp login(PPCasnioLoginReq loginReq) throws Exception{

		Map<String, String> checkSignMap = new ConcurrentHashMap<>();

		checkSignMap.put("secureLogin",loginReq.getSecureLogin());
		checkSignMap.put("externalPlayerId", loginReq.getExternalPlayerId());
		checkSignMap.put("gameId", loginReq.getGameId());
		checkSignMap.put("language", loginReq.getLanguage());
		// platform, cashierURL and lobbyURL are optional: when null they are left out of both the
		// signature and the body, which also avoids the map's null rejection.
		if(null != loginReq.getPlatform()) {
			checkSignMap.put("platform", loginReq.getPlatform());
		}
		
		if(null != loginReq.getCashierURL()) {
			checkSignMap.put("cashierURL", loginReq.getCashierURL());
		}
		
		if(null != loginReq.getLobbyURL()) {
			checkSignMap.put("lobbyURL", loginReq.getLobbyURL());
		}
		
		
		String receive = RuleSortUtil.getRuleSingStr(checkSignMap,"=","&","",true);

		receive = Md5Util.getMD5(receive+loginReq.getMd5Key());
		checkSignMap.put("hash", receive);

		String apiPath = loginReq.getHost().concat(loginReq.getPath());
		
		String result = HttpClientHandler.post(apiPath, checkSignMap);
		
		PPCasnioLoginResp gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<PPCasnioLoginResp>(){}.getType());

		return gameResp;
	}
	
	public PPCasnioLogoutResp logout(PPCasnioLogoutReq logoutReq) throws Exception{

		Map<String, String> checkSignMap = new ConcurrentHashMap<>();

		checkSignMap.put("secureLogin",logoutReq.getSecureLogin());
		checkSignMap.put("externalPlayerId", logoutReq.getExternalPlayerId());
		
		String receive = RuleSortUtil.getRuleSingStr(checkSignMap,"=","&","",true);

		receive = Md5Util.getMD5(receive+logoutReq.getMd5Key());
		checkSignMap.put("hash", receive);

		String apiPath = logoutReq.getHost().concat(logoutReq.getPath());
		
		String result = HttpClientHandler.post(apiPath, checkSignMap);
		
		PPCasnioLogoutResp gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<PPCasnioLogoutResp>(){}.getType());

		return gameResp;
	}
	
	/**
	 * options is signed and sent only when set; without it the hash covers secureLogin alone.
	 */
	public PPCasnioGameListResp gameList(PPCasnioGameListReq gameListReq) throws Exception{

		Map<String, String> checkSignMap = new ConcurrentHashMap<>();

		checkSignMap.put("secureLogin",gameListReq.getSecureLogin());
		
		if(null != gameListReq.getOptions()) {
			checkSignMap.put("options", gameListReq.getOptions());
		}
		
		String receive = RuleSortUtil.getRuleSingStr(checkSignMap,"=","&","",true);

		receive = Md5Util.getMD5(receive+gameListReq.getMd5Key());
		checkSignMap.put("hash", receive);

		String apiPath = gameListReq.getHost().concat(gameListReq.getPath());
		
		String result = HttpClientHandler.post(apiPath, checkSignMap);
		
		PPCasnioGameListResp gameResp = GsonUtil.getInstance().fromJson(result, new TypeToken<PPCasnioGameListResp>(){}.getType());

		return gameResp;
	}
	
	/**
	 * Unlike the other methods, this builds no hash and sends login and password as plain GET
	 * parameters, with timepoint converted by String.valueOf.
	 */
	public PPCasnioGetGameRoundsResp getGameRounds(PPCasnioGetGameRoundsReq gameRoundsReq) throws Exception{

		Map<String, String> checkSignMap = new ConcurrentHashMap<>();

		checkSignMap.put("login",gameRoundsReq.getLogin());
		checkSignMap.put("password", gameRoundsReq.getPassword());
		checkSignMap.put("timepoint", String.valueOf(gameRoundsReq.getTimepoint()));
		
		if(null != gameRoundsReq.getDataType()) {
			checkSignMap.put("dataType", gameRoundsReq.getDataType());
		}
		
		String apiPath = gameRoundsReq.getHost().concat(gameRoundsReq.getPath());
		
		String[] columns = null;
		
		// rounds stays null unless the reply has at least three lines, so a reply with no data row
		// yields a null list, not an empty one.
		List<PPCasnioGameRound> rounds = null;
		
		String result = HttpClientHandler.get(apiPath, checkSignMap);
		
		// A null reply throws NullPointerException here; lines are split on "\n" only.
		String[] lines = result.split("\n");
		
		PPCasnioGetGameRoundsResp gameRoundsResp = new PPCasnioGetGameRoundsResp();
		
		// 第二行为列名, 从第三行起每行为一条逗号分隔的注单数据
		if(null != lines && lines.length > 2) {
			
			PPCasnioGameRound gameRound = null;
			
			// The header is split without a limit and is used only to check, by exact name, for
			// the optional platform and bonusCode columns.
			columns = lines[1].split(",");
			
			rounds = new ArrayList<PPCasnioGameRound>();
			
			for(int index = 2; index < lines.length; index ++) {
				
				// Fields are read by fixed position, not by header name. A row with fewer than 13
				// fields throws ArrayIndexOutOfBoundsException. Trailing empty fields are kept, so
				// empty values at the end of a row do not shorten it.
				String[] line = lines[index].split(",", -1);
				gameRound = new PPCasnioGameRound();
				gameRound.setPlayerID(line[0]);
				gameRound.setExtPlayerID(line[1]);
				gameRound.setGameId(line[2]);
				gameRound.setPlaySessionID(line[3]);
				gameRound.setParentSessionID(line[4]);
				gameRound.setStartDate(line[5]);
				gameRound.setEndDate(line[6]);
				gameRound.setStatus(line[7]);
				gameRound.setType(line[8]);
				// Amounts are rounded to two decimals half-up, e.g. "1.005" becomes 1.01 and "2.5"
				// becomes 2.50; an empty or non-numeric field throws NumberFormatException.
				gameRound.setBet(new BigDecimal(line[9]).setScale(2, RoundingMode.HALF_UP));
				gameRound.setWin(new BigDecimal(line[10]).setScale(2, RoundingMode.HALF_UP));
				gameRound.setCurrency(line[11]);
				gameRound.setJackpot(new BigDecimal(line[12]).setScale(2, RoundingMode.HALF_UP));
				// When the header names platform, its value is read from column 13, right after
				// the jackpot.
				if(Arrays.asList(columns).contains("platform")) {
					gameRound.setPlatform(line[13]);
				}
				
				if(Arrays.asList(columns).contains("bonusCode")) {
					// bonusCode follows platform when both columns exist (column 14) and takes
					// column 13 when platform is absent.
					gameRound.setBonusCode(line[Arrays.asList(columns).contains("platform") ? 14 : 13]);
				}
				
				rounds.add(gameRound);
			}
			
		}
	
		// The list is set even when it is still null.
		gameRoundsResp.setRounds(rounds);
		
		return gameRoundsResp;
	}
	
}
