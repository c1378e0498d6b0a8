/*
 * Calls the JDB API for eight operations: create, login, offline, transfer, game list, transfer
 * list, bet records and daily reconciliation. Each method runs the same four steps on its own
 * request object. It serializes the request to JSON, encodes that JSON with the request's MD5 and
 * AES keys, builds the URL from the request's host and path plus fixed query parameters, then
 * POSTs and parses the reply into the matching response type. The class has no fields, and each
 * request supplies its own endpoint and keys.
 */
package com.pm.internal.jdb.processor;

import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.common.util.AESUtil;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.jdb.req.JDBBetRecordListReq;
import com.pm.internal.jdb.req.JDBCreateReq;
import com.pm.internal.jdb.req.JDBGameListReq;
import com.pm.internal.jdb.req.JDBLoginReq;
import com.pm.internal.jdb.req.JDBOffLineReq;
import com.pm.internal.jdb.req.JDBQueryReconciliationReq;
import com.pm.internal.jdb.req.JDBTransferListReq;
import com.pm.internal.jdb.req.JDBTransferReq;
import com.pm.internal.jdb.resp.JDBBetRecordListResp;
import com.pm.internal.jdb.resp.JDBCreateResp;
import com.pm.internal.jdb.resp.JDBGameListResp;
import com.pm.internal.jdb.resp.JDBLoginResp;
import com.pm.internal.jdb.resp.JDBOffLineResp;
import com.pm.internal.jdb.resp.JDBQueryReconciliationResp;
import com.pm.internal.jdb.resp.JDBTransferListResp;
import com.pm.internal.jdb.resp.JDBTransferResp;

/**
 * Each call serializes the request to JSON, passes the encrypted form in the
 * "x" query parameter and parses the JSON response.
 */
public class JDBProcessor {

	public JDBCreateResp create(JDBCreateReq createReq) throws Exception {

		// Serialization comes first because the same JSON string feeds the encoder and is also
		// sent as the POST body.
		String json = GsonUtil.getInstance().toJson(createReq);

		// The keys are read from the request rather than held by this class, so each caller
		// decides which keys encode the payload.
		String textPlain = AESUtil.jdbEncode(json, createReq.getMd5Key(), createReq.getAesKey());

		// The URL is host + path + "?dc=OBGM&x=" + the encoded text; for example, host H and path
		// /apiRequest.do give H/apiRequest.do?dc=OBGM&x=<encoded>. The encoded text is appended as
		// it is returned.
		String apiPath = createReq.getHost().concat(createReq.getPath()).concat("?dc=OBGM&x=").concat(textPlain);

		// Exceptions from the encoder, this HTTP call and the parser below propagate through
		// "throws Exception"; nothing is caught or retried here.
		String result = HttpClientHandler.postTextPlain(apiPath, json);

		// The anonymous TypeToken subclass supplies the target Type. The parsed object is returned
		// without comparing its contents against JDBCodeEnum, so callers must check the outcome
		// themselves.
		JDBCreateResp gameResp = GsonUtil.getInstance().fromJson(result,
				new TypeToken<JDBCreateResp>() {}.getType());

		return gameResp;
	}

	public JDBLoginResp login(JDBLoginReq loginReq) throws Exception {

		String json = GsonUtil.getInstance().toJson(loginReq);

		String textPlain = AESUtil.jdbEncode(json, loginReq.getMd5Key(), loginReq.getAesKey());

		String apiPath = loginReq.getHost().concat(loginReq.getPath()).concat("?dc=OBGM&x=").concat(textPlain);

		String result = HttpClientHandler.postTextPlain(apiPath, json);

		JDBLoginResp gameResp = GsonUtil.getInstance().fromJson(result,
				new TypeToken<JDBLoginResp>() {}.getType());

		return gameResp;
	}

	/**
	 * This follows the same steps as create and differs only in its request and response types.
	 */
	public JDBOffLineResp offline(JDBOffLineReq offLineReq) throws Exception {

		String json = GsonUtil.getInstance().toJson(offLineReq);

		String textPlain = AESUtil.jdbEncode(json, offLineReq.getMd5Key(), offLineReq.getAesKey());

		String apiPath = offLineReq.getHost().concat(offLineReq.getPath()).concat("?dc=OBGM&x=").concat(textPlain);

		String result = HttpClientHandler.postTextPlain(apiPath, json);

		JDBOffLineResp gameResp = GsonUtil.getInstance().fromJson(result,
				new TypeToken<JDBOffLineResp>() {}.getType());

		return gameResp;
	}

	/**
	 * Nothing in this method chooses a transfer direction, so any such distinction must travel
	 * inside transferReq.
	 */
	public JDBTransferResp transfer(JDBTransferReq transferReq) throws Exception {

		String json = GsonUtil.getInstance().toJson(transferReq);

		String textPlain = AESUtil.jdbEncode(json, transferReq.getMd5Key(), transferReq.getAesKey());

		String apiPath = transferReq.getHost().concat(transferReq.getPath()).concat("?dc=OBGM&x=").concat(textPlain);

		String result = HttpClientHandler.postTextPlain(apiPath, json);

		JDBTransferResp gameResp = GsonUtil.getInstance().fromJson(result,
				new TypeToken<JDBTransferResp>() {}.getType());

		return gameResp;
	}


	/**
	 * The game list query uses the identical encode, post and parse sequence.
	 */
	public JDBGameListResp gameList(JDBGameListReq gameListReq) throws Exception {

		String json = GsonUtil.getInstance().toJson(gameListReq);

		String textPlain = AESUtil.jdbEncode(json, gameListReq.getMd5Key(), gameListReq.getAesKey());

		String apiPath = gameListReq.getHost().concat(gameListReq.getPath()).concat("?dc=OBGM&x=").concat(textPlain);

		String result = HttpClientHandler.postTextPlain(apiPath, json);

		JDBGameListResp gameResp = GsonUtil.getInstance().fromJson(result,
				new TypeToken<JDBGameListResp>() {}.getType());

		return gameResp;
	}


	/**
	 * The transfer list query follows the same sequence; any filtering it needs must already be
	 * set on transferListReq.
	 */
	public JDBTransferListResp queryTransferList(JDBTransferListReq transferListReq) throws Exception {

		String json = GsonUtil.getInstance().toJson(transferListReq);

		String textPlain = AESUtil.jdbEncode(json, transferListReq.getMd5Key(), transferListReq.getAesKey());

		String apiPath = transferListReq.getHost().concat(transferListReq.getPath()).concat("?dc=OBGM&x=").concat(textPlain);

		String result = HttpClientHandler.postTextPlain(apiPath, json);

		JDBTransferListResp gameResp = GsonUtil.getInstance().fromJson(result,
				new TypeToken<JDBTransferListResp>() {}.getType());

		return gameResp;
	}



	/**
	 * The bet record query also differs only in types; its criteria travel in the serialized
	 * request.
	 */
	public JDBBetRecordListResp queryBetRecords(JDBBetRecordListReq betRecordListReq) throws Exception {

		String json = GsonUtil.getInstance().toJson(betRecordListReq);

		String textPlain = AESUtil.jdbEncode(json, betRecordListReq.getMd5Key(), betRecordListReq.getAesKey());

		String apiPath = betRecordListReq.getHost().concat(betRecordListReq.getPath()).concat("?dc=OBGM&x=").concat(textPlain);

		String result = HttpClientHandler.postTextPlain(apiPath, json);

		JDBBetRecordListResp gameResp = GsonUtil.getInstance().fromJson(result,
				new TypeToken<JDBBetRecordListResp>() {}.getType());

		return gameResp;
	}



	/**
	 * The daily reconciliation report goes through the same four steps as every other call in this
	 * class.
	 */
	public JDBQueryReconciliationResp checkDayBill(JDBQueryReconciliationReq reconciliationReq) throws Exception {

		String json = GsonUtil.getInstance().toJson(reconciliationReq);

		String textPlain = AESUtil.jdbEncode(json, reconciliationReq.getMd5Key(), reconciliationReq.getAesKey());

		String apiPath = reconciliationReq.getHost().concat(reconciliationReq.getPath()).concat("?dc=OBGM&x=").concat(textPlain);

		String result = HttpClientHandler.postTextPlain(apiPath, json);

		// As in the other methods, the parser's result goes back to the caller as is.
		JDBQueryReconciliationResp gameResp = GsonUtil.getInstance().fromJson(result,
				new TypeToken<JDBQueryReconciliationResp>() {}.getType());

		return gameResp;
	}
}
