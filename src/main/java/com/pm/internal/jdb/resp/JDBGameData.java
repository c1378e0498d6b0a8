/*
 * Groups a list of JDBGame entries under one numeric gType.
 */
package com.pm.internal.jdb.resp;

import java.util.List;

import lombok.Data;

@Data
public class JDBGameData {
    private Integer gType;
    private List<JDBGame> list;
}
