/*
 * Builds valid zr requests for GameService tests from mutable fields that start at working
 * defaults. Builders read these fields only when called, so a test can spoil one field first and
 * every request built afterwards carries the bad value. The shared `common` step stamps host, keys
 * and game type onto each request. Each builder then adds the merchant code and its own call's
 * fields. `jobs` wraps every builder in a GameService call that answers the reply's code.
 */
package com.pm.service;

import com.pm.constant.DeviceTypeEnum;
import com.pm.constant.GameTypeConstant;
import com.pm.req.BalanceReq;
import com.pm.req.BaseCommonReq;
import com.pm.req.CheckMaintenanceReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.LoginReq;
import com.pm.req.ModifyBetLimitReq;
import com.pm.req.ModifyPasswordReq;
import com.pm.req.QueryBetRecordListReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.WithDrawReq;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.IntSupplier;

/** Valid zr requests for GameService, built from fields a test may spoil first. */
class ZrFixture {
    /**
     * `AES` is 16 ASCII characters, which is 16 bytes, the length of an AES-128 key.
     */
    static final String MERCHANT = "M001", MD5 = "md5key", AES = "1234567890abcdef";
    /** 2025-03-01 12:00 UTC: a 13-digit timestamp, and the start of stub-data.json's zr rows. */
    static final long T0 = 1740830400000L;

    /**
     * These fields are package-visible and non-final so a test can overwrite them between building
     * requests.
     */
    String host;
    String md5Key = MD5;
    String aesKey = AES;
    String merchantCode = MERCHANT;
    String gameType = GameTypeConstant.ZR;
    /**
     * Boxed, so a test can set it to null, and each builder that sets a timestamp then passes that
     * null on.
     */
    Long timestamp = T0;
    String backurl = "http://merchant.test/back";

    ZrFixture(String host) {
        this.host = host;
    }

    /**
     * Generic over the request type, so each builder gets back its own subclass and can keep
     * calling that subclass's setters. Only the four fields declared through BaseCommonReq are set
     * here.
     */
    private <T extends BaseCommonReq> T common(T req) {
        req.setHost(host);
        req.setMd5Key(md5Key);
        req.setAesKey(aesKey);
        req.setGameTypeEnum(gameType);
        return req;
    }

    /**
     * Unlike the other builders, this one sets no timestamp. It fixes oddType at 1, so the value 2
     * that `jobs` sends through modifyBetLimit differs from it.
     */
    CreateReq create(String name, String password) {
        CreateReq r = common(new CreateReq());
        r.setMerchantCode(merchantCode);
        r.setLoginName(name);
        r.setPassword(password);
        r.setNickName("nick");
        r.setLoginIp("127.0.0.1");
        r.setDeviceType(DeviceTypeEnum.PC);
        r.setOddType(1);
        return r;
    }

    LoginReq login(String name, String password) {
        LoginReq r = common(new LoginReq());
        r.setMerchantCode(merchantCode);
        r.setLoginName(name);
        r.setPassword(password);
        r.setNickName("nick");
        r.setLoginIp("127.0.0.1");
        r.setDeviceType(DeviceTypeEnum.PC);
        r.setTimestamp(timestamp);
        r.setBackurl(backurl);
        return r;
    }

    BalanceReq balance(String name) {
        BalanceReq r = common(new BalanceReq());
        r.setMerchantCode(merchantCode);
        r.setLoginName(name);
        // The password is fixed at "pw", matching the one `jobs` creates the member with.
        r.setPassword("pw");
        r.setLoginIp("127.0.0.1");
        r.setTimestamp(timestamp);
        return r;
    }

    DepositReq deposit(String name, String transferNo, String amount) {
        DepositReq r = common(new DepositReq());
        r.setMerchantCode(merchantCode);
        r.setLoginName(name);
        r.setNickName("nick");
        r.setPassword("pw");
        r.setLoginIp("127.0.0.1");
        r.setTimestamp(timestamp);
        r.setTransferNo(transferNo);
        // The amount goes through the BigDecimal string constructor, so "1" is exact with scale 0.
        // Text that is not a number throws NumberFormatException here, before any call is made.
        r.setAmount(new BigDecimal(amount));
        return r;
    }

    WithDrawReq withdraw(String name, String transferNo, String amount) {
        WithDrawReq r = common(new WithDrawReq());
        r.setMerchantCode(merchantCode);
        r.setLoginName(name);
        r.setNickName("nick");
        r.setPassword("pw");
        r.setLoginIp("127.0.0.1");
        r.setTimestamp(timestamp);
        r.setTransferNo(transferNo);
        r.setAmount(new BigDecimal(amount));
        return r;
    }

    QueryTransferReq queryTransfer(String name, String transferNo) {
        QueryTransferReq r = common(new QueryTransferReq());
        r.setMerchantCode(merchantCode);
        r.setLoginName(name);
        r.setTimestamp(timestamp);
        r.setTransferNo(transferNo);
        return r;
    }

    ModifyPasswordReq modifyPassword(String name, String password, String newPassword) {
        ModifyPasswordReq r = common(new ModifyPasswordReq());
        r.setMerchantCode(merchantCode);
        r.setLoginName(name);
        r.setPassword(password);
        r.setNewPassword(newPassword);
        r.setTimestamp(timestamp);
        return r;
    }

    /**
     * `from` and `to` are epoch milliseconds and are passed on unchecked, so the same builder
     * serves both bet and reward record queries.
     */
    QueryBetRecordListReq records(long from, long to) {
        QueryBetRecordListReq r = common(new QueryBetRecordListReq());
        r.setMerchantCode(merchantCode);
        r.setTimestamp(timestamp);
        r.setStartTime(from);
        r.setEndTime(to);
        return r;
    }

    CheckMaintenanceReq checkMaintenance() {
        CheckMaintenanceReq r = common(new CheckMaintenanceReq());
        r.setMerchantCode(merchantCode);
        r.setTimestamp(timestamp);
        return r;
    }

    ModifyBetLimitReq modifyBetLimit(String name, Integer oddType) {
        ModifyBetLimitReq r = common(new ModifyBetLimitReq());
        r.setMerchantCode(merchantCode);
        r.setLoginName(name);
        r.setOddType(oddType);
        r.setTimestamp(timestamp);
        return r;
    }

    /** Each job zr runs, called on this fixture's requests for member `name`, answering its code. */
    Map<String, IntSupplier> jobs(String name) {
        GameService gs = GameService.getGameService();
        // A LinkedHashMap keeps the order of insertion, so iterating the jobs runs create before
        // login and the transfers. Each lambda builds its request only when invoked, so fixture
        // fields changed after this method returns still take effect.
        Map<String, IntSupplier> jobs = new LinkedHashMap<>();
        jobs.put("create", () -> gs.create(create(name, "pw")).getCode());
        jobs.put("login", () -> gs.login(login(name, "pw")).getCode());
        jobs.put("balance", () -> gs.balance(balance(name)).getCode());
        jobs.put("deposit", () -> gs.deposit(deposit(name, "T1", "1")).getCode());
        jobs.put("withdraw", () -> gs.withdraw(withdraw(name, "T2", "1")).getCode());
        // This queries "T1", the transfer number of the deposit job, not "T2" from the withdraw
        // job.
        jobs.put("queryTransfer", () -> gs.queryTransfer(queryTransfer(name, "T1")).getCode());
        jobs.put("modifyPassword", () -> gs.modifyPassword(modifyPassword(name, "pw", "pw2")).getCode());
        jobs.put("modifyBetLimit", () -> gs.modifyBetLimit(modifyBetLimit(name, 2)).getCode());
        // 3600_000 ms is one hour, so the window runs from T0 to T0 plus one hour.
        jobs.put("queryBetRecordList", () -> gs.queryBetRecordList(records(T0, T0 + 3600_000)).getCode());
        jobs.put("queryRewardRecordList", () -> gs.queryRewardRecordList(records(T0, T0 + 3600_000)).getCode());
        jobs.put("checkMaintenance", () -> gs.checkMaintenance(checkMaintenance()).getCode());
        return jobs;
    }
}
