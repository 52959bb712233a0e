/*
 * Kotlin Function type called with a ScopeReceiver plus two untyped arguments, returning an
 * untyped result.
 */
package app.functional;

import kotlin.Function;
import scope.ScopeReceiver;

public interface ThreeArgFunction extends Function {
    Object invokeScoped(ScopeReceiver scope, Object first, Object second);
}
