/*
 * Gives each listed CurrencyEnum value a fixed integer code, from 1 for CNY to 15 for USDT and
 * IDR's neighbours, filled once when the class loads. For a currency with no entry, get returns
 * null, so a caller must check before unboxing.
 */
package com.pm.internal.cp.constant;

import com.pm.constant.CurrencyEnum;

import java.util.HashMap;
import java.util.Map;

public class CpConstant {

	public static final Map<CurrencyEnum, Integer> curCode;

	static {
		curCode = new HashMap<>();
		curCode.put(CurrencyEnum.CNY, 1);
		curCode.put(CurrencyEnum.USD, 2);
		curCode.put(CurrencyEnum.SGD, 3);
		curCode.put(CurrencyEnum.MYR, 4);
		curCode.put(CurrencyEnum.TWD, 5);
		curCode.put(CurrencyEnum.THB, 6);
		curCode.put(CurrencyEnum.BND, 7);
		curCode.put(CurrencyEnum.VND, 8);
		curCode.put(CurrencyEnum.JPY, 9);
		curCode.put(CurrencyEnum.KRW, 10);
		curCode.put(CurrencyEnum.MMK, 11);
		curCode.put(CurrencyEnum.BRL, 12);
		curCode.put(CurrencyEnum.COP, 13);
		curCode.put(CurrencyEnum.USDT, 14);
		curCode.put(CurrencyEnum.IDR, 15);
	}

}
