/*
 * Sets context to the activity itself in onCreate, after the superclass call, so subclasses find
 * it null until then.
 */
package com.example.document;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the document app's screens: an AppCompatActivity that keeps itself as {@code context}
 * for its subclasses.
 */
public class BaseActivity extends AppCompatActivity {
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }
}
