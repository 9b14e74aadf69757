package com.evlelor.preschool.learning.animalhalfmatch;

/** 
 com.evlelor.preschool.learning.animalhalfmatch.BuildConfig 
 Auto generated file
 DO NOT MODIFY
*/
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.evlelor.preschool.learning.games";
  public static final String BUILD_TYPE = "release";
}
