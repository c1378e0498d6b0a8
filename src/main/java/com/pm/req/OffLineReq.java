/*
 * Request bean whose fields add to those of BaseCommonReq; Lombok @Data generates their getters,
 * setters, equals, hashCode and toString.
 */
package com.pm.req;

import com.pm.constant.CurrencyEnum;
import com.pm.constant.LanguageEnum;
import lombok.Data;

@Data
public class OffLineReq extends BaseCommonReq {

    private String loginName;

    private String merchantCode;

    /**
     * Boxed Long and Integer fields stay null until set, so check them before unboxing.
     */
    private Long timestamp;

    private CurrencyEnum currency;

    private LanguageEnum lang;

    private String vendorPwd;

    private String vendorUserId;

    private String parent;

    private Integer sysLang;

    private Integer kickType;

    private String clientId;

    private String gameId;

    private String desKey;
}
