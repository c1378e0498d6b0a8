/*
 * Holds one bet record read from JSON with Gson, with one field per key of the response. Each
 * @SerializedName maps a snake_case JSON key onto a camelCase field. Lombok generates the builder,
 * getters, setters, equals, hashCode and toString.
 */
package com.pm.resp.betrecord;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class TfProp {

  private String id;

  /**
   * Numbers and flags use boxed types, so a key that is absent or null stays null rather than
   * becoming zero or false.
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

  /**
   * Gson turns these date strings into Date using the date format set on the Gson instance.
   */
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
   * BigDecimal keeps the stake and earnings exact, where the Double odds may lose decimal digits.
   */
  private BigDecimal amount;

  @SerializedName("settlement_status")
  private String settlementStatus;

  /**
   * For a boxed Boolean, Lombok names the accessors getIsUnsettled and setIsUnsettled.
   */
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
}
