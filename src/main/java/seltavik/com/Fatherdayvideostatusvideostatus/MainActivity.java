/*
 * Sets up the start screen. The view pager gets a ViewPagerAdpater built from this activity and
 * its support fragment manager, which supplies the pages. The my-creation button opens
 * MyCreationActivity with a plain intent that carries no extras.
 */
package seltavik.com.Fatherdayvideostatusvideostatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

/**
 * The start: the video, image and text tabs, and the button to the saved images.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager view_pager = findViewById(R.id.view_pager);
        view_pager.setAdapter(new ViewPagerAdpater(this, getSupportFragmentManager()));

        findViewById(R.id.btn_my_creation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MyCreationActivity.class));
            }
        });
    }
}
