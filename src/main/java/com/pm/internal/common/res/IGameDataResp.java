/*
 * Empty marker interface that types game data responses and declares no methods.
 */
package com.pm.internal.common.res;

public interface IGameDataResp {
}
