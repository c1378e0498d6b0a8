/*
 * Holds one sub-game type id; Lombok @Data generates its accessors.
 */
package com.pm.resp.betrecord;

import lombok.Data;

@Data
public class RSGDZProp {
    private Integer subGameTypeId;
}
