/*
 * PPSM login reply holding an error code, a description and the game URL.
 */
package com.pm.internal.ppsm.resp;

import lombok.Data;

@Data
public class PPSMLoginResp {
    private Integer error;
    private String description;
    private String gameURL;
}
