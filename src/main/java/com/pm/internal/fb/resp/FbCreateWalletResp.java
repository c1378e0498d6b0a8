/*
 * Wallet-creation response whose payload is a Boolean; equality ignores inherited fields.
 */
package com.pm.internal.fb.resp;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FbCreateWalletResp extends FbBaseResp<Boolean> {

}
