/*
 * Parses a JSON array of TY user orders with the shared Gson instance and hands the orders to
 * TyStandardDataRevert.dataRevert for conversion into BetRecord objects.
 */
package com.pm.internal.common.util.betrecord;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pm.internal.common.util.GsonUtil;
import com.pm.internal.ty.resp.data.UserOrder;
import com.pm.resp.BetRecord;
import lombok.Data;

import java.util.List;

/**
 * @Description: TY实时数据转换
 */
@Data
public class TyRealTimeDataConversion {
    public static List<BetRecord> getJsonObject(String jsonStr){
        Gson gson = GsonUtil.getInstance();
        // The anonymous TypeToken subclass keeps the List<UserOrder> element type, so Gson builds
        // UserOrder objects and not generic maps.
        List<BetRecord> records = TyStandardDataRevert.dataRevert(gson.fromJson(jsonStr, new TypeToken<List<UserOrder>>() {}.getType()));
        return records;
    }
}
