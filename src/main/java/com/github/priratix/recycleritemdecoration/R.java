package com.github.priratix.recycleritemdecoration;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int layoutManager = 2130969704;
        public static int reverseLayout = 2130970267;
        public static int spanCount = 2130970411;
        public static int stackFromEnd = 2130970494;
    }

    public static final class dimen {
        private dimen() {}

        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165463;
    }

    public static final class id {
        private id() {}

        public static int item_touch_helper_previous_elevation = 2131363068;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2132017346;
    }

    public static final class styleable {
        private styleable() {}

        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_itemAnimator = 8;
        public static int RecyclerView_itemBinding = 9;
        public static int RecyclerView_layoutManager = 10;
        public static int RecyclerView_lineManager = 11;
        public static int RecyclerView_reverseLayout = 12;
        public static int RecyclerView_spanCount = 13;
        public static int RecyclerView_stackFromEnd = 14;

        /** Attributes that can be used with a RecyclerView.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #RecyclerView_android_clipToPadding android:clipToPadding}</code></td><td></td></tr>
         <tr><td><code>{@link #RecyclerView_android_descendantFocusability android:descendantFocusability}</code></td><td></td></tr>
         <tr><td><code>{@link #RecyclerView_android_orientation android:orientation}</code></td><td></td></tr>
         <tr><td><code>{@link #RecyclerView_fastScrollEnabled fastScrollEnabled}</code></td><td></td></tr>
         <tr><td><code>{@link #RecyclerView_fastScrollHorizontalThumbDrawable fastScrollHorizontalThumbDrawable}</code></td><td></td></tr>
         <tr><td><code>{@link #RecyclerView_fastScrollHorizontalTrackDrawable fastScrollHorizontalTrackDrawable}</code></td><td></td></tr>
         <tr><td><code>{@link #RecyclerView_fastScrollVerticalThumbDrawable fastScrollVerticalThumbDrawable}</code></td><td></td></tr>
         <tr><td><code>{@link #RecyclerView_fastScrollVerticalTrackDrawable fastScrollVerticalTrackDrawable}</code></td><td></td></tr>
         <tr><td><code>{@link #RecyclerView_itemAnimator itemAnimator}</code></td><td></td></tr>
         <tr><td><code>{@link #RecyclerView_itemBinding itemBinding}</code></td><td></td></tr>
         <tr><td><code>{@link #RecyclerView_layoutManager layoutManager}</code></td><td></td></tr>
         <tr><td><code>{@link #RecyclerView_lineManager lineManager}</code></td><td></td></tr>
         <tr><td><code>{@link #RecyclerView_reverseLayout reverseLayout}</code></td><td></td></tr>
         <tr><td><code>{@link #RecyclerView_spanCount spanCount}</code></td><td></td></tr>
         <tr><td><code>{@link #RecyclerView_stackFromEnd stackFromEnd}</code></td><td></td></tr>
         </table>
         @see #RecyclerView_android_clipToPadding
         @see #RecyclerView_android_descendantFocusability
         @see #RecyclerView_android_orientation
         @see #RecyclerView_fastScrollEnabled
         @see #RecyclerView_fastScrollHorizontalThumbDrawable
         @see #RecyclerView_fastScrollHorizontalTrackDrawable
         @see #RecyclerView_fastScrollVerticalThumbDrawable
         @see #RecyclerView_fastScrollVerticalTrackDrawable
         @see #RecyclerView_itemAnimator
         @see #RecyclerView_itemBinding
         @see #RecyclerView_layoutManager
         @see #RecyclerView_lineManager
         @see #RecyclerView_reverseLayout
         @see #RecyclerView_spanCount
         @see #RecyclerView_stackFromEnd
         */
        public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969396, 2130969397, 2130969398,
                2130969399, 2130969400, 2130969613, 2130969615, 2130969704, 2130969781, 2130970267, 2130970411,
                2130970494};
    }
}
