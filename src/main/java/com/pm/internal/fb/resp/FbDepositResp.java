package com.pm.internal.fb.resp;

/**存取款
 */
public class FbDepositResp extends FbBaseResp<Integer> {

}
