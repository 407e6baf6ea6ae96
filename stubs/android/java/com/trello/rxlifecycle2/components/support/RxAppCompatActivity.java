// Stand-in for RxLifecycle's RxAppCompatActivity, over the AndroidX AppCompatActivity (the app
// uses it only as an activity type).
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

public class RxAppCompatActivity extends AppCompatActivity {
}
