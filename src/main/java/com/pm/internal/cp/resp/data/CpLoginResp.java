/*
 * Login response data for IGameDataResp holding a token, a returnUrl and two further strings, with
 * Lombok-generated accessors.
 */
package com.pm.internal.cp.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class CpLoginResp implements IGameDataResp {
    private String token;
    private String pc;
    private String h5;
    private String returnUrl;

}
