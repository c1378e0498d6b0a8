/*
 * Carries GameReport rows as reportList; equality checks only that list, and the no-argument
 * constructor leaves it null.
 */
package com.pm.resp;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class GameMinReportResp extends BaseCommonResp {

    private List<GameReport> reportList;

    public GameMinReportResp(int code, String msg) {
        super(code, msg);
    }

    public GameMinReportResp() {
    }
}
