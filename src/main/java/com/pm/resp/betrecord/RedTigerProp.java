package com.pm.resp.betrecord;

import lombok.Data;

/**
 * Red Tiger 注单信息
 * No converter fills it yet, so it has no fields.
 */
@Data
public class RedTigerProp {
}
