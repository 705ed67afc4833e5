package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ralrevia.activities.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the host's part only. It serves the shipped sheet, launches MainActivity through its launcher
 * intent, prints the main screen and leaves a picture of it in target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends AppTest {

    @Test
    public void start() throws Exception {
        MainActivity activity = launch();
        System.out.println("Title:    " + activity.toolbar.getTitle());
        System.out.println("Subtitle: " + activity.toolbar.getSubtitle());
        titles(list(activity)).forEach(title -> System.out.println("  - " + title));
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture:  target/main-screen.png");
    }
}
