/*
 * Reply of WM's transfer record query: status fields plus a list of WMTransferListResult entries
 * in result.
 */
package com.pm.internal.wm.resp;

import lombok.Data;

import java.util.List;

/**
 * GetMemberTradeReport 返回; result 为转账记录。
 */
@Data
public class WMTransferListResp {
    private Integer errorCode;
    private String errorMessage;
    private List<WMTransferListResult> result;
}
