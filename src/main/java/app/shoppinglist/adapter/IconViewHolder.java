package app.shoppinglist.adapter;

import android.view.View;
import android.widget.ImageView;

import recyclerview.ViewHolder;

/**
 * separatorView is set by the adapter after construction, not by this constructor.
 */
public final class IconViewHolder extends ViewHolder {
    public ImageView separatorView;


    public IconViewHolder(View view) {
        super(view);
    }


}
