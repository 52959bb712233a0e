package app.functional;

import base.FunctionBase;

/**
 * A callable taking four untyped arguments.
 */
public interface FourArgFunction extends FunctionBase {
    Object invokeFour(Object first, Object second, Object third, Object fourth);
}
