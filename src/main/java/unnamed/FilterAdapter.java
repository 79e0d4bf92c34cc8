/*
 * Binds the choices of a FilterTools.Builder to rows inflated from item_filter. The builder's
 * names and types lists are read at the same position. Each bind sets the shared thumbnail, the
 * name and a click listener that passes that row's type to the listener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnefen.statussaver.R;

/**
 * The photo editor's row of filters: each shows the photo's thumbnail and the filter's name, and
 * a tap hands its type to the listener.
 */
public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {
    /** Told which filter the user picked. */
    public interface Listener {
        void onFilterSelected(FilterTools.Type type);
    }

    private final FilterTools.Builder builder;
    private final Bitmap thumbnail;
    private final Listener listener;

    public FilterAdapter(FilterTools.Builder builder, Bitmap thumbnail, Listener listener) {
        this.builder = builder;
        this.thumbnail = thumbnail;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Every row shows the same bitmap; the filter is not drawn onto it here.
        holder.thumb.setImageBitmap(thumbnail);
        // names must hold at least as many entries as types, because the row count comes from
        // types.
        holder.name.setText(builder.names.get(position));
        final FilterTools.Type type = builder.types.get(position);
        // The type is captured at each bind, so a recycled row reports the filter of its current
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFilterSelected(type);
            }
        });
    }

    @Override
    public int getItemCount() {
        return builder.types.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, not on every bind.
            thumb = itemView.findViewById(R.id.ivFilterThumb);
            name = itemView.findViewById(R.id.tvFilterName);
        }
    }
}
