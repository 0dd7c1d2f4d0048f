package com.cyberia.b2b;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyberia.b2b";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 522;
  public static final String VERSION_NAME = "1.5";
  public static final String GzWebSiteApiUrl = "https://service.example/api";
  public static final String GzWebSiteUrl = "https://service.example";
}
