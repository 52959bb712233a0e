/*
 * Kotlin Function type taking two untyped arguments and returning an untyped result.
 */
package app.functional;

import kotlin.Function;

public interface TwoArgFunction extends Function {
    Object invoke(Object first, Object second);
}
