/*
 * An activity with no members of its own, keeping Activity's default behavior.
 */
package com.zalvidor.splash;

import android.app.Activity;

public class STSplashActivity extends Activity {
}
