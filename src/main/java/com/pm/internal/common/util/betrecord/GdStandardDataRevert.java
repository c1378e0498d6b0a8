/*
 * Maps each GD (source tag "gdqp") bet entry to a BetRecord that holds only a CommonProp, with no
 * children. Fields are copied one to one, except the chair number, which is turned into a string,
 * and the commission, which is wrapped in a BigDecimal. Settlement time is written twice, first
 * from end_time and then from bill_time, so the stored value is always bill_time.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.internal.gdqp.resp.GdData;
import com.pm.resp.BetRecord;
import com.pm.resp.betrecord.CommonProp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @className: GdStandardDataRevert
 * @description: 投注数据转换:gd数据转换成统一后的通用格式
 */
public class GdStandardDataRevert {

    /**
     * A null list throws NullPointerException at the loop. A null chair number on any entry throws
     * at its toString call.
     */
    public static List<BetRecord> dataRevert(List<GdData> orderList) {
        List<BetRecord> UASranundList = new ArrayList<>();
        BetRecord br = null;
        CommonProp cp = null;
        // One output record per input entry, in input order.
        for (GdData gdData : orderList) {
            // Fresh objects per entry keep records from sharing a CommonProp.
            br = new BetRecord();
            cp = new CommonProp();
            // 注单ID->注单ID Bet_id
            cp.setId(gdData.getBet_id());
            // 数据来源->gdqp
            cp.setDataSource("gdqp");
            // 游戏类型ID->游戏代码 game_code
            cp.setGameTypeId(gdData.getGame_code());
            // 游戏桌号->场次代码 arena_code
            cp.setTableName(gdData.getArena_code());
            // 游戏局号->游戏局号 round_number
            cp.setRoundNo(gdData.getRound_number());
            // 座位号->座位号 chair_number
            cp.setTableCode(gdData.getChair_number().toString());
            // 玩家账号->会员账号 account
            cp.setPlayerName(gdData.getAccount());
            // 注单创建时间->下注时间 start_time
            cp.setCreateAt(gdData.getStart_time());
            // 注单结算时间->结束时间 end_time
            cp.setNetAt(gdData.getEnd_time());
            // 玩法名称->玩法 Card_value
            cp.setPlayName(gdData.getCard_value());
            // 有效投注->有效投注 Effective_bet_amount
            cp.setValidBetAmount(gdData.getEffective_bet_amount());
            // 下注金额->投注金额 Bet_amount
            cp.setBetAmount(gdData.getBet_amount());
            // 玩家输赢金额->会员输赢金额 Winlose_amount
            cp.setNetAmount(gdData.getWinlose_amount());
            // 手续费->抽水或佣金 Commission
            cp.setPumpingAmount(new BigDecimal(gdData.getCommission()));
            // 计算日期->派彩时间 bill_time
            cp.setNetAt(gdData.getBill_time());
            // Only common props are set for this provider; no child list is attached.
            br.setCommonProp(cp);
            UASranundList.add(br);
        }
        // Same size and order as the input list.
        return UASranundList;
    }
}
