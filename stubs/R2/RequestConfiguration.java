package R2;

/** Stand-in for Google Mobile Ads internals (not served here): the global request configuration; it holds nothing. */
public class RequestConfiguration {
}
