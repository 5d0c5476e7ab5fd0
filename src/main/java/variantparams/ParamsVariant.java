/*
 * The three variants a VariantParams can carry, in declaration order.
 */
package variantparams;

public enum ParamsVariant {
  TINK,
  CRUNCHY,
  NO_PREFIX
}
