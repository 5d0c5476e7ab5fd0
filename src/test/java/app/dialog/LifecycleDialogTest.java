/*
 * Checks under Robolectric that a LifecycleDialog subclass can be shown on a set-up Activity; the
 * subclass returns a null Lifecycle.
 */
package app.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import androidx.lifecycle.Lifecycle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleDialogTest {

  static class TestDialog extends LifecycleDialog {
    TestDialog(Context context) {
      super(context);
    }

    @Override
    public Lifecycle getLifecycle() {
      return null;
    }
  }

  @Test
  public void subclassShows() {
    // The Activity is fully set up first, so the dialog has a window to show in.
    TestDialog dialog = new TestDialog(Robolectric.buildActivity(Activity.class).setup().get());
    dialog.show();
    assertTrue(dialog.isShowing());
  }
}
