/*
 * Reply of WM's bet report: status fields plus a list of WMBetRecord entries in result.
 */
package com.pm.internal.wm.resp;

import lombok.Data;

import java.util.List;

/**
 * GetDateTimeReport 返回; result 为注单。
 */
@Data
public class WMGetBetRecordsResp {
    private Integer errorCode;
    private String errorMessage;
    private List<WMBetRecord> result;
}
