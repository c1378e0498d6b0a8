/*
 * PP casino logout reply carrying only an error code and a description.
 */
package com.pm.internal.ppcasnio.resp;

import lombok.Data;

@Data
public class PPCasnioLogoutResp {
    private Integer error;
    private String description;
}
