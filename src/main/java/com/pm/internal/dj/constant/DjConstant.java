/*
 * Holds a single static lookup from the shared currency enum to the integer currency numbers the
 * dj integration uses, filled once by the static initializer when the class loads. Callers read it
 * by enum key, and a currency with no entry yields null from get, so callers must handle
 * currencies that are not listed.
 */
package com.pm.internal.dj.constant;

import com.pm.constant.CurrencyEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * dj所需参数
 * </p>
 *
 */
public class DjConstant {
    /**
     * 透传币种与对应币种编号
     */
    public static final Map<CurrencyEnum,Integer> curCode = new HashMap<>();

    static {
        // Numbers are fixed per currency and not contiguous (8, 23, 25, 28 and others are
        // skipped), so a code cannot be derived from an entry's position or from the enum ordinal.
        curCode.put(CurrencyEnum.CNY,1);         //人民币
        curCode.put(CurrencyEnum.USD,2);         //美元
        curCode.put(CurrencyEnum.HKD,3);         //港币
        curCode.put(CurrencyEnum.VND1000,4);     //越南盾
        curCode.put(CurrencyEnum.SGD,5);         //新加坡币
        curCode.put(CurrencyEnum.GBP,6);         //英镑
        curCode.put(CurrencyEnum.EUR,7);         //欧元
        curCode.put(CurrencyEnum.TWD,9);         //台币
        curCode.put(CurrencyEnum.JPY,10);        //日元
        curCode.put(CurrencyEnum.PHP,11);        //菲律宾比索
        curCode.put(CurrencyEnum.KRW,12);        //韩元
        curCode.put(CurrencyEnum.AUD,13);        //澳大利亚元
        curCode.put(CurrencyEnum.CAD,14);        //加拿大元
        curCode.put(CurrencyEnum.AED,15);        //阿联酋迪拉姆
        curCode.put(CurrencyEnum.MOP,16);        //澳门吡咤
        curCode.put(CurrencyEnum.DZD,17);        //阿尔及利亚第纳尔
        curCode.put(CurrencyEnum.OMR,18);        //阿曼里亚尔
        curCode.put(CurrencyEnum.EGP,19);        //埃及镑
        curCode.put(CurrencyEnum.RUB,20);        //俄罗斯卢布
        curCode.put(CurrencyEnum.IDR1000,21);        //印尼卢比1000
        curCode.put(CurrencyEnum.MYR,22);        //马来西亚币
        curCode.put(CurrencyEnum.INR,24);        //印度卢比
        curCode.put(CurrencyEnum.THB,26);        //泰铢
        curCode.put(CurrencyEnum.BND,27);        //文莱币
        curCode.put(CurrencyEnum.BRL,29);        //巴西币
        curCode.put(CurrencyEnum.MMK,33);        //缅甸币
        // Codes jump here, to 116 for MXN and 172 for ZAR, so consumers must not assume codes stay
        // within a small range.
        curCode.put(CurrencyEnum.MXN,116);           //墨西哥比索
        curCode.put(CurrencyEnum.ZAR,172);           //南非兰特
    }
}
