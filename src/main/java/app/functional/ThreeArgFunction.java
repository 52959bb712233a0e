package app.functional;

import base.FunctionBase;
import scope.ScopeReceiver;

/**
 * Takes a scope receiver plus two untyped arguments.
 */
public interface ThreeArgFunction extends FunctionBase {
    Object invokeScoped(ScopeReceiver scope, Object first, Object second);
}
