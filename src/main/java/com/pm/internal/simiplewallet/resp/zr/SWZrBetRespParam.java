package com.pm.internal.simiplewallet.resp.zr;

import com.pm.internal.simiplewallet.req.zr.SWZrBetInfo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 回调投注接口返回参数
 */
@Data
public class SWZrBetRespParam {

    /**
     * 可用余额
     */
    private   BigDecimal balance;

    /**
     * 用户名
     */
    private   String loginName;

    /**
     * 	实际下注金额
     */
    private   BigDecimal realBetAmount;

    /**
     * 下注成功返回
     */
    private List<SWZrBetInfo> realBetInfo;


}
