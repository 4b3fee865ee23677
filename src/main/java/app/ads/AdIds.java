/*
 * Holds the app id, the AdMob ad unit ids, the Facebook placement ids and a few settings as
 * mutable static strings that loaders in this package read. For example, AdBannerLoader reads
 * facebookBannerId for its Facebook banner and nativeBannerAdUnitId for its AdMob fallback.
 */
package app.ads;

public class AdIds {
  public static String privacyPolicyUrl = "";
  public static String appId = "ca-app-pub-0000000000000000~0000000000";
  public static String interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000001";
  public static String nativeAdUnitId = "ca-app-pub-0000000000000000/0000000002";
  public static String rewardAdUnitId = "ca-app-pub-0000000000000000/0000000003";
  public static String bannerAdUnitId = "ca-app-pub-0000000000000000/0000000004";
  public static String nativeBannerAdUnitId = "ca-app-pub-0000000000000000/0000000005";
  public static String facebookInterstitialId = "";
  public static String facebookNativeBannerId = "";
  public static String facebookNativeId = "";
  public static String facebookBannerId = "";
  public static boolean adsDisabled = false;
}
