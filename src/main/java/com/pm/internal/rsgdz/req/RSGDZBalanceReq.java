/*
 * Carries the system code, site ID, transfer username and currency for a balance query.
 */
package com.pm.internal.rsgdz.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class RSGDZBalanceReq extends BaseGameReq {

    //数据代码
    private String SystemCode;
    //网站ID
    private String WebId;
    //转账用户名
    private String UserId;
    //币种
    private String Currency;

}
