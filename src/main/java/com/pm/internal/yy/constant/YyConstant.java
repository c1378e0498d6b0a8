package com.pm.internal.yy.constant;

import com.pm.constant.CurrencyEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName YyConstant
 * @Description yy 常量类
 **/
public class YyConstant {

    /**
     * <p>币种对应yy货币代码映射map
     */
    public static final Map<CurrencyEnum, String> curCode = new HashMap<>();

    /**
     * <p> static init
     */
    static {
        // 人民币
        curCode.put(CurrencyEnum.CNY, "RMB");
        // 美元
        curCode.put(CurrencyEnum.USD, "USD");
    }

}
