package com.pm.internal.dy.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 修改玩家密码
 *
 */
@Data
public class DyUpdateMemberPwdReq extends BaseGameReq {

    /**
     * 商户信息
     */
    private transient String agent;

    /**
     * 商户平台用户名
     */
    private String memberId;

    /**
     * 新密码
     */
    private String newMemberPwd;

    /**
     * 旧密码
     */
    private String oldMemberPwd;

    /**
     * 时间戳
     */
    private Long timestamp;
}
