package R2;

/** Stand-in for Google Mobile Ads internals (not served here): a major.minor.micro version; it keeps nothing. */
public class VersionInfo {
    public VersionInfo(int major, int minor, int micro) {
    }
}
