/*
 * Adds no fields and only passes status and message to the parent.
 */
package com.pm.resp;

import lombok.Data;

@Data
public class CheckMaintenanceResp extends BaseCommonResp {
    public CheckMaintenanceResp(int status, String msg) {
        super(status, msg);
    }
    public CheckMaintenanceResp() {

    }
}
