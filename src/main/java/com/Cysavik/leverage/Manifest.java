/*
 * Holds two custom permission names for this package as string constants, one used for JPush
 * messages.
 */
package com.Cysavik.leverage;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.Cysavik.leverage.permission.JPUSH_MESSAGE";
    public static final String KW_SDK_BROADCAST = "com.Cysavik.leverage.permission.KW_SDK_BROADCAST";
  }
}
