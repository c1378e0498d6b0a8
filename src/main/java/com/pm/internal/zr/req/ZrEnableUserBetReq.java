package com.pm.internal.zr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 请求禁用或启用用户的投注权限。
 **/
@Data
public class ZrEnableUserBetReq extends BaseGameReq {
}
