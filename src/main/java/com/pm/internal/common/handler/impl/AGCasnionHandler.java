/*
 * Converts the platform's generic member requests into AG request objects and turns the AG replies
 * back into the common response types. Each operation copies the identity fields and maps
 * memberType to actype. It then copies currency, host and both keys, builds a fresh AGProcessor,
 * calls it, and maps the reply: an empty result msg becomes SUCCESS, while any other msg or any
 * exception becomes HTTP_SEND_ERROR. Deposit, withdraw and queryTransfer build billno the same
 * way, so a transfer can be queried with the number it was sent under. The caller's request object
 * is changed in place: a null memberType is written back as 0, and agzr query times are shifted.
 */
package com.pm.internal.common.handler.impl;

import com.pm.constant.CodeMsgEnum;
import com.pm.internal.agcasnion.processor.AGProcessor;
import com.pm.internal.agcasnion.req.AGBalanceReq;
import com.pm.internal.agcasnion.req.AGCreateReq;
import com.pm.internal.agcasnion.req.AGDepositReq;
import com.pm.internal.agcasnion.req.AGLoginReq;
import com.pm.internal.agcasnion.req.AGQueryBetRecordsReq;
import com.pm.internal.agcasnion.req.AGQueryTransferReq;
import com.pm.internal.agcasnion.req.AGWithdrawReq;
import com.pm.internal.agcasnion.resp.AGResp;
import com.pm.internal.agcasnion.resp.data.AGBalanceResp;
import com.pm.internal.agcasnion.resp.data.AGCreateResp;
import com.pm.internal.agcasnion.resp.data.AGDepositResp;
import com.pm.internal.agcasnion.resp.data.AGLoginResp;
import com.pm.internal.agcasnion.resp.data.AGQueryBetRecordsByResp;
import com.pm.internal.agcasnion.resp.data.AGQueryBetRecordsResp;
import com.pm.internal.agcasnion.resp.data.AGQueryTransferResp;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.AGZRStandardDataRevert;
import com.pm.req.BalanceReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.LoginReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferResp;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The handler keeps no state besides the logger, and each call builds its own AGProcessor, so one
 * instance can serve any number of requests.
 */
public class AGCasnionHandler extends DefaultHandler {
	private static final Logger log = LoggerFactory.getLogger(AGCasnionHandler.class);

	@Override
	public BaseCommonResp create(CreateReq req) {
		BaseCommonResp baseCommonResp = null;//返回值
		//初始化reqData
		AGCreateReq agCasnionCreateReq = new AGCreateReq();
		// Everything from here up to the try runs unguarded. A null currency, for example, throws
		// out of the method instead of producing an HTTP_SEND_ERROR response.
		agCasnionCreateReq.setLoginname(req.getLoginName());
		agCasnionCreateReq.setPassword(req.getPassword());
		// betLimit is passed through unchanged as oddtype. Login sends the same field.
		agCasnionCreateReq.setOddtype(req.getBetLimit());
		agCasnionCreateReq.setCagent(req.getMerchantCode());

		// The null default is written back into the caller's request. Without it, the Integer
		// unboxing in the next comparison would throw a NullPointerException.
		if (req.getMemberType() == null) {
			req.setMemberType(0);
		}
		// Only memberType 1 yields actype "0". Any other value, including the defaulted 0, yields
		// actype "1". Every method in this class uses this same mapping.
		if (req.getMemberType() == 1) {//试玩用户
			agCasnionCreateReq.setActype("0");
		} else {
			agCasnionCreateReq.setActype("1");
		}
		agCasnionCreateReq.setCur(req.getCurrency().getName());
		agCasnionCreateReq.setHost(req.getHost());
		agCasnionCreateReq.setMd5Key(req.getMd5Key());
		agCasnionCreateReq.setAesKey(req.getAesKey());
		//初始化processor
		AGProcessor agCasnionProcessor = new AGProcessor();

		try {
			AGResp<AGCreateResp> resp = agCasnionProcessor.create(agCasnionCreateReq);
			// Success is signalled by an empty msg. A null result or null msg throws a
			// NullPointerException, which the catch below turns into HTTP_SEND_ERROR.
			if (resp.getResult().getMsg().equals("")) {
				baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				return baseCommonResp;
			} else {
				// The provider's msg is passed in both text positions, replacing the generic
				// HTTP_SEND_ERROR message, so the caller sees the provider's own reason.
				baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
						resp.getResult().getMsg(), resp.getResult().getMsg());
			}
		} catch (Exception e) {
			// Only the exception message is logged, not the stack trace, so the log line alone may
			// not show where the failure happened.
			log.warn("AgCasnion用户注册发生异常.merchantCode:{},userName:{},error:{}", req.getMerchantCode(),
					req.getLoginName(), e.getMessage());
			baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
					CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
		}
		return baseCommonResp;
	} 

	@Override
	public BalanceResp balance(BalanceReq req) {
		BalanceResp baseCommonResp = null;//返回值
		//初始化reqData
		AGBalanceReq agBalanceReq = new AGBalanceReq();

		agBalanceReq.setLoginname(req.getLoginName());
		agBalanceReq.setPassword(req.getPassword());
		agBalanceReq.setCagent(req.getMerchantCode());

		if (req.getMemberType() == null) {
			req.setMemberType(0);
		}
		if (req.getMemberType() == 1) {//试玩用户
			agBalanceReq.setActype("0");
		} else {
			agBalanceReq.setActype("1");
		}
		agBalanceReq.setCur(req.getCurrency().getName());
		agBalanceReq.setHost(req.getHost());
		agBalanceReq.setMd5Key(req.getMd5Key());
		agBalanceReq.setAesKey(req.getAesKey());
		//初始化processor
		AGProcessor agCasnionProcessor = new AGProcessor();
		try {			
			// The balance arrives as text in info.
			AGResp<AGBalanceResp> resp = agCasnionProcessor.balance(agBalanceReq);
			if (resp.getResult().getMsg().equals("")) {
				baseCommonResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				// new BigDecimal throws a NumberFormatException if info is not numeric, for
				// example empty. That lands in the catch and is reported as HTTP_SEND_ERROR
				// instead of a balance.
				baseCommonResp.setBalance(new BigDecimal(resp.getResult().getInfo()));
				return baseCommonResp;
			} else {
				baseCommonResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
						resp.getResult().getMsg(), resp.getResult().getMsg());
			}
		} catch (Exception e) {
			log.warn("AgCasnion用户查询余额发生异常.merchantCode:{},userName:{},error:{}", req.getMerchantCode(),
					req.getLoginName(), e.getMessage());
			baseCommonResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
					CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
		}
		return baseCommonResp;
	}

	@Override
	public BaseCommonResp deposit(DepositReq req) {
		BaseCommonResp baseCommonResp = null;//返回值
		//初始化reqData
		AGDepositReq agCasnionCreateReq = new AGDepositReq();
		agCasnionCreateReq.setLoginname(req.getLoginName());
		agCasnionCreateReq.setPassword(req.getPassword());
		agCasnionCreateReq.setCagent(req.getMerchantCode());

		if (req.getMemberType() == null) {
			req.setMemberType(0);
		}
		if (req.getMemberType() == 1) {//试玩用户
			agCasnionCreateReq.setActype("0");
		} else {
			agCasnionCreateReq.setActype("1");
		}
		// The bill number is the merchant code followed directly by the transfer number, with no
		// separator. Merchant "M01" with transfer 42 gives "M0142". queryTransfer builds the
		// identical string, so changing this format breaks status lookups.
		agCasnionCreateReq.setBillno(req.getMerchantCode() + "" + req.getTransferNo());
		// The amount is always sent with two decimals: 10 becomes "10.00" and 0.5 becomes "0.50".
		agCasnionCreateReq.setCredit(new DecimalFormat("0.00").format(req.getAmount()));
		agCasnionCreateReq.setCur(req.getCurrency().getName());
		// fixcredit and gameCategory are copied as given. Withdraw sends the same fields, so the
		// two requests differ only in the processor call.
		agCasnionCreateReq.setFixcredit(req.getFixcredit());
		agCasnionCreateReq.setGameCategory(req.getGameCategory());
		agCasnionCreateReq.setHost(req.getHost());
		agCasnionCreateReq.setMd5Key(req.getMd5Key());
		agCasnionCreateReq.setAesKey(req.getAesKey());
		//初始化processor
		AGProcessor agCasnionProcessor = new AGProcessor();
		try {
			AGResp<AGDepositResp> resp = agCasnionProcessor.deposit(agCasnionCreateReq);
			if (resp.getResult().getMsg().equals("")) {
				baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				return baseCommonResp;
			} else {
				baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
						resp.getResult().getMsg(), resp.getResult().getMsg());
			}
		} catch (Exception e) {
			log.warn("AgCasnion用户上分发生异常.merchantCode:{},userName:{},error:{}", req.getMerchantCode(),
					req.getLoginName(), e.getMessage());
			baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
					CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
		}
		return baseCommonResp;
	}

	@Override
	public BaseCommonResp withdraw(WithDrawReq req) {
		BaseCommonResp baseCommonResp = null;//返回值
		//初始化reqData
		AGWithdrawReq agCasnionCreateReq = new AGWithdrawReq();

		agCasnionCreateReq.setLoginname(req.getLoginName());
		agCasnionCreateReq.setPassword(req.getPassword());
		agCasnionCreateReq.setCagent(req.getMerchantCode());

		if (req.getMemberType() == null) {
			req.setMemberType(0);
		}
		if (req.getMemberType() == 1) {//试玩用户
			agCasnionCreateReq.setActype("0");
		} else {
			agCasnionCreateReq.setActype("1");
		}
		agCasnionCreateReq.setBillno(req.getMerchantCode() + "" + req.getTransferNo());
		agCasnionCreateReq.setCredit(new DecimalFormat("0.00").format(req.getAmount()));
		agCasnionCreateReq.setCur(req.getCurrency().getName());
		agCasnionCreateReq.setFixcredit(req.getFixcredit());
		agCasnionCreateReq.setGameCategory(req.getGameCategory());
		agCasnionCreateReq.setHost(req.getHost());
		agCasnionCreateReq.setMd5Key(req.getMd5Key());
		agCasnionCreateReq.setAesKey(req.getAesKey());
		//初始化processor
		AGProcessor agCasnionProcessor = new AGProcessor();
		try {
			// The withdraw reply is read through the same response type as deposit, and only its
			// msg is inspected.
			AGResp<AGDepositResp> resp = agCasnionProcessor.withdraw(agCasnionCreateReq);
			if (resp.getResult().getMsg().equals("")) {
				baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				return baseCommonResp;
			} else {
				baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
						resp.getResult().getMsg(), resp.getResult().getMsg());
			}
		} catch (Exception e) {
			log.warn("AgCasnion用户上分发生异常.merchantCode:{},userName:{},error:{}", req.getMerchantCode(),
					req.getLoginName(), e.getMessage());
			baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
					CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
		}
		return baseCommonResp;
	}
	
	@Override
	public QueryTransferResp queryTransfer(QueryTransferReq req) {
		QueryTransferResp baseCommonResp = null;//返回值
		//初始化reqData
		AGQueryTransferReq agCasnionCreateReq = new AGQueryTransferReq();

		// The status query sends no login name or password. The order is identified by cagent and
		// billno alone.
		agCasnionCreateReq.setCagent(req.getMerchantCode());

		if (req.getMemberType() == null) {
			req.setMemberType(0);
		}
		if (req.getMemberType() == 1) {//试玩用户
			agCasnionCreateReq.setActype("0");
		} else {
			agCasnionCreateReq.setActype("1");
		}
		// This must match the billno written by deposit and withdraw for the same merchant code
		// and transfer number.
		agCasnionCreateReq.setBillno(req.getMerchantCode() + "" + req.getTransferNo());
		agCasnionCreateReq.setCur(req.getCurrency().getName());
		agCasnionCreateReq.setHost(req.getHost());
		agCasnionCreateReq.setMd5Key(req.getMd5Key());
		agCasnionCreateReq.setAesKey(req.getAesKey());
		//初始化processor
		AGProcessor agCasnionProcessor = new AGProcessor();
		try {			
			AGResp<AGQueryTransferResp> resp = agCasnionProcessor.queryTransfer(agCasnionCreateReq);
			if (resp.getResult().getMsg().equals("")) {
				baseCommonResp = new QueryTransferResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				// The order status in info is mapped: 0 success, 1 failed, anything else still in progress.
				String info = resp.getResult().getInfo();
				baseCommonResp.setTransferStatus("0".equals(info) ? 0 : "1".equals(info) ? 1 : 2);
				return baseCommonResp;
			} else {
				baseCommonResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
						resp.getResult().getMsg(), resp.getResult().getMsg());
			}
		} catch (Exception e) {
			log.warn("AgCasnion用户查询订单状态发生异常.merchantCode:{},userName:{},error:{}", req.getMerchantCode(),
					req.getLoginName(), e.getMessage());
			baseCommonResp = new QueryTransferResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
					CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
		}
		return baseCommonResp;
	}

	@Override
	public LoginResp login(LoginReq req) {
		LoginResp baseCommonResp = null;//返回值
		//初始化reqData
		AGLoginReq agCasnionCreateReq = new AGLoginReq();
		// Login's reply carries the game URL in info, which is returned through setUrl on success.
		agCasnionCreateReq.setCagent(req.getMerchantCode());
		agCasnionCreateReq.setLoginname(req.getLoginName());
		if (req.getMemberType() == null) {
			req.setMemberType(0);
		}
		if (req.getMemberType() == 1) {//试玩用户
			agCasnionCreateReq.setActype("0");
		} else {
			agCasnionCreateReq.setActype("1");
		}
		agCasnionCreateReq.setPassword(req.getPassword());
		agCasnionCreateReq.setDm(req.getDomain());

		// The session id is the merchant code padded to 16 characters with leading digits of a
		// 9-digit random number. For example, a 10-character code gets 6 digits. The merchant code
		// must be 7 to 16 characters long; any other length is reported as HTTP_SEND_ERROR.
		Integer integer = 16 - req.getMerchantCode().length();
		if (integer < 0 || integer > 9) {
			log.warn("Ag用户登录商户号长度不符.merchantCode:{},userName:{}", req.getMerchantCode(),
					req.getLoginName());
			return new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
					CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
		}
		ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
		// nextLong's upper bound is exclusive, so randno lies between 100000000 and 999999998 and
		// always has nine digits. The substring below therefore never runs past its end.
		Long randno = threadLocalRandom.nextLong(100000000, 999999999);
		// With a 16-character merchant code, integer is 0 and the substring is empty, so the
		// session id is just the merchant code.
		agCasnionCreateReq.setSid(req.getMerchantCode() + randno.toString().substring(0, integer));
		agCasnionCreateReq.setGameType(req.getGameTypeId());
		// An empty or missing game type falls back to "0".
		if (StringUtil.isEmpty(agCasnionCreateReq.getGameType())) {
			agCasnionCreateReq.setGameType("0");
		}
		agCasnionCreateReq.setOddtype(req.getBetLimit());
		// Only device type 2 sets mh5 to "y". Other device types leave mh5 unset rather than
		// sending a negative value.
		if (req.getDeviceType().getId() == 2) {
			agCasnionCreateReq.setMh5("y");
		}
		// Language ids go through getLang, so unknown ids fall back to "1" instead of failing.
		agCasnionCreateReq.setLang(getLang(req.getLang().getId()));
		agCasnionCreateReq.setCur(req.getCurrency().getName());
		agCasnionCreateReq.setHost(req.getHost());
		agCasnionCreateReq.setMd5Key(req.getMd5Key());
		agCasnionCreateReq.setAesKey(req.getAesKey());
		//初始化processor
		AGProcessor agCasnionProcessor = new AGProcessor();

		try {
			AGResp<AGLoginResp> resp = agCasnionProcessor.login(agCasnionCreateReq);
			if (resp.getResult().getMsg().equals("")) {
				baseCommonResp = new LoginResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				baseCommonResp.setUrl(resp.getResult().getInfo());
				return baseCommonResp;
			} else {
				baseCommonResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
						resp.getResult().getMsg(), resp.getResult().getMsg());
			}
		} catch (Exception e) {
			log.warn("Ag用户登录发生异常.merchantCode:{},userName:{},error:{}", req.getMerchantCode(),
					req.getLoginName(), e.getMessage());
			baseCommonResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
					CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
		}
		return baseCommonResp;
	}

	@Override
	public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq req) {
		QueryBetRecordListResp baseCommonResp = null;//返回值
		//初始化reqData
		AGQueryBetRecordsReq agCasnionCreateReq = new AGQueryBetRecordsReq();

		agCasnionCreateReq.setCagent(req.getMerchantCode());
		// Records are always requested in DESC order; the caller cannot change this.
		agCasnionCreateReq.setBy("DESC");

		//当前页数
		if (null != req.getPageIndex() && req.getPageIndex() > 0) {
			agCasnionCreateReq.setPage(req.getPageIndex());
		} else {
			agCasnionCreateReq.setPage(1);
		}
		//当页记录数
		if (null != req.getPageSize() && req.getPageSize() > 0) {
			agCasnionCreateReq.setPerpage(req.getPageSize());
		} else {
			agCasnionCreateReq.setPerpage(500);
		}

		// Only "agzr" and "agby" fill in start and end dates. Any other gameTypeEnum leaves them
		// unset, and neither query branch below runs.
		if (req.getGameTypeEnum().equals("agzr")) {
			// Both bounds move 12 hours (43200000 ms) earlier and are written back into the
			// caller's request. A start time of 43200000 becomes 0. They are then formatted as
			// date-time strings.
			req.setStartTime(req.getStartTime() - 43200000l);
			req.setEndTime(req.getEndTime() - 43200000l);

			agCasnionCreateReq.setStartdate(timeStamp2Date(req.getStartTime().toString()));
			agCasnionCreateReq.setEnddate(timeStamp2Date(req.getEndTime().toString()));


		} else if (req.getGameTypeEnum().equals("agby")) {
			// agby sends whole epoch seconds, truncated by integer division: 1500 ms becomes "1".
			Long time = req.getStartTime() / 1000;
			agCasnionCreateReq.setStartdate(time.toString());
			time = req.getEndTime() / 1000;
			agCasnionCreateReq.setEnddate(time.toString());
		}

		agCasnionCreateReq.setHost(req.getHost());
		agCasnionCreateReq.setMd5Key(req.getMd5Key());
		agCasnionCreateReq.setAesKey(req.getAesKey());
		//初始化processor
		AGProcessor agCasnionProcessor = new AGProcessor();
		
		
		
		try {
			AGResp<AGQueryBetRecordsResp> resp = null;

			if (req.getGameTypeEnum().equals("agzr")) {
				resp = agCasnionProcessor.queryBetRecords(agCasnionCreateReq);

				// Bet-record replies signal success with info "0", unlike the other calls, which
				// test for an empty msg. A non-zero info is returned as the error text in both
				// positions.
				if (!resp.getResult().getInfo().equals("0")) {
					baseCommonResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
							resp.getResult().getInfo(), resp.getResult().getInfo());
					return baseCommonResp;
				}
				baseCommonResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				// Records and paging are filled only when addition is present and total is
				// non-zero. An empty result is still SUCCESS but carries no records or paging
				// values.
				if (resp.getResult().getAddition() != null && resp.getResult().getAddition().getTotal() != 0) {
					// Rows are converted to the common record format together with the merchant
					// code. The agby branch uses dataRevertBy on its own row type instead.
					baseCommonResp.setRecord(AGZRStandardDataRevert.dataRevertZr(resp.getResult().getRow(), req.getMerchantCode()));//设置注单信息
					baseCommonResp.setPageIndex(resp.getResult().getAddition().getCurrentpage());//设置页码
					baseCommonResp.setPageSize(resp.getResult().getAddition().getPerpage());//每页数据
					baseCommonResp.setTotalRecord(resp.getResult().getAddition().getTotal());//设置总记录数
					baseCommonResp.setTotalPage(resp.getResult().getAddition().getTotalpage());//设置总页数
				}
			} else if (req.getGameTypeEnum().equals("agby")) {

				// agby uses a separate processor call with its own response type, but it shares
				// the request object built above.
				AGResp<AGQueryBetRecordsByResp> respBy = agCasnionProcessor.queryBetRecordsBy(agCasnionCreateReq);
				if (!respBy.getResult().getInfo().equals("0")) {
					baseCommonResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
							respBy.getResult().getInfo(), respBy.getResult().getInfo());
					return baseCommonResp;
				}

				baseCommonResp = new QueryBetRecordListResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
				if (respBy.getResult().getAddition() != null && respBy.getResult().getAddition().getTotal() != 0) {
					baseCommonResp.setRecord(AGZRStandardDataRevert.dataRevertBy(respBy.getResult().getRow(), req.getMerchantCode()));//设置注单信息
					baseCommonResp.setPageIndex(respBy.getResult().getAddition().getCurrentpage());//设置页码
					baseCommonResp.setPageSize(respBy.getResult().getAddition().getPerpage());//每页数据
					baseCommonResp.setTotalRecord(respBy.getResult().getAddition().getTotal());//设置总记录数
					baseCommonResp.setTotalPage(respBy.getResult().getAddition().getTotalpage());//设置总页数
				}

			}
		} catch (Exception e) {
			//异常日志
			log.warn("AgCasnion用户查询注单状态发生异常.merchantCode:{},userName:{},error:{}", req.getMerchantCode(),
					req.getLoginName(), e.getMessage());
			// Any exception from either branch, including a null result or addition, ends here as
			// HTTP_SEND_ERROR.
			baseCommonResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(),
					CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
		}
		return baseCommonResp;
	}




	/**
	 * 转化时间
	 */
	public static String timeStamp2Date(String time) {
		// Long.parseLong throws a NumberFormatException on non-numeric text, and nothing here
		// catches it.
		Long timeLong = Long.parseLong(time);
		// The millisecond timestamp is formatted in the JVM's default time zone. Under a UTC
		// default, "0" gives "1970-01-01 00:00:00".
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// The value is parsed back from its own formatted text, so the returned string equals
			// that formatted text. A ParseException prints its trace and the method then returns
			// null.
			Date date = sdf.parse(sdf.format(timeLong));
			return sdf.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getLang(Integer id) {
		String lang = "";
		// Ids 1 to 6 pass through as the same digits. Ids 7, 8, 26 and 27 are remapped to AG's own
		// codes. Every other id becomes "1".
		switch (id) {
		case 1:
			lang = "1";
			break;
		case 2:
			lang = "2";
			break;
		case 3:
			lang = "3";
			break;
		case 4:
			lang = "4";
			break;
		case 5:
			lang = "5";
			break;
		case 6:
			lang = "6";
			break;
		case 7:
			lang = "8"; //AG 为泰语
			break;
		case 8:
			lang = "11"; //AG 为缅甸语
			break;
		case 26:
			lang = "23"; // AG 为印度语
			break;
		case 27:
			lang = "9"; // AG 为孟加拉语
			break;
		default:
			lang = "1";
			break;
		}
		return lang;
	}


}
