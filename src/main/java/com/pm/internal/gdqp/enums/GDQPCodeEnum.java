/*
 * Holds no fields, so its Lombok annotations generate no getters and an empty constructor.
 */
package com.pm.internal.gdqp.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class GDQPCodeEnum {

}
