/*
 * Filters the video table by title as the user types, using the shared list layout with its search
 * field made visible. Each edit rebuilds the result from the full table rather than narrowing the
 * previous one, so deleting characters brings rows back.
 */
package com.ralrevia.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pagalbetavideos.R;

import java.util.Iterator;

import adapters.VideoAdapter;
import models.Video;

public class SearchActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_list);
        RecyclerView list = findViewById(R.id.list);
        EditText searchText = findViewById(R.id.search_text);
        searchText.setVisibility(View.VISIBLE);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lower-casing both sides makes the match case-insensitive; an empty query is
                // contained in every title and keeps all rows.
                String query = s.toString().toLowerCase();
                VideoAdapter found = new VideoAdapter(SearchActivity.this, false);
                // Removing through the iterator avoids the ConcurrentModificationException a
                // for-each loop would throw on removal.
                for (Iterator<Video> videos = found.videos.iterator(); videos.hasNext(); ) {
                    if (!videos.next().title.toLowerCase().contains(query)) {
                        videos.remove();
                    }
                }
                list.setAdapter(found);
            }
        });
    }
}
