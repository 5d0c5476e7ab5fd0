/*
 * The three variants a KeyParams can carry, in declaration order.
 */
package keyparams;

public enum KeyVariant {
  TINK,
  CRUNCHY,
  NO_PREFIX
}
