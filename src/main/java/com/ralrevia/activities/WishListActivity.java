/*
 * Lists the saved wishlist videos, read once with shuffle off when the screen is created, so
 * videos added later appear only after the screen is opened again.
 */
package com.ralrevia.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pagalbetavideos.R;

import adapters.VideoAdapter;
import app.billing.VideosDbHelper;

public class WishListActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_list);
        RecyclerView list = findViewById(R.id.list);
        list.setAdapter(new VideoAdapter(this, new VideosDbHelper(this, "wishList_TABLE").getAllVideos(false)));
    }
}
