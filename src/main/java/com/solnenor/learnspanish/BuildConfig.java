package com.solnenor.learnspanish;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.solnenor.learnspanish";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "4.0.7";
  public static final int VERSION_CODE = 12;
}
