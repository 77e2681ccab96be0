package com.elsavel.jingying;

import android.app.Activity;

/**
 * The main screen that the splash hands over to.
 */
public class first extends Activity {
}
