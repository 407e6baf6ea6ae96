// Stand-in for the Album library's OnItemClickListener: a click on the item at a position.
package com.yanzhenjie.album.impl;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
