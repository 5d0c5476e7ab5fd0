package fips;

import com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility;

public final class FipsCheck {
  /** 0: not a FIPS algorithm; 1: needs the BoringCrypto module. */
  public static boolean isAllowed(int compatibility) {
    // Indexes by ordinal; a value outside the enum throws ArrayIndexOutOfBoundsException.
    return AlgorithmFipsCompatibility.values()[compatibility].isCompatible();
  }
}
