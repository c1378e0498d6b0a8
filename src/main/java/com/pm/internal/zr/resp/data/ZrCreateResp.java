package com.pm.internal.zr.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

/**
 * 创建用户返回数据; 只看外层 code, 不读取内容。
 */
@Data
public class ZrCreateResp implements IGameDataResp {
}
