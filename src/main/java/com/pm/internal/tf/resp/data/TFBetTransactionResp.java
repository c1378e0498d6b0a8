/*
 * Holds one bet transaction record as Gson reads it from JSON, with each @SerializedName mapping a
 * snake_case key onto a camelCase field. Lombok's @Data supplies the accessors, equality and
 * toString. The tickets list nests further records of the same type, so a record can carry child
 * records parsed by the same rules.
 */
package com.pm.internal.tf.resp.data;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * For the Boolean wrapper fields isUnsettled and isCombo, Lombok generates getIsUnsettled and
 * getIsCombo rather than isX-style getters.
 */
@Data
public class TFBetTransactionResp {

    private String id;
    /**
     * Wrapper types stay null when the key is absent, unlike primitives, which would default to
     * zero.
     */
    private Double odds;
    @SerializedName("malay_odds")
    private Double malayOdds;
    @SerializedName("euro_odds")
    private Double euroOdds;
    @SerializedName("member_odds")
    private Double memberOdds;
    @SerializedName("member_odds_style")
    private String memberOddsStyle;
    @SerializedName("game_type_id")
    private Integer gameTypeId;
    @SerializedName("game_type_name")
    private String gameTypeName;
    @SerializedName("game_market_name")
    private String gameMarketName;
    @SerializedName("market_option")
    private String marketOption;
    @SerializedName("map_num")
    private String mapNum;
    @SerializedName("bet_type_name")
    private String betTypeName;
    @SerializedName("competition_name")
    private String competitionName;
    @SerializedName("event_id")
    private Integer eventId;
    @SerializedName("event_name")
    private String eventName;
    @SerializedName("event_datetime")
    private Date eventDateTime;
    @SerializedName("date_created")
    private Date dateCreated;
    @SerializedName("settlement_datetime")
    private Date settlementDateTime;
    @SerializedName("modified_datetime")
    private Date modifiedDateTime;
    @SerializedName("bet_selection")
    private String betSelection;
    private String currency;
    /**
     * BigDecimal keeps the decimal amount exact.
     */
    private BigDecimal amount;
    @SerializedName("settlement_status")
    private String settlementStatus;
    @SerializedName("is_unsettled")
    private Boolean isUnsettled;
    @SerializedName("result_status")
    private String resultStatus;
    private String result;
    private BigDecimal earnings;
    private String handicap;
    @SerializedName("member_code")
    private String memberCode;
    @SerializedName("request_source")
    private String requestSource;
    @SerializedName("is_combo")
    private Boolean isCombo;
    @SerializedName("ticket_type")
    private String ticketType;
    /**
     * Generated equals, hashCode and toString recurse into these nested records.
     */
    private List<TFBetTransactionResp> tickets;
}
