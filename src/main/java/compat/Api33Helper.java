package compat;

import android.view.View;

/**
 * View.setAutoHandwritingEnabled exists only from API 33; call setup only there.
 */
public final class Api33Helper {
  /** Turns the platform's automatic stylus handwriting off, as the controller starts it itself. */
  public static void setup(View view) {
    view.setAutoHandwritingEnabled(false);
  }
}
