package app.callbacks;

import app.functions.BaseFunction;

/**
 * Represents a function that accepts three arguments
 * and produces a result.
 *
 * <p>This is a three-arity specialization of {@link BaseFunction}.</p>
 *
 * @param <A> the type of the first argument
 * @param <B> the type of the second argument
 * @param <C> the type of the third argument
 * @param <D> the type of the result
 */
public interface TriFunction<A, B, C, D> extends BaseFunction {

    /**
     * Applies this function to the given arguments.
     *
     * @param first the first argument
     * @param second the second argument
     * @param third the third argument
     * @return the function result
     */
    D invoke(A first, B second, C third);

}
