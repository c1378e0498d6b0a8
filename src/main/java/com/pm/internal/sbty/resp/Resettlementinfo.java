/*
 * Lombok @Data holder for a resettlement's win/loss, action date, ticket status and balance-change
 * flag.
 */
package com.pm.internal.sbty.resp;

import lombok.Data;

@Data
public class Resettlementinfo {
    private Integer winlost;
    private String actionDate;
    private String ticket_status;
    private Boolean balancechange;
}
