package com.pm.internal.rsgdz.resp;

import lombok.Data;

/**
 * 通用返回类
 */
@Data
public class RSGDZGameResp<T> {

    /** 錯誤代碼	*/
    private Integer ErrorCode;

    /** 錯誤訊息	*/
    private String ErrorMessage;

    /** 時間撮 */
    private Long Timestamp;

    /** 返回的具体数据 */
    private T Data;
}
