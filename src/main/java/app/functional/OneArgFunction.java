/*
 * Kotlin Function type taking one untyped argument and returning an untyped result.
 */
package app.functional;

import kotlin.Function;

public interface OneArgFunction extends Function {
    Object invoke(Object arg);
}
