/*
 * Lombok @Data holder for one page of bet records, plus the page counters returned with it.
 */
package com.pm.internal.dgzr.resp;

import java.util.List;

import lombok.Data;

@Data
public class DataResp {

    private List<Records> records;

    private Integer pageCount;

    private Integer pageSize;

    private Integer pageNow;

    private Integer rowCount;

    private Integer pagecode;
}
