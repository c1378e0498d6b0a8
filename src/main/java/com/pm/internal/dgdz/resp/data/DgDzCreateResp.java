package com.pm.internal.dgdz.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

/**
 * 创建用户: 返回内容不读取, 只看 error。
 */
@Data
public class DgDzCreateResp implements IGameDataResp {
}
