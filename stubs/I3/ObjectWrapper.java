package I3;

/** Stand-in for Google Mobile Ads internals (not served here): wraps an object for a remote call. */
public class ObjectWrapper {
    private final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    /** Unwraps a wrapper. */
    public static Object h3(Object wrapper) {
        return ((ObjectWrapper) wrapper).wrapped;
    }
}
