// Stand-in for the support library's ActionBarDrawerToggle: the toolbar's navigation icon (the arrow c) opens and
// closes the drawer b; d and e are the open and close descriptions; a sets the toolbar's icon.
package g;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.DrawerListener {
    public final a_2 a;
    public final DrawerLayout b;
    public final i.d_2 c;
    public final int d;
    public final int e;
    public boolean f;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        a = new a_2(toolbar);
        b = drawerLayout;
        c = new i.d_2(activity);
        d = openRes;
        e = closeRes;
        toolbar.setNavigationOnClickListener(view -> {
            if (b.n(GravityCompat.START)) {
                b.b(GravityCompat.START);
            } else {
                b.q(GravityCompat.START);
            }
        });
    }

    public void e(float position) {
        c.e(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        e(slideOffset);
    }

    public static class a_2 {
        public final Toolbar toolbar;

        public a_2(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean b() {
            return true;
        }

        public void a(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
