/*
 * Produces a canned SWBetResp whose content depends on gameTypeEnum, with one branch each for
 * imsb, zr, pp, ebet, ty and aegaming. Every branch sets code 200 and the same message, and every
 * branch except ebet attaches a one-element bet info list whose fields differ by game type. The
 * branches are separate if statements, but their literals are distinct, so at most one runs, and
 * an unmatched or null type returns null. The body sits in a try block because
 * SimpleDateFormat.parse declares a checked ParseException.
 */
package com.pm.internal.simiplewallet.handler;

import com.pm.internal.simiplewallet.SimpleWalletHandler;
import com.pm.req.simplewallet.SWBetReq;
import com.pm.resp.simplewallet.SWBetInfo;
import com.pm.resp.simplewallet.SWBetResp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BetHandler implements SimpleWalletHandler<SWBetReq, SWBetResp> {
    private static final Logger log = LoggerFactory.getLogger(BetHandler.class);

    @Override
    public SWBetResp handle(SWBetReq req, String gameTypeEnum) {
        SWBetResp resp = null;
        // If anything in the body throws, the catch swallows it and the method returns resp as far
        // as it got, which can be a response with code 200 and no bet info list.
        try{
            if ("imsb".equalsIgnoreCase(gameTypeEnum)) {
                resp = new SWBetResp();
                resp.setCode(200);
                resp.setMessage("成功");

                List<SWBetInfo> betInfoList = new ArrayList<>();
                SWBetInfo swBetInfo = new SWBetInfo();
                swBetInfo.setBalance(new BigDecimal(95.0).setScale(4, RoundingMode.HALF_UP));
                // SimpleDateFormat parses in the JVM's default time zone, so the millisecond value
                // from getTime() shifts with that zone; the received and sent strings are two
                // seconds apart.
                swBetInfo.setDateReceived(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse("2020-03-16T07:04:57").getTime());
                swBetInfo.setDateSent(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse("2020-03-16T07:04:59").getTime());
                swBetInfo.setPackageId("478833");

                betInfoList.add(swBetInfo);
                resp.setBetInfoList(betInfoList);

            }

            if ("zr".equalsIgnoreCase(gameTypeEnum)) {
                resp = new SWBetResp();
                resp.setCode(200);
                resp.setMessage("成功");
                List<SWBetInfo> betInfoList = new ArrayList<>();
                SWBetInfo swBetInfo = new SWBetInfo();
                swBetInfo.setBalance(new BigDecimal(95.0).setScale(4, RoundingMode.HALF_UP));
                swBetInfo.setLoginName("test001");
                // new BigDecimal(20) is exact, so setScale only pads it with zeros, giving
                // 20.0000.
                swBetInfo.setBetAmount(new BigDecimal(20).setScale(4, RoundingMode.HALF_UP));
                swBetInfo.setBetId("514876646998736896");
                swBetInfo.setBetPointId("4201");
                betInfoList.add(swBetInfo);
                resp.setBetInfoList(betInfoList);
            }

            if ("pp".equalsIgnoreCase(gameTypeEnum)) {
                resp = new SWBetResp();
                resp.setCode(200);
                resp.setMessage("成功");
                List<SWBetInfo> betInfoList = new ArrayList<>();
                SWBetInfo swBetInfo = new SWBetInfo();
                swBetInfo.setBalance(new BigDecimal(95.0).setScale(4, RoundingMode.HALF_UP));
                swBetInfo.setCurrency("CNY");
                swBetInfo.setTransferNo("YASFASDF9087987");
                // The pp bonus reuses the balance value, so both read 95.0000.
                swBetInfo.setBonus(new BigDecimal(95.0).setScale(4, RoundingMode.HALF_UP));
                betInfoList.add(swBetInfo);
                resp.setBetInfoList(betInfoList);
            }

            // ebet gets only a code and a message, and its bet info list is never set.
            if ("ebet".equalsIgnoreCase(gameTypeEnum)){
                resp = new SWBetResp();
                resp.setCode(200);
                resp.setMessage("成功");
            }

            // ty returns only the balance inside its single bet info entry.
            if ("ty".equalsIgnoreCase(gameTypeEnum)){
                resp = new SWBetResp();
                resp.setCode(200);
                resp.setMessage("成功");
                List<SWBetInfo> betInfoList = new ArrayList<>();
                SWBetInfo betInfo = new SWBetInfo();
                betInfo.setBalance(new BigDecimal(95.0).setScale(4, RoundingMode.HALF_UP));
                betInfoList.add(betInfo);
                resp.setBetInfoList(betInfoList);
            }

            // aegaming fills the widest set of fields, and its date received is a fixed long
            // rather than a parsed string.
            if ("aegaming".equalsIgnoreCase(gameTypeEnum)){
                resp = new SWBetResp();
                resp.setCode(200);
                resp.setMessage("成功");
                List<SWBetInfo> betInfoList = new ArrayList<>();
                SWBetInfo betInfo = new SWBetInfo();
                betInfo.setCurrency("CNY");
                betInfo.setBalance(new BigDecimal(95.0).setScale(4, RoundingMode.HALF_UP));
                betInfo.setTransferNo("4586235142");
                betInfo.setDateReceived(1622026560000L);
                betInfo.setBonus(new BigDecimal(15.0).setScale(4, RoundingMode.HALF_UP));
                betInfo.setBetAmount(new BigDecimal(25.0).setScale(4, RoundingMode.HALF_UP));
                betInfo.setLoginName("test001");
                betInfoList.add(betInfo);
                resp.setBetInfoList(betInfoList);
            }

        }catch (Exception e){
        }
        return resp;
    }
}
