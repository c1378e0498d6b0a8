/*
 * Mutable Lombok data holder for login parameters: operator token and key, player and operator
 * sessions, player name, currency, nickname and language.
 */
package com.pm.internal.pg.req;

import com.pm.internal.common.req.BaseGameReq;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Generated equals and hashCode compare only these fields, ignoring inherited ones.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PgLoginReq extends BaseGameReq {

    private String operator_token;

    private String secret_key;

    private String player_session;

    private String operator_player_session;

    private String player_name;

    private String currency;

    private String nickname;

    private String lang;
}
