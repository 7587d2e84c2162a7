/*
 * Shows one guide text, taken from the guides string array at the index passed as the "pos" string
 * extra.
 */
package com.evdenia.hotstarguide;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Main4Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        TextView txt_guide = findViewById(R.id.txt_guide);
        // For example, pos "12" picks entry 12; a missing or non-numeric extra makes parseInt
        // throw.
        txt_guide.setText(getResources().getStringArray(R.array.guides)[Integer.parseInt(getIntent().getStringExtra("pos"))]);
    }
}
