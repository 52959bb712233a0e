/*
 * Runtime-retained annotation giving a navigator class its name, so reflection can read it.
 */
package navigation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A navigator's name. */
@Retention(RetentionPolicy.RUNTIME)
public @interface NavigatorName {
    String value();
}
