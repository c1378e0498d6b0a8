/*
 * User-info request for one member by memberId, memberPwd and memberIp, with an Integer avatarCode
 * and a timestamp; agent is transient and skipped by equals.
 */
package com.pm.internal.dy.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class DyUserInfoReq extends BaseGameReq {
    /**
     * 商户编号, 放在请求地址上, 不进入加密的请求体
     */
    private transient String agent;
    private String memberId;
    private String memberPwd;
    private String memberIp;
    private Integer avatarCode;
    private Long timestamp;
}
