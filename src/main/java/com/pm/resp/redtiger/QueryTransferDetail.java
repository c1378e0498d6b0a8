/*
 * Carries the fields of a reply to a transfer-detail query, each kept as a plain String with no
 * parsing or checks. Amount, balance and datetime therefore reach callers as the raw text that was
 * set. The getters and setters are all written out, so @Data adds only equals, hashCode and
 * toString.
 */
package com.pm.resp.redtiger;

import lombok.Data;

/**
 * @Description 转账详情查询响应类
 */
@Data
public class QueryTransferDetail {

    private String result;
    private String uID;
    private String etransid;
    private String datetime;
    private String amount;
    private String cCode;
    private String balance;
    private String euID;
    private String transid;

    public String getResult() {
        return result;
    }

    /**
     * Mappers that work through accessors take the property names from getUID/setUID and
     * getCCode/setCCode, whose capitals differ from the field names uID and cCode.
     */
    public String getUID() {
        return uID;
    }

    public String getEtransid() {
        return etransid;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getAmount() {
        return amount;
    }

    public String getCCode() {
        return cCode;
    }

    public String getBalance() {
        return balance;
    }

    public String getEuID() {
        return euID;
    }

    public String getTransid() {
        return transid;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setUID(String uID) {
        this.uID = uID;
    }

    public void setEtransid(String etransid) {
        this.etransid = etransid;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCCode(String cCode) {
        this.cCode = cCode;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setEuID(String euID) {
        this.euID = euID;
    }

    public void setTransid(String transid) {
        this.transid = transid;
    }
}
