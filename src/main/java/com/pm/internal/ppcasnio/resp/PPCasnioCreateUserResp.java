/*
 * PP casino create-user reply holding an integer error code and a description.
 */
package com.pm.internal.ppcasnio.resp;

import lombok.Data;

@Data
public class PPCasnioCreateUserResp {
    private Integer error;
    private String description;
}
