/*
 * PPSM logout reply carrying only an error code and a description.
 */
package com.pm.internal.ppsm.resp;

import lombok.Data;

@Data
public class PPSMLogoutResp {
    private Integer error;
    private String description;
}
