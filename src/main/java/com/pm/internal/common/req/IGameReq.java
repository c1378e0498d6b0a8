/*
 * Empty marker interface, implemented by BaseGameReq, that types game requests.
 */
package com.pm.internal.common.req;

public interface IGameReq {
}
