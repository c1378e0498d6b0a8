package com.pm.internal.simiplewallet;

import com.pm.req.simplewallet.SwBaseReq;
import com.pm.resp.simplewallet.SwBaseResp;

public interface SimpleWalletHandler<Req extends SwBaseReq, Resp extends SwBaseResp> {

    /**
     * Processes one shared wallet request for the given game type.
     */
    Resp handle(Req req,String gameType);
}
