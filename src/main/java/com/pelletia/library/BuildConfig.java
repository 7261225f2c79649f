package com.pelletia.library;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final Boolean IsDebug = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pelletia.library";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "onLineArm64";
  public static final String WxAppId = "YOUR_WX_APP_ID";
  public static final String BaseUrl = System.getProperty("lordador.base_url", "http://api-v2.example/");
  public static final String BaseUrlV1 = "http://api.example/";
  public static final String H5_HOST = "https://h5.example/";
}
