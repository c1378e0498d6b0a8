/*
 * Response for a transfer query: it carries the details of a single transfer (number, amount,
 * status, balances before and after, event time) or a page of Result rows with paging counters,
 * alongside the return code, message and order number kept by BaseCommonResp. Lombok @Data
 * generates the accessors.
 */
package com.pm.resp;

import java.math.BigDecimal;
import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
public class QueryTransferResp extends BaseCommonResp {

    @Override
    public String toString() {
        // Prints only fields declared here, so the base class's code and message are absent; each
        // dataList element renders through Result.toString.
        return "QueryTransferResp(transferNo=" + transferNo + ", amount=" + amount + ", transferStatus="
                + transferStatus + ", previousBalance=" + previousBalance + ", currentBalance=" + currentBalance
                + ", eventTime=" + eventTime + ", action=" + action + ", pointID=" + pointID + ", loginName="
                + loginName + ", currency=" + currency + ", transactionType=" + transactionType + ", pageSize="
                + pageSize + ", pageIndex=" + pageIndex + ", totalRecord=" + totalRecord + ", totalPage=" + totalPage
                + ", dataList=" + dataList + ")";
    }

    /**
     * Detail and paging fields stay null after this constructor until set.
     */
    public QueryTransferResp(int retCode, String retMsg) {
        super(retCode, retMsg);
    }

    public QueryTransferResp(int retCode, String retMsg, String orderNo) {
        super(retCode, retMsg, orderNo);
    }

    /**
     * Written out because declaring the other constructors removes Java's implicit no-argument
     * one.
     */
    public QueryTransferResp() {}

    private String transferNo;
    private BigDecimal amount;
    private Integer transferStatus;
    private BigDecimal previousBalance;
    private BigDecimal currentBalance;
    private Long eventTime;
    private Integer action;
    private String pointID;
    private String loginName;
    private String currency;
    private String transactionType;
    /**
     * Paging counters describe the dataList page rather than a single transfer.
     */
    private Integer pageSize;
    private Integer pageIndex;
    private Integer totalRecord;
    private Integer totalPage;
    private List<Result> dataList;

    @Data
    @Builder
    public static class Result {
        private String referenceNo;
        private String partnerReferenceNo;
        private BigDecimal amount;
        private Integer transferStatus;
        private String transactionType;
        private Long eventTime;
        private BigDecimal previousBalance;
        private BigDecimal currentBalance;
        private String loginName;

        @Override
        public String toString() {
            return "QueryTransferResp.Result(referenceNo=" + referenceNo + ", partnerReferenceNo="
                    + partnerReferenceNo + ", amount=" + amount + ", transferStatus=" + transferStatus
                    + ", transactionType=" + transactionType + ", eventTime=" + eventTime + ", previousBalance="
                    + previousBalance + ", currentBalance=" + currentBalance + ", loginName=" + loginName + ")";
        }
    }
}
