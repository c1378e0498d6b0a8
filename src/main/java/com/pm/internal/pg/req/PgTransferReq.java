/*
 * Holds operator credentials, player name and transfer reference for a transfer request.
 */
package com.pm.internal.pg.req;

import com.pm.internal.common.req.BaseGameReq;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Inherited fields are left out of equals and hashCode.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PgTransferReq extends BaseGameReq {

    private String operator_token;
    private String secret_key;
    private String player_name;
    private String transfer_reference;
}
