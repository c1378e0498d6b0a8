/*
 * One body for adding and editing an agent, identified by account, cid and merchant; equality
 * ignores the BaseGameReq fields.
 */
package com.pm.internal.dj.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 代理新增/修改: 新增带 parent_cid, 修改带 status
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DjAgentReq extends BaseGameReq {
    private String account;

    private String cid;

    private String parent_cid;

    private String merchant;

    private String status;
}
