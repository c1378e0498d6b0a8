package com.pm.internal.rcgzr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 取得娛樂城房間列表
 */
@Data
public class RCGZRGetGameDeskReq extends BaseGameReq {

}
