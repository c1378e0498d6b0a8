/*
 * Withdraw reply whose FbBaseResp payload is a single Integer.
 */
package com.pm.internal.fb.resp;

public class FbWithdrawResp extends FbBaseResp<Integer> {

}
