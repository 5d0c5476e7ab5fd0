package input;

import maps.internal.TaggedDelegate;

/** Starts stylus handwriting itself and calls back the delegate that registered with it. */
public class ImeController {
  /**
   * Null until a stylus TaggedDelegate registers itself here.
   */
  public TaggedDelegate callback;
}
