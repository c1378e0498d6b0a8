/*
 * User profile and balance response, extending BaseCommonResp with Lombok-generated accessors.
 */
package com.pm.resp;

import java.math.BigDecimal;

import lombok.Data;

@Data

public class UserInfoResp extends BaseCommonResp {
    private Integer userId;//用戶標識
    private Integer avatarCode;
    private BigDecimal balance;
    private String loginName;
    private String memberHousePlayerStatus;
    private Long memberProfileID;
    private String currency;
    private Long memberRegisterDate;
    private String memberStatus;

    /**
     * Builds an error response: only the inherited error code and text are set, and every user
     * field stays null.
     */
    public UserInfoResp(int errorCode, String errorText) {
        super(errorCode, errorText);
    }

    public UserInfoResp() {
    }
}
