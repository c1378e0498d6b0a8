package com.pm.internal.qp.resp.data;

import lombok.Data;

import java.math.BigInteger;

@Data
public class QpOrderDetail {
    /**投注单ID*/
    private BigInteger bi;
    /**会员userId*/
    private BigInteger mi;
    /**会员账户*/
    private String mmi;
    /**下注时间*/
    private Integer st;
    /**结算时间*/
    private Integer et;
    /**下注详情*/
    private Integer gd;
    /**游戏ID*/
    private Integer gi;
    /**游戏名称*/
    private String gn;
    /**游戏类型ID*/
    private Integer gt;
    /**投注单项注单号*/
    private String gr;
    /**会员余额*/
    private BigInteger mw;
    /**下注金额*/
    private BigInteger mp;
    /**有效投注金额*/
    private BigInteger bc;
    /**结算金额*/
    private BigInteger ci;
    /**下注类型
     * PM0（真人及电竞）
     * PM1（彩票）
     * PM2（棋牌）
     * PM3（电子）*/
    private Integer dt;
    /**结算后余额*/
    private BigInteger tb;
    /**厅主货币code*/
    private String cn;
    private Integer gf;
    private String mc;
    /**页码*/
    private Integer pageNum;
    /**每页数量*/
    private Integer pageSize;
    /**记录总数*/
    private Integer total;

}
