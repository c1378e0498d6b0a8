/*
 * Password reset reply payload holding only a status code and a message.
 */
package com.pm.internal.ebet.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class EbetResetPasswordResp implements IGameDataResp {
    private String Code;
    private String Message;
}
