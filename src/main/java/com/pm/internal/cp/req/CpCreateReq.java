/*
 * Request payload adding member, password, merchant, timestamp, sign, list-string and currency
 * fields to BaseGameReq, with Lombok-generated accessors and a no-arg constructor.
 */
package com.pm.internal.cp.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class CpCreateReq extends BaseGameReq {

    private String member;
    private Integer memberType;
    private String password;
    private String merchant;
    private Long timestamp;
    private String sign;
    private String doubleList;
    private String normalList;
    private Integer currencyType;
}
