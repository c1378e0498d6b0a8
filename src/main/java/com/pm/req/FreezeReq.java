package com.pm.req;

import lombok.Data;

/**
 * 会员冻结
 */
@Data
public class FreezeReq extends BaseCommonReq {
    private String loginName;
    private Long timestamp;
    /** 上层ID */
    private String operatorId;
    /** true 冻结, false 解冻 */
    private Boolean freeze;
    private String token;
}
