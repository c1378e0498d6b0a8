/*
 * Reads TY bet orders exported as CSV, one order per row, and converts them into BetRecord form
 * through TyStandardDataRevert.dataRevert. getUserOrders reads a file, skips its header row and
 * passes each remaining row to parseLine. parseLine strips one enclosing character from each field
 * and puts defaults in place of empty ones, while parseStandardLine reads the same column layout
 * as bare values. Each row yields one UserOrder holding a single UserOrderDetail, and the switch
 * helpers turn the exported Chinese labels into numeric codes.
 */
package com.pm.internal.common.util.betrecord;

import com.pm.constant.CurrencyEnum;
import com.pm.internal.common.util.StringUtil;
import com.pm.internal.ty.resp.data.UserOrder;
import com.pm.internal.ty.resp.data.UserOrderDetail;
import com.pm.resp.BetRecord;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: TY csv数据转换
 */
public class TyCsvDataConversion {
    /**
     * The order list is expected to come from getUserOrders, and the whole conversion is left to
     * TyStandardDataRevert.
     */
    public static List<BetRecord> csvDataConvert(List<UserOrder> orderList){
        List<BetRecord> records = TyStandardDataRevert.dataRevert(orderList);
        return records;
    }
    public static List<UserOrder> getUserOrders(String fileName) throws Exception {
        List<UserOrder> orders = new ArrayList<>();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(fileName));
            // The first line is read and thrown away as the column header. An empty file gives
            // null here and again in the loop, so an empty list is returned.
            String line = bufferedReader.readLine();
            while (null != (line = bufferedReader.readLine())) {
                // A row that parseLine cannot handle (too few columns, a field under two
                // characters, non-numeric amounts or times) stops the whole read, and no partial
                // list is returned.
                orders.add(parseLine(line));
            }
        }catch (Exception e){
            // Every failure, whether from I/O or from parsing, is rethrown as a plain Exception
            // with the original failure as its cause.
            throw new Exception(e);
        } finally {
            if (bufferedReader != null) {
                try {
                    // A failure while closing is ignored, so once every row has parsed the list is
                    // still returned.
                    bufferedReader.close();
                } catch (IOException ex) {
                }
            }
        }
        return orders;
    }
    /**
     * Fields are split at every comma, so a field that contains a comma shifts all later indexes,
     * and column 0 is never read. substring(1, length - 1) drops one enclosing character from each
     * side, so "abc" in quotes becomes abc. A field shorter than two characters throws
     * StringIndexOutOfBoundsException.
     */
    public static UserOrder parseLine(String line) {
        UserOrder userOrder = new UserOrder();
        if (null != line) {
            String[] lines = line.split(",");
            userOrder.setUserName(StringUtil.isEmpty(lines[1].substring(1, lines[1].length() - 1))?"":lines[1].substring(1, lines[1].length() - 1).trim());
            userOrder.setMerchantCode(StringUtil.isEmpty(lines[2].substring(1, lines[2].length() - 1))?"":lines[2].substring(1, lines[2].length() - 1).trim());
            // Text matching TyStandardDataRevert.pattern is read as a numeric code; any other text,
            // empty included, is looked up as a description. Both store the ty currency code.
            String currency = lines[3].substring(1, lines[3].length() - 1).trim();
            if(TyStandardDataRevert.pattern.matcher(currency).matches()){
                userOrder.setCurrency(String.valueOf(CurrencyEnum.getTyCurrency(Integer.valueOf(currency)).getTyCode()));
            }else {
                userOrder.setCurrency(String.valueOf(CurrencyEnum.getTyCodeByDesc(currency.equals("")?"":currency)));
            }
            // Empty amounts become zero instead of failing in BigDecimal. Column 6 is read twice:
            // once as the order amount here and once as the detail's bet amount below.
            userOrder.setProfitAmount(StringUtil.isEmpty(lines[5].substring(1, lines[5].length() - 1))?new BigDecimal(0):new BigDecimal(lines[5].substring(1, lines[5].length() - 1).trim()));
            userOrder.setOrderAmount(StringUtil.isEmpty(lines[6].substring(1, lines[6].length() - 1))?new BigDecimal(0):new BigDecimal(lines[6].substring(1, lines[6].length() - 1).trim()));
            // An empty status defaults to 1, whereas text that getStatus does not know yields 0.
            // The times in columns 11 and 13 are parsed as long values and are 0 when empty.
            userOrder.setOrderStatus(StringUtil.isEmpty(lines[10].substring(1, lines[10].length() - 1))?1:getStatus(lines[10].substring(1, lines[10].length() - 1).trim()));
            userOrder.setCreateTime(StringUtil.isEmpty(lines[11].substring(1, lines[11].length() - 1))?0:Long.valueOf(lines[11].substring(1, lines[11].length() - 1).trim()));
            userOrder.setSettleTime(StringUtil.isEmpty(lines[13].substring(1, lines[13].length() - 1))?0:Long.valueOf(lines[13].substring(1, lines[13].length() - 1).trim()));
            userOrder.setOrderNo(StringUtil.isEmpty(lines[14].substring(1, lines[14].length() - 1))?"":lines[14].substring(1, lines[14].length() - 1).trim());
            userOrder.setSeriesValue(StringUtil.isEmpty(lines[15].substring(1, lines[15].length() - 1))?"":lines[15].substring(1, lines[15].length() - 1).trim());
            // The row's bet-level columns fill one UserOrderDetail. It is appended to the list
            // taken from getDetailList, which is then set back on the order.
            List<UserOrderDetail> detailList = userOrder.getDetailList();
            UserOrderDetail orderDetail = new UserOrderDetail();
            orderDetail.setSportName(StringUtil.isEmpty(lines[4].substring(1, lines[4].length() - 1))?"":lines[4].substring(1, lines[4].length() - 1).trim());
            orderDetail.setBetAmount(StringUtil.isEmpty(lines[6].substring(1, lines[6].length() - 1))?new BigDecimal(0):new BigDecimal(lines[6].substring(1, lines[6].length() - 1).trim()));
            // Empty identifiers fall back to "-1" (market type, match id), and empty coded fields
            // fall back to -1 (bet result, match type). This keeps them apart from the 0 the
            // helpers return for text they do not know.
            orderDetail.setMarketType(StringUtil.isEmpty(lines[7].substring(1, lines[7].length() - 1))?"-1":lines[7].substring(1, lines[7].length() - 1).trim());
            orderDetail.setMarketValue(StringUtil.isEmpty(lines[8].substring(1, lines[8].length() - 1))?"":lines[8].substring(1, lines[8].length() - 1).trim());
            orderDetail.setOddsValue(StringUtil.isEmpty(lines[9].substring(1, lines[9].length() - 1))?"":lines[9].substring(1, lines[9].length() - 1).trim());
            orderDetail.setBeginTime(StringUtil.isEmpty(lines[12].substring(1, lines[12].length() - 1))?0:Long.valueOf(lines[12].substring(1, lines[12].length() - 1).trim()));
            orderDetail.setBetResult(StringUtil.isEmpty(lines[16].substring(1, lines[16].length() - 1))?-1:getBetResult(lines[16].substring(1, lines[16].length() - 1).trim()));
            orderDetail.setMatchId(StringUtil.isEmpty(lines[17].substring(1, lines[17].length() - 1))?"-1":lines[17].substring(1, lines[17].length() - 1).trim());
            orderDetail.setMatchName(StringUtil.isEmpty(lines[18].substring(1, lines[18].length() - 1))?"":lines[18].substring(1, lines[18].length() - 1).trim());
            orderDetail.setMatchInfo(StringUtil.isEmpty(lines[19].substring(1, lines[19].length() - 1))?"":lines[19].substring(1, lines[19].length() - 1).trim());
            orderDetail.setMatchType(StringUtil.isEmpty(lines[20].substring(1, lines[20].length() - 1))?-1:getMatchType(lines[20].substring(1, lines[20].length() - 1).trim()));
            orderDetail.setPlayOptionName(StringUtil.isEmpty(lines[21].substring(1, lines[21].length() - 1))?"":lines[21].substring(1, lines[21].length() - 1).trim());
            orderDetail.setPlayName(StringUtil.isEmpty(lines[22].substring(1, lines[22].length() - 1))?"":lines[22].substring(1, lines[22].length() - 1).trim());
            detailList.add(orderDetail);
            userOrder.setDetailList(detailList);
        }
        return userOrder;
    }
    /**
     * Reads the same column layout as parseLine, but nothing is stripped or trimmed and no
     * defaults apply. An empty numeric field therefore makes BigDecimal or Long.valueOf throw
     * NumberFormatException. split drops empty trailing columns, so a row ending in empty fields
     * fails with ArrayIndexOutOfBoundsException.
     */
    public static UserOrder parseStandardLine(String line) {
        UserOrder userOrder = new UserOrder();
        if (null != line) {
            String[] lines = line.split(",");
            userOrder.setUserName(lines[1]);
            userOrder.setMerchantCode(lines[2]);
            String currency = lines[3];
            if(TyStandardDataRevert.pattern.matcher(currency).matches()){
                userOrder.setCurrency(String.valueOf(CurrencyEnum.getTyCurrency(Integer.valueOf(currency)).getTyCode()));
            }else {
                userOrder.setCurrency(String.valueOf(CurrencyEnum.getTyCodeByDesc(currency.equals("")?"":currency)));
            }
            userOrder.setProfitAmount(new BigDecimal(lines[5]));
            userOrder.setOrderAmount(new BigDecimal(lines[6]));
            userOrder.setOrderStatus(getStatus(lines[10]));
            userOrder.setCreateTime(Long.valueOf(lines[11]));
            userOrder.setSettleTime(Long.valueOf(lines[13]));
            userOrder.setOrderNo(lines[14]);
            userOrder.setSeriesValue(lines[15]);
            List<UserOrderDetail> detailList = userOrder.getDetailList();
            UserOrderDetail orderDetail = new UserOrderDetail();
            orderDetail.setSportName(lines[4]);
            orderDetail.setBetAmount(new BigDecimal(lines[6]));
            orderDetail.setMarketType(lines[7]);
            orderDetail.setMarketValue(lines[8]);
            orderDetail.setOddsValue(lines[9]);
            orderDetail.setBeginTime(Long.valueOf(lines[12]));
            orderDetail.setBetResult(getBetResult(lines[16]));
            orderDetail.setMatchId(lines[17]);
            orderDetail.setMatchName(lines[18]);
            orderDetail.setMatchInfo(lines[19]);
            orderDetail.setMatchType(getMatchType(lines[20]));
            orderDetail.setPlayOptionName(lines[21]);
            orderDetail.setPlayName(lines[22]);
            detailList.add(orderDetail);
            userOrder.setDetailList(detailList);
        }
        return userOrder;
    }
    /**
     * Maps the six listed status labels to 0 through 5 in the order shown. Any other label also
     * gives 0, so it cannot be told apart from the first status, and a null label throws
     * NullPointerException in the switch.
     */
    private static int getStatus(String statusText) {
        int status = 0;
        switch (statusText) {
            case "待处理":
                status = 0;
                break;
            case "已处理":
                status = 1;
                break;
            case "取消(人工)":
                status = 2;
                break;
            case "待确认":
                status = 3;
                break;
            case "风控拒单":
                status = 4;
                break;
            case "撤单(赛事取消)":
                status = 5;
                break;
            default:
                break;
        }
        return status;
    }

    /**
     * parseLine only calls this for non-empty text. So 0 here means a label that is not listed or
     * the no-result label, while -1 from the caller means the column was empty.
     */
    private static int getBetResult(String resultText) {
        /**
         * 注单结果(2：走水，3：输，4：赢，5：半赢，6：半输，其余为0)
         */
        int result = 0;
        switch (resultText) {
            case "走水":
                result = 2;
                break;
            case "输":
                result = 3;
                break;
            case "赢":
                result = 4;
                break;
            case "半赢":
                result = 5;
                break;
            case "半输":
                result = 6;
                break;
            case "无结果":
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Three labels map to 1, 2 and 3 and anything else gives 0, which differs from the -1
     * parseLine stores when the column is empty.
     */
    private static int getMatchType(String typeText) {
        /**
         * 赛事类型
         */
        int type = 0;
        switch (typeText) {
            case "赛前":
                type = 1;
                break;
            case "滚球盘":
                type = 2;
                break;
            case "冠军盘":
                type = 3;
                break;
            default:
                break;
        }
        return type;
    }
    /**
     * The first ten listed names map to 1 through 10 and the last five to 100 through 104.
     * Matching is exact and case-sensitive, so "Dota2" gives 0, as does any name that is not
     * listed.
     */
    public static int getSportId(String sportName){
        int id = 0;
        switch (sportName){
            case "足球": id=1; break;
            case "篮球": id=2; break;
            case "棒球": id=3; break;
            case "冰球": id=4; break;
            case "网球": id=5; break;
            case "美式足球": id=6; break;
            case "斯诺克": id=7; break;
            case "乒乓球": id=8; break;
            case "排球": id=9; break;
            case "羽毛球": id=10; break;
            case "英雄联盟": id=100; break;
            case "dota2": id=101; break;
            case "cs": id=102; break;
            case "王者荣耀": id=103; break;
            case "绝地求生": id=104; break;
        }
        return id;
    }

    /**
     * Each listed "N串M" label maps to the digits of N, then 00, then the digits of M. For example,
     * 2串1 gives 2001, 4串11 gives 40011 and 10串1013 gives 10001013. Only the seventeen listed
     * labels are recognised, and any other returns 1.
     */
    public static int GetSerialId(String serialName){
        int id = 1;
        switch (serialName){
            case "2串1": id=2001; break;
            case "3串1": id=3001; break;
            case "3串4": id=3004; break;
            case "4串1": id=4001; break;
            case "4串11": id=40011; break;
            case "5串1": id=5001; break;
            case "5串26": id=50026; break;
            case "6串1": id=6001; break;
            case "6串57": id=60057; break;
            case "7串1": id=7001; break;
            case "7串120": id=700120; break;
            case "8串1": id=8001; break;
            case "8串247": id=800247; break;
            case "9串1": id=9001; break;
            case "9串502": id=900502; break;
            case "10串1": id=10001; break;
            case "10串1013": id=10001013; break;
        }
        return id;
    }
}
