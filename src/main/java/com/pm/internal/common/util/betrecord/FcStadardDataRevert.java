/*
 * Maps each FC bet detail to a BetRecord that holds only a CommonProp tagged "fc", with no child
 * records and no provider-specific props. The bet amount fills both the bet amount and the valid
 * bet amount. The bdate timestamp, taken as milliseconds via getTime, supplies both creation time
 * and settlement time. The account string is written to both the player name and the play name.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.fc.resp.data.FcBetRecordResp;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;

import java.util.ArrayList;
import java.util.List;

/**
 * @className: FcStadardDataRevert
 * @description: 投注数据转换:fc数据转换成统一后的通用格式
 */
public class FcStadardDataRevert {


    /**
     * The list must not be null, because the for-each throws NullPointerException on null. Output
     * order matches input order, one record per detail.
     */
    public static List<BetRecord> dataRevert(List<FcBetRecordResp.Detail> detailList){
        List<BetRecord> betRecordList = new ArrayList<>();
        BetRecord betRecord= null;
        CommonProp commonProp = null;
        // Null gameID, gametype or bdate on any detail throws NullPointerException at its toString
        // or getTime call.
        for (FcBetRecordResp.Detail detail :detailList){
            // New objects for each detail, so records never share a CommonProp.
            betRecord= new BetRecord();
            commonProp = new CommonProp();
            // 注单ID->注单ID RecordID
            commonProp.setId(detail.getRecordID());
            // 数据来源->fc
            commonProp.setDataSource("fc");
            // 游戏类型ID->游戏ID GameID
            commonProp.setGameTypeId(detail.getGameID().toString());
            // 游戏桌号->游戏类型 gametype
            commonProp.setTableName(detail.getGametype().toString());
            // 玩家账号->会员账号 account
            commonProp.setPlayerName(detail.getAccount());
            // 下注时间->下注时间 bdate
            commonProp.setCreateAt(detail.getBdate().getTime());
            // 派彩时间->下注时间 bdate
            commonProp.setNetAt(detail.getBdate().getTime());
            // 玩法名称->会员账号 account
            commonProp.setPlayName(detail.getAccount());
            // 真钱投注金额->下注金额 Bet
            commonProp.setValidBetAmount(detail.getBet());
            // 投注金额->下注金额 Bet
            commonProp.setBetAmount(detail.getBet());
            // 真钱输赢金额->输赢金额 winlose
            commonProp.setNetAmount(detail.getWinlose());
            // 真钱抽水或佣金->抽水 jptax
            commonProp.setPumpingAmount(detail.getJptax());
            // 派彩时间->派彩时间 bdate
            commonProp.setNetAt(detail.getBdate().getTime());
            // 注单派彩金额->派彩金额 Prize
            commonProp.setPayAmount(detail.getPrize());
            //下注时会员余额->下注时会员余额 Before
            commonProp.setBeforeAmount(detail.getBefore());

            // Only the common props are set; FC records carry no child list.
            betRecord.setCommonProp(commonProp);
            betRecordList.add(betRecord);
        }



        // Empty only when the input list was empty.
        return betRecordList;
    }

}
