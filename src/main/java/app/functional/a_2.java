package app.functional;

import kotlin.Function;

/** A function of no arguments. */
public interface a_2 extends Function {
    Object invoke();
}
