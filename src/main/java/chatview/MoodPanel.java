package chatview;

/**
 * The chat's emoji (mood) panel, as its host hears it.
 */
public final class MoodPanel {

    private MoodPanel() {
    }

    /**
     * A picked emoji goes into the input; the delete key removes the emoji before the cursor.
     */
    public interface OnMoodClickListener {
        void onMoodSelected(String mood);

        void deleteEmoji();
    }
}
