/*
 * Checks the non-Android constructors of TaggedDelegate in plain JUnit: an AES-CMAC engine over a
 * key and provider, a split engine that routes inputs by length, and key-parameter builders chosen
 * by an int kind. The MAC cases compare against a known key, message and tag; the builder cases
 * show which key sizes each kind accepts and that a build fails without both a size and a variant
 * in context.
 */
package maps.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Provider;
import java.util.Arrays;
import java.util.HexFormat;
import keyparams.KeyParams;
import keyparams.KeyVariant;
import mac.BlockMac;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;
import variantparams.ParamsVariant;

public class TaggedDelegateTest {
  /**
   * One BouncyCastle provider instance serves every MAC built here.
   */
  private static final Provider BC = new BouncyCastleProvider();
  // RFC 4493, example 2.
  private static final byte[] KEY = HexFormat.of().parseHex("2b7e151628aed2a6abf7158809cf4f3c");
  private static final byte[] MESSAGE = HexFormat.of().parseHex("6bc1bee22e409f96e93d7e117393172a");
  private static final byte[] TAG = HexFormat.of().parseHex("070a16b46b4d4144f79bdd9dd04a287c");

  @Test
  public void aesCmacTagIsCutAndNeverLonger() throws Exception {
    TaggedDelegate mac = new TaggedDelegate(KEY, BC);
    assertArrayEquals(TAG, mac.computeMac(MESSAGE, 16));
    assertArrayEquals(Arrays.copyOf(TAG, 8), mac.computeMac(MESSAGE, 8));
    // A 17-byte tag is longer than the 16-byte AES block, so it is refused.
    assertThrows(InvalidAlgorithmParameterException.class, () -> mac.computeMac(MESSAGE, 17));
  }

  @Test
  public void shortInputsGoToBlockMacLongOnesToDelegate() throws Exception {
    TaggedDelegate longMac = new TaggedDelegate(new byte[16], BC);
    // Wraps a BlockMac and another delegate; the input length picks which one computes.
    TaggedDelegate split = new TaggedDelegate(new BlockMac(KEY), longMac);
    byte[] small = new byte[64];
    byte[] large = new byte[65];
    // A 64-byte input must match the BlockMac result.
    assertArrayEquals(new BlockMac(KEY).compute(small, 16), split.computeMac(small, 16));
    // A 65-byte input must match the wrapped delegate, so the split lies between 64 and 65.
    assertArrayEquals(longMac.computeMac(large, 16), split.computeMac(large, 16));
  }

  @Test
  public void keySizesFollowTheKind() throws Exception {
    new TaggedDelegate(1).setKeySize(16);
    // Kind 1 accepts 16 but refuses 24.
    assertThrows(InvalidAlgorithmParameterException.class, () -> new TaggedDelegate(1).setKeySize(24));
    new TaggedDelegate(3).setKeySize(48);
    // Kind 3 accepts 48 but refuses 16.
    assertThrows(InvalidAlgorithmParameterException.class, () -> new TaggedDelegate(3).setKeySize(16));
  }

  @Test
  public void buildsNeedSizeAndVariant() throws Exception {
    TaggedDelegate aes = new TaggedDelegate(1);
    aes.setKeySize(32);
    // The context field carries the variant that buildKeyParams copies.
    aes.context = KeyVariant.CRUNCHY;
    KeyParams params = aes.buildKeyParams();
    assertEquals(32, params.keySize);
    assertEquals(KeyVariant.CRUNCHY, params.variant);

    TaggedDelegate noSize = new TaggedDelegate(3);
    noSize.context = ParamsVariant.TINK;
    // With a variant but no key size, the build fails.
    assertThrows(GeneralSecurityException.class, noSize::buildVariantParams);
    TaggedDelegate noVariant = new TaggedDelegate(3);
    noVariant.setKeySize(64);
    // With a key size but no variant, it fails too.
    assertThrows(GeneralSecurityException.class, noVariant::buildVariantParams);
  }
}
