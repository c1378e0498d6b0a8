/*
 * One login request shared by every vendor. It holds typed enums for device, language, currency,
 * country, product wallet and game code, next to many vendor-specific options kept as plain
 * Strings, Integers and Booleans.
 */
package com.pm.req;

import com.pm.constant.CountryEnum;
import com.pm.constant.CurrencyEnum;
import com.pm.constant.DeviceTypeEnum;
import com.pm.constant.GameCodeEnum;
import com.pm.constant.LanguageEnum;
import com.pm.constant.ProductWalletEnum;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 会员登录(进入游戏)
 * Holds the fields of every vendor's login; each handler reads only the ones it needs.
 */
@Data
public class LoginReq extends BaseCommonReq {
    /** 会员登录名 */
    private String loginName;
    private String password;
    /** 昵称 */
    private String nickName;
    /** 商户号 */
    private String merchantCode;
    /**
     * A Long, unlike the Integer timestamp in the WM requests. A millisecond value here does not
     * fit those fields without conversion.
     */
    private Long timestamp;
    /** 登录IP */
    private String loginIp;
    /** 设备类型 */
    private DeviceTypeEnum deviceType;
    /** 语言 */
    private LanguageEnum lang;
    /** 货币 */
    private CurrencyEnum currency;
    /** 国家 */
    private CountryEnum country;
    /** 产品钱包 */
    private ProductWalletEnum productWallet;
    /** 会员类型 */
    private Integer memberType;
    /** 系统语言 */
    private Integer sysLang;
    /** 游戏id */
    private Long gameId;
    /** 游戏类型id */
    private String gameTypeId;
    /**
     * gameType, gameTypeId and gameId are independent fields. Nothing in this class derives one
     * from another or keeps them consistent.
     */
    private String gameType;
    /** 游戏code */
    private GameCodeEnum gameCode;
    /** 返回地址 */
    private String backurl;
    /** 商户域名 */
    private String domain;
    private String token;
    private String publicToken;
    /** 登录时带入的余额 */
    private BigDecimal balance;
    /** 登录时转入的金额 */
    private BigDecimal amount;
    /** 转账流水号 */
    private String transferNo;
    /** 站点标识 */
    private String platform;
    /** 是否显示退出按钮 */
    private Integer showExit;
    /** 代理账号 */
    private String parent;
    /**
     * clientId and desKey also appear, with the same types, in GameMinReportReq and
     * QueryTransferListReq.
     */
    private String clientId;
    private String desKey;
    /** 盘口 */
    private Integer oddType;
    /** 限红 */
    private String betLimit;
    /**
     * An Integer id held next to the text betLimit. Both can be set, and nothing here keeps them
     * in agreement.
     */
    private Integer betLimitID;
    /** 桌台id */
    private String gameDeskID;
    /** 游戏厅 */
    private String hall;
    private Integer currentHallType;
    /** 游戏模式 */
    private String mType;
    /**
     * voice, size, ui and site match WMLoginReq's fields of the same names and types, so they can
     * be copied across unchanged.
     */
    private String voice;
    /** 试玩模式 */
    private Integer playMode;
    private Integer size;
    private Integer ui;
    private Integer site;
    private String http;
    private Integer isDownload;
    private String tray;
    private Integer route;
    private String roomId;
    private Integer showTrial;
    private String remark;
    private String windowMode;
    /**
     * isAPP and isShowDollarSign are boxed Booleans, so null is a third state, and unboxing one in
     * a plain if throws NullPointerException.
     */
    private Boolean isAPP;
    /** 大厅地址 */
    private String lobbyURL;
    private Integer moreGame;
    private Integer mute;
    private String cardGameGroup;
    private Boolean isShowDollarSign;
    /** 充值页面地址 */
    private String cashierURL;
}
