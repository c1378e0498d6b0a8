package com.pm.req;

import com.pm.constant.CurrencyEnum;
import com.pm.constant.DeviceTypeEnum;
import com.pm.constant.LanguageEnum;
import com.pm.constant.ProductWalletEnum;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 玩家加款
 */
@Data
public class DepositReq extends BaseCommonReq{

    /***用户名*/
    private String loginName;

    /***玩家昵称*/
    private String nickName;

    /**登陆密码*/
    private String password;

    /***流水号*/
    private String transferNo;

    /**金额*/
    private BigDecimal amount;

    /***时间戳*/
    private Long timestamp;

    /*** 设备类型 */
    private DeviceTypeEnum deviceType;

    /***最后登录ip*/
    private String loginIp;

    /***商户号*/
    private String merchantCode;

    /***货币币种*/
    private CurrencyEnum currency;

    /**皇冠交费钱包类型*/
    private ProductWalletEnum productWallet;

    /** 语言 */
    private LanguageEnum lang;

    /** 皇冠用户密码*/
    private String vendorPwd;

    /** 皇冠用户Id */
    private String vendorUserId;

    /** 代理账号*/
    private String parent;

    /** 洗码时是否提出所有金额*/
    private String allCashOutFlag;

    /** 用户充值订单号*/
    private String remark;

    /** 系统语言*/
    private Integer sysLang;

    /***程序唯一标识*/
    private String clientId;

    /**DES加密key*/
    private String desKey;

    /** 会员类型*/
    private Integer memberType;

    /***会员固定额度*/
    private String fixcredit;

    /***试玩游戏类型*/
    private String gameCategory;

    /** 玩家授权校验loginName 和 token*/
    private String token;

    /** 运营商id*/
    private String operatorId;

}
