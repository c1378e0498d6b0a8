/*
 * Data holder for one game entry; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.pm.internal.ppcasnio.resp;

import java.util.List;
import lombok.Data;

@Data
public class PPCasnioGame {
    private String gameID;
    private String gameName;
    private String gameTypeID;
    private String typeDescription;
    private String technology;
    private String technologyID;
    private String platform;
    /**
     * These wrapper-typed fields stay null when unset, so unboxing them without a check throws
     * NullPointerException.
     */
    private Boolean demoGameAvailable;
    private List<String> jurisdictions;
    private String aspectRatio;
    private Long gameIDNumeric;
    private Boolean frbAvailable;
    private Boolean variableFrbAvailable;
    private Integer lines;
    private String dataType;
}
