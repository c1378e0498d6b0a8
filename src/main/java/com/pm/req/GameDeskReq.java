package com.pm.req;

import lombok.Data;

/**
 * 游戏桌台信息请求类
 */
@Data
public class GameDeskReq extends BaseCommonReq{

    /***时间戳*/
    private Long timestamp;

    /***程序唯一标识*/
    private String clientId;

    /**DES加密key*/
    private String desKey;

    /**********渠道号*/
    private String merchantCode;

}
