package marine.ui;

/**
 * A notice: its title and, in subtitle, its URL.
 */
public class TextPair {
    public String title;
    public String subtitle;
}
