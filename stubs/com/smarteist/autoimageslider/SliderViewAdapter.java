// Replacement of the slider library's adapter base class (autoimageslider).
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    /** The slider showing this adapter, told to rebuild when the data changes. */
    SliderView slider;

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, int position);

    public void notifyDataSetChanged() {
        if (slider != null) {
            slider.rebuild();
        }
    }

    /** Creates and binds the view of one item. */
    View createView(ViewGroup parent, int position) {
        VH holder = onCreateViewHolder(parent);
        onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
