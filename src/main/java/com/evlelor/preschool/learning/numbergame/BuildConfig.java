package com.evlelor.preschool.learning.numbergame;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evlelor.preschool.learning.games";
  public static final String BUILD_TYPE = "release";
}
