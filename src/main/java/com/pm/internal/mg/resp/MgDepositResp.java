/*
 * MG deposit reply whose only content is the inherited error.
 */
package com.pm.internal.mg.resp;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class MgDepositResp extends MgBaseResp {
}
