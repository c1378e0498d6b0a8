/*
 * Registration reply payload: status code, message and the currency.
 */
package com.pm.internal.ebet.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class EbetRegisterResp implements IGameDataResp {

    private String Code;
    private String Message;
    private String Currency;
}
