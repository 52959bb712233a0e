package app.functional;

import base.FunctionBase;

/**
 * A callable taking one untyped argument.
 */
public interface OneArgFunction extends FunctionBase {
    Object invoke(Object arg);
}
