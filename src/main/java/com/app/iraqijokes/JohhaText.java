package com.app.iraqijokes;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One of Johha's stories: the title at currentIndex in Johha's list, and its text. JohhaAdapter
 * sets currentIndex before opening it.
 */
public class JohhaText extends AppCompatActivity {
    static int currentIndex = 0;

    /** One story for each of Johha's titles, in the same order. */
    static String[] stories = {
    };

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_johha_text);
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ((TextView) findViewById(R.id.johha_title)).setText(Johha.jokes[currentIndex]);
        ((TextView) findViewById(R.id.johha_story)).setText(stories[currentIndex]);
    }
}
