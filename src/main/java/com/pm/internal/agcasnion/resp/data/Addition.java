/*
 * Holds five Integer counters; Lombok @Data generates getters, setters, equals and toString.
 */
package com.pm.internal.agcasnion.resp.data;

import lombok.Data;

@Data
public class Addition {
    private Integer totalpage;
    private Integer total;
    private Integer perpage;
    private Integer num_per_page;
    private Integer currentpage;
}
