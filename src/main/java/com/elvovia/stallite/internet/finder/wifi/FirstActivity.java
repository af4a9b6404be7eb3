package com.elvovia.stallite.internet.finder.wifi;

import android.app.Activity;

/**
 * The screen that each menu row of TableLayoutExampleActivity opens.
 */
public class FirstActivity extends Activity {
}
