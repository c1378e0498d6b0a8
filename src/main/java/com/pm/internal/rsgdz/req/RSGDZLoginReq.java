package com.pm.internal.rsgdz.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

@Data
public class RSGDZLoginReq extends BaseGameReq {
    //SystemCode 唯一代碼
    private String SystemCode;
    //WebId  游戲提供的第三方號
    private String WebId;
    //UserId  遊戲上方會員帳號
    private String UserId;
    //UserName	遊戲上方會員名稱
    private String UserName;
    //GameId	遊戲的代碼
    private Integer GameId;
    //Currency	會員下注幣別
    // 额度转换功能的会员幣別
    private String Currency;
    //游戲語系
    private String Language;
    // 出口動作
    private String ExitAction;
}
