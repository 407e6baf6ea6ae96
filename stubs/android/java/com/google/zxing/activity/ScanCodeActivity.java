// Stand-in for the app's camera QR scanner (no camera here): returns, in the result extra
// "qr_scan_result", the text of the "qr_scan_text" extra or else of the test file
// <files dir>/qr_scan.txt; with neither it finishes with RESULT_CANCELED.
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ScanCodeActivity extends Activity {
    public static final String EXTRA_RESULT = "qr_scan_result";
    public static final String EXTRA_TEXT = "qr_scan_text";
    public static final String TEST_FILE = "qr_scan.txt";

    public static Intent newInstance(Context context) {
        return new Intent(context, ScanCodeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(EXTRA_TEXT);
        if (text == null) {
            File file = new File(getFilesDir(), TEST_FILE);
            if (file.isFile()) {
                try {
                    text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
                } catch (IOException e) {
                    text = null;
                }
            }
        }
        if (text == null || text.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, text));
        }
        finish();
    }
}
