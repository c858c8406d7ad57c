package j3;

/** Stand-in for Google Mobile Ads internals (not served here): told about preloaded ads; nothing calls it. */
public interface PreloadCallback {
}
