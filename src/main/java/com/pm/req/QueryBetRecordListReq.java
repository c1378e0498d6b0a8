package com.pm.req;

import com.pm.constant.CurrencyEnum;
import com.pm.constant.LanguageEnum;
import com.pm.constant.ProductWalletEnum;
import lombok.Data;

import java.math.BigInteger;
import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString. Equals and hashCode compare only the
 * fields declared here, not those inherited from BaseCommonReq. Every field is a wrapper or
 * reference type, so an unset parameter stays null rather than zero or false.
 */
@Data
public class QueryBetRecordListReq extends BaseCommonReq {
    private Long startTime;//开始时间/毫秒
    private Long endTime;//截止时间/毫秒
    private String loginName;//会员名称
    private Integer settleStatus;//状态 0：未结算和已结算，1:已结算,2:未结算，3：赛事腰斩，4：赛事取消
    private Integer sportId;//运动id
    private Long tournamentId;//联赛id
    private Boolean agency;//true : 代理投注单，false:普通投注单
    private Integer pageIndex;//页码；
    private Integer pageSize;//每页条数
    private Long lastOrderId;//最后一次查询的lastOrderId → 首次查询则不传
    private Long timestamp;//时间戳 - 精确到毫秒
    private String merchantCode;//商户号
    private String lineCode;//线路代码
    private Integer orderBy;//排序条件 1：按照赛事排序(默认条件) 2：按照下注时间排序
    private Long lastUpdatedDate;//接口上次拉取的updatedDate(mark截止) 首次请求传当前时间
    private LanguageEnum lang;//语言类型:参照品牌语言类型定义
    private CurrencyEnum currency;//币种类型:参照品牌货币类型定义
    private ProductWalletEnum productWallet; //产品线余额比例参照产品余额定义
    private List<String> usernames;//用户名称数组
    private List<String> gameIds;//gameId数组
    private String vendorPwd;//秘钥
    private String vendorUserId;//会员账号
    private String dataType;//拉取上次层级
    private Integer reportType;//1 为拉取报表 其他值或不送，默认拉取 体育注单
    private String parent;
    private Integer sysLang;//游戏语言参照供应商系统语言定义
    private Integer planNo;//查询期数
    private String roundNo;//游戏局号
    private String clientId;//线路
    private String desKey;//系统参数，通过登录	接口获取
    /**
     * BigInteger lets the starting id go beyond the Long range.
     */
    private BigInteger maxId;//数据起始Id
    private Integer rows;//获取数据行数
    private String platform;//平台代码
    private String gameType;//游戏类型
    private String gameCode;//游戏code
    private Long versionKey;//拉取增量级别  默认传0 值错误触发全量拉取
    private Boolean isMark;//是否还有更多数据标识 拉取全量后跟据此标识判断是否继续拉取
    private String token;//交互安全的Token
    private String startingAfter;//每次请求后返回的最后一条数据
    private Integer offset;//当前页数  查询1-50则传1
}
