/*
 * Response data for IGameDataResp holding a list of CpOrderDetail, exposed through a hand-written
 * getter that Lombok leaves in place.
 */
package com.pm.internal.cp.resp.data;

import com.pm.internal.common.res.IGameDataResp;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

@NoArgsConstructor
@Data
public class CpOrderResp implements IGameDataResp {

    private List<CpOrderDetail> orderDetails;

    // Lazily creates an empty list so callers never get null
    public List<CpOrderDetail> getOrderDetails() {
        // The new list is kept in the field, so items added through the returned list persist, and
        // a null passed to the setter is replaced on the next read.
        if(null == orderDetails){
            orderDetails = new ArrayList<>();
        }

        return orderDetails;
    }
}
