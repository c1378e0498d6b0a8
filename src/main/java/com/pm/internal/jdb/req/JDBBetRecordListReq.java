package com.pm.internal.jdb.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * Lombok generates accessors here; equals and hashCode compare only these fields, not those
 * inherited from BaseGameReq.
 */
@Data
public class JDBBetRecordListReq extends BaseGameReq {
    /**
     * 3 代表「玩家投註成功」、7 代表「玩家派彩」8 代表「結算並統計開牌結果」
     */
    private Integer action;
    /**
     * 當前時間，毫秒
     */
    private Long ts;
    /**
     * 指定單一下層會員代理或商家 ( 僅帶入玩家商家帳號)
     */
    private String parent;
    /**
     * 查詢起始時間 yyyy-MM-dd HH:mm:ss，系統時區為UTC+08時間
     */
    private String starttime;
    /**
     * 查詢結束時間yyyy-MM-dd HH:mm:ss，系統時區為UTC+08時間
     */
    private String endtime;
}
