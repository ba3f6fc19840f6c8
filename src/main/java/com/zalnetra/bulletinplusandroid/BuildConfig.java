package com.zalnetra.bulletinplusandroid;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.zalnetra.mennonitechurch";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mennoniteEvangelicalChurch";
  public static final int VERSION_CODE = 428;
  public static final String VERSION_NAME = "4.4.3";
  public static final boolean branded = true;
  public static final boolean amazon_build = false;
  public static final int brand_church_id = 997;
}
