/*
 * Empty abstract base that only fixes the AppCompat activity as the superclass of its subclasses.
 */
package com.tellefen.activity.base;

import android.support.v7.app.AppCompatActivity;

public abstract class ABaseActivity extends AppCompatActivity {
}
