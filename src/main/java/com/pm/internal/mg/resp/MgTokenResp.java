/*
 * MG token reply holding an access_token string beside the inherited error.
 */
package com.pm.internal.mg.resp;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取token
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class MgTokenResp extends MgBaseResp {

    private String access_token;
}
