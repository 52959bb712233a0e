/* Stand-in for Google's User Messaging Platform (consent): why a consent step failed. */
package com.google.android.ump;

public class FormError {
    public String getMessage() {
        return "";
    }
}
