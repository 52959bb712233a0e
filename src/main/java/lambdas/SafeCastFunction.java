package lambdas;

import app.functional.OneArgFunction;

/**
 * Casts an element to a key's element type, or returns null when it is not one.
 */
public interface SafeCastFunction extends OneArgFunction {
}
