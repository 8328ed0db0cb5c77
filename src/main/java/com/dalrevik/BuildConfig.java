package com.dalrevik;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.xcar";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prodXCar";

  public static final int VERSION_CODE = 850;

  public static final String VERSION_NAME = "8.5.0-xcar";

  public static final String CONSUMER_AUTH_KEY = "YOUR_CONSUMER_AUTH_KEY";

  public static final String YOOKASSA_AUTH_CENTER_CLIENT_ID = "YOUR_YOOKASSA_AUTH_CENTER_CLIENT_ID";
}
