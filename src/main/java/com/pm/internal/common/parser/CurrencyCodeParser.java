/*
 * Translates the shared CurrencyEnum into the currency constants of two platform-specific enums
 * through static lookup tables that are filled once when the class loads. Each parse method is a
 * single HashMap get, so a currency missing from a table comes back as null rather than raising an
 * error, and callers receive that null directly.
 */
package com.pm.internal.common.parser;

import com.pm.constant.CurrencyEnum;
import com.pm.internal.imsb.enums.IMSBCurrencyEnum;
import com.pm.internal.rsgdz.enums.RSGDZCurrencyEnum;

import java.util.HashMap;

/**
 * @Description: Currency code parsing to meet the requirements of different game platform's currency code
 */
public class CurrencyCodeParser {

    /**
     * Eighteen entries, filled by an instance initializer in an anonymous HashMap subclass; CNY is
     * the only key whose target name differs, mapping to RMB, and SGD and MMK have no entry here.
     */
    private static HashMap<CurrencyEnum, IMSBCurrencyEnum> imsbCurrencyCodeRelations = new HashMap<CurrencyEnum, IMSBCurrencyEnum>() {{
        put(CurrencyEnum.CNY, IMSBCurrencyEnum.RMB);
        put(CurrencyEnum.KRW, IMSBCurrencyEnum.KRW);
        put(CurrencyEnum.MYR, IMSBCurrencyEnum.MYR);
        put(CurrencyEnum.USD, IMSBCurrencyEnum.USD);
        put(CurrencyEnum.JPY, IMSBCurrencyEnum.JPY);
        put(CurrencyEnum.THB, IMSBCurrencyEnum.THB);
        put(CurrencyEnum.VND, IMSBCurrencyEnum.VND);
        put(CurrencyEnum.EUR, IMSBCurrencyEnum.EUR);
        put(CurrencyEnum.HKD, IMSBCurrencyEnum.HKD);
        put(CurrencyEnum.TWD, IMSBCurrencyEnum.TWD);
        put(CurrencyEnum.GBP, IMSBCurrencyEnum.GBP);
        put(CurrencyEnum.ETH, IMSBCurrencyEnum.ETH);
        put(CurrencyEnum.IDR, IMSBCurrencyEnum.IDR);
        put(CurrencyEnum.INR, IMSBCurrencyEnum.INR);
        put(CurrencyEnum.MBT, IMSBCurrencyEnum.MBT);
        put(CurrencyEnum.PEN, IMSBCurrencyEnum.PEN);
        put(CurrencyEnum.PHP, IMSBCurrencyEnum.PHP);
        put(CurrencyEnum.UST, IMSBCurrencyEnum.UST);
    }};

    /**
     * Thirteen entries, each mapping to the same-named constant; SGD and MMK appear only in this
     * table, while EUR, GBP, ETH, MBT, PEN, PHP and UST appear only in the IMSB table.
     */
    private static HashMap<CurrencyEnum, RSGDZCurrencyEnum> rsgdzCurrencyCodeRelations = new HashMap<CurrencyEnum, RSGDZCurrencyEnum>() {{
        put(CurrencyEnum.TWD, RSGDZCurrencyEnum.TWD);
        put(CurrencyEnum.HKD, RSGDZCurrencyEnum.HKD);
        put(CurrencyEnum.IDR, RSGDZCurrencyEnum.IDR);
        put(CurrencyEnum.JPY, RSGDZCurrencyEnum.JPY);
        put(CurrencyEnum.KRW, RSGDZCurrencyEnum.KRW);
        put(CurrencyEnum.MYR, RSGDZCurrencyEnum.MYR);
        put(CurrencyEnum.CNY, RSGDZCurrencyEnum.CNY);
        put(CurrencyEnum.SGD, RSGDZCurrencyEnum.SGD);
        put(CurrencyEnum.THB, RSGDZCurrencyEnum.THB);
        put(CurrencyEnum.USD, RSGDZCurrencyEnum.USD);
        put(CurrencyEnum.MMK, RSGDZCurrencyEnum.MMK);
        put(CurrencyEnum.VND, RSGDZCurrencyEnum.VND);
        put(CurrencyEnum.INR, RSGDZCurrencyEnum.INR);
    }};

    /**
     * Returns null for any currency outside the thirteen keys, for example EUR, and also for a
     * null argument, since no null key is stored.
     */
    public static RSGDZCurrencyEnum parseRSGDZCurrencyCode(CurrencyEnum currencyEnum) {
        return rsgdzCurrencyCodeRelations.get(currencyEnum);
    }

    /**
     * Looks up the IMSB table, so CNY yields RMB, while SGD yields null because it has no entry
     * there.
     */
    public static IMSBCurrencyEnum parseCurrencyCode(CurrencyEnum currencyEnum) {
        return imsbCurrencyCodeRelations.get(currencyEnum);
    }
}
