/*
 * Converts one vendor bet-query result into a list of the platform's common BetRecord objects,
 * tagged with the sbty data source. The single public method walks the result's three ticket lists
 * in a fixed order: regular sports, then number games, then virtual sports. For each ticket it
 * builds one BetRecord holding a shared-shape CommonProp plus a vendor property object specific to
 * that list. Along the way it rounds amounts to four decimal places, parses timestamps into epoch
 * milliseconds, maps the ticket status through the private helper and copies the merchant code
 * from the request. The class keeps no state between calls.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.constant.CurrencyEnum;
import com.pm.internal.sbty.resp.SbTyBetDetail;
import com.pm.internal.sbty.resp.SbTyBetDetailResult;
import com.pm.internal.sbty.resp.SbTyBetNumberDetail;
import com.pm.internal.sbty.resp.SbTyBetVirtualSportDetail;
import com.pm.req.QueryBetRecordListReq;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.SbTyBetDetailsProp;
import com.pm.resp.betrecord.SbTyBetNumberDetailsProp;
import com.pm.resp.betrecord.SbTyBetVirtualSportDetailsProp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Stateless utility: both methods are static and work only on their arguments, so concurrent calls
 * do not interfere.
 */
public class SbTyGamingStandardDataRevert {

	/**
	 * Returns a new list that may be empty but is never null. Within each list, tickets keep their
	 * input order. A ParseException from any timestamp propagates at once, so the caller gets no
	 * partial list.
	 */
	public static List<BetRecord> dataRevert(SbTyBetDetailResult data, QueryBetRecordListReq betRecordListReq) throws ParseException {
		List<BetRecord> records = new ArrayList<BetRecord>();
		// A null result yields the empty list rather than null, so callers can iterate without
		// checking.
		if (null != data) {
			// Each of the three lists is checked separately, so a null regular-sports list still
			// lets the number and virtual lists convert.
			if (null != data.getBetDetails()) {
				// These variables are only reused holders; every iteration assigns fresh
				// BetRecord, CommonProp and vendor property instances, so no two records share
				// objects.
				BetRecord betRecord = null;
				SbTyBetDetailsProp sbTyBetDetailsProp = null;
				CommonProp commonProp = null;
				List<SbTyBetDetail> betDetails = data.getBetDetails();
				for (SbTyBetDetail detail : betDetails) {
					betRecord = new BetRecord();
					commonProp = new CommonProp();
					// Every record from all three branches carries the same data source string,
					// which is how downstream code can tell these records came from this
					// converter.
					commonProp.setDataSource("sbty");
					commonProp.setId(String.valueOf(detail.getTrans_id()));
					commonProp.setGameTypeId(String.valueOf(detail.getSport_type()));
					// Fields the vendor ticket does not supply are filled with fixed placeholders:
					// "-1" for ids, "" for names and codes, -1 for numeric ids.
					commonProp.setGameTypeName("");
					commonProp.setRoundId("-1");
					commonProp.setRoundNo("");
					commonProp.setTableCode("");
					commonProp.setPlatformName(detail.getOperator_id());
					commonProp.setPlatformId("-1");
					commonProp.setSeriesId(-1);
					commonProp.setSeriesName("");
					// A null amount becomes 0.0000 instead of null. Present amounts are rounded
					// HALF_UP to scale 4, so a stake of 12.34565 becomes 12.3457 and 10 becomes
					// 10.0000.
					commonProp.setBetAmount(detail.getStake() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getStake().setScale(4, RoundingMode.HALF_UP));
					// Only regular-sports tickets take the valid bet amount from the vendor's own
					// valid-bet field. The other two branches derive it from the win/loss amount.
					commonProp.setValidBetAmount(detail.getValidbetamount() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getValidbetamount().setScale(4, RoundingMode.HALF_UP));
					commonProp.setNetAmount(detail.getWinlost_amount() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getWinlost_amount().setScale(4, RoundingMode.HALF_UP));
					// The currency is assumed non-null because intValue is called on it directly.
					// A code of 13 maps to the CNY name, and every other code, including unknown
					// ones, maps to the VND name.
					commonProp.setCurrency(detail.getCurrency().intValue() == 13 ? CurrencyEnum.CNY.getName() : CurrencyEnum.VND.getName());
					// Pumping, pay and before amounts are not present on the ticket, so they are
					// always zero at scale 4.
					commonProp.setPumpingAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
					commonProp.setPayAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
					commonProp.setBeforeAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
					// The pattern has no zone field, so the text is read in the JVM's default time
					// zone. The same ticket therefore yields different epoch values on servers
					// with different zones. A null time gives 0, while a malformed string throws
					// ParseException out of the method.
					commonProp.setCreateAt(detail.getTransaction_time() == null ? 0L : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(detail.getTransaction_time()).getTime());
					// For regular sports the net time comes from the settlement time, whereas the
					// other two branches use the win/loss datetime.
					commonProp.setNetAt(detail.getSettlement_time() == null ? 0L : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(detail.getSettlement_time()).getTime());
					// Timestamps the vendor data has no counterpart for are set to 0 rather than
					// left null.
					commonProp.setRecalcuAt(0L);
					commonProp.setUpdatedAt(0L);
					commonProp.setMatchStartTime(0L);
					commonProp.setCancelAt(0L);
					commonProp.setRiskUnlockAt(0L);
					commonProp.setPlayerName(detail.getVendor_member_id());
					commonProp.setNickName("");
					commonProp.setPlayerId("-1");
					commonProp.setDeviceType(-1);
					commonProp.setLoginIp("");
					// The agent code comes from the request, not the ticket, so every record in
					// one call shares the same merchant code. The request must be non-null
					// whenever any list has entries.
					commonProp.setAgentCode(betRecordListReq.getMerchantCode());
					commonProp.setAgentId("-1");
					commonProp.setAgentName("");
					commonProp.setParentAgentId("-1");
					commonProp.setParentAgentCode("");
					// The status text is translated case-insensitively. Null or unrecognised text
					// yields 0, the same code as "running".
					commonProp.setBetStatus(getBetStatus(detail.getTicket_status()));
					commonProp.setOrderType(0);
					commonProp.setCancelStatus(0);
					commonProp.setCancelType(0);
					commonProp.setSignature("");
					commonProp.setTableName("");
					commonProp.setIsTester(0);
					commonProp.setPlayOptionsId(String.valueOf(detail.getBet_type()));
					commonProp.setPlayOptionName(detail.getBet_team());
					// Odds must be non-null because setScale is called directly. The value is
					// stored as text at scale 4, so 1.85 becomes "1.8500".
					commonProp.setOddsValue(String.valueOf(detail.getOdds().setScale(4, RoundingMode.HALF_UP)));
					commonProp.setPlayId(-1L);
					commonProp.setPlayName("");
					commonProp.setPlayLevelId("");
					commonProp.setPlayLevel("");

					// The common part is attached before the vendor part is built; both end up on
					// the same record.
					betRecord.setCommonProp(commonProp);

					// 沙巴独有字段 普通体育注单
					sbTyBetDetailsProp = new SbTyBetDetailsProp();
					sbTyBetDetailsProp.setOperator_id(detail.getOperator_id());
					sbTyBetDetailsProp.setLeague_id(detail.getLeague_id());
					sbTyBetDetailsProp.setLeaguename(detail.getLeaguename());
					sbTyBetDetailsProp.setMatch_id(detail.getMatch_id());
					sbTyBetDetailsProp.setHome_id(detail.getHome_id());
					sbTyBetDetailsProp.setHometeamname(detail.getHometeamname());
					sbTyBetDetailsProp.setMatch_datetime(detail.getMatch_datetime());
					sbTyBetDetailsProp.setSport_type(detail.getSport_type());
					sbTyBetDetailsProp.setBet_type(detail.getBet_type());
					sbTyBetDetailsProp.setParlay_ref_no(detail.getParlay_ref_no());
					// Vendor money fields follow the same rule as the common amounts: null becomes
					// 0.0000, otherwise they are rounded HALF_UP to scale 4.
					sbTyBetDetailsProp.setOriginal_stake(detail.getOriginal_stake() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getOriginal_stake().setScale(4, RoundingMode.HALF_UP));
					sbTyBetDetailsProp.setRange(detail.getRange());
					sbTyBetDetailsProp.setBuyback_amount(detail.getBuyback_amount() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getBuyback_amount().setScale(4, RoundingMode.HALF_UP));
					sbTyBetDetailsProp.setAfter_amount(detail.getAfter_amount() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getAfter_amount().setScale(4, RoundingMode.HALF_UP));
					sbTyBetDetailsProp.setWinlost_datetime(detail.getWinlost_datetime());
					sbTyBetDetailsProp.setOdds_type(detail.getOdds_type());
					sbTyBetDetailsProp.setOdds_Info(detail.getOdds_Info());
					sbTyBetDetailsProp.setLottery_bettype(detail.getLottery_bettype());
					sbTyBetDetailsProp.setGame_no(detail.getGame_no());
					sbTyBetDetailsProp.setExculding(detail.getExculding());
					sbTyBetDetailsProp.setIsLucky(detail.getIsLucky());
					sbTyBetDetailsProp.setParlay_type(detail.getParlay_type());
					sbTyBetDetailsProp.setCombo_type(detail.getCombo_type());
					sbTyBetDetailsProp.setBet_tag(detail.getBet_tag());
					sbTyBetDetailsProp.setPool_type(detail.getPool_type());
					sbTyBetDetailsProp.setBetchoice(detail.getBetchoice());
					// All four handicap values are normalised to scale 4 with a zero default here,
					// unlike the virtual-sport branch, which passes them through unchanged.
					sbTyBetDetailsProp.setHome_hdp(detail.getHome_hdp() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getHome_hdp().setScale(4, RoundingMode.HALF_UP));
					sbTyBetDetailsProp.setAway_hdp(detail.getAway_hdp() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getAway_hdp().setScale(4, RoundingMode.HALF_UP));
					sbTyBetDetailsProp.setHdp(detail.getHdp() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getHdp().setScale(4, RoundingMode.HALF_UP));
					sbTyBetDetailsProp.setOu_hdp(detail.getOu_hdp() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getOu_hdp().setScale(4, RoundingMode.HALF_UP));
					sbTyBetDetailsProp.setBetfrom(detail.getBetfrom());
					sbTyBetDetailsProp.setIslive(detail.getIslive());
					sbTyBetDetailsProp.setHome_score(detail.getHome_score());
					sbTyBetDetailsProp.setAway_score(detail.getAway_score());
					sbTyBetDetailsProp.setBonus_code(detail.getBonus_code());
					sbTyBetDetailsProp.setWallet_type(detail.getWallet_type());
					sbTyBetDetailsProp.setRef_code(detail.getRef_code());
					sbTyBetDetailsProp.setVersion_key(detail.getVersion_key());
					sbTyBetDetailsProp.setEsports_gameid(detail.getEsports_gameid());
					sbTyBetDetailsProp.setTotal_score(detail.getTotal_score());
					sbTyBetDetailsProp.setResettlementinfo(detail.getResettlementinfo());
					sbTyBetDetailsProp.setTokenmoney(detail.getTokenmoney());
					sbTyBetDetailsProp.setPercentage(detail.getPercentage());
					sbTyBetDetailsProp.setDiscount_stake(detail.getDiscount_stake() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getDiscount_stake().setScale(4, RoundingMode.HALF_UP));
					sbTyBetDetailsProp.setParlayData(detail.getParlayData());
					sbTyBetDetailsProp.setCashOutData(detail.getCashOutData());
					sbTyBetDetailsProp.setSingleParlayData(detail.getSingleParlayData());
					betRecord.setSbTyBetDetailsProp(sbTyBetDetailsProp);
					// The record is added only after both parts are set, so every regular-sports
					// record carries a CommonProp and a SbTyBetDetailsProp.
					records.add(betRecord);
				}
			}
			// Number-game tickets go through the same common mapping. The differences are in the
			// valid bet amount, the net time and a much smaller vendor property set.
			if (null != data.getBetNumberDetails()) {
				BetRecord betRecord = null;
				SbTyBetNumberDetailsProp sbTyBetNumberDetailsProp = null;
				CommonProp commonProp = null;
				List<SbTyBetNumberDetail> betNumberDetails = data.getBetNumberDetails();
				for (SbTyBetNumberDetail detail : betNumberDetails) {
					betRecord = new BetRecord();
					commonProp = new CommonProp();
					commonProp.setDataSource("sbty");
					commonProp.setId(String.valueOf(detail.getTrans_id()));
					commonProp.setGameTypeId(String.valueOf(detail.getSport_type()));
					commonProp.setGameTypeName("");
					commonProp.setRoundId("-1");
					commonProp.setRoundNo("");
					commonProp.setTableCode("");
					commonProp.setPlatformName(detail.getOperator_id());
					commonProp.setPlatformId("-1");
					commonProp.setSeriesId(-1);
					commonProp.setSeriesName("");
					commonProp.setBetAmount(detail.getStake() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getStake().setScale(4, RoundingMode.HALF_UP));
					// The valid bet amount here is the absolute win/loss after rounding, not the
					// stake. A win/loss of -25.5 gives a valid amount of 25.5000 and a net amount
					// of -25.5000, and a null win/loss gives 0.0000 for both.
					commonProp.setValidBetAmount(detail.getWinlost_amount() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getWinlost_amount().setScale(4, RoundingMode.HALF_UP).abs());
					commonProp.setNetAmount(detail.getWinlost_amount() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getWinlost_amount().setScale(4, RoundingMode.HALF_UP));
					commonProp.setCurrency(detail.getCurrency().intValue() == 13 ? CurrencyEnum.CNY.getName() : CurrencyEnum.VND.getName());
					commonProp.setPumpingAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
					commonProp.setPayAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
					commonProp.setBeforeAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
					commonProp.setCreateAt(detail.getTransaction_time() == null ? 0L : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(detail.getTransaction_time()).getTime());
					// The net time is read from the win/loss datetime, with 0 when it is null and
					// a ParseException when it is malformed.
					commonProp.setNetAt(detail.getWinlost_datetime() == null ? 0L : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(detail.getWinlost_datetime()).getTime());
					commonProp.setRecalcuAt(0L);
					commonProp.setUpdatedAt(0L);
					commonProp.setMatchStartTime(0L);
					commonProp.setCancelAt(0L);
					commonProp.setRiskUnlockAt(0L);
					commonProp.setPlayerName(detail.getVendor_member_id());
					commonProp.setNickName("");
					commonProp.setPlayerId("-1");
					commonProp.setDeviceType(-1);
					commonProp.setLoginIp("");
					commonProp.setAgentCode(betRecordListReq.getMerchantCode());
					commonProp.setAgentId("-1");
					commonProp.setAgentName("");
					commonProp.setParentAgentId("-1");
					commonProp.setParentAgentCode("");
					commonProp.setBetStatus(getBetStatus(detail.getTicket_status()));
					commonProp.setOrderType(0);
					commonProp.setCancelStatus(0);
					commonProp.setCancelType(0);
					commonProp.setSignature("");
					commonProp.setTableName("");
					commonProp.setIsTester(0);
					commonProp.setPlayOptionsId(String.valueOf(detail.getBet_type()));
					commonProp.setPlayOptionName(detail.getBet_team());
					commonProp.setOddsValue(String.valueOf(detail.getOdds().setScale(4, RoundingMode.HALF_UP)));
					commonProp.setPlayId(-1L);
					commonProp.setPlayName("");
					commonProp.setPlayLevelId("");
					commonProp.setPlayLevel("");

					betRecord.setCommonProp(commonProp);

					// 沙巴独有字段 数字游戏注单
					sbTyBetNumberDetailsProp = new SbTyBetNumberDetailsProp();
					// Only these vendor fields are carried for number games; the after amount is
					// the only one rounded to scale 4.
					sbTyBetNumberDetailsProp.setOperator_id(detail.getOperator_id());
					sbTyBetNumberDetailsProp.setMatch_id(detail.getMatch_id());
					sbTyBetNumberDetailsProp.setBetfrom(detail.getBetfrom());
					sbTyBetNumberDetailsProp.setIslive(detail.getIslive());
					sbTyBetNumberDetailsProp.setLast_ball_no(detail.getLast_ball_no());
					sbTyBetNumberDetailsProp.setOdds_type(detail.getOdds_type());
					sbTyBetNumberDetailsProp.setSport_type(detail.getSport_type());
					sbTyBetNumberDetailsProp.setAfter_amount(detail.getAfter_amount() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getAfter_amount().setScale(4, RoundingMode.HALF_UP));
					sbTyBetNumberDetailsProp.setBa_status(detail.getBa_status());
					sbTyBetNumberDetailsProp.setVersion_key(detail.getVersion_key());
					sbTyBetNumberDetailsProp.setBetchoice(detail.getBetchoice());

					// Each number-game record gets only the number-game property object; the other
					// two vendor property slots are left unset.
					betRecord.setSbTyBetNumberDetailsProp(sbTyBetNumberDetailsProp);
					records.add(betRecord);
				}
			}
			// Virtual-sport tickets mirror the number-game mapping for CommonProp, including the
			// absolute win/loss used as the valid bet amount.
			if (null != data.getBetVirtualSportDetails()) {
				BetRecord betRecord = null;
				SbTyBetVirtualSportDetailsProp sbTyBetVirtualSportDetailsProp = null;
				CommonProp commonProp = null;
				List<SbTyBetVirtualSportDetail> betVirtualSportDetails = data.getBetVirtualSportDetails();
				for (SbTyBetVirtualSportDetail detail : betVirtualSportDetails) {
					betRecord = new BetRecord();
					commonProp = new CommonProp();
					commonProp.setDataSource("sbty");
					commonProp.setId(String.valueOf(detail.getTrans_id()));
					commonProp.setGameTypeId(String.valueOf(detail.getSport_type()));
					commonProp.setGameTypeName("");
					commonProp.setRoundId("-1");
					commonProp.setRoundNo("");
					commonProp.setTableCode("");
					commonProp.setPlatformName(detail.getOperator_id());
					commonProp.setPlatformId("-1");
					commonProp.setSeriesId(-1);
					commonProp.setSeriesName("");
					commonProp.setBetAmount(detail.getStake() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getStake().setScale(4, RoundingMode.HALF_UP));
					// Same rule as for number games: valid bet amount is the absolute value of the
					// rounded win/loss, and 0.0000 when it is null.
					commonProp.setValidBetAmount(detail.getWinlost_amount() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getWinlost_amount().setScale(4, RoundingMode.HALF_UP).abs());
					commonProp.setNetAmount(detail.getWinlost_amount() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getWinlost_amount().setScale(4, RoundingMode.HALF_UP));
					commonProp.setCurrency(detail.getCurrency().intValue() == 13 ? CurrencyEnum.CNY.getName() : CurrencyEnum.VND.getName());
					commonProp.setPumpingAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
					commonProp.setPayAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
					commonProp.setBeforeAmount(new BigDecimal(0).setScale(4, RoundingMode.HALF_UP));
					commonProp.setCreateAt(detail.getTransaction_time() == null ? 0L : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(detail.getTransaction_time()).getTime());
					commonProp.setNetAt(detail.getWinlost_datetime() == null ? 0L : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(detail.getWinlost_datetime()).getTime());
					commonProp.setRecalcuAt(0L);
					commonProp.setUpdatedAt(0L);
					commonProp.setMatchStartTime(0L);
					commonProp.setCancelAt(0L);
					commonProp.setRiskUnlockAt(0L);
					commonProp.setPlayerName(detail.getVendor_member_id());
					commonProp.setNickName("");
					commonProp.setPlayerId("-1");
					commonProp.setDeviceType(-1);
					commonProp.setLoginIp("");
					commonProp.setAgentCode(betRecordListReq.getMerchantCode());
					commonProp.setAgentId("-1");
					commonProp.setAgentName("");
					commonProp.setParentAgentId("-1");
					commonProp.setParentAgentCode("");
					commonProp.setBetStatus(getBetStatus(detail.getTicket_status()));
					commonProp.setOrderType(0);
					commonProp.setCancelStatus(0);
					commonProp.setCancelType(0);
					commonProp.setSignature("");
					commonProp.setTableName("");
					commonProp.setIsTester(0);
					commonProp.setPlayOptionsId(String.valueOf(detail.getBet_type()));
					commonProp.setPlayOptionName(detail.getBet_team());
					commonProp.setOddsValue(String.valueOf(detail.getOdds().setScale(4, RoundingMode.HALF_UP)));
					commonProp.setPlayId(-1L);
					commonProp.setPlayName("");
					commonProp.setPlayLevelId("");
					commonProp.setPlayLevel("");

					betRecord.setCommonProp(commonProp);

					// 沙巴独有字段 虚拟体育注单
					sbTyBetVirtualSportDetailsProp = new SbTyBetVirtualSportDetailsProp();
					sbTyBetVirtualSportDetailsProp.setOperator_id(detail.getOperator_id());
					sbTyBetVirtualSportDetailsProp.setLeague_id(detail.getLeague_id());
					sbTyBetVirtualSportDetailsProp.setMatch_id(detail.getMatch_id());
					sbTyBetVirtualSportDetailsProp.setHome_id(detail.getHome_id());
					sbTyBetVirtualSportDetailsProp.setAway_id(detail.getAway_id());
					sbTyBetVirtualSportDetailsProp.setMatch_datetime(detail.getMatch_datetime());
					sbTyBetVirtualSportDetailsProp.setSport_type(detail.getSport_type());
					sbTyBetVirtualSportDetailsProp.setParlay_ref_no(detail.getParlay_ref_no());
					// Only the after amount is rounded and defaulted here; the other vendor values
					// in this object are copied as they come.
					sbTyBetVirtualSportDetailsProp.setAfter_amount(detail.getAfter_amount() == null ? new BigDecimal(0).setScale(4, RoundingMode.HALF_UP) : detail.getAfter_amount().setScale(4, RoundingMode.HALF_UP));
					sbTyBetVirtualSportDetailsProp.setOdds_type(detail.getOdds_type());
					sbTyBetVirtualSportDetailsProp.setBet_team(detail.getBet_team());
					// Handicap values are passed through unscaled and without a zero default, so
					// they may be null or carry the vendor's original scale.
					sbTyBetVirtualSportDetailsProp.setHome_hdp(detail.getHome_hdp());
					sbTyBetVirtualSportDetailsProp.setAway_hdp(detail.getAway_hdp());
					sbTyBetVirtualSportDetailsProp.setHdp(detail.getHdp());
					sbTyBetVirtualSportDetailsProp.setBetfrom(detail.getBetfrom());
					sbTyBetVirtualSportDetailsProp.setIslive(detail.getIslive());
					sbTyBetVirtualSportDetailsProp.setBa_status(detail.getBa_status());
					sbTyBetVirtualSportDetailsProp.setVersion_key(detail.getVersion_key());
					sbTyBetVirtualSportDetailsProp.setExculding(detail.getExculding());
					sbTyBetVirtualSportDetailsProp.setParlayData(detail.getParlayData());

					// Each virtual-sport record gets only the virtual-sport property object, which
					// is how a consumer can tell which list a record came from.
					betRecord.setSbTyBetVirtualSportDetailsProp(sbTyBetVirtualSportDetailsProp);
					records.add(betRecord);
				}
			}
		}
		// Regular-sports records come first, then number-game records, then virtual-sport records,
		// each group in its input order.
		return records;
	}

	/**
	 * Returns a boxed code that is never null, since every path ends in an integer literal.
	 */
	private static Integer getBetStatus(String code) {
		// ticket status -> internal bet status code, unknown codes map to 0
		if ("running".equalsIgnoreCase(code)) {
			return 0;
		} else if ("reject".equalsIgnoreCase(code)) {
			return 2;
		} else if ("waiting".equalsIgnoreCase(code)) {
			return 13;
		} else if ("void".equalsIgnoreCase(code)) {
			return 14;
		} else if ("refund".equalsIgnoreCase(code)) {
			return 15;
		} else if ("lose".equalsIgnoreCase(code)) {
			return 25;
		} else if ("won".equalsIgnoreCase(code)) {
			return 26;
		} else if ("draw".equalsIgnoreCase(code)) {
			return 27;
		} else if ("half lose".equalsIgnoreCase(code)) {
			return 28;
		} else if ("half win".equalsIgnoreCase(code)) {
			return 29;
		}
		// The fallback makes an unrecognised or null status indistinguishable from "running" in
		// the returned code.
		return 0;
	}

}
