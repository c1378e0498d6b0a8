/*
 * JDB login reply carrying a status, error text and a path string.
 */
package com.pm.internal.jdb.resp;

import lombok.Data;

@Data
public class JDBLoginResp {
    private String status;
    private String err_text;
    private String path;
}
