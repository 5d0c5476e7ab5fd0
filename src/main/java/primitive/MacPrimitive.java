/*
 * Computes a MAC of data at the requested output length, or throws.
 */
package primitive;

import java.security.GeneralSecurityException;

public interface MacPrimitive {
  byte[] computeMac(byte[] data, int outputLength) throws GeneralSecurityException;
}
