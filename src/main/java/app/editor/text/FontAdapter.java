package app.editor.text;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.auto.blur.images.background.dslr.camera.autoblur.R;

public class FontAdapter extends RecyclerView.Adapter {

    public static Typeface typeface;
    public static String[] fontFileNames =
            {"a_hundred_miles.ttf", "advent_psyc.ttf", "agnez_lovely_l.ttf", "alpha_echo.ttf", "blessed_day.otf", "dohearts.otf", "engagement.ttf",
                    "faster_one.ttf", "gears_of_peace.ttf", "lie_to_me.ttf", "monoton.ttf", "night_sky.ttf", "nuptial_bt.ttf",
                    "quesat_black.otf", "snacker_com.ttf", "sofia.ttf"};
    public static int[] fontResIds = {R.drawable.a_hundred_miles, R.drawable.advent_psyc, R.drawable.agnez_lovely_l, R.drawable.alpha_echo
                                      , R.drawable.blessed_day, R.drawable.dohearts, R.drawable.engagement, R.drawable.faster_one, R
                                              .drawable.gears_of_peace, R.drawable.lie_to_me, R.drawable.monoton, R.drawable.night_sky,
                                      R.drawable.nuptial_bt, R.drawable.quesat_black, R.drawable.snacker_com, R.drawable.sofia};
    public Context context;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, final int position) {
        FontViewHolder viewHolder = ((FontViewHolder) vh);
        viewHolder.imageView.setBackgroundResource(fontResIds[position]);
        viewHolder.imageView.setOnClickListener(new FontClickListener(this, position));
        viewHolder.fontName.setText(fontFileNames[position]);

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.single_album_row, parent, false);
        FontViewHolder viewHolder = new FontViewHolder(view);
        return viewHolder;
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView fontName;

        public FontViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.galleryImage);
            fontName = itemView.findViewById(R.id.fontName);
        }
    }

    public FontAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return fontResIds.length;
    }
}
