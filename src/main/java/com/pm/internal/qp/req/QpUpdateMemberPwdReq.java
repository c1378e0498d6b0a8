/*
 * Password-change request: member id, old and new password, and a timestamp, on top of
 * BaseGameReq's fields.
 */
package com.pm.internal.qp.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class QpUpdateMemberPwdReq extends BaseGameReq {
    /**
     * Transient keeps agent out of Java serialization and out of serializers that skip transient
     * fields.
     */
    private transient String agent;
    // 平台用户名
    private String memberId;
    // 新密码
    private String newMemberPwd;
    // 旧密码
    private String oldMemberPwd;
    // 时间戳
    private Long timestamp;

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }
}
