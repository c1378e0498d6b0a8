/*
 * Empty PG deposit data type, marked only as an IGameDataResp.
 */
package com.pm.internal.pg.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;

@Data
public class PgDepositResp implements IGameDataResp {
}
