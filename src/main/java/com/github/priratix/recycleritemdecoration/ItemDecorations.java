/*
 * Builds a RecyclerView item decoration that draws drawables as dividers between the rows of a
 * vertical list. VerticalBuilder collects the drawables and create() freezes them into a
 * VerticalDecoration. For each row, getItemOffsets reserves space above and below it, and onDraw
 * paints the same drawables into that space. Both methods pick a row's lower divider through
 * below(), so the space reserved and the drawing always agree.
 */
package com.github.priratix.recycleritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers for a vertical RecyclerView, chosen per item: a divider above the first item
 * (first), below each item of a view type (type), and below the last item (last, which takes the
 * place of its type's divider). A drawable without an intrinsic height (a ColorDrawable) is drawn
 * one pixel high.
 */
public final class ItemDecorations {

    private ItemDecorations() {
    }

    public static VerticalBuilder vertical(Context context) {
        return new VerticalBuilder(context);
    }

    public static final class VerticalBuilder {
        private final Context context;
        /**
         * Maps a view type to the drawable drawn under rows of that type; a type with no entry
         * gets no divider.
         */
        private final SparseArray<Drawable> typeDividers = new SparseArray<>();
        private Drawable first;
        private Drawable last;

        VerticalBuilder(Context context) {
            this.context = context;
        }

        public VerticalBuilder first(Drawable drawable) {
            first = drawable;
            return this;
        }

        public VerticalBuilder type(int viewType, Drawable drawable) {
            typeDividers.put(viewType, drawable);
            return this;
        }

        public VerticalBuilder last(Drawable drawable) {
            last = drawable;
            return this;
        }

        /**
         * The map is cloned, so type() calls made after create() do not change a decoration
         * already handed out.
         */
        public RecyclerView.ItemDecoration create() {
            return new VerticalDecoration(first, typeDividers.clone(), last);
        }
    }

    private static final class VerticalDecoration extends RecyclerView.ItemDecoration {
        private final Drawable first;
        private final SparseArray<Drawable> typeDividers;
        private final Drawable last;

        VerticalDecoration(Drawable first, SparseArray<Drawable> typeDividers, Drawable last) {
            this.first = first;
            this.typeDividers = typeDividers;
            this.last = last;
        }

        /**
         * A null drawable takes no space. Any other drawable takes at least one pixel: a
         * ColorDrawable reports -1, so max(1, -1) gives 1, while a shape with an intrinsic height
         * of 2 gives 2.
         */
        private static int height(Drawable drawable) {
            return drawable == null ? 0 : Math.max(1, drawable.getIntrinsicHeight());
        }

        /**
         * Returns null while there is no adapter or the view is no longer bound, so such a row
         * gets no offset and no divider.
         */
        private Drawable below(RecyclerView parent, int position) {
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            if (adapter == null || position == RecyclerView.NO_POSITION) {
                return null;
            }
            // With 10 items, position 9 takes the last drawable when one is set; otherwise it
            // falls back to its type's divider like any other row.
            if (position == adapter.getItemCount() - 1 && last != null) {
                return last;
            }
            return typeDividers.get(adapter.getItemViewType(position));
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Only adapter position 0 gets top space; NO_POSITION (-1) gets none above and none
            // below.
            int top = position == 0 ? height(first) : 0;
            outRect.set(0, top, 0, height(below(parent, position)));
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Margins and the translation are included, so dividers sit outside the margins
                // and follow rows while they animate.
                int childTop = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
                int childBottom = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                if (position == 0 && first != null) {
                    first.setBounds(left, childTop - height(first), right, childTop);
                    first.draw(c);
                }
                Drawable divider = below(parent, position);
                if (divider != null) {
                    divider.setBounds(left, childBottom, right, childBottom + height(divider));
                    divider.draw(c);
                }
            }
        }
    }
}
