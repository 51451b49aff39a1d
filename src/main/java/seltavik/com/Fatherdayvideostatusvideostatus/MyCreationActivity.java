/*
 * Only inflates activity_my_creation; the gallery fragment in that layout lists, deletes and opens
 * the saved images.
 */
package seltavik.com.Fatherdayvideostatusvideostatus;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts the gallery of saved images.
 */
public class MyCreationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
    }
}
