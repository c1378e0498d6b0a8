/*
 * Holds a status string and error text; Lombok generates its accessors.
 */
package com.pm.internal.jdb.resp;

import lombok.Data;

@Data
public class JDBOffLineResp {
    private String status;
    private String err_text;
}
