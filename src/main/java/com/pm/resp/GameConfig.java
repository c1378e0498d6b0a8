/*
 * Lombok @Data generates accessors, equals, hashCode and toString for these game fields; wrapper
 * types let unset values stay null.
 */
package com.pm.resp;

import lombok.Data;

@Data
public class GameConfig {
    private Integer gameId;
    private String gameName;
    private Integer gameCategory;
    private Integer status;
    private String labelId;
    private String labelName;
    private Integer order;
    private String iconUrl;
    private String typeIds;
    private String typeNames;
    private String platform;
    private String brandName;

}
