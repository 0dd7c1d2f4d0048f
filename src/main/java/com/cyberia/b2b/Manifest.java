package com.cyberia.b2b;

public final class Manifest {
  public static final class permission {
    /**
     * Permission name starts with the application id, "com.cyberia.b2b".
     */
    public static final String MIPUSH_RECEIVE = "com.cyberia.b2b.permission.MIPUSH_RECEIVE";
  }
}
