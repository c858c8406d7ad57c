package o;

/** Stand-in for the custom-tabs type that MobileAds names under the R8 package o (not served here): a type only. */
public class CustomTabsCallback {
}
