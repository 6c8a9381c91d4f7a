/*
 * Turns two parallel arrays, text labels and drawable resource ids, into grid cells inflated from
 * grid_item. The count comes from labels alone, and each cell binds labels[i] and images[i], so
 * images must be at least as long as labels. Items expose no data objects or stable ids.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinerex.kalyanmandirstitra.R;

public final class GridAdapter extends BaseAdapter {
    public final Context context;
    public final int[] images;
    public final String[] labels;

    public GridAdapter(Context context, String[] labelStr, int[] imagesInt) {
        this.context = context;
        this.images = imagesInt;
        this.labels = labelStr;
    }

    @Override
    public final int getCount() {
        // If images is shorter than labels, getView throws ArrayIndexOutOfBoundsException at the
        // positions past the end of images.
        return this.labels.length;
    }

    /**
     * Returns null here and id 0 below for every position, so items cannot be looked up through
     * the adapter.
     */
    @Override
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (view == null) {
            // Inflates only when no recycled view is offered. The null parent means the root
            // layout params from the layout file are not applied.
            view = layoutInflater.inflate(R.layout.grid_item, null);
        }
        // Bind on every call so recycled views show the current position
        TextView textView = view.findViewById(R.id.grid_text);
        ImageView imageView = view.findViewById(R.id.grid_image);
        textView.setText(this.labels[i]);
        imageView.setImageResource(this.images[i]);
        return view;
    }
}
