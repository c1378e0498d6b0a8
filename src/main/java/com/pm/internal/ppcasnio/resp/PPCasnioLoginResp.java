/*
 * PP casino login reply holding an error code, a description and the game URL.
 */
package com.pm.internal.ppcasnio.resp;

import lombok.Data;

@Data
public class PPCasnioLoginResp {
    private Integer error;
    private String description;
    private String gameURL;
}
