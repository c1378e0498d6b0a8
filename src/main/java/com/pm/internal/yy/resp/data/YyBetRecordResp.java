/*
 * Holds a bet record response: a type string, a Long records value and a list of detail rows, each
 * with player, game and currency identifiers, BigDecimal bet, win and valid-bet amounts, and bet
 * and settle times kept as plain strings.
 */
package com.pm.internal.yy.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import com.pm.internal.yy.resp.YyGameResp;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, not those
 * inherited from YyGameResp.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class YyBetRecordResp extends YyGameResp implements IGameDataResp {

    private String type;

    private Long records;

    private List<YyDetail> data;

    @Data
    public class YyDetail {
        private String roundid;

        private String externalroundid;

        private String vendorplayerid;

        private String loginname;

        private String productname;

        private String currencycode;

        private String gamename;

        private BigDecimal betamount;

        private BigDecimal winamount;

        private BigDecimal validbetamount;

        private String vendorsettletime;

        private String vendorbettime;

        private String externalplayerid;

        private String externalgamecode;

        private String gamecode;

        private String settletime;

        private String bettime;

        private String issettled;

        private String platform;
    }
}
