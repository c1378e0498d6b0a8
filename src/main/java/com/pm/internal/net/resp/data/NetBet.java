package com.pm.internal.net.resp.data;

import lombok.Data;

/**
 * No field of it is read here.
 */
@Data
public class NetBet {
}
