/*
 * Carries the parameters of a game list request: merchant code, betting currency and interface
 * language as enums, vendor credentials, extra options, parent, client ID, timestamp and DES key.
 */
package com.pm.req;

import com.pm.constant.CurrencyEnum;
import com.pm.constant.LanguageEnum;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString; equals and hashCode compare
 * only the fields declared here, not those inherited.
 */
@Data
public class GameListReq extends BaseCommonReq {
    /**
     * 请求时间戳.
     */
    private Long timestamp;

    /**
     * 商家代码.
     */
    private String merchantCode;

    /**
     * 商家下注币种.
     */
    private CurrencyEnum currency;

    /**
     * 默认的界面语言.
     */
    private LanguageEnum lang;

    /**
     * 密码.
     */
    private String vendorPwd;

    /**
     * 用户名字.
     */
    private String vendorUserId;

    /**
     * 附加参数.
     */
    private String options;

    /**
     * 父级.
     */
    private String parent;

    /**
     * 客户端的标识.
     */
    private String clientId;

    /**
     * 此key是用于DES加密,参数不应该在交易之间传送,对透明参数进行加密.
     */
    private String desKey;


}
