/*
 * Computes AES-CMAC tags with a Tink PrfAesCmac built once from the key; compute returns the first
 * outputLength bytes, and Tink rejects lengths above the block size.
 */
package mac;

import com.google.crypto.tink.subtle.PrfAesCmac;

import java.security.GeneralSecurityException;

/** AES-CMAC in plain Java, through Tink. */
public final class BlockMac {
  private final PrfAesCmac prf;

  public BlockMac(byte[] key) throws GeneralSecurityException {
    this.prf = new PrfAesCmac(key);
  }

  public byte[] compute(byte[] data, int outputLength) throws GeneralSecurityException {
    return prf.compute(data, outputLength);
  }
}
