package com.privotia.cca.adapter;

import android.support.v7.app.AppCompatActivity;

/**
 * Common AppCompat base of the list and info screens; each sets its own Toolbar as the action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
