package app.functional;

import base.FunctionBase;

/**
 * A callable taking two untyped arguments.
 */
public interface TwoArgFunction extends FunctionBase {
    Object invoke(Object first, Object second);
}
