/*
 * Holds one parlay selection: its name, a second name field and a status.
 */
package com.pm.internal.sbty.resp;

import lombok.Data;

@Data
public class SingleParlayDetail {

    private String selection_name;

    private String selection_name_cs;

    private String status;

}
