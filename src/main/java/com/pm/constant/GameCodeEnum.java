/*
 * Maps numeric game ids to a lower-case code string and a display name, with one reverse lookup by
 * id. The constant names and code strings share a numeric suffix, while the ids simply run 1
 * through 53 in declaration order.
 */
package com.pm.constant;

public enum GameCodeEnum {
    IM_LIVE_20000(1, "imlive20000", "国际厅"),
    IM_LIVE_20001(2, "imlive20001", "VVIP 百家乐"),
    IM_LIVE_20002(3, "imlive20002", "VIP 百家乐"),
    IM_LIVE_20003(4, "imlive20003", "百家乐22"),
    IM_LIVE_20004(5, "imlive20004", "百家乐24"),
    IM_LIVE_20005(6, "imlive20005", "百家乐8"),
    IM_LIVE_20006(7, "imlive20006", "百家乐23"),
    IM_LIVE_20007(8, "imlive20007", "急速百家乐5"),
    IM_LIVE_20008(9, "imlive20008", "急速百家乐7"),
    IM_LIVE_20009(10, "imlive20009", "百家乐3"),
    IM_LIVE_20010(11, "imlive20010", "龙虎1号桌"),
    IM_LIVE_20011(12, "imlive20011", "龙虎2号桌"),
    IM_LIVE_20012(13, "imlive20012", "轮盘1号桌"),
    IM_LIVE_20013(14, "imlive20013", "疾速轮盘2号桌"),
    IM_LIVE_20014(15, "imlive20014", "骰宝1号桌"),
    IM_LIVE_20015(16, "imlive20015", "极速百家乐11"),
    IM_LIVE_20016(17, "imlive20016", "极速百家乐10"),
    IM_LIVE_20017(18, "imlive20017", "百家乐9"),
    IM_LIVE_20018(19, "imlive20018", "豪客桌"),
    IM_LIVE_20019(20, "imlive20019", "SVIP 百家乐"),
    /**
     * Ids don't follow the suffix: IM_LIVE_20021 takes 21 and IM_LIVE_20023 takes 22, since the
     * declared suffixes skip 20020 and 20022, so an id can't be computed from a code.
     */
    IM_LIVE_20021(21, "imlive20021", "体育百家乐"),
    IM_LIVE_20023(22, "imlive20023", "百家乐19"),
    IM_LIVE_20024(23, "imlive20024", "百家乐20"),
    IM_LIVE_20025(24, "imlive20025", "百家乐21"),
    IM_LIVE_20026(25, "imlive20026", "龙虎3号桌"),
    IM_LIVE_20027(26, "imlive20027", "欧洲百家乐 1"),
    IM_LIVE_20028(27, "imlive20028", "欧洲百家乐 2"),
    IM_LIVE_20029(28, "imlive20029", "欧洲百家乐 3"),
    IM_LIVE_20030(29, "imlive20030", "百家乐25"),
    IM_LIVE_20031(30, "imlive20031", "百家乐26"),
    IM_LIVE_20032(31, "imlive20032", "轮盘3号桌"),
    IM_LIVE_20033(32, "imlive20033", "百家乐27"),
    IM_LIVE_20034(33, "imlive20034", "百家乐28"),
    IM_LIVE_20035(34, "imlive20035", "百家乐29"),
    IM_LIVE_20036(35, "imlive20036", "百家乐30"),
    IM_LIVE_20037(36, "imlive20037", "百家乐31"),
    IM_LIVE_20038(37, "imlive20038", "百家乐18"),
    /**
     * The 04xxx group continues the id count at 38 instead of restarting, which keeps every id
     * unique across both groups.
     */
    IM_LIVE_04001(38, "imlive04001", "传统百家乐1"),
    IM_LIVE_04002(39, "imlive04002", "传统百家乐2"),
    IM_LIVE_04003(40, "imlive04003", "传统百家乐3"),
    IM_LIVE_04004(41, "imlive04004", "传统百家乐5"),
    IM_LIVE_04005(42, "imlive04005", "传统百家乐6"),
    IM_LIVE_04006(43, "imlive04006", "轮盘"),
    IM_LIVE_04007(44, "imlive04007", "骰宝"),
    IM_LIVE_04008(45, "imlive04008", "龙虎A"),
    IM_LIVE_04009(46, "imlive04009", "龙虎B"),
    IM_LIVE_04010(47, "imlive04010", "极速百家乐6"),
    IM_LIVE_04011(48, "imlive04011", "极速百家乐7"),
    IM_LIVE_04012(49, "imlive04012", "共咪百家乐1"),
    IM_LIVE_04013(50, "imlive04013", "共咪百家乐2"),
    IM_LIVE_04014(51, "imlive04014", "传统百家乐B03"),
    IM_LIVE_04015(52, "imlive04015", "多彩百家乐"),
    /**
     * Takes id 53 although its suffix jumps from 04015 to 04017.
     */
    IM_LIVE_04017(53, "imlive04017", "炸金花");
    private final Integer id;
    private final String code;
    private final String name;


    GameCodeEnum(Integer id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Despite the parameter name, this matches against id, not code; it compares as strings, so a
     * null argument matches nothing, and any id outside 1 to 53 returns null.
     */
    public static GameCodeEnum getGameCode(Integer gameCode){
        for (GameCodeEnum gameCodeEnum : GameCodeEnum.values()) {
            if(String.valueOf(gameCodeEnum.id).equals(String.valueOf(gameCode))){
                return gameCodeEnum;
            }
        }
        return null;
    }

}
