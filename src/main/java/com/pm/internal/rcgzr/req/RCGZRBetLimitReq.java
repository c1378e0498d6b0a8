package com.pm.internal.rcgzr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 取得娛樂城房間下注设定
 */
@Data
public class RCGZRBetLimitReq extends BaseGameReq {

}
