package com.pm.internal.sbty.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok builds each accessor from the field name as written, so Vendor_Member_ID gives
 * getVendor_Member_ID, and renaming or recasing a field renames its accessor. Nothing here
 * validates values. MaxTransfer and MinTransfer stay null unless set. Currency is a text code,
 * unlike the numeric currency in SbTyFundTransferReq.
 */
@Data
public class SbTyCreateReq extends BaseGameReq {
    /**
     * The Vendor ID will be issued by TYSP to each operator when he
     * registered on TYSP
     */
    private String vendor_id;

    /**
     * The vendor member id must contain alphanumeric character
     * only. Under each vendor, the vendor_member_id must be unique.
     * When creating new account, we accept operator account prefix
     * (locked by BOP).
     */
    private String Vendor_Member_ID;

    /**
     *OperatorId when available, pass the Operator ID to TYSP. E.g.
     * OPID1001
     */
    private String OperatorId;

    /**
     * User's first name
     */
    private String FirstName;

    /**
     * User's last name
     */
    private String LastName;

    /**
     * No limitation. UserName is only for system internal use. Any username passed
     *  in will be generated automatically
     *
     */
    private String UserName;

    /**
     * \HK－Hong Kong Odds, \MYS－Malay Odds, \IDN－Indo Odds
     */
    private String OddsType;

    /**
     * \MYR, \IDR, \THB, \USD, \VND, \KHR, \MMK, \BND,
     * \SGD, \CNY, \EUR,BRL
     */
    private String Currency;

    /**
     * MaxTransfer is only allowed to be set once. Operator must deposit first before changing MaxTransfer amount again. Decimal places will be truncated. Min amount : 1. Max amount : 5,000,000. Empty value by default.
     */
    private BigDecimal MaxTransfer;

    /**
     * Min amount : 1, 100.
     */
    private BigDecimal MinTransfer;


}
