/*
 * Declares an empty class; it has no fields or methods.
 */
package com.pm.internal.agcasnion.enums;

public class AGCodeEnum {
}
