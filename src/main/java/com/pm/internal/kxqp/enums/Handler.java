/*
 * Declares an enum with no constants, so it has no instances.
 */
package com.pm.internal.kxqp.enums;

public enum Handler {;
}
