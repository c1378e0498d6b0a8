/*
 * One game entry from a game list, giving its identifiers, type, technology, platform,
 * jurisdictions, line count and bonus-availability flags.
 */
package com.pm.internal.ppsm.resp;

import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The boxed Boolean, Long and Integer fields stay null when a value is absent, so unboxing them
 * without a null check throws NullPointerException. Since the class extends only Object, callSuper
 * = false matches the default.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class PPSMCasinoGame {

    /**
     * 游戏标识
     */
    private String gameID;

    /**
     * 游戏名称
     */
    private String gameName;

    /**
     * 游戏类型ID
     */
    private String gameTypeID;

    /**
     * 游戏类型描述
     */
    private String typeDescription;

    /**
     * 游戏技术
     */
    private String technology;

    /**
     * 游戏技术ID
     */
    private String technologyID;

    /**
     * 平台类型
     */
    private String platform;

    /**
     * 是否试玩
     */
    private Boolean demoGameAvailable;

    /**
     * 管辖区列表
     */
    private List<String> jurisdictions;

    /**
     * 宽高比例
     */
    private String aspectRatio;

    /**
     * 游戏数字ID
     */
    private Long gameIDNumeric;

    /**
     * 是否支持赠送充值
     */
    private Boolean frbAvailable;

    /**
     * 变量赠送充值
     */
    private Boolean variableFrbAvailable;

    /**
     * 行数
     */
    private Integer lines;

    /**
     * 数据类型
     */
    private String dataType;
}
