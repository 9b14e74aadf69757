package com.evlelor.preschool.learning.games;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a push message that MainActivity received ("message" extra). When the message carries a
 * "link", a button opens it; the other button closes the screen.
 */
public class NotificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = getIntent().getStringExtra("message");
        String link = getIntent().getStringExtra("link");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView messageView = new TextView(this);
        messageView.setText(message);
        messageView.setTextSize(22);
        messageView.setGravity(Gravity.CENTER);
        layout.addView(messageView);

        if (link != null && !link.trim().isEmpty()) {
            Button openButton = new Button(this);
            openButton.setText("Open");
            openButton.setOnClickListener(v -> {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (ActivityNotFoundException e) {
                    // No app can open this link; just close the screen.
                }
                finish();
            });
            layout.addView(openButton);
        }

        Button closeButton = new Button(this);
        closeButton.setText(android.R.string.ok);
        closeButton.setOnClickListener(v -> finish());
        layout.addView(closeButton);

        setContentView(layout);
    }
}
