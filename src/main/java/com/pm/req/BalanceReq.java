/*
 * Carries the inputs for a balance request: player credentials, merchant and currency, wallet and
 * language choices, and vendor identifiers. Host, version and key fields come from BaseCommonReq,
 * and Lombok generates the accessors.
 */
package com.pm.req;

import com.pm.constant.CurrencyEnum;
import com.pm.constant.LanguageEnum;
import com.pm.constant.ProductWalletEnum;
import lombok.Data;

@Data
public class BalanceReq extends BaseCommonReq {
    /** 玩家账号 */
    private String loginName;
    /** 玩家密码 */
    private String password;
    /** 时间戳 */
    private Long timestamp;
    /** 登陆IP */
    private String loginIp;
    /** 代码 */
    private String merchantCode;
    /** 货币代码 */
    private CurrencyEnum currency;
    /** 钱包参数 */
    private ProductWalletEnum productWallet;
    /** 语言 */
    private LanguageEnum lang;
    private String vendorPwd;
    private String vendorUserId;
    private Integer sysLang;
    /** 备用代码 */
    private String clientId;
    /** 加密 */
    private String desKey;
    /** 所有用户 */
    private Integer allUser;
    /** 会员类型 */
    private Integer memberType;
    /**
     * These flags are boxed Integers, so any unset one stays null rather than zero.
     */
    private Integer isFilterBalance;
    private String parent;
    private String token;
}
