// Stand-in for the support library's Toolbar: the framework Toolbar, keeping its title view in mTitleTextView as the original does.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class Toolbar extends android.widget.Toolbar {
    private TextView mTitleTextView;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView text && text.getText() == title) {
                mTitleTextView = text;
            }
        }
    }
}
