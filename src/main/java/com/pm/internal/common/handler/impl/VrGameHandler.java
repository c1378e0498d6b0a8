/*
 * Adapts the platform's generic player and wallet requests to the VR service. Each method fills a
 * VrCreateReq with host, a VrServiceEnum path, merchant id and version 1.0, and puts the
 * player-specific fields in a payload that is AES-encrypted with the merchant's md5Key. It then
 * sends the request through a fresh VrProcessor and maps the reply onto the platform's response
 * types. Non-success VR codes are translated by getErrorCommonResp, and any exception becomes
 * HTTP_SEND_ERROR. Times go out as UTC strings by shifting 8 hours around a GMT+8 formatter with a
 * literal Z, and pages are converted between 1-based and 0-based. No state is shared between
 * calls, because every method builds its own formatter and processor.
 */
package com.pm.internal.common.handler.impl;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pm.constant.CodeMsgEnum;
import com.pm.internal.common.parser.ResponseCodeParser;
import com.pm.internal.common.util.AESUtil;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.common.util.RuleSortUtil;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.common.util.betrecord.VrStandardDataRevert;
import com.pm.internal.ty.resp.data.TyTransferDetail;
import com.pm.internal.vr.enums.VrCodeEnum;
import com.pm.internal.vr.enums.VrServiceEnum;
import com.pm.internal.vr.processor.VrProcessor;
import com.pm.internal.vr.req.VrCreateReq;
import com.pm.internal.vr.req.VrEncryptionReq;
import com.pm.internal.vr.req.VrLoginReq;
import com.pm.internal.vr.resp.VrBetRecordsResp;
import com.pm.internal.vr.resp.VrRecordsResp;
import com.pm.internal.vr.resp.VrTransferListResp;
import com.pm.req.BalanceReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.LoginReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryTransferListReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.BetRecord;
import com.pm.resp.LoginResp;
import com.pm.resp.QueryBetRecordListResp;
import com.pm.resp.QueryTransferListResp;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * vr视讯的处理器
 *
 */
public class VrGameHandler extends DefaultHandler {

    /**
     * create的通用方法对接
     */
    @Override
    public BaseCommonResp create(CreateReq commonReq) {
        // This starting value is replaced on every path below, since both outcomes of the code
        // check and the catch each assign a new response.
        BaseCommonResp baseCommonResp = new BaseCommonResp();
        VrCreateReq req = new VrCreateReq();
        VrEncryptionReq vrEncryptionReq = new VrEncryptionReq();
        req.setHost(commonReq.getHost());
        // The path selects the VR operation; host, id and version travel as URL parameters, while
        // player data travels only inside the encrypted data field.
        req.setPath(VrServiceEnum.CREATE.getRealPath());
        //id        商户唯一标识
        req.setId(commonReq.getMerchantCode());
        //版本号
        req.setVersionEnum(commonReq.getVersionEnum());
        //MD5KEY
        req.setMd5Key(commonReq.getMd5Key());
        //【对接参数差异】 VR视讯版本号
        req.setVersion(new BigDecimal("1.0"));
        //——————————————————————————【以上部分为组装url参数】
        //【对接参数差异】 玩家唯一标识
        vrEncryptionReq.setPlayerName(commonReq.getLoginName());
        // Only playerName is filled on the payload before it is serialized and encrypted.
        String json = GsonUtil.getInstance().toJson(vrEncryptionReq);
        // The merchant's md5Key also serves as the AES key for the data payload, and every method
        // here encrypts with it.
        String encrypt = AESUtil.encrypt(json, commonReq.getMd5Key());
        req.setData(encrypt);
        //——————————————————————————————下：请求发送
        VrProcessor vrProcessor = new VrProcessor();
        try {
            // The processor returns the raw response body, which is parsed as a JSON object here.
            String result = vrProcessor.create(req);
            //取返回的errorCode，与成功码比较，其他为失败
            JsonObject jo = JsonParser.parseString(result).getAsJsonObject();
            // If errorCode is absent, get returns null and getAsString throws, so the catch
            // reports HTTP_SEND_ERROR instead of a VR error code.
            String code = jo.get("errorCode").getAsString();
            if (code.equals(VrCodeEnum.SUCCESS.get())) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                // The raw code is passed both as the lookup key and as originCode, so the caller
                // sees VR's own code next to the mapped platform code.
                baseCommonResp = getErrorCommonResp(code, new BaseCommonResp(), code);
            }
        } catch (Exception e) {
            // This catch covers network errors and malformed or unexpected JSON alike, so
            // HTTP_SEND_ERROR does not by itself mean the request never reached VR.
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return baseCommonResp;
    }


    /**
     * 登录通用接口实现
     */
    @Override
    public LoginResp login(LoginReq commonReq) {
        LoginResp baseCommonResp = new LoginResp();
        // Unlike the other methods, login builds its payload from a map of named fields instead of
        // a VrEncryptionReq, and sends it as a string rather than a JSON object.
        Map<String, String> checkSignMap = new HashMap<>();
        VrLoginReq req = new VrLoginReq();
        //组装data的参数
        checkSignMap.put("playerName", commonReq.getLoginName());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // The 'Z' in the pattern is a literal, so the formatter is set to GMT+8; subtracting 8 hours
        // then gives UTC whatever the JVM default zone is.
        checkSignMap.put("loginTime", sdf.format(System.currentTimeMillis() - 28800000));
        //游戏id----渠道号
        if (commonReq.getGameId() != null) {
            // channelId and departureUrl are added only when present, so they are left out of the
            // payload string rather than sent empty.
            checkSignMap.put("channelId", commonReq.getGameId().toString());
        }
        //提供返回的跳转链接  非必填
        if (!StringUtil.isEmpty(commonReq.getBackurl())) {
            checkSignMap.put("departureUrl", commonReq.getBackurl());
        }
        req.setHost(commonReq.getHost());
        req.setPath(VrServiceEnum.LOGIN.getRealPath());

        //对data组装并加密
        String receive = RuleSortUtil.getRuleSingStr(checkSignMap, "=", "&", "", true);
        // toJson on a String yields a quoted JSON string literal; the replace below strips those
        // quotes, and it would also strip any quote character inside a value.
        String json = GsonUtil.getInstance().toJson(receive);
        String encrypt = AESUtil.encrypt(json.replace("\"", ""), commonReq.getMd5Key());

        //id        商户唯一标识
        req.setId(commonReq.getMerchantCode());
        // Login sets neither versionEnum nor md5Key on req; only host, path, id, version and data
        // are sent.
        req.setVersion(new BigDecimal("1.0"));
        req.setData(encrypt);
        VrProcessor vrProcessor = new VrProcessor();
        try {
            // The response from the processor is stored directly as the game URL with no status
            // check, so any reply that does not throw is reported as success.
            baseCommonResp.setUrl(vrProcessor.login(req));
            baseCommonResp.setCode(CodeMsgEnum.SUCCESS.getCode());
            baseCommonResp.setLoginName(commonReq.getLoginName());
            baseCommonResp.setMessage(CodeMsgEnum.SUCCESS.getMsg());
        } catch (Exception e) {
            // The fresh LoginResp carries only a code and a message, with no URL or loginName.
            baseCommonResp = new LoginResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return baseCommonResp;
    }


    /**
     * deposit的通用实现
     */
    @Override
    public BaseCommonResp deposit(DepositReq commonReq) {
        BaseCommonResp baseCommonResp = new BaseCommonResp();
        VrCreateReq req = new VrCreateReq();
        VrEncryptionReq vrEncryptionReq = new VrEncryptionReq();
        //【对接参数差异】 转账类型   充值
        vrEncryptionReq.setType(0);
        vrEncryptionReq.setAmount(commonReq.getAmount());
        //【对接参数差异】 交易编号
        vrEncryptionReq.setSerialNumber(commonReq.getTransferNo());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // This uses the same 8-hour shift as loginTime: at 12:00 UTC the GMT+8 clock reads 20:00,
        // and after subtracting 8 hours it formats as ...T12:00:00Z.
        vrEncryptionReq.setCreateTime(sdf.format(System.currentTimeMillis() - 28800000));
        req.setHost(commonReq.getHost());
        req.setPath(VrServiceEnum.TRANSFER.getRealPath());
        //id        商户唯一标识
        req.setId(commonReq.getMerchantCode());
        //版本号
        req.setVersionEnum(commonReq.getVersionEnum());
        req.setMd5Key(commonReq.getMd5Key());
        //【对接参数差异】 VR视讯版本号
        req.setVersion(new BigDecimal("1.0"));
        //——————————————————————————【以上部分为组装url参数】
        //【对接参数差异】 玩家唯一标识
        vrEncryptionReq.setPlayerName(commonReq.getLoginName());
        String json = GsonUtil.getInstance().toJson(vrEncryptionReq);
        String encrypt = AESUtil.encrypt(json, commonReq.getMd5Key());
        req.setData(encrypt);
        //——————————————————————————————下：请求发送
        VrProcessor vrProcessor = new VrProcessor();
        try {
            String result = vrProcessor.deposit(req);
            JsonObject jo = JsonParser.parseString(result).getAsJsonObject();
            // Transfer replies are judged by their state field rather than errorCode as in create,
            // but they are compared against the same VrCodeEnum.SUCCESS value.
            String code = jo.get("state").getAsString();
            if (code.equals(VrCodeEnum.SUCCESS.get())) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                baseCommonResp = getErrorCommonResp(code, new BaseCommonResp(), code);
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return baseCommonResp;
    }


    /**
     * withdraw的通用实现
     */
    @Override
    public BaseCommonResp withdraw(WithDrawReq commonReq) {
        BaseCommonResp baseCommonResp = new BaseCommonResp();
        VrCreateReq req = new VrCreateReq();
        VrEncryptionReq vrEncryptionReq = new VrEncryptionReq();
        //【对接参数差异】 转账类型   提现
        vrEncryptionReq.setType(1);
        vrEncryptionReq.setAmount(commonReq.getAmount());
        //【对接参数差异】 交易编号
        vrEncryptionReq.setSerialNumber(commonReq.getTransferNo());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        vrEncryptionReq.setCreateTime(sdf.format(System.currentTimeMillis() - 28800000));
        req.setHost(commonReq.getHost());
        req.setPath(VrServiceEnum.TRANSFER.getRealPath());
        //id        商户唯一标识
        req.setId(commonReq.getMerchantCode());
        //版本号
        req.setVersionEnum(commonReq.getVersionEnum());
        req.setMd5Key(commonReq.getMd5Key());
        //【对接参数差异】 VR视讯版本号
        req.setVersion(new BigDecimal("1.0"));
        //——————————————————————————【以上部分为组装url参数】
        //【对接参数差异】 玩家唯一标识
        vrEncryptionReq.setPlayerName(commonReq.getLoginName());
        String json = GsonUtil.getInstance().toJson(vrEncryptionReq);
        String encrypt = AESUtil.encrypt(json, commonReq.getMd5Key());
        req.setData(encrypt);
        //——————————————————————————————下：请求发送
        VrProcessor vrProcessor = new VrProcessor();
        try {
            // The processor's deposit call is reused for withdrawals, so the type set in the
            // encrypted payload is what separates the two requests.
            String result = vrProcessor.deposit(req);
            JsonObject jo = JsonParser.parseString(result).getAsJsonObject();
            String code = jo.get("state").getAsString();
            if (code.equals(VrCodeEnum.SUCCESS.get())) {
                baseCommonResp = new BaseCommonResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
            } else {
                baseCommonResp = getErrorCommonResp(code, new BaseCommonResp(), code);
            }
        } catch (Exception e) {
            baseCommonResp = new BaseCommonResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return baseCommonResp;
    }

    /**
     * balance的通用实现
     */
    @Override
    public BalanceResp balance(BalanceReq commonReq) {
        // The response starts as SUCCESS, and only the balance is filled in from a good reply; the
        // reply's error fields are not read.
        BalanceResp baseCommonResp = new BalanceResp(CodeMsgEnum.SUCCESS.getCode(), CodeMsgEnum.SUCCESS.getMsg());
        VrCreateReq req = new VrCreateReq();
        VrEncryptionReq vrEncryptionReq = new VrEncryptionReq();
        req.setHost(commonReq.getHost());
        req.setPath(VrServiceEnum.BALANCE.getRealPath());
        //id        商户唯一标识
        req.setId(commonReq.getMerchantCode());
        //版本号
        req.setVersionEnum(commonReq.getVersionEnum());
        req.setMd5Key(commonReq.getMd5Key());
        //【对接参数差异】 VR视讯版本号
        req.setVersion(new BigDecimal("1.0"));
        //——————————————————————————【以上部分为组装url参数】
        //【对接参数差异】 玩家唯一标识
        vrEncryptionReq.setPlayerName(commonReq.getLoginName());
        String json = GsonUtil.getInstance().toJson(vrEncryptionReq);
        String encrypt = AESUtil.encrypt(json, commonReq.getMd5Key());
        req.setData(encrypt);
        //——————————————————————————————下：请求发送
        VrProcessor vrProcessor = new VrProcessor();
        try {
            String result = vrProcessor.balance(req);
            JsonObject jo = JsonParser.parseString(result).getAsJsonObject();
            // A missing balance field or a non-numeric string throws and ends as HTTP_SEND_ERROR;
            // the string goes straight into BigDecimal, so its decimal places are kept as sent.
            String balance = jo.get("balance").getAsString();
            baseCommonResp.setBalance(new BigDecimal(balance));
        } catch (Exception e) {
            baseCommonResp = new BalanceResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return baseCommonResp;
    }

    /**
     * checkTransferList的通用实现
     */
    @Override
    public QueryTransferListResp queryTransferList(QueryTransferListReq commonReq) {
        //查看转账记录列表
        QueryTransferListResp baseCommonResp = new QueryTransferListResp();
        VrCreateReq req = new VrCreateReq();
        VrEncryptionReq vrEncryptionReq = new VrEncryptionReq();

        //设置查询条件
        vrEncryptionReq.setPlayerName(commonReq.getLoginName());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // A blank transfer number leaves serialNumber unset, so the query covers every transfer of
        // the player within the time window.
        if (!StringUtil.isEmpty(commonReq.getTransferNo())) {
            // 交易编号   为空不限制
            vrEncryptionReq.setSerialNumber(commonReq.getTransferNo());
        }
        //查询开始时间和结束时间
        vrEncryptionReq.setStartTime(sdf.format(commonReq.getStartTime() - 28800000));
        // Both bounds get the same 8-hour shift and GMT+8 formatter as loginTime, so they are UTC.
        vrEncryptionReq.setEndTime(sdf.format(commonReq.getEndTime() - 28800000));
        //查询记录的页码,-1
        vrEncryptionReq.setRecordPage(commonReq.getPageIndex() - 1);
        // The platform counts pages from 1 and VR from 0, so pageIndex 1 is sent as recordPage 0;
        // the page size is passed through unchanged.
        vrEncryptionReq.setRecordCountPerPage(commonReq.getPageSize());
        //——————————————————————————以上为请求参数封装处;以下为请求发送处
        req.setHost(commonReq.getHost());

        req.setPath(VrServiceEnum.CHECK_TRANSFER_LIST.getRealPath());
        //id        商户唯一标识
        req.setId(commonReq.getMerchantCode());
        //版本号
        req.setVersionEnum(commonReq.getVersionEnum());
        req.setMd5Key(commonReq.getMd5Key());
        //【对接参数差异】 VR视讯版本号
        req.setVersion(new BigDecimal("1.0"));
        // The payload is serialized and encrypted inline here, with the same md5Key as in the
        // other methods.
        req.setData(AESUtil.encrypt(GsonUtil.getInstance().toJson(vrEncryptionReq), commonReq.getMd5Key()));
        //——————————————————————————
        VrProcessor vrProcessor = new VrProcessor();
        try {
            VrTransferListResp<VrRecordsResp> result = vrProcessor.queryTransferList(req);
            // If the reply has no records list, size() throws and the result becomes
            // HTTP_SEND_ERROR; an empty list takes the else branch instead.
            if (result.getRecords().size() != 0) {
                List<VrRecordsResp> records = result.getRecords();
                List<TyTransferDetail> list = new ArrayList<>();
                records.forEach(item -> {
                    TyTransferDetail detail = new TyTransferDetail();
                    detail.setTransferNo(item.getSerialNumber());
                    detail.setLoginName(item.getPlayerName());
                    //VR视讯type，转账类型  0代表充值  1代表提现--需要转换为通用码，1代表 转入记录 2代表 转出记录（原始记录为0和1）
                    detail.setTransferType(item.getType() + 1);
                    // Only state 0 counts as success; any other value, not just 1, is reported as
                    // failed status 1.
                    if (item.getState() == 0) {
                        //0代表成功 1代表失败
                        detail.setTransferStatus(0);
                    } else {
                        detail.setTransferStatus(1);
                    }
                    //创建时间，是格林尼治时间，加 8 小时
                    String date = item.getCreateTime();
                    // The parsed time is read in GMT+8 and 8 hours are then added back, mirroring
                    // the request side, so a createTime of 00:00:00Z comes out as that UTC instant.
                    // A ParseException is rethrown and caught by the outer catch, so one
                    // bad date turns the whole query into HTTP_SEND_ERROR.
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                    sdf1.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                    Long dateToSecond = null;
                    try {
                        // getTime returns epoch milliseconds, so dateToSecond holds milliseconds
                        // despite its name.
                        dateToSecond = sdf1.parse(date).getTime();
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                    detail.setCreateTime(dateToSecond + 28800000);
                    detail.setAmount(item.getAmount());
                    list.add(detail);
                });
                baseCommonResp.setList(list);
                baseCommonResp.setCode(CodeMsgEnum.SUCCESS.getCode());
                baseCommonResp.setMessage(CodeMsgEnum.SUCCESS.getMsg());
                // The reply's 0-based recordPage is converted back: recordPage 0 becomes pageNum
                // 1.
                baseCommonResp.setPageNum(result.getRecordPage() + 1);
                baseCommonResp.setTotal(result.getTotalRecords());
                baseCommonResp.setPageSize(result.getRecordCountPerPage());
            } else {
                // An empty result returns a null list rather than an empty one, and it sets pages
                // instead of pageNum, so pageNum is left unset here.
                baseCommonResp.setList(null);
                baseCommonResp.setCode(CodeMsgEnum.SUCCESS.getCode());
                baseCommonResp.setMessage(CodeMsgEnum.SUCCESS.getMsg());
                baseCommonResp.setPages(0);
                baseCommonResp.setTotal(0);
                baseCommonResp.setPageSize(0);
            }
        } catch (Exception e) {
            baseCommonResp = new QueryTransferListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return baseCommonResp;
    }

    /**
     * queryBetRecords的通用实现
     */
    @Override
    public QueryBetRecordListResp queryBetRecords(QueryBetRecordListReq commonReq) {
        //查询投注记录
        QueryBetRecordListResp baseCommonResp = new QueryBetRecordListResp();
        VrCreateReq req = new VrCreateReq();
        //待加密的data参数
        VrEncryptionReq vrEncryptionReq = new VrEncryptionReq();
        //判断玩家名是否为空，不为空则放到req参数里面
        if (!StringUtil.isEmpty(commonReq.getLoginName())) {
            // Unlike the transfer list, the player name is optional here, and a blank name leaves
            // playerName out of the query.
            vrEncryptionReq.setPlayerName(commonReq.getLoginName());
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        //注意时区问题：减去 8 小时
        vrEncryptionReq.setStartTime(sdf.format(commonReq.getStartTime() - 28800000));
        // Both bounds get the same 8-hour shift as the other timestamps, so the window is sent in
        // UTC.
        vrEncryptionReq.setEndTime(sdf.format(commonReq.getEndTime() - 28800000));

        //查询记录的页码
        vrEncryptionReq.setRecordPage(commonReq.getPageIndex() - 1);
        //每页显示的记录
        vrEncryptionReq.setRecordCountPerPage(commonReq.getPageSize());
        //渠道号
        vrEncryptionReq.setChannelId(-1);
        //订单状态
        vrEncryptionReq.setState(-1);

        // An orderBy of 1 selects game time (isUpdateTime false), any other non-null value selects
        // update time, and null leaves the flag unset.
        if (commonReq.getOrderBy() != null) {
            // false根据游戏时间查询，true根据更新时间查询
            if (commonReq.getOrderBy() == 1) {
                vrEncryptionReq.setIsUpdateTime(false);
            } else {
                vrEncryptionReq.setIsUpdateTime(true);
            }
        }
        //————————————以上为请求参数封装处；以下为请求发送处
        req.setHost(commonReq.getHost());
        req.setPath(VrServiceEnum.QUERY.getRealPath());
        //id        商户唯一标识
        req.setId(commonReq.getMerchantCode());
        //版本号
        req.setVersionEnum(commonReq.getVersionEnum());
        req.setMd5Key(commonReq.getMd5Key());
        req.setVersion(new BigDecimal("1.0"));
        req.setData(AESUtil.encrypt(GsonUtil.getInstance().toJson(vrEncryptionReq), commonReq.getMd5Key()));
        //——————————————————————————————————通过Vr处理类向Vr接口发送
        VrProcessor vrProcessor = new VrProcessor();
        try {
            VrTransferListResp<VrBetRecordsResp> result = vrProcessor.queryBetRecords(req);
            // As in the transfer list, a missing betRecords list throws and ends as
            // HTTP_SEND_ERROR, while an empty list takes the else branch.
            if (result.getBetRecords().size() != 0) {
                baseCommonResp.setTotalRecord(result.getTotalRecords());
                baseCommonResp.setPageIndex(result.getRecordPage() + 1);
                baseCommonResp.setPageSize(result.getRecordCountPerPage());
                Double total = baseCommonResp.getTotalRecord().doubleValue();
                Double pageSize = result.getRecordCountPerPage().doubleValue();
                // The page count is rounded up: 45 records at 20 per page gives ceil(2.25) = 3
                // pages.
                baseCommonResp.setTotalPage((int) (Math.ceil(total / pageSize)));
                baseCommonResp.setCode(CodeMsgEnum.SUCCESS.getCode());
                baseCommonResp.setMessage(CodeMsgEnum.SUCCESS.getMsg());
                // Converting VR bet records into platform BetRecord objects is left to
                // VrStandardDataRevert.
                List<BetRecord> betRecords = VrStandardDataRevert.dataRevert(result.getBetRecords());
                baseCommonResp.setRecord(betRecords);
            } else {
                baseCommonResp.setCode(CodeMsgEnum.SUCCESS.getCode());
                baseCommonResp.setMessage(CodeMsgEnum.SUCCESS.getMsg());
                baseCommonResp.setTotalRecord(0);
                // An empty result reports page index 0 rather than echoing the requested page.
                baseCommonResp.setPageIndex(0);
                baseCommonResp.setPageSize(0);
                baseCommonResp.setTotalPage(0);
            }
        } catch (Exception e) {
            // The catch also covers failures while converting records, so an error in dataRevert
            // discards the whole page.
            baseCommonResp = new QueryBetRecordListResp(CodeMsgEnum.HTTP_SEND_ERROR.getCode(), CodeMsgEnum.HTTP_SEND_ERROR.getMsg());
        }
        return baseCommonResp;
    }

    /**
     * The raw VR code is looked up in VrCodeEnum, mapped by ResponseCodeParser to a platform code
     * and message, and written onto the passed entity with the raw code kept as originCode.
     * Because the entity is returned as the same type T, callers get back their own response
     * subtype.
     */
    private <T extends BaseCommonResp> T getErrorCommonResp(String code, T entity, String originCode) {
        VrCodeEnum vr = VrCodeEnum.get(code);
        CodeMsgEnum codeMsgEnum = ResponseCodeParser.parseCode(vr);
        entity.setCode(codeMsgEnum.getCode());
        entity.setMessage(codeMsgEnum.getMsg());
        entity.setOriginCode(originCode);
        return entity;
    }
}
