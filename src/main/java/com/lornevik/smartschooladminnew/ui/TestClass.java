/*
 * Minimal activity that only passes creation on to AppCompatActivity and sets no layout or
 * behaviour of its own.
 */
package com.lornevik.smartschooladminnew.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public class TestClass extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
