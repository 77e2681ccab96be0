/*
 * Exposes a permission name string as a compile-time constant.
 */
package com.elsavel.jingying;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.qxhc.yqgd.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
