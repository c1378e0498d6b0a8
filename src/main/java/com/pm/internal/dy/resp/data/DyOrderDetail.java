package com.pm.internal.dy.resp.data;

import lombok.Data;

import java.math.BigInteger;

@Data
public class DyOrderDetail {
    /**
     * Ids and amounts are BigInteger, so values beyond long range fit.
     */
    private BigInteger bi; // 盘口id
    private BigInteger mi; // 注单号
    private String mmi; // 注单号
    private Integer st; // 开始时间
    private Integer et; // 结束时间
    private Integer gd; // 游戏分组
    private Integer gi; // 游戏ID
    private String gn; // 游戏名
    private Integer gt; // 玩法
    private String gr; // 结果
    private BigInteger mw; // 输赢
    private BigInteger mp; // 有效下注
    private BigInteger bc; // 下注金额
    private BigInteger ci; // uid
    private Integer dt; // 变化时间
    private BigInteger tb; // 余额
    private String cn; // 币种
    private Integer gf; // 游戏
    private String mc; // state
    /**
     * Paging fields share this class with record fields; unset ones stay null.
     */
    private Integer pageNum;
    private Integer pageSize;
    private Integer total;
}
