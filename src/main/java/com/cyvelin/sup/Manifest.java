/*
 * Exposes one permission name as a compile-time constant string.
 */
package com.cyvelin.sup;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.cyvelin.com.permission.C2D_MESSAGE";
    }
}
