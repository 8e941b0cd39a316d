package com.prirorio.puzzles;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher screen. Its one button opens MainActivity, which resumes at the stored puzzle.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.play).setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class)));
    }
}
