/*
 * Maps numeric country ids 1 to 10 to a two-letter code and a display name.
 */
package com.pm.constant;

public enum CountryEnum {
    CN(1, "CN","中国"),
    US(2, "US","美国"),
    GB(3, "GB","英国"),
    JP(4, "JP","日本"),
    MY(5, "MY","马来西亚"),
    TH(6, "TH","泰国"),
    VN(7, "VN","越南"),
    ID(8, "ID","印尼"),
    KR(9, "KR","韩国"),
    HK(10, "HK","香港");
    private Integer id;
    private String code;
    private String name;

    CountryEnum(Integer id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }
    public String getCode() {
        return code;
    }
    public Integer getId() {
        return id;
    }
    /**
     * Compares the ids as strings, so a null id becomes "null" and matches no constant; unknown or
     * null ids return null, so callers must check the result.
     */
    public static CountryEnum getCountry(Integer id) {
        for (CountryEnum countryEnum : CountryEnum.values()) {
            if (String.valueOf(countryEnum.id).equals(String.valueOf(id))) {
                return countryEnum;
            }
        }
        return null;
    }

}
