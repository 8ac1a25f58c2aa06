/*
 * Declares an activity whose creation only runs the base Activity setup.
 */
package com.google.zxing.android;

import android.app.Activity;
import android.os.Bundle;

public final class PreferencesActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }

}
