// Stand-in for the support library's AppCompatActivity: s() is its delegate, whose y(toolbar) makes the toolbar the action bar.
package g;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.p;

public class j_2 extends p {
    public j_2 s() {
        return this;
    }

    public void y(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
