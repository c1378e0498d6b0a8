package com.pm.internal.ebet.req;

import lombok.Data;

/**
 * All fields are Integer, so any of them may be null. Lombok names the accessors getCurrentPage,
 * getTotalPage and so on.
 */
@Data
public class EbetPagination {

    /** Current page */
    private Integer CurrentPage;

    /** Total pages */
    private Integer TotalPage;

    /** Number of items per page */
    private Integer ItemPerPage;

    /** Total number of records */
    private Integer TotalCount;
}
