package com.pm.resp;

import java.util.List;

import lombok.Data;

/**
 * 游戏信息
 * One class for the game lists of several vendors; each vendor fills only its own fields.
 */
@Data
public class Game {
    /** 游戏id */
    private Integer gameId;
    /** 游戏id（字符串） */
    private String strGameId;
    /** 游戏名称 */
    private String gameName;
    private String gameTypeID;
    /** 游戏图标地址 */
    private String iconUrl;
    /** 游戏状态 */
    private Integer gameStatus;

    // JDB
    private Integer gType;
    private Integer mType;
    private Boolean isNew;

    // PP
    private String typeDescription;
    private String technology;
    private String technologyID;
    private String platform;
    private Boolean demoGameAvailable;
    private String aspectRatio;
    private Long gameIDNumeric;
    private Boolean frbAvailable;
    private Boolean variableFrbAvailable;
    private Integer lines;
    private String dataType;
    private List<String> jurisdictions;

    // RSG 多语言名称
    private String enGameName;
    private String twGameName;
    private String thGameName;
    private String krGameName;
    private String jpGameName;
    private String enMyGame;
    private String idGameName;
    private String rollerSpec;
    private String lineType;
    private String lineNumber;
}
