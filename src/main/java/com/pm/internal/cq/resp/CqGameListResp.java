package com.pm.internal.cq.resp;

import com.pm.internal.common.res.IGameDataResp;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Describes one game in a game-list response: its hall, type, code, name, client technology and
 * platform, supported languages, enabled and maintenance flags, and localized names. The nameset
 * list gives one display name per language code. Status and maintain are boxed Booleans, so they
 * are null when unset rather than false.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class CqGameListResp implements IGameDataResp {

    /**
     * Hall the game belongs to.
     */
    @Getter
    @Setter
    private String gamehall;
    //平台： aggame,cggame, ds, general, ly, ly_cp, mwg, mwg_sport, pp, sport, xgame
    @Getter
    @Setter
    private String gametype;
    //游戏编号
    @Getter
    @Setter
    private String gamecode;
    //游戏名称
    @Getter
    @Setter
    private String gamename;
    //游戏客户端技术： html5,flash,flash2h5,download
    @Getter
    @Setter
    private String gametech;
    //游戏客户端：app,app2h,wap,wap2h,pc.
    @Getter
    @Setter
    private String gameplat;
    //开放支持的语系代码 TW(繁体),CN(简体),EN(英文),TH(泰语),VN(越南文),KR(韩语),JP(日语),PT(葡萄牙语),MX(西班牙语),ID(印尼文),MY(马来),HI(印度语),IT(意大利文),DE(德文),FR(法国),ES(西班牙) PH（菲律宾文）
    @Getter
    @Setter
    private List<String> lang;
    //游戏状态true:启用 false:禁用
    @Getter
    @Setter
    private Boolean status;
    //游戏维护状态 true:启用 false:禁用
    @Getter
    @Setter
    private Boolean maintain;
    /**
     * Localized names; each entry pairs a name with the language code it is written in, from the
     * same codes listed for lang.
     */
    @Getter
    @Setter
    private List<Nameset> nameset;

    /**
     * Element type of nameset; its equality and toString cover name and lang only.
     */
    @ToString
    @EqualsAndHashCode(callSuper = false)
    public static class Nameset {
        @Getter
        @Setter
        private String name;
        //TW(繁体),CN(简体),EN(英文),TH(泰语),VN(越南文),KR(韩语),JP(日语),PT(葡萄牙语),MX(西班牙语),ID(印尼文),MY(马来),HI(印度语),IT(意大利文),DE(德文),FR(法国),ES(西班牙) PH（菲律宾文）
        @Getter
        @Setter
        private String lang;
    }

}
