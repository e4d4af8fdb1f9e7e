package marine.ui;

/**
 * One card of a menu: its texts, its image and the key of what it opens.
 */
public class CardItem {
    public final String title;
    public final String subtitle;
    public final int imageRes;
    public final String key;

    public CardItem(String title, String subtitle, int imageRes, String key) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageRes = imageRes;
        this.key = key;
    }
}
