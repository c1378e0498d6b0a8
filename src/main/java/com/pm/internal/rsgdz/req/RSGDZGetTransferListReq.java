/*
 * Holds system code, site ID, transfer username, currency and a start and end date, as strings,
 * for listing transfers.
 */
package com.pm.internal.rsgdz.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class RSGDZGetTransferListReq extends BaseGameReq {
    //数据代码
    private String SystemCode;
    //网站ID
    private String WebId;
    //转账用户名
    private String UserId;
    //币种
    private String Currency;
    //指定查询时间
    private String DateStart;
    //笔单滚存时间结束时间
    private String DateEnd;
}
