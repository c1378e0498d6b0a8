/*
 * Runs a scripted session against the zr game API and prints the code and message of each reply.
 * Every request goes through common, which points it at url plus "/" plus the zr type and attaches
 * both keys. The session creates two members and deposits 100 to each, withdraws 30 from the
 * second, reads both balances into a map, and looks up the withdrawal by its transfer number. It
 * then passes a hand-built simple-wallet balance query to SimpleWalletService, with a handler that
 * answers from that map.
 */
package com.pm.example;

import com.pm.constant.DeviceTypeEnum;
import com.pm.constant.GameTypeConstant;
import com.pm.req.BalanceReq;
import com.pm.req.BaseCommonReq;
import com.pm.req.CreateReq;
import com.pm.req.DepositReq;
import com.pm.req.QueryTransferReq;
import com.pm.req.WithDrawReq;
import com.pm.resp.BalanceResp;
import com.pm.resp.BaseCommonResp;
import com.pm.resp.QueryTransferResp;
import com.pm.resp.simplewallet.SWQueryBalanceResp;
import com.pm.service.GameService;
import com.pm.service.SimpleWalletService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * What a merchant's back end writes: two members on zr, money in and out, their balances and one
 * transfer, then one simple-wallet callback answered from the balances it read.
 * Arguments: the vendor's base URL (the stand-in's, e.g. http://127.0.0.1:8090), merchant code,
 * md5 key, aes key.
 */
public class ZrExample {
    /**
     * Set from args at the start of main and read by common for each request, so they must be
     * filled before the first request is built.
     */
    private static String url, merchant, md5Key, aesKey;

    public static void main(String[] args) {
        // At least four arguments are needed; with fewer, this throws
        // ArrayIndexOutOfBoundsException before any call is made.
        url = args[0];
        merchant = args[1];
        md5Key = args[2];
        aesKey = args[3];
        GameService gameService = GameService.getGameService();
        // The last six digits of the millisecond clock give each run its own login names and
        // transfer numbers; for example, 12345678 % 1_000_000 is 345678, giving "alice345678".
        String suffix = String.valueOf(System.currentTimeMillis() % 1_000_000);
        String[] members = {"alice" + suffix, "bob" + suffix};
        // Keyed by merchant code plus login name with no separator, which is the same string the
        // callback body sends as loginName.
        Map<String, BigDecimal> balances = new HashMap<>();

        for (String member : members) {
            CreateReq create = common(new CreateReq());
            create.setMerchantCode(merchant);
            create.setLoginName(member);
            create.setPassword("secret1");
            create.setNickName(member);
            create.setLoginIp("127.0.0.1");
            create.setDeviceType(DeviceTypeEnum.PC);
            print("create " + member, gameService.create(create));

            DepositReq deposit = common(new DepositReq());
            deposit.setMerchantCode(merchant);
            deposit.setLoginName(member);
            deposit.setPassword("secret1");
            deposit.setNickName(member);
            deposit.setLoginIp("127.0.0.1");
            deposit.setTimestamp(System.currentTimeMillis());
            // The deposit number is "D-" plus the member name, so each member gets one deposit
            // number per run.
            deposit.setTransferNo("D-" + member);
            deposit.setAmount(new BigDecimal("100"));
            // print only shows the code and message, and nothing stops on a failed reply, so later
            // steps still run.
            print("deposit 100 to " + member, gameService.deposit(deposit));
        }

        WithDrawReq withdraw = common(new WithDrawReq());
        withdraw.setMerchantCode(merchant);
        withdraw.setLoginName(members[1]);
        withdraw.setPassword("secret1");
        withdraw.setNickName(members[1]);
        withdraw.setLoginIp("127.0.0.1");
        withdraw.setTimestamp(System.currentTimeMillis());
        withdraw.setTransferNo("W-" + members[1]);
        // If both transfers succeed, the second member should then hold 100 - 30 = 70 and the
        // first 100.
        withdraw.setAmount(new BigDecimal("30"));
        print("withdraw 30 from " + members[1], gameService.withdraw(withdraw));

        for (String member : members) {
            BalanceReq balance = common(new BalanceReq());
            balance.setMerchantCode(merchant);
            balance.setLoginName(member);
            balance.setPassword("secret1");
            balance.setLoginIp("127.0.0.1");
            balance.setTimestamp(System.currentTimeMillis());
            BalanceResp resp = gameService.balance(balance);
            print("balance of " + member + ": " + resp.getBalance(), resp);
            balances.put(merchant + member, resp.getBalance());
        }

        QueryTransferReq query = common(new QueryTransferReq());
        query.setMerchantCode(merchant);
        query.setLoginName(members[1]);
        query.setTimestamp(System.currentTimeMillis());
        // This must equal the withdrawal's number ("W-" plus the name) for the query to find that
        // transfer.
        query.setTransferNo("W-" + members[1]);
        QueryTransferResp transfer = gameService.queryTransfer(query);
        print("transfer " + transfer.getTransferNo() + ": amount " + transfer.getAmount() + ", status "
                + transfer.getTransferStatus(), transfer);

        // zr calls the merchant's wallet; the merchant's handler answers from its own books
        String body = "{\"merchantCode\":\"" + merchant + "\",\"transferNo\":\"q1\",\"params\":{\"loginName\":\""
                + merchant + members[0] + "\",\"currency\":\"CNY\"}}";
        // The handler gets the request built from body plus the game type, and returns the
        // response that becomes reply.
        String reply = SimpleWalletService.getGameService().queryBalance(body, GameTypeConstant.ZR, (req, gameType) -> {
            SWQueryBalanceResp resp = new SWQueryBalanceResp();
            resp.setCode(200);
            resp.setMessage("ok");
            resp.setLoginName(req.getLoginName());
            // If the login name is not a key in the map, get returns null and the balance is sent
            // as null.
            resp.setBalance(balances.get(req.getLoginName()));
            return resp;
        });
        System.out.println("simple wallet queryBalance reply: " + reply);
    }

    /**
     * The method is generic so each request keeps its own type and its own setters after the
     * shared fields are set.
     */
    private static <T extends BaseCommonReq> T common(T req) {
        req.setHost(url + "/" + GameTypeConstant.ZR);
        req.setGameTypeEnum(GameTypeConstant.ZR);
        req.setMd5Key(md5Key);
        req.setAesKey(aesKey);
        return req;
    }

    private static void print(String what, BaseCommonResp resp) {
        System.out.println(what + " -> " + resp.getCode() + " " + resp.getMessage());
    }
}
