/*
 * PP casino transfer reply carrying only an error code and a description.
 */
package com.pm.internal.ppcasnio.resp;

import lombok.Data;

@Data
public class PPCasnioTransferResp {
    private Integer error;
    private String description;
}
