package com.pm.constant;

/**
 * Picks which code column getBetSlipStatusEnum compares the status against.
 */
public enum BetRecordTypeEnum {
    //真人注单
    ZR_BET_RECORD,
    //体育注单单场
    TY_BET_RECORD ,
    //体育注单串场
    TY_BET_RECORD_PARLEY,
    //彩票注单
    CP_BET_RECORD,
    //电竞注单单场
    DJ_BET_RECORD,
    //电竞注单串场
    DJ_BET_RECORD_PARLEY,
    //棋牌注单
    QP_BET_RECORD,
    //街机注单
    DY_BET_RECORD;
}
