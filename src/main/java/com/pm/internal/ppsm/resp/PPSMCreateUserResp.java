/*
 * PPSM create-user reply holding an integer error code and a description.
 */
package com.pm.internal.ppsm.resp;

import lombok.Data;

@Data
public class PPSMCreateUserResp {
    private Integer error;
    private String description;
}
