/*
 * Result wrapping a list of GdData rows in its data field.
 */
package com.pm.internal.gdqp.resp;

import lombok.Data;

import java.util.List;

@Data
public class GdDataResp2 {
    private List<GdData> data;
}
