/*
 * Net table reference holding a string id and a name.
 */
package com.pm.internal.net.resp.data;

import lombok.Data;

@Data
public class NetTable {
    private String id;
    private String name;
}
