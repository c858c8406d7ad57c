/*
 * Callback that receives an Exception reported by a caller.
 */
package encoding;

public interface ErrorListener {
    void onError(Exception error);
}
