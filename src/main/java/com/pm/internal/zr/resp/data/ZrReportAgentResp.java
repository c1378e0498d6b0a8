package com.pm.internal.zr.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

/**
 * 代理/会员报表返回数据; 调用方不读取内容。
 */
@Data
public class ZrReportAgentResp implements IGameDataResp {
}
