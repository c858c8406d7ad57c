package X2;

import java.util.function.BiFunction;

/** Stand-in for Google Mobile Ads internals (not served here): adds one to a count kept in a map (null counts as 0). */
public class G0_2 implements BiFunction<Object, Integer, Integer> {
    @Override
    public Integer apply(Object key, Integer count) {
        return count == null ? 1 : count + 1;
    }
}
