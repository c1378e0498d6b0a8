/*
 * PPSM transfer reply carrying only an error code and a description.
 */
package com.pm.internal.ppsm.resp;

import lombok.Data;

@Data
public class PPSMTransferResp {
    private Integer error;
    private String description;
}
