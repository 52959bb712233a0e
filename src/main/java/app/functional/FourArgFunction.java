/*
 * Kotlin Function type taking four untyped arguments and returning an untyped result.
 */
package app.functional;

import kotlin.Function;

public interface FourArgFunction extends Function {
    Object invokeFour(Object first, Object second, Object third, Object fourth);
}
