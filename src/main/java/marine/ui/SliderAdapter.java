/*
 * Supplies slides to the auto image slider. Each bound slide gets its caption at once, a
 * placeholder image, and a background fetch that replaces the placeholder with the decoded bitmap,
 * posted back to the main thread. A tap opens the slide's link in whichever app handles
 * ACTION_VIEW. sliderItems starts empty and is filled by the caller; getCount reads its size.
 */
package marine.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.smarteist.autoimageslider.SliderViewAdapter;
import com.valterex.marine.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * The home screen slider's adapter: each slide shows its description over its image, loaded from
 * the image URL off the main thread, and a tap opens its link.
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderHolder> {
    public Context context;
    /**
     * The list starts empty, so the slider shows no slides until the caller adds items and
     * notifies the adapter.
     */
    public ArrayList<SliderItem> sliderItems = new ArrayList<>();

    public SliderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return sliderItems.size();
    }

    @Override
    public SliderHolder onCreateViewHolder(ViewGroup parent) {
        // The view is inflated with the adapter's context. attachToRoot is false because the
        // slider adds the view itself.
        return new SliderHolder(LayoutInflater.from(context).inflate(R.layout.slider_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SliderHolder holder, int position) {
        final SliderItem item = sliderItems.get(position);
        holder.textView.setText(item.description);
        loadImage(holder.imageView, item.imageUrl);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty link makes the tap do nothing, instead of launching an intent
                // with an empty URI.
                if (!TextUtils.isEmpty(item.link)) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
                }
            }
        });
    }

    // Fetches and decodes the image in the background; the placeholder shows when that fails.
    private void loadImage(final ImageView imageView, final String imageUrl) {
        // The placeholder is set first so a reused view drops the previous slide's image at once.
        // It also stays as the final image when imageUrl is null.
        imageView.setImageResource(R.drawable.slider_placeholder);
        if (imageUrl == null) {
            return;
        }
        // ImageView may only be changed on the UI thread, so the worker posts its result through a
        // handler on the main looper.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // The shared AsyncTask pool thread keeps the network call off the main thread, where
        // Android refuses network I/O.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(imageUrl).openConnection();
                    // The 15-second connect and read limits bound how long a stalled server can
                    // hold a pool thread.
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    // Only a 200 response is decoded; any other status leaves bitmap null and the
                    // placeholder in place.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        try (InputStream in = connection.getInputStream()) {
                            // decodeStream returns null for data it cannot decode, which also
                            // leaves the placeholder.
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                    }
                } catch (Exception e) {
                    // Any failure, such as a malformed URL, a timeout or an I/O error, is only
                    // printed, and bitmap stays null.
                    e.printStackTrace();
                } finally {
                    // The finally block releases the connection whether the fetch succeeded or
                    // threw.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                // The main thread is touched only when there is something to show.
                if (bitmap != null) {
                    final Bitmap loaded = bitmap;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(loaded);
                        }
                    });
                }
            }
        });
    }

    public static class SliderHolder extends SliderViewAdapter.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public SliderHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.sliderImage);
            textView = itemView.findViewById(R.id.sliderText);
        }
    }
}
