/*
 * Create response whose payload is a single Integer; equality ignores inherited fields.
 */
package com.pm.internal.fb.resp;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FbCreateResp extends FbBaseResp<Integer> {

}
