/* Stand-in for Play In-App Review, which needs the Play Store: a review flow's handle. */
package com.google.android.play.core.review;

public class ReviewInfo {
}
