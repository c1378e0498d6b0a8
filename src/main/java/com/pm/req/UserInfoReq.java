/*
 * Holds the data of one user-related request in a mutable object. It carries merchant and login
 * details, two lists of TicketParam, a currency, an actionTypeId with an updateValue, a set of
 * per-game pkg values, account status and type, vendor account data and transfer limits. Fields
 * are written through plain setters and read through getters. The two list getters are the
 * exception: they create and store an empty ArrayList when their field is null. equals, hashCode
 * and toString all read through those getters, so calling any of them fills a null list, and a
 * null list and an empty one behave alike.
 */
package com.pm.req;

import com.pm.constant.CurrencyEnum;
import com.pm.internal.cp.req.TicketParam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseCommonReq and overrides its canEqual, so equality needs each object to accept the
 * other before fields are compared. Every field is a reference type, so an unset number, flag or
 * amount reads as null rather than zero or false.
 */
public class UserInfoReq extends BaseCommonReq {

    /** 商户号*/
    private String merchantCode;
    /** 登入用户名*/
    private String loginName;
    /** 用户密码*/
    private String password;
    /** 用户ip*/
    private String loginIp;
    /** 头像编号*/
    private Integer avatarCode;
    /** 时间戳*/
    private Long timestamp;
    /** 双面玩法列表*/
    private List<TicketParam> doubleList;
    /** 普通玩法列表*/
    private List<TicketParam> normalList;
    /** 币种*/
    private CurrencyEnum currency;
    /** 需要修改的字段ID*/
    private Integer actionTypeId;
    /** 修改的字段对应的值 */
    private String  updateValue;
    /** 是否可以登入 */
    private Boolean isLogin;


    /** 返点比率值*/
    private Integer minPkg;
    /**时时彩替换后返点值*/
    private Integer sscMaxPkg;
    /**十一选五替换后返点值*/
    private Integer syxwMaxPkg;
    /**PK10替换后返点值*/
    private Integer pk10MaxPkg;
    /**快三替换后返点值*/
    private Integer k3MaxPkg;
    /** PCQQ替换后返点值*/
    private Integer pcqqMaxPkg;
    /** 六合彩替换后返点值*/
    private Integer lhcMaxPkg;
    /** 泰国彩票(gl)替换后返点值 */
    private Integer thaiglMaxPkg;
    /** 泰国彩票(yl)替换后返点值 */
    private Integer thaiylMaxPkg;
    /** 泰国彩票(sl)替换后返点值 */
    private Integer thaislMaxPkg;
    /** 账号状态*/
    private Integer status;
    /** 账号类型*/
    private Integer memberType;
    /** 游戏密码*/
    private String vendorPwd;
    /** 游戏账号*/
    private String vendorUserId;
    /** 单笔最高转账*/
    private BigDecimal maxTransfer;
    /** 单笔最低转账*/
    private BigDecimal minTransfer;
    /** 盘口类型*/
    private String oddsType;

    /**
     * Leaves every field null. The two lists stay null until their getters first run, and the
     * other fields stay null until a setter fills them.
     */
    public UserInfoReq() {
    }

    /**
     * Returns the stored list itself, not a copy, so elements a caller adds to the result stay in
     * this request. When the field is null it first stores a new empty list, so the result is not
     * null even right after setDoubleList(null).
     */
    public List<TicketParam> getDoubleList() {
        // This null check runs on every read, so the list is created at most once per null
        // assignment and then reused by later reads.
        if(null == doubleList){
            // A raw ArrayList is assigned to the typed field, which compiles through an unchecked
            // conversion. The TicketParam element type is kept only by the field's declared type.
            this.doubleList = new ArrayList();
        }
        return this.doubleList;
    }

    /**
     * Works like getDoubleList. On a null field it stores and returns a new empty list; otherwise
     * it returns the stored list itself, so changes made through the result are seen by later
     * reads, equals and hashCode.
     */
    public List<TicketParam> getNormalList() {
        if(null == normalList){
            this.normalList = new ArrayList();
        }
        return this.normalList;
    }

    public String getMerchantCode() {
        return this.merchantCode;
    }

    public String getLoginName() {
        return this.loginName;
    }

    public String getPassword() {
        return this.password;
    }

    public String getLoginIp() {
        return this.loginIp;
    }

    public Integer getAvatarCode() {
        return this.avatarCode;
    }

    /**
     * Returns the value exactly as set; no unit or clock is applied here, and it is null if never
     * set.
     */
    public Long getTimestamp() {
        return this.timestamp;
    }

    public CurrencyEnum getCurrency() {
        return this.currency;
    }

    public Integer getActionTypeId() {
        return this.actionTypeId;
    }

    public String getUpdateValue() {
        return this.updateValue;
    }

    /**
     * The flag can be null as well as true or false. Unboxing a null result into a boolean throws
     * NullPointerException, so callers must check for null first.
     */
    public Boolean getIsLogin() {
        return this.isLogin;
    }

    public Integer getMinPkg() {
        return this.minPkg;
    }

    public Integer getSscMaxPkg() {
        return this.sscMaxPkg;
    }

    public Integer getSyxwMaxPkg() {
        return this.syxwMaxPkg;
    }

    public Integer getPk10MaxPkg() {
        return this.pk10MaxPkg;
    }

    public Integer getK3MaxPkg() {
        return this.k3MaxPkg;
    }

    public Integer getPcqqMaxPkg() {
        return this.pcqqMaxPkg;
    }

    public Integer getLhcMaxPkg() {
        return this.lhcMaxPkg;
    }

    public Integer getThaiglMaxPkg() {
        return this.thaiglMaxPkg;
    }

    public Integer getThaiylMaxPkg() {
        return this.thaiylMaxPkg;
    }

    public Integer getThaislMaxPkg() {
        return this.thaislMaxPkg;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Integer getMemberType() {
        return this.memberType;
    }

    public String getVendorPwd() {
        return this.vendorPwd;
    }

    public String getVendorUserId() {
        return this.vendorUserId;
    }

    /**
     * Returned as set. Its equals, used by this class, compares scale as well as numeric value.
     */
    public BigDecimal getMaxTransfer() {
        return this.maxTransfer;
    }

    public BigDecimal getMinTransfer() {
        return this.minTransfer;
    }

    public String getOddsType() {
        return this.oddsType;
    }

    /**
     * Like every setter here, stores the argument as given with no validation; passing null clears
     * the field.
     */
    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public void setAvatarCode(Integer avatarCode) {
        this.avatarCode = avatarCode;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to that list show through
     * this request. Null is accepted, and the next getDoubleList call then replaces it with a new
     * empty list.
     */
    public void setDoubleList(List<TicketParam> doubleList) {
        this.doubleList = doubleList;
    }

    /**
     * Same rule as setDoubleList: the caller's list object is kept, and a null here becomes an
     * empty list on the next read.
     */
    public void setNormalList(List<TicketParam> normalList) {
        this.normalList = normalList;
    }

    public void setCurrency(CurrencyEnum currency) {
        this.currency = currency;
    }

    public void setActionTypeId(Integer actionTypeId) {
        this.actionTypeId = actionTypeId;
    }

    public void setUpdateValue(String updateValue) {
        this.updateValue = updateValue;
    }

    /**
     * Null is accepted and stays a third state next to true and false; equals, hashCode and
     * toString all keep it apart from FALSE.
     */
    public void setIsLogin(Boolean isLogin) {
        this.isLogin = isLogin;
    }

    /**
     * Stores the value as given; neither this setter nor the per-game pkg setters below check any
     * range.
     */
    public void setMinPkg(Integer minPkg) {
        this.minPkg = minPkg;
    }

    public void setSscMaxPkg(Integer sscMaxPkg) {
        this.sscMaxPkg = sscMaxPkg;
    }

    public void setSyxwMaxPkg(Integer syxwMaxPkg) {
        this.syxwMaxPkg = syxwMaxPkg;
    }

    public void setPk10MaxPkg(Integer pk10MaxPkg) {
        this.pk10MaxPkg = pk10MaxPkg;
    }

    public void setK3MaxPkg(Integer k3MaxPkg) {
        this.k3MaxPkg = k3MaxPkg;
    }

    public void setPcqqMaxPkg(Integer pcqqMaxPkg) {
        this.pcqqMaxPkg = pcqqMaxPkg;
    }

    public void setLhcMaxPkg(Integer lhcMaxPkg) {
        this.lhcMaxPkg = lhcMaxPkg;
    }

    public void setThaiglMaxPkg(Integer thaiglMaxPkg) {
        this.thaiglMaxPkg = thaiglMaxPkg;
    }

    public void setThaiylMaxPkg(Integer thaiylMaxPkg) {
        this.thaiylMaxPkg = thaiylMaxPkg;
    }

    public void setThaislMaxPkg(Integer thaislMaxPkg) {
        this.thaislMaxPkg = thaislMaxPkg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public void setVendorPwd(String vendorPwd) {
        this.vendorPwd = vendorPwd;
    }

    public void setVendorUserId(String vendorUserId) {
        this.vendorUserId = vendorUserId;
    }

    /**
     * Stores the amount as given, with no check against minTransfer or against a sign.
     */
    public void setMaxTransfer(BigDecimal maxTransfer) {
        this.maxTransfer = maxTransfer;
    }

    /**
     * Stores the amount as given, with no check against maxTransfer.
     */
    public void setMinTransfer(BigDecimal minTransfer) {
        this.minTransfer = minTransfer;
    }

    public void setOddsType(String oddsType) {
        this.oddsType = oddsType;
    }

    /**
     * Compares this request with o field by field, in declaration order, and returns false at the
     * first field that differs. Two values match when both are null or when the first one's equals
     * accepts the second. The lists are compared with List.equals, which checks size and then each
     * element in order.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference: the result is true without reading any field, so in this case the lists
        // are not filled.
        if (o == this) {
            return true;
        } else if (!(o instanceof UserInfoReq)) {
            return false;
        } else {
            UserInfoReq other = (UserInfoReq)o;
            // Asks the other object whether it accepts this one. A subclass that overrides
            // canEqual to require its own type fails here, so a.equals(b) and b.equals(a) give the
            // same answer across the two classes.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labelled block below breaks out when the pair matches and falls through to
                // return false when it does not. Both null is a match, exactly one null is a
                // mismatch, and otherwise the value's own equals decides.
                merchantCodeEqual: {
                    Object this$merchantCode = this.getMerchantCode();
                    Object other$merchantCode = other.getMerchantCode();
                    if (this$merchantCode == null) {
                        if (other$merchantCode == null) {
                            break merchantCodeEqual;
                        }
                    } else if (this$merchantCode.equals(other$merchantCode)) {
                        break merchantCodeEqual;
                    }

                    return false;
                }

                loginNameEqual: {
                    Object this$loginName = this.getLoginName();
                    Object other$loginName = other.getLoginName();
                    if (this$loginName == null) {
                        if (other$loginName == null) {
                            break loginNameEqual;
                        }
                    } else if (this$loginName.equals(other$loginName)) {
                        break loginNameEqual;
                    }

                    return false;
                }

                passwordEqual: {
                    Object this$password = this.getPassword();
                    Object other$password = other.getPassword();
                    if (this$password == null) {
                        if (other$password == null) {
                            break passwordEqual;
                        }
                    } else if (this$password.equals(other$password)) {
                        break passwordEqual;
                    }

                    return false;
                }

                loginIpEqual: {
                    Object this$loginIp = this.getLoginIp();
                    Object other$loginIp = other.getLoginIp();
                    if (this$loginIp == null) {
                        if (other$loginIp == null) {
                            break loginIpEqual;
                        }
                    } else if (this$loginIp.equals(other$loginIp)) {
                        break loginIpEqual;
                    }

                    return false;
                }

                avatarCodeEqual: {
                    Object this$avatarCode = this.getAvatarCode();
                    Object other$avatarCode = other.getAvatarCode();
                    if (this$avatarCode == null) {
                        if (other$avatarCode == null) {
                            break avatarCodeEqual;
                        }
                    } else if (this$avatarCode.equals(other$avatarCode)) {
                        break avatarCodeEqual;
                    }

                    return false;
                }

                timestampEqual: {
                    Object this$timestamp = this.getTimestamp();
                    Object other$timestamp = other.getTimestamp();
                    if (this$timestamp == null) {
                        if (other$timestamp == null) {
                            break timestampEqual;
                        }
                    } else if (this$timestamp.equals(other$timestamp)) {
                        break timestampEqual;
                    }

                    return false;
                }

                // getDoubleList on each side replaces a null field with an empty list. A request
                // whose list was never set therefore equals one whose list was set to an empty
                // list, and a null field on either side is filled as a side effect.
                doubleListEqual: {
                    Object this$doubleList = this.getDoubleList();
                    Object other$doubleList = other.getDoubleList();
                    if (this$doubleList == null) {
                        if (other$doubleList == null) {
                            break doubleListEqual;
                        }
                    } else if (this$doubleList.equals(other$doubleList)) {
                        break doubleListEqual;
                    }

                    return false;
                }

                // Same as the doubleList step: each getter fills null with an empty list first, so
                // null and empty compare equal here too.
                normalListEqual: {
                    Object this$normalList = this.getNormalList();
                    Object other$normalList = other.getNormalList();
                    if (this$normalList == null) {
                        if (other$normalList == null) {
                            break normalListEqual;
                        }
                    } else if (this$normalList.equals(other$normalList)) {
                        break normalListEqual;
                    }

                    return false;
                }

                currencyEqual: {
                    Object this$currency = this.getCurrency();
                    Object other$currency = other.getCurrency();
                    if (this$currency == null) {
                        if (other$currency == null) {
                            break currencyEqual;
                        }
                    } else if (this$currency.equals(other$currency)) {
                        break currencyEqual;
                    }

                    return false;
                }

                actionTypeIdEqual: {
                    Object this$actionTypeId = this.getActionTypeId();
                    Object other$actionTypeId = other.getActionTypeId();
                    if (this$actionTypeId == null) {
                        if (other$actionTypeId == null) {
                            break actionTypeIdEqual;
                        }
                    } else if (this$actionTypeId.equals(other$actionTypeId)) {
                        break actionTypeIdEqual;
                    }

                    return false;
                }

                updateValueEqual: {
                    Object this$updateValue = this.getUpdateValue();
                    Object other$updateValue = other.getUpdateValue();
                    if (this$updateValue == null) {
                        if (other$updateValue == null) {
                            break updateValueEqual;
                        }
                    } else if (this$updateValue.equals(other$updateValue)) {
                        break updateValueEqual;
                    }

                    return false;
                }

                // A null flag matches only another null flag; null and Boolean.FALSE are not
                // equal.
                isLoginEqual: {
                    Object this$isLogin = this.getIsLogin();
                    Object other$isLogin = other.getIsLogin();
                    if (this$isLogin == null) {
                        if (other$isLogin == null) {
                            break isLoginEqual;
                        }
                    } else if (this$isLogin.equals(other$isLogin)) {
                        break isLoginEqual;
                    }

                    return false;
                }

                // Integer.equals compares values, not references, so two separately boxed 200s
                // match here, while a == test could fail for values outside the small boxed cache.
                minPkgEqual: {
                    Object this$minPkg = this.getMinPkg();
                    Object other$minPkg = other.getMinPkg();
                    if (this$minPkg == null) {
                        if (other$minPkg == null) {
                            break minPkgEqual;
                        }
                    } else if (this$minPkg.equals(other$minPkg)) {
                        break minPkgEqual;
                    }

                    return false;
                }

                sscMaxPkgEqual: {
                    Object this$sscMaxPkg = this.getSscMaxPkg();
                    Object other$sscMaxPkg = other.getSscMaxPkg();
                    if (this$sscMaxPkg == null) {
                        if (other$sscMaxPkg == null) {
                            break sscMaxPkgEqual;
                        }
                    } else if (this$sscMaxPkg.equals(other$sscMaxPkg)) {
                        break sscMaxPkgEqual;
                    }

                    return false;
                }

                syxwMaxPkgEqual: {
                    Object this$syxwMaxPkg = this.getSyxwMaxPkg();
                    Object other$syxwMaxPkg = other.getSyxwMaxPkg();
                    if (this$syxwMaxPkg == null) {
                        if (other$syxwMaxPkg == null) {
                            break syxwMaxPkgEqual;
                        }
                    } else if (this$syxwMaxPkg.equals(other$syxwMaxPkg)) {
                        break syxwMaxPkgEqual;
                    }

                    return false;
                }

                pk10MaxPkgEqual: {
                    Object this$pk10MaxPkg = this.getPk10MaxPkg();
                    Object other$pk10MaxPkg = other.getPk10MaxPkg();
                    if (this$pk10MaxPkg == null) {
                        if (other$pk10MaxPkg == null) {
                            break pk10MaxPkgEqual;
                        }
                    } else if (this$pk10MaxPkg.equals(other$pk10MaxPkg)) {
                        break pk10MaxPkgEqual;
                    }

                    return false;
                }

                k3MaxPkgEqual: {
                    Object this$k3MaxPkg = this.getK3MaxPkg();
                    Object other$k3MaxPkg = other.getK3MaxPkg();
                    if (this$k3MaxPkg == null) {
                        if (other$k3MaxPkg == null) {
                            break k3MaxPkgEqual;
                        }
                    } else if (this$k3MaxPkg.equals(other$k3MaxPkg)) {
                        break k3MaxPkgEqual;
                    }

                    return false;
                }

                pcqqMaxPkgEqual: {
                    Object this$pcqqMaxPkg = this.getPcqqMaxPkg();
                    Object other$pcqqMaxPkg = other.getPcqqMaxPkg();
                    if (this$pcqqMaxPkg == null) {
                        if (other$pcqqMaxPkg == null) {
                            break pcqqMaxPkgEqual;
                        }
                    } else if (this$pcqqMaxPkg.equals(other$pcqqMaxPkg)) {
                        break pcqqMaxPkgEqual;
                    }

                    return false;
                }

                lhcMaxPkgEqual: {
                    Object this$lhcMaxPkg = this.getLhcMaxPkg();
                    Object other$lhcMaxPkg = other.getLhcMaxPkg();
                    if (this$lhcMaxPkg == null) {
                        if (other$lhcMaxPkg == null) {
                            break lhcMaxPkgEqual;
                        }
                    } else if (this$lhcMaxPkg.equals(other$lhcMaxPkg)) {
                        break lhcMaxPkgEqual;
                    }

                    return false;
                }

                thaiglMaxPkgEqual: {
                    Object this$thaiglMaxPkg = this.getThaiglMaxPkg();
                    Object other$thaiglMaxPkg = other.getThaiglMaxPkg();
                    if (this$thaiglMaxPkg == null) {
                        if (other$thaiglMaxPkg == null) {
                            break thaiglMaxPkgEqual;
                        }
                    } else if (this$thaiglMaxPkg.equals(other$thaiglMaxPkg)) {
                        break thaiglMaxPkgEqual;
                    }

                    return false;
                }

                thaiylMaxPkgEqual: {
                    Object this$thaiylMaxPkg = this.getThaiylMaxPkg();
                    Object other$thaiylMaxPkg = other.getThaiylMaxPkg();
                    if (this$thaiylMaxPkg == null) {
                        if (other$thaiylMaxPkg == null) {
                            break thaiylMaxPkgEqual;
                        }
                    } else if (this$thaiylMaxPkg.equals(other$thaiylMaxPkg)) {
                        break thaiylMaxPkgEqual;
                    }

                    return false;
                }

                thaislMaxPkgEqual: {
                    Object this$thaislMaxPkg = this.getThaislMaxPkg();
                    Object other$thaislMaxPkg = other.getThaislMaxPkg();
                    if (this$thaislMaxPkg == null) {
                        if (other$thaislMaxPkg == null) {
                            break thaislMaxPkgEqual;
                        }
                    } else if (this$thaislMaxPkg.equals(other$thaislMaxPkg)) {
                        break thaislMaxPkgEqual;
                    }

                    return false;
                }

                statusEqual: {
                    Object this$status = this.getStatus();
                    Object other$status = other.getStatus();
                    if (this$status == null) {
                        if (other$status == null) {
                            break statusEqual;
                        }
                    } else if (this$status.equals(other$status)) {
                        break statusEqual;
                    }

                    return false;
                }

                memberTypeEqual: {
                    Object this$memberType = this.getMemberType();
                    Object other$memberType = other.getMemberType();
                    if (this$memberType == null) {
                        if (other$memberType == null) {
                            break memberTypeEqual;
                        }
                    } else if (this$memberType.equals(other$memberType)) {
                        break memberTypeEqual;
                    }

                    return false;
                }

                vendorPwdEqual: {
                    Object this$vendorPwd = this.getVendorPwd();
                    Object other$vendorPwd = other.getVendorPwd();
                    if (this$vendorPwd == null) {
                        if (other$vendorPwd == null) {
                            break vendorPwdEqual;
                        }
                    } else if (this$vendorPwd.equals(other$vendorPwd)) {
                        break vendorPwdEqual;
                    }

                    return false;
                }

                // Written as direct returns instead of a labelled block, with the same outcome.
                // Exactly one null, or two unequal values, returns false; otherwise the comparison
                // goes on.
                Object this$vendorUserId = this.getVendorUserId();
                Object other$vendorUserId = other.getVendorUserId();
                if (this$vendorUserId == null) {
                    if (other$vendorUserId != null) {
                        return false;
                    }
                } else if (!this$vendorUserId.equals(other$vendorUserId)) {
                    return false;
                }

                // BigDecimal.equals also compares scale. A maxTransfer of 1.0 against one of 1.00
                // makes the requests unequal, although compareTo would rank the amounts as equal.
                Object this$maxTransfer = this.getMaxTransfer();
                Object other$maxTransfer = other.getMaxTransfer();
                if (this$maxTransfer == null) {
                    if (other$maxTransfer != null) {
                        return false;
                    }
                } else if (!this$maxTransfer.equals(other$maxTransfer)) {
                    return false;
                }

                // The same scale-sensitive rule as maxTransfer applies, so 5 and 5.00 do not
                // match.
                minTransferEqual: {
                    Object this$minTransfer = this.getMinTransfer();
                    Object other$minTransfer = other.getMinTransfer();
                    if (this$minTransfer == null) {
                        if (other$minTransfer == null) {
                            break minTransferEqual;
                        }
                    } else if (this$minTransfer.equals(other$minTransfer)) {
                        break minTransferEqual;
                    }

                    return false;
                }

                // String.equals is case-sensitive, so oddsType values differing only in letter
                // case make the requests unequal.
                Object this$oddsType = this.getOddsType();
                Object other$oddsType = other.getOddsType();
                if (this$oddsType == null) {
                    if (other$oddsType != null) {
                        return false;
                    }
                } else if (!this$oddsType.equals(other$oddsType)) {
                    return false;
                }

                // Reached only when every field declared in this class matched. Fields inherited
                // from BaseCommonReq are not compared, because no super.equals call is made.
                return true;
            }
        }
    }

    /**
     * Accepts any UserInfoReq, including subclasses. equals calls it on the other object so that a
     * subclass overriding it can refuse a plain UserInfoReq.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof UserInfoReq;
    }

    /**
     * Folds the same fields equals compares, in the same order, into one int, so equal requests
     * get equal hash codes. Starting from 1, each step multiplies the running value by 59 and adds
     * the field's hashCode, or 43 when the field is null. The int arithmetic wraps on overflow
     * without error.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $merchantCode = this.getMerchantCode();
        // With merchantCode and loginName both null, the first two steps give 1*59+43 = 102 and
        // then 102*59+43 = 6061.
        result = result * 59 + ($merchantCode == null ? 43 : $merchantCode.hashCode());
        Object $loginName = this.getLoginName();
        result = result * 59 + ($loginName == null ? 43 : $loginName.hashCode());
        Object $password = this.getPassword();
        result = result * 59 + ($password == null ? 43 : $password.hashCode());
        Object $loginIp = this.getLoginIp();
        result = result * 59 + ($loginIp == null ? 43 : $loginIp.hashCode());
        Object $avatarCode = this.getAvatarCode();
        result = result * 59 + ($avatarCode == null ? 43 : $avatarCode.hashCode());
        Object $timestamp = this.getTimestamp();
        result = result * 59 + ($timestamp == null ? 43 : $timestamp.hashCode());
        // The list getters fill a null field before hashing, so an unset list hashes like an empty
        // one. An empty ArrayList's hashCode is 1, not the 43 used for null, which keeps hashCode
        // consistent with equals treating null and empty alike.
        Object $doubleList = this.getDoubleList();
        result = result * 59 + ($doubleList == null ? 43 : $doubleList.hashCode());
        Object $normalList = this.getNormalList();
        result = result * 59 + ($normalList == null ? 43 : $normalList.hashCode());
        Object $currency = this.getCurrency();
        result = result * 59 + ($currency == null ? 43 : $currency.hashCode());
        Object $actionTypeId = this.getActionTypeId();
        result = result * 59 + ($actionTypeId == null ? 43 : $actionTypeId.hashCode());
        Object $updateValue = this.getUpdateValue();
        result = result * 59 + ($updateValue == null ? 43 : $updateValue.hashCode());
        Object $isLogin = this.getIsLogin();
        // Boolean.TRUE and Boolean.FALSE hash to 1231 and 1237, and null adds 43, so the three
        // states feed different values into the result.
        result = result * 59 + ($isLogin == null ? 43 : $isLogin.hashCode());
        Object $minPkg = this.getMinPkg();
        result = result * 59 + ($minPkg == null ? 43 : $minPkg.hashCode());
        Object $sscMaxPkg = this.getSscMaxPkg();
        result = result * 59 + ($sscMaxPkg == null ? 43 : $sscMaxPkg.hashCode());
        Object $syxwMaxPkg = this.getSyxwMaxPkg();
        result = result * 59 + ($syxwMaxPkg == null ? 43 : $syxwMaxPkg.hashCode());
        Object $pk10MaxPkg = this.getPk10MaxPkg();
        result = result * 59 + ($pk10MaxPkg == null ? 43 : $pk10MaxPkg.hashCode());
        Object $k3MaxPkg = this.getK3MaxPkg();
        result = result * 59 + ($k3MaxPkg == null ? 43 : $k3MaxPkg.hashCode());
        Object $pcqqMaxPkg = this.getPcqqMaxPkg();
        result = result * 59 + ($pcqqMaxPkg == null ? 43 : $pcqqMaxPkg.hashCode());
        Object $lhcMaxPkg = this.getLhcMaxPkg();
        result = result * 59 + ($lhcMaxPkg == null ? 43 : $lhcMaxPkg.hashCode());
        Object $thaiglMaxPkg = this.getThaiglMaxPkg();
        result = result * 59 + ($thaiglMaxPkg == null ? 43 : $thaiglMaxPkg.hashCode());
        Object $thaiylMaxPkg = this.getThaiylMaxPkg();
        result = result * 59 + ($thaiylMaxPkg == null ? 43 : $thaiylMaxPkg.hashCode());
        Object $thaislMaxPkg = this.getThaislMaxPkg();
        result = result * 59 + ($thaislMaxPkg == null ? 43 : $thaislMaxPkg.hashCode());
        Object $status = this.getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        Object $memberType = this.getMemberType();
        result = result * 59 + ($memberType == null ? 43 : $memberType.hashCode());
        Object $vendorPwd = this.getVendorPwd();
        result = result * 59 + ($vendorPwd == null ? 43 : $vendorPwd.hashCode());
        Object $vendorUserId = this.getVendorUserId();
        result = result * 59 + ($vendorUserId == null ? 43 : $vendorUserId.hashCode());
        Object $maxTransfer = this.getMaxTransfer();
        // BigDecimal.hashCode also depends on scale, matching the scale-sensitive equals, so 1.0
        // and 1.00 usually land on different codes.
        result = result * 59 + ($maxTransfer == null ? 43 : $maxTransfer.hashCode());
        Object $minTransfer = this.getMinTransfer();
        result = result * 59 + ($minTransfer == null ? 43 : $minTransfer.hashCode());
        Object $oddsType = this.getOddsType();
        result = result * 59 + ($oddsType == null ? 43 : $oddsType.hashCode());
        // The code changes whenever a field or a list element changes. A request stored as a
        // HashMap key or HashSet element must not be modified while stored, or lookups will miss
        // it.
        return result;
    }

    /**
     * Builds one line naming each field declared in this class with its value, in declaration
     * order. Null fields print as null through string concatenation.
     */
    @Override
    public String toString() {
        // The list getters run here too, so a null list prints as [] and is left filled
        // afterwards. Each list element is printed by its own toString, and inherited fields are
        // not included.
        return "UserInfoReq(merchantCode=" + this.getMerchantCode() + ", loginName=" + this.getLoginName() + ", password=" + this.getPassword() + ", loginIp=" + this.getLoginIp() + ", avatarCode=" + this.getAvatarCode() + ", timestamp=" + this.getTimestamp() + ", doubleList=" + this.getDoubleList() + ", normalList=" + this.getNormalList() + ", currency=" + this.getCurrency() + ", actionTypeId=" + this.getActionTypeId() + ", updateValue=" + this.getUpdateValue() + ", isLogin=" + this.getIsLogin() + ", minPkg=" + this.getMinPkg() + ", sscMaxPkg=" + this.getSscMaxPkg() + ", syxwMaxPkg=" + this.getSyxwMaxPkg() + ", pk10MaxPkg=" + this.getPk10MaxPkg() + ", k3MaxPkg=" + this.getK3MaxPkg() + ", pcqqMaxPkg=" + this.getPcqqMaxPkg() + ", lhcMaxPkg=" + this.getLhcMaxPkg() + ", thaiglMaxPkg=" + this.getThaiglMaxPkg() + ", thaiylMaxPkg=" + this.getThaiylMaxPkg() + ", thaislMaxPkg=" + this.getThaislMaxPkg() + ", status=" + this.getStatus() + ", memberType=" + this.getMemberType() + ", vendorPwd=" + this.getVendorPwd() + ", vendorUserId=" + this.getVendorUserId() + ", maxTransfer=" + this.getMaxTransfer() + ", minTransfer=" + this.getMinTransfer() + ", oddsType=" + this.getOddsType() + ")";
    }
}
