/*
 * Holds the SDK's shared static settings and builds its server endpoint URLs by appending a fixed
 * path to a base address. The base addresses, debug flag and log level are package-private, so
 * only code in this package can set them, and they should be set before the URL getters are read.
 * Until then each base is empty, so a getter returns just its path, for example "/login".
 */
package com.tordetix.nsdk;

import com.tordetix.nsdk.bean.NSAppInfo;

public final class C
{
  static String accountServer = "";
  public static final String APP_META_DATA_NAME = "NSdkAppProxyTordeTix";
  public static NSAppInfo appinfo = null;
  public static String data_reception_url;
  static boolean debug = false;
  public static String deviceIp = null;
  static String h5Server = "";
  static int logLevel = 1;
  public static final String MAIN_ACT_META_DATA_NAME = "GameMainActivity";
  /** Meta-data that names the channel adapter class NSdk creates. */
  public static final String SDK_META_DATA_NAME = "NSdkChannelTordeTix";
  public static String NSNotice;
  public static final int PLATFORM = 4;
  static String logReportServer = "";
  static String payServer = "";
  public static String sdkversion = null;
  public static final String TAG = "NSdk";
  static String updateServer = "";
  public static final String VERSION = "1.0.0";
  static String vipServer = "";
  
  /**
   * Only static members are used, so no instance is ever created.
   */
  private C() {}
  
  public static int getLogLevel()
  {
    return logLevel;
  }
  
  public static String getNSAccountLogin()
  {
    return accountServer + "/login";
  }
  
  public static String getNSH5Url()
  {
    return h5Server + "/pay/sign/gateway";
  }
  
  public static String getNSLogReport()
  {
    // Returns the base address as is, with no path appended.
    return logReportServer;
  }
  
  public static String getNSNotice()
  {
    // NSNotice starts as null, so until it is set, concatenation gives "null/announcement/login".
    return NSNotice + "/announcement/login";
  }
  
  public static String getNSPayServer()
  {
    return payServer;
  }
  
  public static String getSignUrl()
  {
    // Shares the payServer base with getNSPayServer and adds "/sign".
    return payServer + "/sign";
  }
  
  public static String getUpdate()
  {
    return updateServer + "/checkUpdate/check";
  }
  
  public static String getVipInfoUrl()
  {
    return vipServer + "/vipinfo";
  }
  
  public static boolean isDebug()
  {
    return debug;
  }
}
