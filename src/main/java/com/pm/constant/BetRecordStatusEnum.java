/*
 * Defines one shared set of bet slip statuses, each with its own id and a status code per source
 * (tyCode, cpCode, djCode, djzCode), where -1 means that source has no code for the status.
 * getBetSlipStatusEnum turns a raw source code into a constant by scanning every constant in
 * declaration order and taking the first whose code for the given type matches.
 */
package com.pm.constant;

public enum BetRecordStatusEnum {
    UN_SETTLE(0, 0, 1, 3, 1, "未结算"),
    SETTLED(1, 1, 5, -1, -1, "已结算"),
    CANCEL(2, 2, -1, 4, 2, "取消"),
    WINNING(3, -1, 3, 5, 3, "已中奖"),
    NOT_WINNING(4, -1, 2, 6, 4, "未中奖"),
    UN_DETERMINED(13, 3, -1, -1, -1, "待确定"),
    BET_FAILURE(14, 4, -1, 2, -1, "投注失败"),
    CANCEL_ORDER(15, -1, -1, 7, 5, "撤销"),
    PENDING(24, -1, 4, -1, -1, "挂起"),
    LOSE(25, -1, -1, -1, -1, "输"),
    WIN(26, -1, -1, -1, -1, "赢"),
    DRAW(27, -1, -1, -1, -1, "和局"),
    HALF_LOSE(28, -1, -1, -1, -1, "半输"),
    HALF_WON(29, -1, -1, -1, -1, "半赢"),
    CANCEL_SETTLE(30, -1, -1, -1, -1, "撤销结算"),
    ERROR_STATUS(-1, -1, -1, -1, -1, "表示状态有错误");

    private final int id;
    /**
     * Each non -1 value in a code column is unique among the constants, so a lookup matches at
     * most one; LOSE through CANCEL_SETTLE carry -1 in every column and are never returned by the
     * lookup.
     */
    private final int tyCode;
    private final int cpCode;
    private final int djCode;
    private final int djzCode;
    private final String desc;

    BetRecordStatusEnum(int id, int tyCode, int cpCode, int djCode, int djzCode, String desc) {
        this.id = id;
        this.tyCode = tyCode;
        this.cpCode = cpCode;
        this.djCode = djCode;
        this.djzCode = djzCode;
        this.desc = desc;
    }

    public int getId() {
        return id;
    }


    public String getDesc() {
        return desc;
    }


    public static BetRecordStatusEnum getBetSlipStatusEnum(BetRecordTypeEnum betRecordTypeEnum, Integer status) {
        BetRecordStatusEnum betRecordStatusEnum = ERROR_STATUS;
        for (BetRecordStatusEnum statusEnum : BetRecordStatusEnum.values()) {
            int expectCode = -1;

            // A null type throws NullPointerException here; types without a case (ZR_BET_RECORD,
            // TY_BET_RECORD_PARLEY, QP_BET_RECORD, DY_BET_RECORD) leave expectCode at -1, so they
            // always yield ERROR_STATUS.
            switch (betRecordTypeEnum) {
                case CP_BET_RECORD:
                    expectCode = statusEnum.cpCode;
                    break;
                case DJ_BET_RECORD:
                    expectCode = statusEnum.djCode;
                    break;
                case DJ_BET_RECORD_PARLEY:
                    expectCode = statusEnum.djzCode;
                    break;
                case TY_BET_RECORD:
                    expectCode = statusEnum.tyCode;
                    break;
            }

            // Null and -1 are rejected so an unmapped -1 column can't match; e.g. DJ_BET_RECORD
            // with status 3 matches UN_SETTLE, whose djCode is 3, and TY_BET_RECORD with 3 matches
            // UN_DETERMINED.
            if (status != null && status != -1 && expectCode == status) {
                betRecordStatusEnum = statusEnum;
                break;
            }
        }
        return betRecordStatusEnum;
    }
}
