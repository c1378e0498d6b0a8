/*
 * Declares a class with no fields, methods or constants.
 */
package com.pm.internal.dgdz.enums;

public class DgDzCodeEnum {
}
