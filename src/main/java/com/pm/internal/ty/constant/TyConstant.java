/*
 * Maps the program's CurrencyEnum values to the string currency codes used by the ty integration.
 * A single static map is filled once, in the static initializer, when the class loads, and is then
 * read by currency key. A currency with no entry gives null from HashMap.get.
 */
package com.pm.internal.ty.constant;

import com.pm.constant.CurrencyEnum;

import java.util.HashMap;
import java.util.Map;

public class TyConstant {
    /**
     * Values are decimal strings, not integers. The numbering has gaps (23, 28 and 32 to 40 are
     * among the absent codes), so a code cannot be derived from a currency's position in this
     * list.
     */
    public static final Map<CurrencyEnum, String> curCode = new HashMap<>();

    static {
        curCode.put(CurrencyEnum.CNY, "1");
        curCode.put(CurrencyEnum.USD, "2");
        curCode.put(CurrencyEnum.HKD, "3");
        curCode.put(CurrencyEnum.VND1000, "4");
        curCode.put(CurrencyEnum.SGD, "5");
        curCode.put(CurrencyEnum.GBP, "6");
        curCode.put(CurrencyEnum.EUR, "7");
        curCode.put(CurrencyEnum.BTC, "8");
        curCode.put(CurrencyEnum.TWD, "9");
        curCode.put(CurrencyEnum.JPY, "10");
        curCode.put(CurrencyEnum.PHP, "11");
        curCode.put(CurrencyEnum.KRW, "12");
        curCode.put(CurrencyEnum.AUD, "13");
        curCode.put(CurrencyEnum.CAD, "14");
        curCode.put(CurrencyEnum.AED, "15");
        curCode.put(CurrencyEnum.MOP, "16");
        curCode.put(CurrencyEnum.DZD, "17");
        curCode.put(CurrencyEnum.OMR, "18");
        curCode.put(CurrencyEnum.EGP, "19");
        curCode.put(CurrencyEnum.RUB, "20");
        // IDR1000 here and IDR below are separate keys with separate codes, 21 and 25, so choosing
        // the wrong constant sends a different currency code.
        curCode.put(CurrencyEnum.IDR1000, "21");
        curCode.put(CurrencyEnum.MYR, "22");
        curCode.put(CurrencyEnum.INR, "24");
        curCode.put(CurrencyEnum.IDR, "25");
        curCode.put(CurrencyEnum.THB, "26");
        curCode.put(CurrencyEnum.BND, "27");
        curCode.put(CurrencyEnum.BRL, "29");
        curCode.put(CurrencyEnum.COP, "30");
        curCode.put(CurrencyEnum.TRY, "31");
        curCode.put(CurrencyEnum.AZN, "41");
        curCode.put(CurrencyEnum.BDT, "44");
        curCode.put(CurrencyEnum.MXN, "116");
        curCode.put(CurrencyEnum.NGN, "119");
        curCode.put(CurrencyEnum.ZAR, "172");
        curCode.put(CurrencyEnum.ZMW, "173");
        curCode.put(CurrencyEnum.MMK1000, "182");
    }

}
