/*
 * One JDB game entry, with a numeric mType, an image, a name and a new flag.
 */
package com.pm.internal.jdb.resp;

import lombok.Data;

@Data
public class JDBGame {
    private Integer mType;
    private String image;
    private String name;
    private Boolean isNew;
}
