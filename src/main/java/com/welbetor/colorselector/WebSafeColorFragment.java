/*
 * Lists the 216 web-safe colors, whose channels are each 00, 33, 66, 99, CC or FF. One header per
 * red value heads six rows, one per green value, of six swatches, one per blue value. Tapping a
 * swatch makes it the current color through MainActivity.didChangeColorTo.
 */
package com.welbetor.colorselector;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WebSafeColorFragment extends Fragment {

    /**
     * The six channel steps; webSafeColor takes indexes 0–5 into this array, not channel values.
     */
    static final int[] WEB_SAFE_VALUES = {0x00, 0x33, 0x66, 0x99, 0xCC, 0xFF};

    /**
     * Header rows and swatch rows use different layouts, told apart by these view types.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_SIX = 1;

    /// A header and six rows for each red value
    private static final int ITEMS_PER_HEADER = WEB_SAFE_VALUES.length + 1;

    /**
     * Cell position in a row picks the blue index, so both ID arrays must keep six entries in the
     * same order as WEB_SAFE_VALUES.
     */
    private static final int[] CELL_IDS = {R.id.layout_cell_six_0, R.id.layout_cell_six_1, R.id.layout_cell_six_2,
            R.id.layout_cell_six_3, R.id.layout_cell_six_4, R.id.layout_cell_six_5};
    private static final int[] CELL_TEXT_IDS = {R.id.layout_cell_six_textView0, R.id.layout_cell_six_textView1, R.id.layout_cell_six_textView2,
            R.id.layout_cell_six_textView3, R.id.layout_cell_six_textView4, R.id.layout_cell_six_textView5};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_safe_color, container, false);
    }

    @Override
    public void onViewCreated(View itemView, Bundle savedInstanceState) {
        super.onViewCreated(itemView, savedInstanceState);
        RecyclerView recyclerView = itemView.findViewById(R.id.web_safe_colors_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new WebSafeColorsAdapter());
    }

    /// The color of a swatch: red by header, green by row, blue by column
    static int webSafeColor(int red, int green, int blue) {
        // For example, (1, 2, 5) gives rgb(0x33, 0x66, 0xFF).
        return Color.rgb(WEB_SAFE_VALUES[red], WEB_SAFE_VALUES[green], WEB_SAFE_VALUES[blue]);
    }

    private class WebSafeColorsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // Positions 0, 7, 14 and so on, each the start of a block of seven, are headers.
            return position % ITEMS_PER_HEADER == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_SIX;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The view type alone chooses the layout, so a recycled holder always matches its row
            // kind.
            int layout = viewType == VIEW_TYPE_HEADER ? R.layout.layout_web_safe_color_cell_header : R.layout.layout_web_safe_color_cell_six;
            // ViewHolder is abstract, hence the empty anonymous subclass; views are found again on
            // each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Each block of seven items belongs to one red index; position 10 gives red 10 / 7 =
            // 1.
            int red = position / ITEMS_PER_HEADER;
            if (getItemViewType(position) == VIEW_TYPE_HEADER) {
                ((TextView) holder.itemView.findViewById(R.id.cell_header_textView))
                        .setText(String.format("R %02X", WEB_SAFE_VALUES[red]));
                return;
            }
            // Subtracting 1 skips the header, so rows 1–6 of a block give green 0–5; position 10
            // gives 10 % 7 − 1 = 2.
            int green = position % ITEMS_PER_HEADER - 1;
            for (int blue = 0; blue < CELL_IDS.length; blue++) {
                int color = webSafeColor(red, green, blue);
                View cell = holder.itemView.findViewById(CELL_IDS[blue]);
                cell.setBackgroundColor(color);
                // The listener captures this cell's color, and rebinding a recycled row replaces
                // it.
                cell.setOnClickListener(v -> ((MainActivity) getActivity()).didChangeColorTo(color));
                ((TextView) holder.itemView.findViewById(CELL_TEXT_IDS[blue])).setText(ColorUtil.int2Hex(color));
            }
        }

        @Override
        public int getItemCount() {
            // Six blocks of seven make 42 items: 6 headers and 36 rows, for 216 swatches.
            return WEB_SAFE_VALUES.length * ITEMS_PER_HEADER;
        }
    }
}
