package app.functional;

import kotlin.Function;

/** A function of no arguments. */
public interface NoArgFunction extends Function {
    /**
     * Extends kotlin.Function so Kotlin code can treat it as a function value.
     */
    Object invoke();
}
