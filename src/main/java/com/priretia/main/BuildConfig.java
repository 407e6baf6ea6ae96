package com.priretia.main;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.priretia.main";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "official";

  public static final String BUILD_TIME = "2026-03-27 13:30:36";
}
