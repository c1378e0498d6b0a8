/*
 * Carries the fields of one withdrawal request from a member's product wallet, adding member,
 * merchant, vendor-account and transfer details to those inherited from BaseCommonReq. It holds no
 * logic; callers fill it through setters and read it back through getters.
 */
package com.pm.req;

import com.pm.constant.CurrencyEnum;
import com.pm.constant.DeviceTypeEnum;
import com.pm.constant.LanguageEnum;
import com.pm.constant.ProductWalletEnum;
import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, toString, equals and hashCode over the fields declared here;
 * by Lombok's default, equals and hashCode ignore inherited fields. Flags such as allCashOutFlag
 * and fixcredit are plain strings, so nothing here checks their values or the sign of amount.
 */
@Data
public class WithDrawReq extends BaseCommonReq {
    /**
     * 会员帐号
     */
    private String loginName;
    /**
     * 会员昵称
     */
    private String nickName;
    /**
     * 会员登入密码密文
     */
    private String password;
    /**
     * 交易流水号
     */
    private String transferNo;
    /**
     * 提现金额
     */
    private BigDecimal amount;
    /**
     * 系统时间戳
     */
    private Long timestamp;
    /**
     * 设备类型
     */
    private DeviceTypeEnum deviceType;
    /**
     * 玩家登入IP
     */
    private String loginIp;
    /**
     * 商户号
     */
    private String merchantCode;
    /**
     * 币种
     */
    private CurrencyEnum currency;
    /**
     * 视讯种类
     */
    private ProductWalletEnum productWallet;
    /**
     * 语言
     */
    private LanguageEnum lang;
    /**
     * vendor_pwd 密码(密文)
     */
    private String vendorPwd;
    /**
     * vendor_user_id 玩家帐号
     */
    private String vendorUserId;
    /**
     * 合营商ID
     */
    private String parent;
    /**
     * 是否提出所有余额
     */
    private String allCashOutFlag;
    /**
     * 备注
     */
    private String remark;
    /**
     * 系统语言
     */
    private Integer sysLang;
    /**
     * 客户端ID
     */
    private String clientId;
    /**
     * DES的KEY
     */
    private String desKey;
    /**
     * 会员类型
     */
    private Integer memberType;
    /**
     * 玩家是否固定额度
     */
    private String fixcredit;
    /**
     * 帐号类型
     */
    private String gameCategory;
    /**
     * 会员TOKEN
     */
    private String token;
    /**
     * 操作人员Id
     */
    private String operatorId;
}
