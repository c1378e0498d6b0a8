/*
 * Keeps a static table from CurrencyEnum to integer currency codes, filled once when the class
 * loads, plus a reverse lookup over it. The codes match FbCurrencyEnum's codes for the same names,
 * but 19 to 21 and codes above 202 have no entry.
 */
package com.pm.internal.fb.constant;

import com.pm.constant.CurrencyEnum;

import java.util.HashMap;
import java.util.Map;

public class FbConstant {


    public final static Map<CurrencyEnum,Integer> curCode = new HashMap<>();

    static {
        curCode.put(CurrencyEnum.CNY,1);
        curCode.put(CurrencyEnum.USD,2);
        curCode.put(CurrencyEnum.EUR,3);
        curCode.put(CurrencyEnum.GBP,4);
        curCode.put(CurrencyEnum.HKD,5);
        curCode.put(CurrencyEnum.TWD,6);
        curCode.put(CurrencyEnum.MYR,7);
        curCode.put(CurrencyEnum.SGD,8);
        curCode.put(CurrencyEnum.THB,9);
        curCode.put(CurrencyEnum.VND,10);
        curCode.put(CurrencyEnum.KRW,11);
        curCode.put(CurrencyEnum.JPY,12);
        curCode.put(CurrencyEnum.PHP,13);
        curCode.put(CurrencyEnum.IDR,14);
        curCode.put(CurrencyEnum.INR,15);
        curCode.put(CurrencyEnum.AUD,16);
        curCode.put(CurrencyEnum.MMK,17);
        curCode.put(CurrencyEnum.COP,18);
        curCode.put(CurrencyEnum.BRL,22);
        curCode.put(CurrencyEnum.MXN,23);
        curCode.put(CurrencyEnum.RUB,24);
        curCode.put(CurrencyEnum.EGP,25);
        curCode.put(CurrencyEnum.USDT, 200);
        curCode.put(CurrencyEnum.BTC, 201);
        curCode.put(CurrencyEnum.ETH, 202);
    }

    /**
     * Scans the entries linearly and returns the key whose value equals code; since the filled
     * codes are distinct, at most one matches (22 gives BRL). An unmapped code such as 19 returns
     * null, and so does a null code, because Integer.equals(null) is false.
     */
    public static CurrencyEnum getEnumByCode(Integer code) {
        for (Map.Entry<CurrencyEnum, Integer> entry : curCode.entrySet()) {
            if (entry.getValue().equals(code)) {
                return entry.getKey();
            }
        }
        return null;
    }

}
