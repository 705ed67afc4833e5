// Stand-in for the material NavigationView: a row per visible item of the menu that the layout names (menu
// attribute), rebuilt each time the view is shown; a tapped row goes to the listener, if one is set.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    public final Menu menu;
    public OnNavigationItemSelectedListener listener;

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCheckedItem(int id) {
        // An id not in the menu makes findItem give null and this throw, whereas the library's
        // view ignores such an id.
        menu.findItem(id).setChecked(true);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView != this || visibility != VISIBLE || menu == null) {
            return;
        }
        removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                TextView row = new TextView(getContext());
                row.setText(item.getTitle());
                row.setTextSize(16);
                row.setPadding(48, 32, 48, 32);
                row.setBackgroundColor(item.isChecked() ? Color.rgb(197, 202, 233) : Color.TRANSPARENT);
                row.setOnClickListener(view -> {
                    if (listener != null) {
                        // The listener's return value is ignored, while the library marks the item
                        // as selected only when the listener returns true.
                        listener.onNavigationItemSelected(item);
                    }
                });
                addView(row);
            }
        }
    }
}
