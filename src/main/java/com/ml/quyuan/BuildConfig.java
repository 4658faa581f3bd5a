package com.ml.quyuan;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ml.quyuan";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tengxun";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.1.2";
  public static final String CHANNEL_NAME = "tengxun";
}
