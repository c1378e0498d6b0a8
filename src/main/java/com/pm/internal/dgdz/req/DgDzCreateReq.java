/*
 * Fields for creating a player: userName, password, currency and country, all plain strings.
 */
package com.pm.internal.dgdz.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * 创建用户。
 */
@Data
public class DgDzCreateReq extends BaseGameReq {
    private String userName;
    private String password;
    private String currency;
    private String country;
}
