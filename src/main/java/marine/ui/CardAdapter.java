/*
 * Shows CardItem objects as card_item rows in a RecyclerView and routes each tap by the card's
 * key. Keys in MENUS go to CardActivity as "cardName", keys in NOTICES go to NoticeActivity as
 * "noticeName", and any other key goes to ListViewActivity as "list". The adapter keeps the
 * caller's list reference, so changes to that list show only after the caller notifies the
 * adapter.
 */
package marine.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valterex.marine.CardActivity;
import com.valterex.marine.ListViewActivity;
import com.valterex.marine.NoticeActivity;
import com.valterex.marine.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The cards of a menu. A tap opens the menu, notice list or topic list that the card's key names.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {
    /** The keys that are cases of CardActivity's switch. */
    public static final List<String> MENUS = Arrays.asList("written", "written theory",
            "written theory sop", "written theory cargo", "written theory bwk", "written pps",
            "written bs", "oral", "oral function 1", "oral function 2", "oral function 3",
            "oral surveyor sets", "oral surveyorsets mmdnoida", "twomfg", "sstp", "sstp project work",
            "sstp activitybooks", "bsc", "mates", "mates phase1", "mates phase2", "mates phase1 notes",
            "mates phase2 notes", "notice");
    /** The keys that NoticeActivity fetches. */
    public static final List<String> NOTICES = Arrays.asList("generalletters", "OfficeOrders",
            "DGSOrders", "DGSCirculars");

    /**
     * This is the caller's list, not a copy: onBindViewHolder indexes into it by position and
     * getItemCount reports its size.
     */
    public final ArrayList<CardItem> cards;

    public CardAdapter(ArrayList<CardItem> cards) {
        this.cards = cards;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView subtitle;

        /**
         * The three child views are looked up once per inflated row, so later binds of a recycled
         * row do not search the view tree again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.cardImage);
            title = itemView.findViewById(R.id.cardTitle);
            subtitle = itemView.findViewById(R.id.cardSubtitle);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout's params resolve against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The card is final so the click listener below can capture it. A new listener is set on
        // every bind, replacing the one left from the view's previous position.
        final CardItem card = cards.get(position);
        holder.image.setImageResource(card.imageRes);
        holder.title.setText(card.title);
        holder.subtitle.setText(card.subtitle);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                Intent intent;
                // MENUS is checked before NOTICES, and a key in neither list, including a null
                // key, falls through to ListViewActivity. For example, "sstp" opens CardActivity
                // with cardName "sstp", while "OfficeOrders" opens NoticeActivity with noticeName
                // "OfficeOrders".
                if (MENUS.contains(card.key)) {
                    intent = new Intent(context, CardActivity.class).putExtra("cardName", card.key);
                } else if (NOTICES.contains(card.key)) {
                    intent = new Intent(context, NoticeActivity.class).putExtra("noticeName", card.key);
                } else {
                    intent = new Intent(context, ListViewActivity.class).putExtra("list", card.key);
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
