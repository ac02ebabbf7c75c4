/*
 * Supplies ViewPager pages built in code: each page is a vertical LinearLayout holding the image
 * for its index above a centred caption. The page view itself is the key object, so
 * isViewFromObject compares identity and destroyItem removes that same view.
 */
package com.google.android.gms.autls;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

/** The guide's pages: one page per image, with the text of the same index below it. */
public class GuidePagerAdapter extends PagerAdapter {
    private final Context context;
    private final String[] texts;
    private final int[] images;

    public GuidePagerAdapter(Context context, String[] texts, int[] images) {
        this.context = context;
        this.texts = texts;
        this.images = images;
    }

    @Override
    public int getCount() {
        // The page count follows images alone, and texts may be shorter.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(context);
        image.setImageResource(images[position]);
        // Height 0 with weight 1 gives the image all the vertical space left after the caption.
        page.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1f));
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        // A missing caption becomes an empty string instead of an index error.
        text.setText(position < texts.length ? texts[position] : "");
        page.addView(text);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
