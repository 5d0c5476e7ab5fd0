/*
 * Immutable pair of a key size and a ParamsVariant, set once.
 */
package variantparams;

public final class VariantParams {
  public final int keySize;
  public final ParamsVariant variant;

  public VariantParams(int keySize, ParamsVariant variant) {
    this.keySize = keySize;
    this.variant = variant;
  }
}
