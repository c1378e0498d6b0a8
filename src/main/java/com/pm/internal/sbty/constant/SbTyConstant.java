/*
 * Holds the two-way mapping between CurrencyEnum values and this integration's string currency
 * codes.
 */
package com.pm.internal.sbty.constant;

import com.pm.constant.CurrencyEnum;

import java.util.HashMap;
import java.util.Map;

public class SbTyConstant {
    /**
     * Filled once by the static block below; getEnumByCode relies on each code string being
     * unique, since HashMap iteration order is unspecified.
     */
    public static final Map<CurrencyEnum, String> curCode = new HashMap<>();

    static {
        curCode.put(CurrencyEnum.MYR, "2");        //马币
        curCode.put(CurrencyEnum.USD, "3");        //美金
        curCode.put(CurrencyEnum.THB, "4");        //泰铢
        curCode.put(CurrencyEnum.EUR, "6");        //欧币
        curCode.put(CurrencyEnum.GBP, "12");       //英镑
        curCode.put(CurrencyEnum.CNY, "13");       //人民币
        curCode.put(CurrencyEnum.IDR1000, "15");   //印尼币
        curCode.put(CurrencyEnum.PHP, "42");       //菲律宾披索
        curCode.put(CurrencyEnum.CAD, "50");       //加拿大币
        curCode.put(CurrencyEnum.VND1000, "51");   //越南盾
    }

    /**
     * Reverse lookup by linear scan: 13 becomes "13" and matches CNY; an unmapped code such as 1
     * returns null, and a null code throws NullPointerException.
     */
    public static CurrencyEnum getEnumByCode(Integer code){
        for(Map.Entry<CurrencyEnum, String> entry :curCode.entrySet()){
            if(entry.getValue().equals(code.toString())){
                return entry.getKey();
            }
        }
        return null;
    }
}
