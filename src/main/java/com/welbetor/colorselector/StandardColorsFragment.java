/*
 * Lists the named standard colors, read from the app's assets as "Name #RRGGBB" lines, each with
 * its swatch, name and hex. Tapping one makes it the current color through
 * MainActivity.didChangeColorTo.
 */
package com.welbetor.colorselector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class StandardColorsFragment extends Fragment {

    /**
     * Each non-blank line of this asset must split into the name as its first token and the hex as
     * its second, so a name must be a single word.
     */
    static final String STANDARD_COLORS_ASSET = "standard_colors.txt";

    /**
     * Kept on the fragment, so the list loaded once survives when the view is destroyed and made
     * again.
     */
    private final List<String[]> standardColors = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_standard_colors, container, false);
    }

    @Override
    public void onViewCreated(View itemView, Bundle savedInstanceState) {
        super.onViewCreated(itemView, savedInstanceState);
        // Loads only while the list is empty, so making the view again neither reads the asset
        // twice nor doubles the rows.
        if (standardColors.isEmpty()) {
            loadStandardColors();
        }
        RecyclerView recyclerView = itemView.findViewById(R.id.standard_colors_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter for each view reads standardColors directly, holding no copy of it.
        recyclerView.setAdapter(new StandardColorsAdapter());
    }

    private void loadStandardColors() {
        // try-with-resources closes the reader whether reading ends normally or fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(requireContext().getAssets().open(STANDARD_COLORS_ASSET)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    // Splits on runs of whitespace, so spaces or tabs between name and hex both
                    // work.
                    standardColors.add(line.trim().split("\\s+"));
                }
            }
        } catch (IOException e) {
            // A missing or unreadable asset stops the fragment with an unchecked exception rather
            // than showing an empty list.
            throw new IllegalStateException("Missing asset " + STANDARD_COLORS_ASSET, e);
        }
    }

    /**
     * Finds the three views once, when the row is made, so binding does not search for them again.
     */
    private static class StandardColorHolder extends RecyclerView.ViewHolder {
        final View colorView;
        final TextView nameTextView;
        final TextView hexTextView;

        StandardColorHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.standard_color_cell_english);
            nameTextView = itemView.findViewById(R.id.standard_color_cell_english_textView);
            hexTextView = itemView.findViewById(R.id.standard_color_cell_english_hex_textView);
        }
    }

    private class StandardColorsAdapter extends RecyclerView.Adapter<StandardColorHolder> {
        @NonNull
        @Override
        public StandardColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new StandardColorHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_standard_colors_cell_english, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StandardColorHolder holder, int position) {
            // Each entry is the split tokens of one asset line, in file order.
            String[] standardColor = standardColors.get(position);
            // Hex text that is not six hex digits, with or without '#', yields opaque black, while
            // the label still shows the raw text.
            int color = ColorUtil.hex2Int(standardColor[1]);
            holder.colorView.setBackgroundColor(color);
            holder.nameTextView.setText(standardColor[0]);
            holder.hexTextView.setText(standardColor[1]);
            // The lambda captures this row's color, and binding a recycled holder replaces the
            // listener it had before.
            holder.itemView.setOnClickListener(v -> ((MainActivity) getActivity()).didChangeColorTo(color));
        }

        @Override
        public int getItemCount() {
            return standardColors.size();
        }
    }
}
