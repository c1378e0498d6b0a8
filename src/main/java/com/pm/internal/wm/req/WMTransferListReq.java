/*
 * Fields of WM's transfer record query: a time window given as two strings, orderid and order
 * fields, and the shared cmd, vendorId, signature, timestamp and syslang header.
 */
package com.pm.internal.wm.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * GetMemberTradeReport: 转账记录, 时间格式 yyyyMMddHHmmss。
 */
@Data
public class WMTransferListReq extends BaseGameReq {
    private String cmd;
    private String vendorId;
    private String signature;
    private String user;
    private String startTime;
    private String endTime;
    private String orderid;
    private String order;
    private Integer timestamp;
    private Integer syslang;
}
