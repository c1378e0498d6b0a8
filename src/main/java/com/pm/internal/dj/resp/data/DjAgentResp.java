/*
 * Empty Lombok data class, so its instances compare equal.
 */
package com.pm.internal.dj.resp.data;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
@Data
public class DjAgentResp {
}
