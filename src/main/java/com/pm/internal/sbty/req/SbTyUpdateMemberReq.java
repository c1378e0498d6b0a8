/*
 * Request body for updating a member, adding vendor and member identifiers, transfer limits, odds
 * type and names to the common game request fields.
 */
package com.pm.internal.sbty.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * With callSuper false, the Lombok-generated equals and hashCode compare only these seven fields
 * and ignore inherited ones.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SbTyUpdateMemberReq extends BaseGameReq {

    /**
     * 商戶編號
     */
    private String vendor_id;
    /**
     * 用戶名
     */
    private String Vendor_Member_ID;
    /**
     * 最大金額
     */
    private BigDecimal MaxTransfer;
    /**
     * 最小金額
     */
    private BigDecimal MinTransfer;
    /**
     * 賠率類型
     */
    private String OddsType;
    /**
     * 名
     */
    private String FirstName;
    /**
     * 姓
     */
    private String LastName;

}
