package com.pm.internal.jdb.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * Lombok generates accessors, so the Boolean wrappers isAPP and isShowDollarSign get
 * getIsAPP-style getters rather than is-prefixed ones. equals and hashCode ignore BaseGameReq
 * fields, and any field left unset stays null.
 */
@Data
public class JDBLoginReq extends BaseGameReq {
    /**
     * 登入為0
     */
    private Integer action;
    /**
     * 當前時間毫秒
     */
    private Long ts;
    /**
     * 登入用戶帳號, 商號UID開頭 (限6~30碼，商號+會員帳號組合)
     */
    private String uid;
    /**
     * 語系 (參考附錄代碼，預設為zh-cn)
     */
    private String lang;
    /**
     * 遊戲類型，不帶 或 "0" 代表進入遊戲大廳
     */
    private String gType;
    /**
     * 進入遊戲廳關鍵字(限10碼)
     */
    private String mType;
    /**
     * 備註
     */
    private String remark;
    /**
     * iframe 帶入參數，不填入或 “iframe” 時進入遊戲大廳, "self" 進入遊戲大廳，試玩帶入"trial"(帶入後隱藏個人資訊、配注清單、聊天室、規則說明、遊戲排行榜、geisha子菜單隱藏说明)
     */
    private String windowMode;
    /**
     * 僅使用在APP進入遊戲，預設false
     */
    private Boolean isAPP;
    /**
     * 關閉大廳帶回商家網址，空值返回Null為隱藏返回大廳鍵，僅於進入遊戲大廳才有效
     */
    private String lobbyURL;
    /**
     * 默认0进入原本代码, 1进入新的代码
     */
    private Integer moreGame;
    /**
     * 0 (預設) 開啟音效, 1為關閉音效
     */
    private Integer mute;
    /**
     * card or all ，card 進入棋牌大廳 all 進入遊戲大廳
     */
    private String cardGameGroup;
    /**
     * 1為顯示，0為不顯示
     */
    private Boolean isShowDollarSign;
}
