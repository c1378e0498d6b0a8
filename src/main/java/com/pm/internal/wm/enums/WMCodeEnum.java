/*
 * Maps each numeric WM reply code to a constant with a Chinese message. The static get(Integer)
 * scans values() in declaration order and returns the first constant whose code matches. Every
 * declared code is distinct, so at most one constant can match.
 */
package com.pm.internal.wm.enums;

/**
 * WM return codes: errorCode of each reply. WM_xxx carries WM's code xxx.
 */
public enum WMCodeEnum {
    SUCCESS(0, "成功"),
    WM_104(104, "新增会员资料错误,此帐号已被使用!!"),
    WM_10404(10404, "帐号长度过长"),
    WM_10405(10405, "帐号长度过短"),
    WM_10406(10406, "密码长度过短"),
    WM_10407(10407, "密码长度过长"),
    WM_10409(10409, "姓名长度过长"),
    WM_10502(10502, "帐号名不得为空"),
    WM_10508(10508, "密码不得为空"),
    WM_10509(10509, "姓名不得为空"),
    WM_10419(10419, "筹码格式错误(请用逗号隔开)"),
    WM_10420(10420, "筹码个数错误(介于5-10个)"),
    WM_10421(10421, "筹码种类错误"),
    WM_10422(10422, "帐号只接受英文、数字、下划线与@"),
    WM_10501(10501, "查无此帐号,请检查"),
    WM_10503(10503, "密码不得为空"),
    WM_10511(10511, "修改密码与原密码相同"),
    WM_901(901, "修改密码与原密码相同"),
    WM_10410(10410, "会员上笔交易未成功，请联系客服人员解锁"),
    WM_10507(10507, "此账号非此代理下线，不能使用此功能"),
    WM_10801(10801, "加扣点不得为零"),
    WM_10802(10802, "加扣点为空，或未设置(money)参数"),
    WM_10803(10803, "加扣点不得为汉字"),
    WM_10804(10804, "不得5秒內重复转帐"),
    WM_10805(10805, "转账失败，该账号余额不足"),
    WM_10806(10806, "转账失败，账户代理已超过信用额度"),
    WM_10807(10807, "转帐失败，该笔单号已存在"),
    WM_10808(10808, "转帐失败,一分钟内转帐次数超过10次,帐号已锁定"),
    WM_10810(10810, "连线异常，交易未成功"),
    WM_107(107, "操作成功，但未搜寻到数据"),
    WM_101(101, "会员身分认证错误"),
    WM_102(102, "时间格式错误"),
    WM_106(106, "新增资料错误"),
    WM_900(900, "查无此函数");

    /**
     * A boxed Integer compared with equals, so codes outside the small Integer cache, such as
     * 10805, still match by value.
     */
    private final Integer code;
    private final String msg;

    WMCodeEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Returns the raw code. It overloads the name of the static lookup get(Integer), so the
     * argument count decides which method runs.
     */
    public Integer get() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The constant of a WM code, or null when WM has no such code.
     */
    public static WMCodeEnum get(Integer code) {
        for (WMCodeEnum value : values()) {
            // value.code is never null, so equals is called on it safely. A null argument matches
            // no constant.
            if (value.code.equals(code)) {
                return value;
            }
        }
        // Reached for null or for any undeclared code; for example, get(999) returns null. Check
        // the result before calling getMsg on it.
        return null;
    }
}
