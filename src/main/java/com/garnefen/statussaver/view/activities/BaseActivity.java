package com.garnefen.statussaver.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base activity of this application
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }

    /**
     * Layout resource inflated by onCreate.
     */
    public abstract int getLayoutId();

    /**
     * Called after the layout has been set in onCreate.
     */
    public abstract void initViews();
}
