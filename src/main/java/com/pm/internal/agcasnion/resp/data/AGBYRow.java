/*
 * Lombok @Data makes this a mutable bean with getters, setters, equals, hashCode and toString for
 * one record row; times are Long values, and jackpot fields are strings.
 */
package com.pm.internal.agcasnion.resp.data;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class AGBYRow {

    private String billno;
    private Long billtime;
    private String productid;
    private String username;
    private String roomid;
    private String betx;
    private String sceneid;
    private Long starttime;
    private Long endtime;
    private String gametype;
    private String currency;
    /**
     * Costs and profit are BigDecimal, so amounts keep exact decimal values.
     */
    private BigDecimal totalbulletcost;
    private BigDecimal totalfishcost;
    private BigDecimal profit;
    private String totaljpcontribute;
    private String totaljackpot;
    private String totalfirstprize;
    private String reamrk;
    private Integer devicetype;
    private BigDecimal totalweaponHit; //开枪数
    private BigDecimal totalcollection; // 捕获数


}
