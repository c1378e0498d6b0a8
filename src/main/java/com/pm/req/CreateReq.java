/*
 * Carries the data for creating a member account: login and profile details, game and merchant
 * context, currency, country, ticket lists and many per-vendor limit and setting fields, on top of
 * what BaseCommonReq holds. Lombok's @Data generates the accessors for every field except the two
 * ticket lists, whose hand-written getters replace a null list with an empty one kept in the
 * field.
 */
package com.pm.req;

import com.pm.constant.CountryEnum;
import com.pm.constant.CurrencyEnum;
import com.pm.constant.DeviceTypeEnum;
import com.pm.constant.LanguageEnum;
import com.pm.internal.cp.req.TicketParam;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建会员信息请求
 *
 */
@Data
public class CreateReq extends BaseCommonReq {

    /**
     * 会员登陆名称
     */
    private String loginName;


    private String password;

    /**
     * 昵称
     */
    private String nickName;

    /**
     * 会员初始类型
     */
    private Integer memberType;
    /**
     * 会员赔率
     */
    private Integer oddType;
    /**
     * 会员语言
     */
    private LanguageEnum lang;

    private Long timestamp;

    private Long gameId;

    private String gameTypeId;

    private String  merchantCode;

    private String merchantName;

    private DeviceTypeEnum deviceType;

    private String loginIp;

    /**
     * Read this through getDoubleList, which never returns null; a direct field read inside this
     * class can still see null until that getter has run.
     */
    private List<TicketParam> doubleList;

    private List<TicketParam> normalList;

    private String token;

    private CurrencyEnum currency;
    private List<CurrencyEnum> currencyList;

    /**
     * 国家区域
     */
    private CountryEnum country;

    private String sex;
    private String birthDate;
    private String brandCode;
    private Boolean isLogin;
    private Integer minPkg;
    private Integer sscMaxPkg;
    private Integer syxwMaxPkg;
    private Integer pk10MaxPkg;
    private Integer k3MaxPkg;
    private Integer pcqqMaxPkg;

    private Integer lhcMaxPkg;
    private Integer thaiglMaxPkg;
    private Integer thaiylMaxPkg;
    private Integer thaislMaxPkg;
    private Integer status;

    private  String vendorPwd;

    private String vendorUserId;

    private String parent;


    private Integer creditAllocated;

    private Integer profile;

    private Integer maxWin;

    private Integer maxLose;

    private String remark;

    private Integer rakeBack;

    private String limitType;

    private String chip;

    private Integer sysLang;

    private String clientId;

    private String desKey;

    private String agentID;

    private Integer topBalance;

    private String openGameList;

    private String betLimit;


    private String createType;

    private String parentCid;


    /**
     * 串关参数，为空时初始化为空列表
     */
    public List<TicketParam> getDoubleList() {
        // Creating and storing the list on first read lets callers add tickets straight into the
        // returned list, and later reads return that same instance.
        if (null == doubleList) {
            doubleList = new ArrayList<>();
        }
        return doubleList;
    }

    /**
     * Same lazy rule as getDoubleList: a null normalList becomes a new empty list kept in the
     * field, so repeated calls share one list.
     */
    public List<TicketParam> getNormalList() {
        if (null == normalList) {
            normalList = new ArrayList<>();
        }
        return normalList;
    }
}
