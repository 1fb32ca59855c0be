/*
 * Exposes the same permission name as a constant, reachable as Manifest.permission.C2D_MESSAGE
 * from this package.
 */
package com.cyvelin.sup.resources;

public final class Manifest {
    public static final class permission {
        /**
         * Mirrors com.cyvelin.sup.Manifest.permission.C2D_MESSAGE; change both together.
         */
        public static final String C2D_MESSAGE="com.cyvelin.com.permission.C2D_MESSAGE";
    }
}
