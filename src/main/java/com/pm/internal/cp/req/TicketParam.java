/*
 * Lombok bean holding one ticket's id, name and open-times count, nested inside CpLongDragonReq.
 */
package com.pm.internal.cp.req;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class TicketParam {

    private Integer ticketId;
    private String ticketName;
    private Integer openTimes;

}
