package com.pm.internal.zr.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用于获取游戏启动 URL 的请求。
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class ZrLoginReq extends BaseGameReq {
    /** 游戏帐号名 即玩家跟商家注册的帐号名称 */
    private String loginName;

    /** 游戏登陆密码 MD5 密码为 md5_salt 接着加用户密码连结再作 MD5 运算 */
    private String loginPassword;

    /** 装置条件 1:网页 2:H5 */
    private Integer deviceType;

    /** 赔率类型 1:欧盘赔率 2:港盘赔率 */
    private Integer oddType;

    /** 语系值 1:简中 2:繁中 3:英文 8:泰語 */
    private Integer lang;

    /** 返回按钮的 URL (选填) */
    private String backurl;

    /** 直屬域名，如有多个域名用逗号分隔，外层域名先输入(选填) */
    private String domain;

    /** 0= 不显示退出按钮，1= 显示(预设不填) */
    private Integer showExit;

    /** 时间戳 距离 UTC 标准时间 1970 年 1 月 1 日的微秒数 */
    private Long timestamp;

    /** 商家代码 login_name 字串开头的英文代码，如：test。 */
    private transient String merchantCode;

    /**
     * 游戏ID物件 线上旋转机 : 1 捕鱼机 : 2 玩游戏 : 3 路立德 : 4 开元 : 5 Killer 捕鱼 : 6 沙巴捕鱼 : 7
     * BBIN(Openbet)游戏 : 8
     **/
    private Integer gameTypeId;
}
