package com.pm.internal.simiplewallet;

import com.pm.req.simplewallet.SwBaseReq;
import com.pm.resp.simplewallet.SwBaseResp;

public interface SimpleWalletHandler<Req extends SwBaseReq, Resp extends SwBaseResp> {

    /**
     * Processes one shared wallet request on behalf of the given username.
     */
    Resp handle(Req req,String username);
}
