package com.pm.internal.tf.resp.data;

import com.google.gson.annotations.SerializedName;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * 额度转换返回参数
 *
 */
@Data
@Builder
@Getter
@Setter
public class TFWithdrawResp {

    /**
     * 会员名称
     */
    private String member;
    /**
     * 第三方交易号
     */
    @SerializedName("operator_id")
    private String operatorId;
    /**
     * 交易额
     */
    private BigDecimal amount;
    /**
     * 平台订单号
     */
    @SerializedName("reference_no")
    private String referenceNo;
    /**
     * 货币代码
     */
    private String currency;
    /**
     * 交易类型
     */
    @SerializedName("transaction_type")
    private String transactionType;
    /**
     * 转换后额度
     */
    @SerializedName("balance_amount")
    private BigDecimal balanceAmount;
    /**
     * 99 开关已关闭
     * 0 代表成功
     */
    private Integer code;
    /**
     * 错误信息
     */
    private String errors;
}
