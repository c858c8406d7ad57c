package app.callbacks;

import app.functions.BaseFunction;

/**
 * Marker interface extending {@link BaseFunction}.
 */
public interface SecondaryMarker extends BaseFunction {

}
