/*
 * Member-info reply holding one member's identifying and account fields, plus the reply's status
 * code and description.
 */
package com.pm.internal.imsb.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class IMSBGetMemberInfoResp implements IGameDataResp {
    private String memberCode;
    private String memberHouseplayerStatus;
    private Long memberProfileID;
    private String currency;
    /**
     * The registration date is kept as a raw string and is not parsed.
     */
    private String memberRegisterDate;
    private String memberStatus;
    private Integer statusCode;
    private String statusDesc;

}
