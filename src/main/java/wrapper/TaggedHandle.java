package wrapper;

/** A delegate with its kind: 9 is the projection, 10 the UI settings. */
public final class TaggedHandle {
  public final int kind;
  public final Object delegate;

  public TaggedHandle(int kind, Object delegate) {
    this.kind = kind;
    this.delegate = delegate;
  }
}
