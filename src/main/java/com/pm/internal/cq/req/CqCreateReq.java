/*
 * Holds the account, password and nickname for creating a player; equality ignores BaseGameReq
 * fields because callSuper is false.
 */
package com.pm.internal.cq.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class CqCreateReq extends BaseGameReq {
    private String account;
    private String password;
    private String nickname;
}
