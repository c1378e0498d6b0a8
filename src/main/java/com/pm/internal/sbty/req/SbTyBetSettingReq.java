/*
 * Carries the vendor ID, member ID and per-sport limits that modifyBetLimit posts, plus the
 * inherited host and path.
 */
package com.pm.internal.sbty.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

import java.util.List;

@Data
public class SbTyBetSettingReq extends BaseGameReq {


    private String vendor_id;
    private String Vendor_Member_ID;
    private List<BetSetting> bet_setting;

}
