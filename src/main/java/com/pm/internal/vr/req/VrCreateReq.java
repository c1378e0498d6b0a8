/*
 * data holds the encrypted form of a VrEncryptionReq; version is a BigDecimal, and Lombok equality
 * ignores the BaseGameReq fields.
 */
package com.pm.internal.vr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * VR 请求参数：商户标识、版本号和加密后的data
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class VrCreateReq extends BaseGameReq {
    private String id;
    private BigDecimal version;
    private String data;
}
