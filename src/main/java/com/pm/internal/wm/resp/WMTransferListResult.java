package com.pm.internal.wm.resp;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok accessors keep op_code's underscore, as getOp_code and setOp_code.
 */
@Data
public class WMTransferListResult {

	//订单编号
	private String orderid;

	//转账时间
	private String addtime;

	//转账金额
	private BigDecimal money;

	//转账标识
	//代码	操作
	//0	系统错误
	//1	代理上分
	//2	代理下分
	//3	自身充值
	//4	自身下分
	private Integer op_code;

	//转账后账户余额
	private BigDecimal subtotal;

	//转账订单号
	private String ordernum;

	//会员账号
	private String user;
}
