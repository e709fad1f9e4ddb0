/*
 * Adapter that fills a grid with one cell per label, each pairing labels[position] with the
 * drawable imageIds[position] inside a grid_single layout. getView reuses a recycled cell when the
 * grid passes one in and inflates a new one otherwise, then sets its text and image. Each image is
 * first decoded at full size, with BitmapSampler's downsampled decode as the fallback.
 */
package com.brimetec.allinone;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brimetec.allinone.bitmaps.BitmapSampler;

public class GridAdapter extends BaseAdapter {
    private final int[] imageIds;
    private final String[] labels;
    private Context context;

    public GridAdapter(Context context, String[] labels, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        // The count comes from labels alone, so imageIds needs at least as many entries for
        // getView's lookup at each position.
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater;
        if (convertView == null) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the grid adds the returned cell to parent itself.
            convertView = inflater.inflate(R.layout.grid_single, parent, false);
        }
        TextView text = convertView.findViewById(R.id.grid_text);
        text.setText(labels[position]);
        ImageView imageView = convertView.findViewById(R.id.grid_image);
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), imageIds[position]);
        if (bm != null) {
            imageView.setImageBitmap(bm);
        } else {
            // Full-size decode failed; retry with a downsampled bitmap
            imageView.setImageBitmap(BitmapSampler.decodeSampledBitmap(context.getResources(), imageIds[position], 250, 250));
        }
        return convertView;
    }
}
