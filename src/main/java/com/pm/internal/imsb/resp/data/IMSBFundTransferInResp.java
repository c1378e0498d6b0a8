/*
 * Empty IGameDataResp type for the transfer-in result; it declares no fields.
 */
package com.pm.internal.imsb.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class IMSBFundTransferInResp implements IGameDataResp {
}
