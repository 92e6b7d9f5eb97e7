/*
 * An activity with no members of its own, which tests build as a host activity.
 */
package com.zalvidor.main.activity;

import android.app.Activity;

public class STMainActivity extends Activity {
}
