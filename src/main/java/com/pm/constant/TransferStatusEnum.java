/*
 * Translates a transfer status number, reported under one of several type keys, into a single
 * status constant. Each constant holds its own number for each key, and getTransferStatus picks
 * the column by key and then searches the constants.
 */
package com.pm.constant;

public enum TransferStatusEnum {

    SUCCESS(0, 1, 3, 0, 0, "成功"),
    FAIL(1, 0, 2, 1, 1, "失败"),
    TRANSFERRING(2, -1, 1, -1, -1, "转账中"),
    NONE(3, -1, -1, 2, 2, "无此订单");

    private final Integer id;
    /**
     * These are the per-key codes. A value of -1 marks a key for which this status has no code,
     * and such entries are never matched.
     */
    private final Integer tyCode;

    private final Integer djCode;
    private final Integer qpCode;
    private final Integer dyCode;
    private final String desc;

    TransferStatusEnum(Integer id, Integer tyCode, Integer djCode, Integer qpCode, Integer dyCode, String desc) {
        this.id = id;
        this.tyCode = tyCode;
        this.djCode = djCode;
        this.qpCode = qpCode;
        this.dyCode = dyCode;
        this.desc = desc;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Falls back to NONE when nothing matches, including an unknown key (every value stays -1) or
     * a null id. A null key makes the switch throw NullPointerException. For example, ("dj", 3)
     * returns SUCCESS and ("ty", -1) returns NONE.
     */
    public static TransferStatusEnum getTransferStatus(String gameTypeConstant, Integer id) {
        TransferStatusEnum res = TransferStatusEnum.NONE;
        for (TransferStatusEnum statusEnum : TransferStatusEnum.values()) {
            Integer testValue = -1;
            switch (gameTypeConstant) {
                case "zr":
                    testValue = statusEnum.id;
                    break;
                case "ty":
                    testValue = statusEnum.tyCode;
                    break;
                case "dj":
                    testValue = statusEnum.djCode;
                    break;
                case "qp":
                    testValue = statusEnum.qpCode;
                    break;
                case "dy":
                    testValue = statusEnum.dyCode;
                    break;
                default:
                    break;
            }
            if (testValue != -1 && testValue.equals(id)) {
                res = statusEnum;
                break;
            }

        }
        return res;
    }
}
