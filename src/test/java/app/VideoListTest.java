package app;

import static org.junit.Assert.assertEquals;

import com.ralrevia.activities.MainActivity;

import java.util.List;

import org.junit.Test;

public class VideoListTest extends AppTest {

    @Test
    public void launchListsTheSheetsVideosLatestFirst() {
        MainActivity activity = launch();
        assertEquals("Latest Videos", activity.toolbar.getSubtitle().toString());
        assertEquals(List.of("Village Wedding Drums", "Kite Festival Highlights", "Clay Pot Workshop",
                "Monsoon Drive Timelapse", "Street Food Night Walk", "Morning Raga on the Rooftop"), titles(list(activity)));
    }
}
