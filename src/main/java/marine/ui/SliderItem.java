package marine.ui;

/**
 * One slide of the home screen slider: its caption, image URL and the link a tap opens.
 */
public class SliderItem {
    public String description;
    public String imageUrl;
    public String link;
}
