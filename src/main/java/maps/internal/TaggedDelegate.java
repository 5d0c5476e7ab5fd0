/*
 * Combines unrelated behaviours in one class chosen by kind, with the untyped fields context and
 * delegate holding objects whose types depend on the constructor used. Kind 0 wraps a map delegate
 * proxy and turns Binder transactions into a camera position, projection, UI settings and tile
 * overlays. Kinds 6 and 7 produce MAC tags, kind 5 pairs a keyset name with a preferences editor,
 * and kind 2 holds a view and an input method manager. For key parameters, setKeySize must store a
 * size and the context field must hold a variant before either builder is called. Methods cast the
 * fields to their kind's types, so using an instance of another kind fails at the cast.
 */
package maps.internal;

import remote.UncheckedRemoteException;

import binder.ParcelUtil;
import binder.TileOverlayDelegate;

import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.maps.model.CameraPosition;

import model.TileOverlayHandle;
import model.TileOverlaySpec;

import keyparams.KeyParams;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Provider;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class TaggedDelegate implements primitive.MacPrimitive {

  /**
   * Fixed at construction and chooses the branch in computeMac and setKeySize.
   */
  public final int kind;
  /**
   * Untyped slot whose meaning depends on kind: provider, nested instance, view, keyset name,
   * variant, or cached UI settings.
   */
  public Object context;
  public Object delegate;

  public TaggedDelegate(int kind) {
    this.kind = kind;
  }

  @Override
  public byte[] computeMac(byte[] data, int outputLength) throws GeneralSecurityException {
    // Only kind 6 has its own branch; every other kind takes the length-based routing in the
    // default branch.
    switch (kind) {
      case 6:
      {
          // An AES-CMAC tag is one 16-byte AES block, so longer outputs cannot be produced and are
          // rejected before any work is done.
          if (outputLength > 16) {
            throw new InvalidAlgorithmParameterException("outputLength must not be larger than 16");
        }
        Mac mac = Mac.getInstance("AESCMAC", (Provider) this.context);
        mac.init((SecretKeySpec) this.delegate);
        byte[] tag = mac.doFinal(data);
        // Shorter outputs keep a prefix of the tag: for outputLength 10, the first 10 of the 16
        // bytes are returned.
        if (outputLength != tag.length) {
            tag = Arrays.copyOf(tag, outputLength);
        }
        return tag;
         }
      default:
        {
        // Short inputs go to the block MAC, longer ones to the wrapped delegate.
        if (data.length <= 64) {
            return ((mac.BlockMac) this.delegate).compute(data, outputLength);
        }
        return ((TaggedDelegate) this.context).computeMac(data, outputLength);
      }
    }
  }

  public void setBooleanOption(boolean b) {
    try {
      ipc.BaseProxy mapDelegate = (delegates.MapDelegateProxy) this.delegate;
      Parcel parcel = mapDelegate.obtainData();
      // The boolean is encoded as an int, 1 for true and 0 for false, and sent as transaction 18
      // with no reply read.
      parcel.writeInt(b ? 1 : 0);
      mapDelegate.transactNoResult(parcel, 18);
    } catch (RemoteException e) {
      throw new UncheckedRemoteException(e);
    }
  }

  public CameraPosition getCameraPosition() {
    try {
      ipc.BaseProxy mapDelegate = (delegates.MapDelegateProxy) this.delegate;
      Parcel parcel = mapDelegate.transact(mapDelegate.obtainData(), 1);
      // The reply is read before recycle, so the returned CameraPosition does not depend on the
      // recycled parcel.
      CameraPosition cameraPosition = ParcelUtil.readParcelable(parcel, CameraPosition.CREATOR);
      parcel.recycle();
      return cameraPosition;
    } catch (RemoteException e) {
      throw new UncheckedRemoteException(e);
    }
  }

  public wrapper.TaggedHandle getProjection() {
    try {
      ipc.BaseProxy mapDelegate = (delegates.MapDelegateProxy) this.delegate;
      Parcel parcel = mapDelegate.transact(mapDelegate.obtainData(), 26);

      IInterface projection;
      IBinder readStrongBinder = parcel.readStrongBinder();
      // A null binder still yields a handle, wrapping a null projection, so callers cannot use
      // null to detect failure here.
      if (readStrongBinder == null) {
        projection = null;
      } else {
        // queryLocalInterface gives the in-process object when one exists; otherwise a proxy is
        // built around the remote binder.
        IInterface queryLocalInterface =
            readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
        if (queryLocalInterface instanceof delegates.ProjectionDelegateProxy) {
          projection = queryLocalInterface;
        } else {
          projection = new delegates.ProjectionDelegateProxy(readStrongBinder, "com.google.android.gms.maps.internal.IProjectionDelegate", 1);
        }
      }
      parcel.recycle();
      return new wrapper.TaggedHandle(9, (delegates.ProjectionDelegateProxy) projection);
    } catch (RemoteException e) {
      throw new UncheckedRemoteException(e);
    }
  }

  public wrapper.TaggedHandle getUiSettings() {
    try {
      // The UI settings handle is fetched once through transaction 25 and cached in context, so
      // later calls make no remote call.
      if (this.context == null) {
        ipc.BaseProxy mapDelegate = (delegates.MapDelegateProxy) this.delegate;
        Parcel parcel = mapDelegate.transact(mapDelegate.obtainData(), 25);
        IInterface uiSettings;
        IBinder readStrongBinder = parcel.readStrongBinder();
        if (readStrongBinder == null) {
          uiSettings = null;
        } else {
          IInterface queryLocalInterface =
              readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
          if (queryLocalInterface instanceof delegates.UiSettingsDelegateProxy) {
            uiSettings = queryLocalInterface;
          } else {
            uiSettings = new delegates.UiSettingsDelegateProxy(readStrongBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 1);
          }
        }
        parcel.recycle();
        this.context = new wrapper.TaggedHandle(10, (delegates.UiSettingsDelegateProxy) uiSettings);
      }
      return (wrapper.TaggedHandle) this.context;
    } catch (RemoteException e) {
      throw new UncheckedRemoteException(e);
    }
  }

  public TileOverlayHandle createTileOverlay(TileOverlaySpec options) {
        try {
            ipc.BaseProxy mapDelegate = (delegates.MapDelegateProxy) this.delegate;
            Parcel parcel = mapDelegate.obtainData();
            // The options are written into the request parcel before transaction 13 is sent.
            ParcelUtil.writeParcelable(parcel, options);
            Parcel reply = mapDelegate.transact(parcel, 13);

            TileOverlayDelegate tileOverlayImpl;
            IBinder readStrongBinder = reply.readStrongBinder();
            if (readStrongBinder == null) {
                tileOverlayImpl = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                if (queryLocalInterface instanceof TileOverlayDelegate) {
                    tileOverlayImpl = (TileOverlayDelegate) queryLocalInterface;
                } else {
                    tileOverlayImpl = new binder.TileOverlayProxy(readStrongBinder, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate", 1);
                }
            }
            reply.recycle();
            // Unlike getProjection, a null binder here makes the method return null instead of a
            // handle.
            if (tileOverlayImpl != null) {
                return new TileOverlayHandle(tileOverlayImpl);

            }
            return null;
        } catch (RemoteException e) {
            throw new UncheckedRemoteException(e);
        }
    }

  public TaggedDelegate(delegates.MapDelegateProxy mapDelegate) {
    this.kind = 0;
    // context is left null, which lets the first getUiSettings call fill the cache.
    checks.Checks.checkNotNull(mapDelegate);
    this.delegate = mapDelegate;
  }

  public TaggedDelegate(View view, InputMethodManager imm, input.ImeController controller) {
    this.kind = 2;
    // The API 33 setup step runs only on Tiramisu and later; older versions skip it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      compat.Api33Helper.setup(view);
    }
    this.context = view;
    this.delegate = imm;
    // The controller keeps a reference to this instance, which links the two.
    controller.callback = this;
  }

  /**
   * Builds kind 7: the block MAC handles inputs of up to 64 bytes, and the nested instance handles
   * longer inputs.
   */
  public TaggedDelegate(mac.BlockMac blockMac, TaggedDelegate taggedDelegate) {
    this.kind = 7;
    this.delegate = blockMac;
    this.context = taggedDelegate;
  }

  // Kind 6 computes AES-CMAC with the given provider.
  public TaggedDelegate(byte[] key, Provider provider) throws GeneralSecurityException {
    this.kind = 6;
    // The key is only wrapped when the FIPS check allows it; otherwise construction fails and no
    // instance exists.
    if (fips.FipsCheck.isAllowed(1)) {
        // SecretKeySpec throws IllegalArgumentException for a null or empty key, so bad keys fail
        // here and not at MAC time.
        this.delegate = new SecretKeySpec(key, "AES");
        this.context = provider;
        return;
    }
    throw new GeneralSecurityException("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
  }

  public TaggedDelegate(Context context, String keysetName, String preferenceFile) {
    this.kind = 5;
    // A null name is rejected before any preferences are opened.
    if (keysetName == null) {
        throw new IllegalArgumentException("keysetName cannot be null");
    }
    this.context = keysetName;
    // The application context is used for the preferences lookup instead of the context passed in.
    Context appContext = context.getApplicationContext();
    if (preferenceFile == null) {
        this.delegate = PreferenceManager.getDefaultSharedPreferences(appContext).edit();
    } else {
        // The named preferences file is opened privately; a null file name uses the default
        // preferences instead.
        this.delegate = appContext.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE).edit();
    }

  }

  /**
   * Validates a byte size and stores it, boxed, in delegate for the builders to read later.
   */
  public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
    switch (kind) {
        case 1:
        {
            // Kind 1 accepts 16 or 32 bytes, so 24 is rejected with the message showing 24.
            if (keySize == 16 || keySize == 32) {
                delegate = keySize;
                return;
            }
              throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize));
        }
        default:
        {
            // Every kind other than 1 accepts 32, 48 or 64 bytes, which are twice the 16, 24 and
            // 32 byte AES sizes.
            if (keySize == 32 || keySize == 48 || keySize == 64) {
                delegate = keySize;
               return;
                }
           throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported", keySize));
        }
    }
  }

  public KeyParams buildKeyParams() throws GeneralSecurityException {
    Integer num = (Integer) this.delegate;
    // The size is checked before the variant, so a call with neither set reports the missing key
    // size.
    if (num == null) {
        throw new GeneralSecurityException("Key size is not set");
    }
    // The variant must be placed in context directly, since no setter for it appears here.
    if (this.context != null) {
        return new KeyParams(num, (keyparams.KeyVariant) this.context);
    }
    throw new GeneralSecurityException("Variant is not set");
  }

  public variantparams.VariantParams buildVariantParams() throws GeneralSecurityException {
    Integer num = (Integer) this.delegate;
    // Same order as buildKeyParams, but the context value is cast to the other variant type.
    if (num == null) {
        throw new GeneralSecurityException("Key size is not set");
    }
    if (this.context != null) {
        return new variantparams.VariantParams(num, (variantparams.ParamsVariant) this.context);
    }
    throw new GeneralSecurityException("Variant is not set");
  }
}
